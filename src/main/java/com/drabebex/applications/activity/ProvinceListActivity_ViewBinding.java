// Generated code from Butter Knife. Do not modify!
package com.drabebex.applications.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.drabebex.applications.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the two ProvinceListActivity views and routes clicks on the back view to toBack. unbind
 * undoes both.
 */
public class ProvinceListActivity_ViewBinding implements Unbinder {
  private ProvinceListActivity target;

  private View view2131427437;

  @UiThread
  public ProvinceListActivity_ViewBinding(ProvinceListActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceListActivity_ViewBinding(final ProvinceListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if top_title is missing or is not a TextView. The quoted text only names the field in
    // that error.
    target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", TextView.class);
    target.region_list = Utils.findRequiredViewAsType(source, R.id.region_list, "field 'region_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.top_back_tv, "method 'toBack'");
    view2131427437 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceListActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_title = null;
    target.region_list = null;

    view2131427437.setOnClickListener(null);
    view2131427437 = null;
  }
}
