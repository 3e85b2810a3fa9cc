/*
 * Attaches AuditPageActivity to its layout: the constructor finds the headline text view and eight
 * clickable views under a root view. It gives each clickable view a debounced listener that calls
 * the matching handler and stores that view in its own field. unbind clears the headline field,
 * detaches and drops each listener, and refuses a second run.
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

public class AuditPageActivity_ViewBinding implements Unbinder {
  private AuditPageActivity target;

  /**
   * Each of these eight fields holds one clickable view only so that unbind can remove its
   * listener.
   */
  private View view2131231131;

  private View view2131230864;

  private View view2131230969;

  private View view2131231208;

  private View view2131231074;

  private View view2131231197;

  private View view2131230900;

  private View view2131230815;

  @UiThread
  public AuditPageActivity_ViewBinding(AuditPageActivity target) {
    // The decor view is the root, so this must follow setting the content view or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditPageActivity_ViewBinding(final AuditPageActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup in turn, and each result is copied to a field before the
    // next lookup overwrites it.
    View view;
    target.news_title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'news_title'", TextView.class);
    // findRequiredView throws, with the handler name in the message, if the id is absent, so a
    // layout without any of these ids fails at bind time, not at click time.
    view = Utils.findRequiredView(source, R.id.share, "method 'headShare'");
    view2131231131 = view;
    // DebouncingOnClickListener ignores a click that follows an accepted one before its reset is
    // posted, so a quick double tap opens one page, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because headShare takes no parameter, unlike toUpPage in
        // AboutActivity.
        target.headShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.etc_layout, "method 'etcClick'");
    view2131230864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.etcClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_layout, "method 'lottClick'");
    view2131230969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lottClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toutiao_layout, "method 'toutiaoClick'");
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toutiaoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_layout, "method 'qrClick'");
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_vip, "method 'toVip'");
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.guanwang_layout, "method 'guanwang'");
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guanwang();
      }
    });
    view = Utils.findRequiredView(source, R.id.chuxing_layout, "method 'chuxing'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chuxing();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail at the check above.
    this.target = null;

    target.news_title = null;

    // Removing each listener stops these views from calling back into the activity after
    // unbinding, and each field is then dropped.
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
    view2131230969.setOnClickListener(null);
    view2131230969 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
  }
}
