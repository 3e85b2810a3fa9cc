// Generated code from Butter Knife. Do not modify!
package com.drabebex.applications.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.drabebex.applications.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects QrCodeCollectionActivity to its layout. It fills 30 view fields on the activity by id
 * and gives 20 views click listeners that call back into activity methods. unbind reverses both.
 */
public class QrCodeCollectionActivity_ViewBinding implements Unbinder {
  private QrCodeCollectionActivity target;

  /**
   * This and the other view-prefixed fields below each keep one clicked view so unbind can detach
   * its listener. Several of these views have no field on the activity, and the activity's fields
   * are nulled first anyway.
   */
  private View view2131427512;

  private View view2131427515;

  private View view2131427504;

  private View view2131427507;

  private View view2131427656;

  private View view2131427657;

  private View view2131427658;

  private View view2131427659;

  private View view2131427666;

  private View view2131427667;

  private View view2131427653;

  private View view2131427648;

  private View view2131427650;

  private View view2131427668;

  private View view2131427647;

  private View view2131427508;

  private View view2131427451;

  private View view2131427660;

  private View view2131427662;

  private View view2131427664;

  @UiThread
  public QrCodeCollectionActivity_ViewBinding(QrCodeCollectionActivity target) {
    // Searches for views under the window's decor view. The activity's content must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeCollectionActivity_ViewBinding(final QrCodeCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class. The
    // quoted string only names the field in that error message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.geti_img = Utils.findRequiredViewAsType(source, R.id.geti_img, "field 'geti_img'", ImageView.class);
    target.qiye_img = Utils.findRequiredViewAsType(source, R.id.qiye_img, "field 'qiye_img'", ImageView.class);
    target.hand_idCard_img = Utils.findRequiredViewAsType(source, R.id.hand_idCard_img, "field 'hand_idCard_img'", ImageView.class);
    // For a view that is both a field and a click target, the view is fetched once untyped.
    // castView then checks its type before it is stored on the activity.
    view = Utils.findRequiredView(source, R.id.bank_zheng_img, "field 'bank_zheng_img' and method 'bank_zheng'");
    target.bank_zheng_img = Utils.castView(view, R.id.bank_zheng_img, "field 'bank_zheng_img'", ImageView.class);
    // The untyped view is remembered here, not through the activity field, so unbind can still
    // reach it after that field is nulled.
    view2131427512 = view;
    // DebouncingOnClickListener, from Butter Knife, ignores a click that comes too soon after
    // another, so a quick double tap does not call bank_zheng twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler receives the clicked view. Compare qi_ye_shenfenz_zheng below, whose method
        // is called with no argument.
        target.bank_zheng(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_fan_img, "field 'bank_fan_img' and method 'bank_fan'");
    target.bank_fan_img = Utils.castView(view, R.id.bank_fan_img, "field 'bank_fan_img'", ImageView.class);
    view2131427515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bank_fan(p0);
      }
    });
    // Uses the same field-plus-click pattern as bank_zheng_img: cast to ImageView, remember the
    // view, and forward clicks along with the view.
    view = Utils.findRequiredView(source, R.id.shenfenz_zheng_img, "field 'shenfenz_zheng_img' and method 'shenfenz_zheng'");
    target.shenfenz_zheng_img = Utils.castView(view, R.id.shenfenz_zheng_img, "field 'shenfenz_zheng_img'", ImageView.class);
    view2131427504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenfenz_zheng(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenfenz_fan_img, "field 'shenfenz_fan_img' and method 'shenfenz_fan'");
    target.shenfenz_fan_img = Utils.castView(view, R.id.shenfenz_fan_img, "field 'shenfenz_fan_img'", ImageView.class);
    view2131427507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenfenz_fan(p0);
      }
    });
    // From here through qi_ye_bank_fan_img the handlers are called with no argument. The matching
    // activity methods must keep a no-parameter signature, or this class no longer compiles.
    view = Utils.findRequiredView(source, R.id.qi_ye_shenfenz_zheng_img, "field 'qi_ye_shenfenz_zheng_img' and method 'qi_ye_shenfenz_zheng'");
    target.qi_ye_shenfenz_zheng_img = Utils.castView(view, R.id.qi_ye_shenfenz_zheng_img, "field 'qi_ye_shenfenz_zheng_img'", ImageView.class);
    view2131427656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qi_ye_shenfenz_zheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.qi_ye_shenfenz_fan_img, "field 'qi_ye_shenfenz_fan_img' and method 'qi_ye_shenfenz_fan'");
    target.qi_ye_shenfenz_fan_img = Utils.castView(view, R.id.qi_ye_shenfenz_fan_img, "field 'qi_ye_shenfenz_fan_img'", ImageView.class);
    view2131427657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qi_ye_shenfenz_fan();
      }
    });
    view = Utils.findRequiredView(source, R.id.qi_ye_bank_zheng_img, "field 'qi_ye_bank_zheng_img' and method 'qi_ye_bank_zheng'");
    target.qi_ye_bank_zheng_img = Utils.castView(view, R.id.qi_ye_bank_zheng_img, "field 'qi_ye_bank_zheng_img'", ImageView.class);
    view2131427658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qi_ye_bank_zheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.qi_ye_bank_fan_img, "field 'qi_ye_bank_fan_img' and method 'qi_ye_bank_fan'");
    target.qi_ye_bank_fan_img = Utils.castView(view, R.id.qi_ye_bank_fan_img, "field 'qi_ye_bank_fan_img'", ImageView.class);
    view2131427659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qi_ye_bank_fan();
      }
    });
    // These three images are bound only as fields and get no listener here. The qi_ye_hand_idCard,
    // qi_ye_yingyezhiz and qi_ye_jing_ying_chang_suo ids, bound near the end, are click-only
    // instead.
    target.qi_ye_hand_idCard_img = Utils.findRequiredViewAsType(source, R.id.qi_ye_hand_idCard_img, "field 'qi_ye_hand_idCard_img'", ImageView.class);
    target.qi_ye_yingyezhiz_img = Utils.findRequiredViewAsType(source, R.id.qi_ye_yingyezhiz_img, "field 'qi_ye_yingyezhiz_img'", ImageView.class);
    target.qi_ye_jing_ying_chang_suo_img = Utils.findRequiredViewAsType(source, R.id.qi_ye_jing_ying_chang_suo_img, "field 'qi_ye_jing_ying_chang_suo_img'", ImageView.class);
    // The men_tou and shou_yin_tai handlers are also called with no argument.
    view = Utils.findRequiredView(source, R.id.men_tou_img, "field 'men_tou_img' and method 'men_tou'");
    target.men_tou_img = Utils.castView(view, R.id.men_tou_img, "field 'men_tou_img'", ImageView.class);
    view2131427666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.men_tou();
      }
    });
    view = Utils.findRequiredView(source, R.id.shou_yin_tai_img, "field 'shou_yin_tai_img' and method 'shou_yin_tai'");
    target.shou_yin_tai_img = Utils.castView(view, R.id.shou_yin_tai_img, "field 'shou_yin_tai_img'", ImageView.class);
    view2131427667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shou_yin_tai();
      }
    });
    // The field and the handler share the name select. The field is a TextView, and the method
    // receives the clicked view.
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'select'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", TextView.class);
    view2131427653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geti_yonghu, "field 'geti_yonghu' and method 'geti_yonghu'");
    target.geti_yonghu = Utils.castView(view, R.id.geti_yonghu, "field 'geti_yonghu'", LinearLayout.class);
    view2131427648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.geti_yonghu(p0);
      }
    });
    // The method bound here is setQiye_yonghu, not qiye_yonghu, even though the field keeps the
    // layout id's name.
    view = Utils.findRequiredView(source, R.id.qiye_yonghu, "field 'qiye_yonghu' and method 'setQiye_yonghu'");
    target.qiye_yonghu = Utils.castView(view, R.id.qiye_yonghu, "field 'qiye_yonghu'", LinearLayout.class);
    view2131427650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQiye_yonghu(p0);
      }
    });
    // telephone_name is a plain TextView field with no click handling. telephone_name_text below
    // is a separate EditText.
    target.telephone_name = Utils.findRequiredViewAsType(source, R.id.telephone_name, "field 'telephone_name'", TextView.class);
    // open_button is the only view cast to Button. If the layout gives it another class, castView
    // throws here.
    view = Utils.findRequiredView(source, R.id.open_button, "field 'open_button' and method 'open_button'");
    target.open_button = Utils.castView(view, R.id.open_button, "field 'open_button'", Button.class);
    view2131427668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open_button(p0);
      }
    });
    // pro_city_area forwards to proCityArea with no argument.
    view = Utils.findRequiredView(source, R.id.pro_city_area, "field 'pro_city_area' and method 'proCityArea'");
    target.pro_city_area = Utils.castView(view, R.id.pro_city_area, "field 'pro_city_area'", TextView.class);
    view2131427647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proCityArea();
      }
    });
    // select_text and the three EditTexts that follow are field-only. The EditTexts hold what the
    // user types, and none of these views gets a listener.
    target.select_text = Utils.findRequiredViewAsType(source, R.id.select_text, "field 'select_text'", TextView.class);
    target.telephone_name_text = Utils.findRequiredViewAsType(source, R.id.telephone_name_text, "field 'telephone_name_text'", EditText.class);
    target.shanghu_name_text = Utils.findRequiredViewAsType(source, R.id.shanghu_name_text, "field 'shanghu_name_text'", EditText.class);
    target.detail_addr = Utils.findRequiredViewAsType(source, R.id.detail_addr, "field 'detail_addr'", EditText.class);
    // Both photo layouts are bound as plain LinearLayouts with no listeners.
    target.ge_ti_photo_layout = Utils.findRequiredViewAsType(source, R.id.ge_ti_photo_layout, "field 'ge_ti_photo_layout'", LinearLayout.class);
    target.qi_ye_photo_layout = Utils.findRequiredViewAsType(source, R.id.qi_ye_photo_layout, "field 'qi_ye_photo_layout'", LinearLayout.class);
    // hand_idCard is both a LinearLayout field and a click target, while hand_idCard_img above is
    // field-only.
    view = Utils.findRequiredView(source, R.id.hand_idCard, "field 'hand_idCard' and method 'hand_idCard'");
    target.hand_idCard = Utils.castView(view, R.id.hand_idCard, "field 'hand_idCard'", LinearLayout.class);
    view2131427508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hand_idCard(p0);
      }
    });
    // back has no field on the activity. The view is stored only in view2131427451 so unbind can
    // reach it, and onClick is called with no argument.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131427451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // These last three views are click-only. As with back, nothing on the activity refers to them.
    view = Utils.findRequiredView(source, R.id.qi_ye_hand_idCard, "method 'qi_ye_hand_idCard'");
    view2131427660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qi_ye_hand_idCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.qi_ye_yingyezhiz, "method 'qi_ye_yingyezhiz'");
    view2131427662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qi_ye_yingyezhiz();
      }
    });
    view = Utils.findRequiredView(source, R.id.qi_ye_jing_ying_chang_suo, "method 'qi_ye_jing_ying_chang_suo'");
    view2131427664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qi_ye_jing_ying_chang_suo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeCollectionActivity target = this.target;
    // Calling unbind twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 30 fields set in the constructor are nulled, releasing the views from the activity.
    target.topTitle = null;
    target.geti_img = null;
    target.qiye_img = null;
    target.hand_idCard_img = null;
    target.bank_zheng_img = null;
    target.bank_fan_img = null;
    target.shenfenz_zheng_img = null;
    target.shenfenz_fan_img = null;
    target.qi_ye_shenfenz_zheng_img = null;
    target.qi_ye_shenfenz_fan_img = null;
    target.qi_ye_bank_zheng_img = null;
    target.qi_ye_bank_fan_img = null;
    target.qi_ye_hand_idCard_img = null;
    target.qi_ye_yingyezhiz_img = null;
    target.qi_ye_jing_ying_chang_suo_img = null;
    target.men_tou_img = null;
    target.shou_yin_tai_img = null;
    target.select = null;
    target.geti_yonghu = null;
    target.qiye_yonghu = null;
    target.telephone_name = null;
    target.open_button = null;
    target.pro_city_area = null;
    target.select_text = null;
    target.telephone_name_text = null;
    target.shanghu_name_text = null;
    target.detail_addr = null;
    target.ge_ti_photo_layout = null;
    target.qi_ye_photo_layout = null;
    target.hand_idCard = null;

    // Then each of the 20 remembered views loses its listener, so a later click cannot reach the
    // activity.
    view2131427512.setOnClickListener(null);
    view2131427512 = null;
    view2131427515.setOnClickListener(null);
    view2131427515 = null;
    view2131427504.setOnClickListener(null);
    view2131427504 = null;
    view2131427507.setOnClickListener(null);
    view2131427507 = null;
    view2131427656.setOnClickListener(null);
    view2131427656 = null;
    view2131427657.setOnClickListener(null);
    view2131427657 = null;
    view2131427658.setOnClickListener(null);
    view2131427658 = null;
    view2131427659.setOnClickListener(null);
    view2131427659 = null;
    view2131427666.setOnClickListener(null);
    view2131427666 = null;
    view2131427667.setOnClickListener(null);
    view2131427667 = null;
    view2131427653.setOnClickListener(null);
    view2131427653 = null;
    view2131427648.setOnClickListener(null);
    view2131427648 = null;
    view2131427650.setOnClickListener(null);
    view2131427650 = null;
    view2131427668.setOnClickListener(null);
    view2131427668 = null;
    view2131427647.setOnClickListener(null);
    view2131427647 = null;
    view2131427508.setOnClickListener(null);
    view2131427508 = null;
    view2131427451.setOnClickListener(null);
    view2131427451 = null;
    view2131427660.setOnClickListener(null);
    view2131427660 = null;
    view2131427662.setOnClickListener(null);
    view2131427662 = null;
    view2131427664.setOnClickListener(null);
    view2131427664 = null;
  }
}
