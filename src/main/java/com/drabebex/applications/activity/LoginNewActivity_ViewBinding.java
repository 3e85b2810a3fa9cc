/*
 * Binds the login screen's views and click handlers into a LoginNewActivity, then releases them
 * again through unbind(). The constructor looks up each required view under the source view and
 * stores it in the activity's fields. For six clickable views it installs a
 * DebouncingOnClickListener that forwards the click to an activity method, and keeps that view in
 * a private field so the listener can be removed later. unbind() may run only once per binding; it
 * nulls the activity's fields and then detaches the six listeners through the kept references.
 */
package com.drabebex.applications.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drabebex.applications.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is what makes a second
   * unbind call fail.
   */
  private LoginNewActivity target;

  /**
   * Kept only so unbind can clear this view's listener; for login, regisger and forget_pwd these
   * fields are the only reference the binding holds, since the activity has no field for them.
   */
  private View view2131230871;

  private View view2131230967;

  private View view2131230886;

  private View view2131231082;

  private View view2131230884;

  private View view2131230894;

  @UiThread
  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    target.fast_login_input_area = Utils.findRequiredViewAsType(source, R.id.fast_login_input_area, "field 'fast_login_input_area'", LinearLayout.class);
    target.general_login_input_area = Utils.findRequiredViewAsType(source, R.id.general_login_input_area, "field 'general_login_input_area'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // that same instance gets the listener; the description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.fast_login, "field 'fast_login' and method 'setFastLoginTabSelected'");
    target.fast_login = Utils.castView(view, R.id.fast_login, "field 'fast_login'", RelativeLayout.class);
    view2131230871 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable is posted back on the
    // main thread, so a fast double tap reaches setFastLoginTabSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setFastLoginTabSelected(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.general_login, "field 'general_login' and method 'setGeneralLoginTabSelected'");
    target.general_login = Utils.castView(view, R.id.general_login, "field 'general_login'", RelativeLayout.class);
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGeneralLoginTabSelected(v);
      }
    });
    target.fast_login_text = Utils.findRequiredViewAsType(source, R.id.fast_login_text, "field 'fast_login_text'", TextView.class);
    target.fast_login_indicator = Utils.findRequiredView(source, R.id.fast_login_indicator, "field 'fast_login_indicator'");
    target.general_login_indicator = Utils.findRequiredView(source, R.id.general_login_indicator, "field 'general_login_indicator'");
    target.fast_phone = Utils.findRequiredViewAsType(source, R.id.fast_phone, "field 'fast_phone'", EditText.class);
    target.ver_code = Utils.findRequiredViewAsType(source, R.id.ver_code, "field 'ver_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_verify_code, "field 'get_verify_code' and method 'getVerifyCode'");
    target.get_verify_code = Utils.castView(view, R.id.get_verify_code, "field 'get_verify_code'", TextView.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVerifyCode(v);
      }
    });
    target.general_phone = Utils.findRequiredViewAsType(source, R.id.general_phone, "field 'general_phone'", EditText.class);
    target.general_password = Utils.findRequiredViewAsType(source, R.id.general_password, "field 'general_password'", EditText.class);
    // Bound for clicks only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.login, "method 'doLogin'");
    view2131230967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.regisger, "method 'toReg'");
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toReg(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'forget_pwd'");
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forget_pwd(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginNewActivity target = this.target;
    // Reading and clearing target first means a repeat call throws here instead of dereferencing
    // the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the view hierarchy be collected while the activity
    // object lives on.
    target.fast_login_input_area = null;
    target.general_login_input_area = null;
    target.fast_login = null;
    target.general_login = null;
    target.fast_login_text = null;
    target.fast_login_indicator = null;
    target.general_login_indicator = null;
    target.fast_phone = null;
    target.ver_code = null;
    target.get_verify_code = null;
    target.general_phone = null;
    target.general_password = null;

    // Each anonymous listener holds the activity, so it is removed from its view before the
    // reference is dropped; otherwise the view would keep the activity reachable.
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
  }
}
