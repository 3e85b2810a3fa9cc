/*
 * Connects HomeFragment to its inflated layout. The constructor fills ten view fields, checking
 * each typed lookup against the expected class. It also wires two clickable views to the
 * fragment's toVIP and toService handlers, and keeps both views so unbind can detach their
 * listeners. unbind nulls every field the constructor set, so the fragment must not use those
 * views afterwards, and a second unbind throws.
 */
package com.drabebex.applications.fragment;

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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.drabebex.applications.R;
import com.drabebex.applications.view.NoScrollGridView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view2131231197;

  private View view2131231129;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.status_bar = Utils.findRequiredView(source, R.id.status_bar, "field 'status_bar'");
    // Typed lookups cast the view to the given class and fail, naming the field, if the layout
    // holds a different view type.
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", ConvenientBanner.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NoScrollGridView.class);
    target.more_menu_layout = Utils.findRequiredViewAsType(source, R.id.more_menu_layout, "field 'more_menu_layout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", TextView.class);
    target.ic_vip = Utils.findRequiredViewAsType(source, R.id.ic_vip, "field 'ic_vip'", ImageView.class);
    target.news_title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'news_title'", TextView.class);
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.to_vip, "method 'toVIP'");
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVIP();
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'toService'");
    view2131231129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toService receives the clicked view, while toVIP takes no argument.
        target.toService(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared right after this check, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so any new binding needs a matching reset.
    target.status_bar = null;
    target.adView = null;
    target.gridView = null;
    target.more_menu_layout = null;
    target.scrollView = null;
    target.phone = null;
    target.vip = null;
    target.ic_vip = null;
    target.news_title = null;
    target.iv_scan = null;

    view2131231197.setOnClickListener(null);
    view2131231197 = null;
    view2131231129.setOnClickListener(null);
    view2131231129 = null;
  }
}
