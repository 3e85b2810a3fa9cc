// Generated code from Butter Knife. Do not modify!
package com.drabebex.applications.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.drabebex.applications.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the views in AuthMercInfoActivity's layout to the activity's fields and routes their
 * clicks to its handler methods. Each instance serves one activity until unbind is called.
 */
public class AuthMercInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings were already
   * cleared, and a second unbind then throws.
   */
  private AuthMercInfoActivity target;

  /**
   * Each view field here holds a view that received a click listener, kept only so unbind can
   * detach it. There are twenty: thirteen views bound to both a field and a handler, and seven
   * bound to a handler only. Views that are only assigned to target fields are not kept here.
   */
  private View view2131427521;

  private View view2131427463;

  private View view2131427466;

  private View view2131427478;

  private View view2131427476;

  private View view2131427469;

  private View view2131427472;

  private View view2131427523;

  private View view2131427484;

  private View view2131427480;

  private View view2131427457;

  private View view2131427458;

  private View view2131427493;

  private View view2131427451;

  private View view2131427511;

  private View view2131427514;

  private View view2131427503;

  private View view2131427506;

  private View view2131427517;

  private View view2131427508;

  /**
   * Searches from the window's decor view, so this must run after the activity's content view is
   * set; otherwise every required lookup fails and binding throws.
   */
  @UiThread
  public AuthMercInfoActivity_ViewBinding(AuthMercInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthMercInfoActivity_ViewBinding(final AuthMercInfoActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler. The view is found once,
    // cast to the field's type, stored for unbind and then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is not found
    // or the view has another type. A layout change that drops or retypes any of these views
    // therefore fails here at bind time, not later on first use.
    target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", TextView.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", TextView.class);
    // The description names both the field and the handler, so a missing view reports exactly
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.yanzhengma, "field 'yanzhengma' and method 'getVerCode'");
    target.yanzhengma = Utils.castView(view, R.id.yanzhengma, "field 'yanzhengma'", TextView.class);
    view2131427521 = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable posted by the
    // previous click has run. This covers all such bound views together, so a fast double tap
    // cannot call a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so getVerCode receives the yanzhengma view itself.
        target.getVerCode(p0);
      }
    });
    target.et_ver_code = Utils.findRequiredViewAsType(source, R.id.et_ver_code, "field 'et_ver_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.province, "field 'province' and method 'setTv_province'");
    // province is cast to RelativeLayout here. The activity's field must accept that type, and the
    // layout must hold a RelativeLayout at this id, or castView throws.
    target.province = Utils.castView(view, R.id.province, "field 'province'", RelativeLayout.class);
    view2131427463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTv_province(p0);
      }
    });
    // Label views such as province_tag get a field only: no listener and no view field, so unbind
    // just nulls them on the target.
    target.province_tag = Utils.findRequiredViewAsType(source, R.id.province_tag, "field 'province_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'setTv_city'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", RelativeLayout.class);
    view2131427466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTv_city(p0);
      }
    });
    target.scan_business_license = Utils.findRequiredViewAsType(source, R.id.scan_business_license, "field 'scan_business_license'", TextView.class);
    target.scan_id = Utils.findRequiredViewAsType(source, R.id.scan_id, "field 'scan_id'", TextView.class);
    // These two are cast to LinearLayout, not TextView like scan_business_license and scan_id
    // above, so the layout must keep that container type at these ids.
    target.scan_bank_card = Utils.findRequiredViewAsType(source, R.id.scan_bank_card, "field 'scan_bank_card'", LinearLayout.class);
    target.scan_bank_card_fan = Utils.findRequiredViewAsType(source, R.id.scan_bank_card_fan, "field 'scan_bank_card_fan'", LinearLayout.class);
    target.shenfenz_zheng_img = Utils.findRequiredViewAsType(source, R.id.shenfenz_zheng_img, "field 'shenfenz_zheng_img'", ImageView.class);
    target.hand_idCard_img = Utils.findRequiredViewAsType(source, R.id.hand_idCard_img, "field 'hand_idCard_img'", ImageView.class);
    target.bank_zheng_img = Utils.findRequiredViewAsType(source, R.id.bank_zheng_img, "field 'bank_zheng_img'", ImageView.class);
    target.head_bank_tag = Utils.findRequiredViewAsType(source, R.id.head_bank_tag, "field 'head_bank_tag'", TextView.class);
    target.shenfenz_fan_img = Utils.findRequiredViewAsType(source, R.id.shenfenz_fan_img, "field 'shenfenz_fan_img'", ImageView.class);
    target.bank_fan_img = Utils.findRequiredViewAsType(source, R.id.bank_fan_img, "field 'bank_fan_img'", ImageView.class);
    target.business_lic_name_tag = Utils.findRequiredViewAsType(source, R.id.business_lic_name_tag, "field 'business_lic_name_tag'", TextView.class);
    // Clicks on comp_type_layout go to compTypeSelect. The activity's select_company_type text
    // view, bound further down, has no listener of its own.
    view = Utils.findRequiredView(source, R.id.comp_type_layout, "field 'comp_type_layout' and method 'compTypeSelect'");
    target.comp_type_layout = Utils.castView(view, R.id.comp_type_layout, "field 'comp_type_layout'", RelativeLayout.class);
    view2131427478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.compTypeSelect(p0);
      }
    });
    target.business_lic_num_tag = Utils.findRequiredViewAsType(source, R.id.business_lic_num_tag, "field 'business_lic_num_tag'", TextView.class);
    // detail_addr is cast to EditText, so a plain TextView at this id would make binding throw.
    target.detail_addr = Utils.findRequiredViewAsType(source, R.id.detail_addr, "field 'detail_addr'", EditText.class);
    target.business_area_tag = Utils.findRequiredViewAsType(source, R.id.business_area_tag, "field 'business_area_tag'", TextView.class);
    target.city_tag = Utils.findRequiredViewAsType(source, R.id.city_tag, "field 'city_tag'", TextView.class);
    target.valid_term_tag = Utils.findRequiredViewAsType(source, R.id.valid_term_tag, "field 'valid_term_tag'", TextView.class);
    target.phone_tag = Utils.findRequiredViewAsType(source, R.id.phone_tag, "field 'phone_tag'", TextView.class);
    target.branch_bank_tag = Utils.findRequiredViewAsType(source, R.id.branch_bank_tag, "field 'branch_bank_tag'", TextView.class);
    target.id_number_tag = Utils.findRequiredViewAsType(source, R.id.id_number_tag, "field 'id_number_tag'", TextView.class);
    target.bank_number_tag = Utils.findRequiredViewAsType(source, R.id.bank_number_tag, "field 'bank_number_tag'", TextView.class);
    target.name_tag = Utils.findRequiredViewAsType(source, R.id.name_tag, "field 'name_tag'", TextView.class);
    target.rela_sfz_fan = Utils.findRequiredViewAsType(source, R.id.rela_sfz_fan, "field 'rela_sfz_fan'", RelativeLayout.class);
    // Field and handler share the name select_business_area. Java keeps fields and methods in
    // separate namespaces, so the target can have both.
    view = Utils.findRequiredView(source, R.id.select_business_area, "field 'select_business_area' and method 'select_business_area'");
    target.select_business_area = Utils.castView(view, R.id.select_business_area, "field 'select_business_area'", TextView.class);
    view2131427476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_business_area(p0);
      }
    });
    target.select_company_type = Utils.findRequiredViewAsType(source, R.id.select_company_type, "field 'select_company_type'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_bank_card_number = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'et_bank_card_number'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // bank_select and branch_select are clickable rows with separate handlers. The text views
    // tv_head_bank and tv_branch_bank bound after them carry no listener.
    view = Utils.findRequiredView(source, R.id.bank_select, "field 'bank_select' and method 'bankSelectOnclick'");
    target.bank_select = Utils.castView(view, R.id.bank_select, "field 'bank_select'", RelativeLayout.class);
    view2131427469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bankSelectOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.branch_select, "field 'branch_select' and method 'branchSelectOnclick'");
    target.branch_select = Utils.castView(view, R.id.branch_select, "field 'branch_select'", RelativeLayout.class);
    view2131427472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.branchSelectOnclick(p0);
      }
    });
    target.tv_head_bank = Utils.findRequiredViewAsType(source, R.id.tv_head_bank, "field 'tv_head_bank'", TextView.class);
    target.tv_branch_bank = Utils.findRequiredViewAsType(source, R.id.tv_branch_bank, "field 'tv_branch_bank'", TextView.class);
    target.et_id_number = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'et_id_number'", EditText.class);
    target.et_business_reg_number = Utils.findRequiredViewAsType(source, R.id.et_business_reg_number, "field 'et_business_reg_number'", EditText.class);
    target.et_business_reg_name = Utils.findRequiredViewAsType(source, R.id.et_business_reg_name, "field 'et_business_reg_name'", EditText.class);
    target.et_business_name = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'et_business_name'", EditText.class);
    // submit is both a Button field and the handler name; a click calls target.submit with the
    // button itself as argument.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131427523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.rela_type = Utils.findRequiredViewAsType(source, R.id.rela_type, "field 'rela_type'", RelativeLayout.class);
    target.rela_vendor = Utils.findRequiredViewAsType(source, R.id.rela_vendor, "field 'rela_vendor'", RelativeLayout.class);
    target.terminal_type = Utils.findRequiredViewAsType(source, R.id.terminal_type, "field 'terminal_type'", TextView.class);
    target.terminal_vendor = Utils.findRequiredViewAsType(source, R.id.terminal_vendor, "field 'terminal_vendor'", TextView.class);
    target.terminal_sn_num = Utils.findRequiredViewAsType(source, R.id.terminal_sn_num, "field 'terminal_sn_num'", TextView.class);
    target.lin_zd = Utils.findRequiredViewAsType(source, R.id.lin_zd, "field 'lin_zd'", LinearLayout.class);
    // Cast to TextView, so any TextView subclass at this id, EditText included, passes the type
    // check.
    target.et_industry_number = Utils.findRequiredViewAsType(source, R.id.et_industry_number, "field 'et_industry_number'", TextView.class);
    target.text_zd = Utils.findRequiredViewAsType(source, R.id.text_zd, "field 'text_zd'", TextView.class);
    target.liquidation_type = Utils.findRequiredViewAsType(source, R.id.liquidation_type, "field 'liquidation_type'", TextView.class);
    // Only the rela_liquidation_type row is clickable; liquidation_type and tv_liquidation_type
    // are bound as plain text views without listeners.
    view = Utils.findRequiredView(source, R.id.rela_liquidation_type, "field 'rela_liquidation_type' and method 'rela_liquidation_type'");
    target.rela_liquidation_type = Utils.castView(view, R.id.rela_liquidation_type, "field 'rela_liquidation_type'", RelativeLayout.class);
    view2131427484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_liquidation_type(p0);
      }
    });
    target.tv_liquidation_type = Utils.findRequiredViewAsType(source, R.id.tv_liquidation_type, "field 'tv_liquidation_type'", TextView.class);
    target.industry_number = Utils.findRequiredViewAsType(source, R.id.industry_number, "field 'industry_number'", TextView.class);
    // Same pattern as the liquidation row: the row rela_industry_number carries the handler of the
    // same name, while industry_number and et_industry_number are display-only bindings.
    view = Utils.findRequiredView(source, R.id.rela_industry_number, "field 'rela_industry_number' and method 'rela_industry_number'");
    target.rela_industry_number = Utils.castView(view, R.id.rela_industry_number, "field 'rela_industry_number'", RelativeLayout.class);
    view2131427480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_industry_number(p0);
      }
    });
    // valid_kaishi and valid_jieshu are each both a TextView field and a handler name, so each is
    // stored for unbind and also nulled on the target.
    view = Utils.findRequiredView(source, R.id.valid_kaishi, "field 'valid_kaishi' and method 'valid_kaishi'");
    target.valid_kaishi = Utils.castView(view, R.id.valid_kaishi, "field 'valid_kaishi'", TextView.class);
    view2131427457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.valid_kaishi(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.valid_jieshu, "field 'valid_jieshu' and method 'valid_jieshu'");
    target.valid_jieshu = Utils.castView(view, R.id.valid_jieshu, "field 'valid_jieshu'", TextView.class);
    view2131427458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.valid_jieshu(p0);
      }
    });
    // yingyezhiz_img is an image field only. Clicks on the separate yingyezhiz view, bound below,
    // reach setyingyezhiz.
    target.yingyezhiz_img = Utils.findRequiredViewAsType(source, R.id.yingyezhiz_img, "field 'yingyezhiz_img'", ImageView.class);
    target.activity_merchants_join = Utils.findRequiredViewAsType(source, R.id.activity_merchants_join, "field 'activity_merchants_join'", LinearLayout.class);
    // The handler name setrela_terminal_number differs from the id rela_terminal_number; the two
    // are linked only through this call and the description string.
    view = Utils.findRequiredView(source, R.id.rela_terminal_number, "field 'rela_terminal_number' and method 'setrela_terminal_number'");
    target.rela_terminal_number = Utils.castView(view, R.id.rela_terminal_number, "field 'rela_terminal_number'", RelativeLayout.class);
    view2131427493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setrela_terminal_number(p0);
      }
    });
    // These three terminal views are bound as TextView without listeners; they are distinct ids
    // from terminal_type, terminal_vendor and terminal_sn_num above.
    target.et_terminal_vendor = Utils.findRequiredViewAsType(source, R.id.et_terminal_vendor, "field 'et_terminal_vendor'", TextView.class);
    target.et_terminal_type = Utils.findRequiredViewAsType(source, R.id.et_terminal_type, "field 'et_terminal_type'", TextView.class);
    target.et_terminal_sn_num = Utils.findRequiredViewAsType(source, R.id.et_terminal_sn_num, "field 'et_terminal_sn_num'", TextView.class);
    // Cast to EditText, so castView rejects a plain TextView at this id.
    target.tv_invite_code = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tv_invite_code'", EditText.class);
    // From here on, views are bound to handlers only. The target gets no field for them, so the
    // stored view field is the only reference, and unbind depends on it to detach the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onclick'");
    view2131427451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The clickable bank_zheng view and the image field bank_zheng_img are separate ids, so clicks
    // go to this view, not to the image.
    view = Utils.findRequiredView(source, R.id.bank_zheng, "method 'bank_zheng'");
    view2131427511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bank_zheng(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_fan, "method 'bank_fan'");
    view2131427514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bank_fan(p0);
      }
    });
    // shenfenz_zheng and shenfenz_fan follow the same split: a clickable view with a handler here,
    // and the image fields bound earlier without listeners.
    view = Utils.findRequiredView(source, R.id.shenfenz_zheng, "method 'shenfenz_zheng'");
    view2131427503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenfenz_zheng(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenfenz_fan, "method 'shenfenz_fan'");
    view2131427506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenfenz_fan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingyezhiz, "method 'setyingyezhiz'");
    view2131427517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setyingyezhiz(p0);
      }
    });
    // hand_idCard is the clickable view, and hand_idCard_img, bound earlier, is the image field.
    view = Utils.findRequiredView(source, R.id.hand_idCard, "method 'hand_idCard'");
    view2131427508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hand_idCard(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthMercInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind trips the guard above.
    this.target = null;

    // Nulling each bound field drops the activity's references to its views, so they can be
    // collected even while the activity object itself is still referenced.
    target.top_title = null;
    target.telephone = null;
    target.yanzhengma = null;
    target.et_ver_code = null;
    target.province = null;
    target.province_tag = null;
    target.city = null;
    target.scan_business_license = null;
    target.scan_id = null;
    target.scan_bank_card = null;
    target.scan_bank_card_fan = null;
    target.shenfenz_zheng_img = null;
    target.hand_idCard_img = null;
    target.bank_zheng_img = null;
    target.head_bank_tag = null;
    target.shenfenz_fan_img = null;
    target.bank_fan_img = null;
    target.business_lic_name_tag = null;
    target.comp_type_layout = null;
    target.business_lic_num_tag = null;
    target.detail_addr = null;
    target.business_area_tag = null;
    target.city_tag = null;
    target.valid_term_tag = null;
    target.phone_tag = null;
    target.branch_bank_tag = null;
    target.id_number_tag = null;
    target.bank_number_tag = null;
    target.name_tag = null;
    target.rela_sfz_fan = null;
    target.select_business_area = null;
    target.select_company_type = null;
    target.et_name = null;
    target.et_bank_card_number = null;
    target.et_phone = null;
    target.tv_province = null;
    target.tv_city = null;
    target.bank_select = null;
    target.branch_select = null;
    target.tv_head_bank = null;
    target.tv_branch_bank = null;
    target.et_id_number = null;
    target.et_business_reg_number = null;
    target.et_business_reg_name = null;
    target.et_business_name = null;
    target.submit = null;
    target.rela_type = null;
    target.rela_vendor = null;
    target.terminal_type = null;
    target.terminal_vendor = null;
    target.terminal_sn_num = null;
    target.lin_zd = null;
    target.et_industry_number = null;
    target.text_zd = null;
    target.liquidation_type = null;
    target.rela_liquidation_type = null;
    target.tv_liquidation_type = null;
    target.industry_number = null;
    target.rela_industry_number = null;
    target.valid_kaishi = null;
    target.valid_jieshu = null;
    target.yingyezhiz_img = null;
    target.activity_merchants_join = null;
    target.rela_terminal_number = null;
    target.et_terminal_vendor = null;
    target.et_terminal_type = null;
    target.et_terminal_sn_num = null;
    target.tv_invite_code = null;

    // Each stored view loses its listener and is then dropped. Every listener is an anonymous
    // class that captures the target, so a listener left attached would keep the activity
    // reachable through its views. The seven handler-only views are released here and nowhere
    // else.
    view2131427521.setOnClickListener(null);
    view2131427521 = null;
    view2131427463.setOnClickListener(null);
    view2131427463 = null;
    view2131427466.setOnClickListener(null);
    view2131427466 = null;
    view2131427478.setOnClickListener(null);
    view2131427478 = null;
    view2131427476.setOnClickListener(null);
    view2131427476 = null;
    view2131427469.setOnClickListener(null);
    view2131427469 = null;
    view2131427472.setOnClickListener(null);
    view2131427472 = null;
    view2131427523.setOnClickListener(null);
    view2131427523 = null;
    view2131427484.setOnClickListener(null);
    view2131427484 = null;
    view2131427480.setOnClickListener(null);
    view2131427480 = null;
    view2131427457.setOnClickListener(null);
    view2131427457 = null;
    view2131427458.setOnClickListener(null);
    view2131427458 = null;
    view2131427493.setOnClickListener(null);
    view2131427493 = null;
    view2131427451.setOnClickListener(null);
    view2131427451 = null;
    view2131427511.setOnClickListener(null);
    view2131427511 = null;
    view2131427514.setOnClickListener(null);
    view2131427514 = null;
    view2131427503.setOnClickListener(null);
    view2131427503 = null;
    view2131427506.setOnClickListener(null);
    view2131427506 = null;
    view2131427517.setOnClickListener(null);
    view2131427517 = null;
    view2131427508.setOnClickListener(null);
    view2131427508 = null;
  }
}
