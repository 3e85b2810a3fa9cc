/*
 * Binds AboutActivity to its layout with ButterKnife: the constructor finds three text views and
 * the back control under a root view and wires the click to toUpPage, and unbind undoes each step,
 * once only.
 */
package com.drabebex.applications.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drabebex.applications.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131231202;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so this must run after the content view is set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, naming the field in the message.
    target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", TextView.class);
    target.invite_code = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'invite_code'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_back_tv, "method 'toUpPage'");
    // Kept only so unbind can detach the listener later.
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUpPage(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_title = null;
    target.invite_code = null;
    target.phone = null;

    view2131231202.setOnClickListener(null);
    view2131231202 = null;
  }
}
