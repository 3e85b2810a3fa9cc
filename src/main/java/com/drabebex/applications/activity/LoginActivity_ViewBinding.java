/*
 * Binds LoginActivity's username, password and forget_pwd views into its fields by id, and wires
 * three debounced click listeners to findPwdClick, toReg and login. unbind reverses both steps and
 * may run only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View forgetPwdView;
  private View regisgerView;
  private View loginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole decor view, so these ids must be in the activity's layout before the
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // forget_pwd is found once untyped because it serves both as a field, cast to TextView, and as
    // a click target.
    view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forget_pwd' and method 'findPwdClick'");
    target.forget_pwd = Utils.castView(view, R.id.forget_pwd, "field 'forget_pwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPwdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.regisger, "method 'toReg'");
    regisgerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toReg and login receive the clicked view, while findPwdClick takes no argument.
        target.toReg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared first, so calling unbind twice throws here rather than clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.password = null;
    target.forget_pwd = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    regisgerView.setOnClickListener(null);
    regisgerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
