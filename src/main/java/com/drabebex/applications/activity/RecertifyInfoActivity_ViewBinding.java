// Generated code from Butter Knife. Do not modify!
package com.drabebex.applications.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.drabebex.applications.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the two text views of RecertifyInfoActivity and sends clicks on the back and recertify
 * views to toBack and recertify. unbind reverses all of this.
 */
public class RecertifyInfoActivity_ViewBinding implements Unbinder {
  private RecertifyInfoActivity target;

  private View view2131427437;

  private View view2131427594;

  @UiThread
  public RecertifyInfoActivity_ViewBinding(RecertifyInfoActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecertifyInfoActivity_ViewBinding(final RecertifyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if either id is missing or is not a TextView, so the layout must contain both.
    target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", TextView.class);
    target.recertify_reason = Utils.findRequiredViewAsType(source, R.id.recertify_reason, "field 'recertify_reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_back_tv, "method 'toBack'");
    // Stored so unbind can detach the listener, since the activity has no field for this view.
    view2131427437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recertify_button, "method 'recertify'");
    view2131427594 = view;
    // Debounced like the back view, which helps keep a quick double tap from starting
    // QrCodeCollectionActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recertify(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecertifyInfoActivity target = this.target;
    // A second unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_title = null;
    target.recertify_reason = null;

    // Listeners are cleared through the stored views because neither clickable view is an activity
    // field.
    view2131427437.setOnClickListener(null);
    view2131427437 = null;
    view2131427594.setOnClickListener(null);
    view2131427594 = null;
  }
}
