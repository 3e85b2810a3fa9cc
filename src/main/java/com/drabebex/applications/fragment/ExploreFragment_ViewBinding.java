/*
 * Connects ExploreFragment to its inflated layout. The constructor looks up the status bar spacer,
 * stores it in the fragment, and attaches listeners on six clickable views that call the
 * fragment's click handlers. Each clickable view is kept in a field so that unbind can later
 * detach its listener and release it. unbind can run only once, and afterwards the fragment's
 * status_bar field is null again.
 */
package com.drabebex.applications.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drabebex.applications.R;

public class ExploreFragment_ViewBinding implements Unbinder {
  private ExploreFragment target;

  private View view2131230877;

  private View view2131231029;

  private View view2131231081;

  private View view2131231137;

  private View view2131230935;

  private View view2131231277;

  @UiThread
  public ExploreFragment_ViewBinding(final ExploreFragment target, View source) {
    this.target = target;

    View view;
    target.status_bar = Utils.findRequiredView(source, R.id.status_bar, "field 'status_bar'");
    // The description string names the bound method and is used in the error raised when the
    // layout lacks this view.
    view = Utils.findRequiredView(source, R.id.fenxiang_layout, "method 'fenxiang_layout'");
    view2131230877 = view;
    // Debounced listeners ignore further clicks until the current one has been handled, so a quick
    // double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only handler that receives the clicked view as its argument.
        target.fenxiang_layout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.poster_layout, "method 'onPosterClicked'");
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPosterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shipin, "method 'shipin'");
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shipin();
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanchuan, "method 'downAnno'");
    view2131231277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downAnno();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_reg, "method 'inviteReg'");
    view2131230935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteReg();
      }
    });
    view = Utils.findRequiredView(source, R.id.red_envelope_layout, "method 'redEnvelopeClick'");
    view2131231081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redEnvelopeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreFragment target = this.target;
    // Clearing target first makes a second call fail here, instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_bar = null;

    // Removing the listeners drops their references to the fragment, so these views no longer keep
    // it reachable.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231277.setOnClickListener(null);
    view2131231277 = null;
    view2131230935.setOnClickListener(null);
    view2131230935 = null;
    view2131231081.setOnClickListener(null);
    view2131231081 = null;
  }
}
