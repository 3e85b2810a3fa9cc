/*
 * Wires ForgetUpdatePwdActivity to its layout. The constructor finds the title and both password
 * fields under the root view, then attaches debouncing listeners to the submit and back views that
 * call ButtonOnclick and onclick. Those two views are kept so unbind can detach their listeners.
 * Each required lookup fails if its id is missing.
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

public class ForgetUpdatePwdActivity_ViewBinding implements Unbinder {
  private ForgetUpdatePwdActivity target;

  private View view2131230931;

  private View view2131231202;

  @UiThread
  public ForgetUpdatePwdActivity_ViewBinding(ForgetUpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetUpdatePwdActivity_ViewBinding(final ForgetUpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.new_pwd_text = Utils.findRequiredViewAsType(source, R.id.new_pwd_text, "field 'new_pwd_text'", EditText.class);
    target.pwd2_text = Utils.findRequiredViewAsType(source, R.id.pwd2_text, "field 'pwd2_text'", EditText.class);
    // The submit button has a handler but no field, so it is stored only for unbind.
    view = Utils.findRequiredView(source, R.id.input_information_button, "method 'ButtonOnclick'");
    view2131230931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_tv, "method 'onclick'");
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetUpdatePwdActivity target = this.target;
    // Throws on a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.new_pwd_text = null;
    target.pwd2_text = null;

    view2131230931.setOnClickListener(null);
    view2131230931 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
  }
}
