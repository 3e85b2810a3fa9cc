/*
 * Binds RegisterActivity's views and click handlers, and undoes that binding. The constructor
 * fills each annotated field from the view tree and attaches a debouncing click listener for each
 * handler method. It keeps each clicked view in a field so that unbind can later null the activity
 * fields and detach those listeners.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The click views are kept so unbind can detach their listeners. Views that only fill fields
   * need no reference here.
   */
  private View view2131231278;

  private View view2131231202;

  private View view2131231082;

  private View view2131230911;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binding against the window's decor view means every id is looked up in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, with a
    // message that names the field.
    target.phone_text = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phone_text'", EditText.class);
    target.pwd_text = Utils.findRequiredViewAsType(source, R.id.pwd_text, "field 'pwd_text'", EditText.class);
    // yanzhengma is both a field and a click target, so it is found once, cast for the field and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.yanzhengma, "field 'yanzhengma' and method 'getVerCode'");
    target.yanzhengma = Utils.castView(view, R.id.yanzhengma, "field 'yanzhengma'", TextView.class);
    view2131231278 = view;
    // Butterknife's debouncing listener drops repeated clicks that arrive before the first one is
    // handled, which limits duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerCode(p0);
      }
    });
    target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", TextView.class);
    target.verification_text = Utils.findRequiredViewAsType(source, R.id.verification_text, "field 'verification_text'", EditText.class);
    target.invite_code = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'invite_code'", EditText.class);
    target.invite_man = Utils.findRequiredViewAsType(source, R.id.invite_man, "field 'invite_man'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_back_tv, "method 'toUpPage'");
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUpPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regisger, "method 'regisger'");
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regisger(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_take_phone, "method 'takePhone'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhone(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_text = null;
    target.pwd_text = null;
    target.yanzhengma = null;
    target.top_title = null;
    target.verification_text = null;
    target.invite_code = null;
    target.invite_man = null;

    // Removing the listeners means the views no longer hold the activity through their click
    // handlers.
    view2131231278.setOnClickListener(null);
    view2131231278 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
  }
}
