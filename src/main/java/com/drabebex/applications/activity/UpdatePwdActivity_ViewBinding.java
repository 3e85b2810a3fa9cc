/*
 * Connects the password-change screen's widgets to its activity. The constructor finds a title and
 * four text fields by id and stores them in the activity's fields. It also routes clicks on the
 * back control and the submit button to the activity's handlers through debouncing listeners.
 * unbind reverses all of this and works only once per instance.
 */
package com.drabebex.applications.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drabebex.applications.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  private View view1202;

  private View view41;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has the wrong type, so a
    // layout that drops one of these views fails here at bind time rather than later.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.phone_text = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phone_text'", EditText.class);
    target.old_pwd_text = Utils.findRequiredViewAsType(source, R.id.old_pwd_text, "field 'old_pwd_text'", EditText.class);
    target.new_pwd_text = Utils.findRequiredViewAsType(source, R.id.new_pwd_text, "field 'new_pwd_text'", EditText.class);
    target.pwd2_text = Utils.findRequiredViewAsType(source, R.id.pwd2_text, "field 'pwd2_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_back_tv, "method 'onclick'");
    // The clicked view is kept only so unbind can later remove its listener.
    view1202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_information_button, "method 'ButtonOnclick'");
    view41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.phone_text = null;
    target.old_pwd_text = null;
    target.new_pwd_text = null;
    target.pwd2_text = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    view1202.setOnClickListener(null);
    view1202 = null;
    view41.setOnClickListener(null);
    view41 = null;
  }
}
