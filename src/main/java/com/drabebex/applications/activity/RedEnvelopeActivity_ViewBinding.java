/*
 * Applies ButterKnife bindings to RedEnvelopeActivity by looking up each annotated view under the
 * source view and storing it in the matching field. The open, check-list and close views also get
 * debounced click listeners that call kaiClick, checkRedList and close. unbind reverses all of
 * this, and calling it twice throws.
 */
package com.drabebex.applications.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drabebex.applications.R;

public class RedEnvelopeActivity_ViewBinding implements Unbinder {
  private RedEnvelopeActivity target;

  /**
   * These keep the clickable views so unbind can detach their listeners after the activity fields
   * are cleared.
   */
  private View view2131230796;

  private View view2131231219;

  private View view2131230820;

  @UiThread
  public RedEnvelopeActivity_ViewBinding(RedEnvelopeActivity target) {
    // Uses the window's decor view as the search root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedEnvelopeActivity_ViewBinding(final RedEnvelopeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a missing view fails at bind
    // time, not at first use.
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'kai' and method 'kaiClick'");
    target.kai = Utils.castView(view, R.id.btn_open, "field 'kai'", ImageView.class);
    view2131230796 = view;
    // The debouncing listener drops a click that arrives right after another click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kaiClick();
      }
    });
    target.tvBigRedEnvelope = Utils.findRequiredViewAsType(source, R.id.tv_big_red_envelope, "field 'tvBigRedEnvelope'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'checkRedList'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    view2131231219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkRedList();
      }
    });
    target.amount_detail_layout = Utils.findRequiredViewAsType(source, R.id.amount_detail_layout, "field 'amount_detail_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'close'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEnvelopeActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kai = null;
    target.tvBigRedEnvelope = null;
    target.listview = null;
    target.amount = null;
    target.tvCheck = null;
    target.amount_detail_layout = null;
    target.close = null;

    // Removing the listeners drops their references to the activity held by these views.
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131231219.setOnClickListener(null);
    view2131231219 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
  }
}
