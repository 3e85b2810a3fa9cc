/*
 * Connects ForgetPwdActivity's annotated fields and click handlers to its layout. The constructor
 * looks up each id under a root view and stores it in the matching activity field. Click targets
 * get debouncing listeners that call the activity's handler methods. unbind undoes all of this and
 * can run only once.
 */
package com.drabebex.applications.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drabebex.applications.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View view2131231278;

  private View view2131230931;

  private View view2131231202;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Given only the activity, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.phone_text = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phone_text'", EditText.class);
    // yanzhengma is both a field and a click target, so it is found as a plain view, cast for the
    // field, and kept for unbind. Each required lookup fails with the quoted description if the
    // layout lacks the id.
    view = Utils.findRequiredView(source, R.id.yanzhengma, "field 'yanzhengma' and method 'getVerCode'");
    target.yanzhengma = Utils.castView(view, R.id.yanzhengma, "field 'yanzhengma'", TextView.class);
    view2131231278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerCode(p0);
      }
    });
    target.new_pwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'new_pwd'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.captcha = Utils.findRequiredViewAsType(source, R.id.captcha, "field 'captcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.input_information_button, "field 'input_information_button' and method 'ButtonOnclick'");
    target.input_information_button = Utils.castView(view, R.id.input_information_button, "field 'input_information_button'", Button.class);
    view2131230931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonOnclick(p0);
      }
    });
    // top_back_tv has a handler but no field, so only its listener is set.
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
    ForgetPwdActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and detaching the listeners drops the references between the views, the
    // binding and the activity.
    target.topTitle = null;
    target.telephone = null;
    target.view4 = null;
    target.phone_text = null;
    target.yanzhengma = null;
    target.new_pwd = null;
    target.view3 = null;
    target.captcha = null;
    target.input_information_button = null;

    view2131231278.setOnClickListener(null);
    view2131231278 = null;
    view2131230931.setOnClickListener(null);
    view2131230931 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
  }
}
