/*
 * Connects the phone-verification screen's views to its activity. The constructor finds the title,
 * the phone field, the code field and the code button by id and assigns them to the activity. It
 * forwards clicks on the code button, the back control and the bind button to the matching
 * handlers through debouncing listeners. unbind nulls those fields, detaches all three listeners
 * and throws if called twice.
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

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  private View view278;

  private View view1202;

  private View view100;

  @UiThread
  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.verificationText = Utils.findRequiredViewAsType(source, R.id.verification_text, "field 'verificationText'", EditText.class);
    // One lookup serves both the yanzhengma field and its click handler; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.yanzhengma, "field 'yanzhengma' and method 'onYanzhengmaClicked'");
    target.yanzhengma = Utils.castView(view, R.id.yanzhengma, "field 'yanzhengma'", TextView.class);
    // Each clicked view is kept in a field only so unbind can remove its listener.
    view278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYanzhengmaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_tv, "method 'onTopBackTvClicked'");
    view1202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopBackTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindPhone, "method 'onBindPhoneClicked'");
    view100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindPhoneClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // target is nulled just below, so a repeated call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.phone = null;
    target.verificationText = null;
    target.yanzhengma = null;

    // Detaching the listeners stops these views from keeping the activity reachable through them.
    view278.setOnClickListener(null);
    view278 = null;
    view1202.setOnClickListener(null);
    view1202 = null;
    view100.setOnClickListener(null);
    view100 = null;
  }
}
