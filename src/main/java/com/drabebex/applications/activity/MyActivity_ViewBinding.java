// Generated code from Butter Knife. Do not modify!
package com.drabebex.applications.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.drabebex.applications.R;
import com.drabebex.applications.view.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MyActivity's header views to its fields and attaches click handlers to its menu entries.
 * Apart from authentication_layout, each clickable entry is bound to a handler only, with no field
 * on the activity.
 */
public class MyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private MyActivity target;

  private View view2131427576;

  private View view2131427581;

  private View view2131427578;

  private View view2131427582;

  private View view2131427591;

  private View view2131427579;

  private View view2131427584;

  private View view2131427585;

  private View view2131427586;

  private View view2131427587;

  private View view2131427589;

  private View view2131427583;

  private View view2131427570;

  private View view2131427590;

  private View view2131427580;

  private View view2131427588;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    target.invite_man = Utils.findRequiredViewAsType(source, R.id.invite_man, "field 'invite_man'", TextView.class);
    target.invite_code = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'invite_code'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.vip_level = Utils.findRequiredViewAsType(source, R.id.vip_level, "field 'vip_level'", TextView.class);
    target.vip_status_icon = Utils.findRequiredViewAsType(source, R.id.vip_status_icon, "field 'vip_status_icon'", ImageView.class);
    // avatar must be a CircleImageView at this id; any other view type makes binding throw.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    target.tv_verify_status = Utils.findRequiredViewAsType(source, R.id.tv_verify_status, "field 'tv_verify_status'", TextView.class);
    // The only view here that is both a field and a click target, so it appears in both halves of
    // unbind.
    view = Utils.findRequiredView(source, R.id.authentication_layout, "field 'authentication_layout' and method 'authentication'");
    target.authentication_layout = Utils.castView(view, R.id.authentication_layout, "field 'authentication_layout'", LinearLayout.class);
    view2131427576 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // re-enable has run, so quick repeated taps call a handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authentication(p0);
      }
    });
    // Handler-only binding: the view is found and given a listener but never assigned to the
    // target. The stored view field is the one reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.order_layout, "method 'order_layout'");
    view2131427581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_layout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info, "method 'myInfo'");
    view2131427578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coll_record, "method 'collRecord'");
    view2131427582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collRecord(p0);
      }
    });
    // The handler name setUpdate_pwd differs from the id update_pwd; only this call and the
    // description string tie them together.
    view = Utils.findRequiredView(source, R.id.update_pwd, "method 'setUpdate_pwd'");
    view2131427591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUpdate_pwd(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wealth, "method 'myWealth'");
    view2131427579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myWealth(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjtx, "method 'yjtx'");
    view2131427584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yjtx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjmx, "method 'yjmx'");
    view2131427585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yjmx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txmx, "method 'txmx'");
    view2131427586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txmx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjjsal, "method 'yjjsal'");
    view2131427587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yjjsal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ban_ka_ji_lu_layout, "method 'ban_ka_ji_lu_layout'");
    view2131427589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ban_ka_ji_lu_layout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shou_kuan_ji_lu_layout, "method 'shou_kuan_ji_lu_layout'");
    view2131427583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shou_kuan_ji_lu_layout(p0);
      }
    });
    // vip_status_layout is the click target, while vip_level and vip_status_icon above are
    // display-only fields without listeners.
    view = Utils.findRequiredView(source, R.id.vip_status_layout, "method 'vipStatusClick'");
    view2131427570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipStatusClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shen_ka_jin_du_layout, "method 'shen_ka_jin_du_layout'");
    view2131427590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shen_ka_jin_du_layout(p0);
      }
    });
    // onMyTeamLayoutClick takes no argument, so the clicked view p0 is not passed on.
    view = Utils.findRequiredView(source, R.id.my_team_layout, "method 'onMyTeamLayoutClick'");
    view2131427580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyTeamLayoutClick();
      }
    });
    // creditCardListClick likewise takes no argument and does not receive the clicked view.
    view = Utils.findRequiredView(source, R.id.credit_card_list_layout, "method 'creditCardListClick'");
    view2131427588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.creditCardListClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine field bindings are nulled on the target. The fifteen handler-only views have
    // no target field and are released below.
    target.invite_man = null;
    target.invite_code = null;
    target.amount = null;
    target.vip_level = null;
    target.vip_status_icon = null;
    target.avatar = null;
    target.sum = null;
    target.tv_verify_status = null;
    target.authentication_layout = null;

    // Detaching listeners matters because each anonymous listener captures the target activity; if
    // left attached, it would keep the activity reachable through its views.
    view2131427576.setOnClickListener(null);
    view2131427576 = null;
    view2131427581.setOnClickListener(null);
    view2131427581 = null;
    view2131427578.setOnClickListener(null);
    view2131427578 = null;
    view2131427582.setOnClickListener(null);
    view2131427582 = null;
    view2131427591.setOnClickListener(null);
    view2131427591 = null;
    view2131427579.setOnClickListener(null);
    view2131427579 = null;
    view2131427584.setOnClickListener(null);
    view2131427584 = null;
    view2131427585.setOnClickListener(null);
    view2131427585 = null;
    view2131427586.setOnClickListener(null);
    view2131427586 = null;
    view2131427587.setOnClickListener(null);
    view2131427587 = null;
    view2131427589.setOnClickListener(null);
    view2131427589 = null;
    view2131427583.setOnClickListener(null);
    view2131427583 = null;
    view2131427570.setOnClickListener(null);
    view2131427570 = null;
    view2131427590.setOnClickListener(null);
    view2131427590 = null;
    view2131427580.setOnClickListener(null);
    view2131427580 = null;
    view2131427588.setOnClickListener(null);
    view2131427588 = null;
  }
}
