/*
 * Connects HomeActivity's layout to the activity. The constructor looks up nine views by id and
 * stores them in the activity's fields. It also attaches debounced click listeners to five views,
 * each of which calls one of the activity's handler methods. The five clickable views are kept in
 * this object so that unbind can later detach their listeners and clear every bound field, after
 * which the binding cannot be used again.
 */
package com.drabebex.applications.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drabebex.applications.R;
import com.drabebex.applications.view.ImageCycleView;
import com.drabebex.applications.view.NoScrollGridView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View scanClickView;
  private View primary5LayoutView;
  private View toVipView;
  private View headView;
  private View serviceView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be present
    // in the activity's current view hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found or the view is not of the requested class; the
    // quoted text names the field in that error message.
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", ImageCycleView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NoScrollGridView.class);
    target.more_menu_layout = Utils.findRequiredViewAsType(source, R.id.more_menu_layout, "field 'more_menu_layout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", TextView.class);
    target.ic_vip = Utils.findRequiredViewAsType(source, R.id.ic_vip, "field 'ic_vip'", ImageView.class);
    // The scan icon is both a field and a click target, so it is found once untyped, cast for the
    // field, and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'toScan'");
    target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    // Kept so unbind can remove the listener; the four fields below serve the same purpose for
    // their views.
    scanClickView = view;
    // The debouncing listener lets a quick double tap run toScan only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toScan();
      }
    });
    target.news_title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'news_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.primary_5_layout, "method 'getMore'");
    primary5LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_vip, "method 'toVIP'");
    toVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVIP();
      }
    });
    view = Utils.findRequiredView(source, R.id.head, "method 'headClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'toService'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler is passed the clicked view; the other four take no arguments.
        target.toService(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // target is nulled before anything is cleared, so a second unbind call fails here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.gridView = null;
    target.more_menu_layout = null;
    target.scrollView = null;
    target.phone = null;
    target.vip = null;
    target.ic_vip = null;
    target.iv_scan = null;
    target.news_title = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // keeping it reachable after unbind.
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    primary5LayoutView.setOnClickListener(null);
    primary5LayoutView = null;
    toVipView.setOnClickListener(null);
    toVipView = null;
    headView.setOnClickListener(null);
    headView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
