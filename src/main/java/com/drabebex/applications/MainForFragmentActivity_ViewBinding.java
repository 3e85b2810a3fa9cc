/*
 * Binds MainForFragmentActivity's radio group from its view tree through ButterKnife, and clears
 * it on unbind.
 */
package com.drabebex.applications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainForFragmentActivity_ViewBinding implements Unbinder {
  private MainForFragmentActivity target;

  @UiThread
  public MainForFragmentActivity_ViewBinding(MainForFragmentActivity target) {
    // With no view given, it searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainForFragmentActivity_ViewBinding(MainForFragmentActivity target, View source) {
    this.target = target;

    // Fails at bind time if radiogroup is missing or is not a RadioGroup.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainForFragmentActivity target = this.target;
    // A second unbind throws, and target is cleared before the field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
  }
}
