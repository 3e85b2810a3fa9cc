/*
 * Serves as a menu screen where each tap target opens either a web page through the base class's
 * startWebActivity or the password update activity. Several page addresses end with the user's
 * phone or own invite code. These are read through BaseApplication.get and appended as query
 * values when the tap happens, so a change to the stored value shows on the next tap. init only
 * marks the headline view selected, and the screen makes no request.
 */
package com.drabebex.applications.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.R;

import org.json.JSONObject;

public class AuditPageActivity extends BaseActivity {
    @BindView(R.id.news_title)
    TextView news_title;

    @OnClick(R.id.share)
    public void headShare() {
        startWebActivity(context, false, "下载", "http://app.company.example:8001/hl_apps/appdownload/down.action", null);
    }

    @OnClick(R.id.etc_layout)
    public void etcClick() {
        startWebActivity(context, false, "ETC", "http://app.company.example/Drpay/jsp/valueAdd/ETC.jsp?openId=" + "&loginName="
                + BaseApplication.get("user_phone", ""), null);
    }

    @OnClick(R.id.lottery_layout)
    public void lottClick() {
        // The only handler that opens a native screen, UpdatePwdActivity, rather than a web page.
        startActivity(new Intent(this, UpdatePwdActivity.class));
    }

    @OnClick(R.id.toutiao_layout)
    public void toutiaoClick() {
        startWebActivity(context, true, "联系客服", "http://app.company.example/Drpay/valueAdded/ServicePhone?openId=" +
                "&loginName=" + BaseApplication.get("user_phone", ""), null);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_audit_page;
    }

    @OnClick(R.id.qr_layout)
    public void qrClick() {
        startWebActivity(context, true, "直接注册", "http://app.company.example/Drpay/dragentinfo/InsteadRegisterMerc?openId=" + "&inviteCode=" + BaseApplication.get("invitecodeself", ""), null);
    }


    /**
     * 升级VIP
     */
    @OnClick(R.id.to_vip)
    public void toVip() {
        // Unlike every other call here, passes "vip" as the last argument where the others pass
        // null.
        startWebActivity(context, false, "升级为VIP", "http://app.company.example/Drpay/request/upgradeVIPDetails?openId=" +
                "&loginName=" + BaseApplication.get("user_phone", "") , "vip");
    }

    /**
     * 官网
     */
    @OnClick(R.id.guanwang_layout)
    public void guanwang() {
        startWebActivity(context, true, "公司官网",
                "http://www.company.example/", null);
    }

    /**
     * 查询
     */
    @OnClick(R.id.chuxing_layout)
    public void chuxing() {
        startWebActivity(context, true, "公司查询",
                "http://m.tianyancha.com", null);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A TextView scrolls a marquee only while selected, so this is needed for the headline to
        // move if the layout sets marquee ellipsizing.
        news_title.setSelected(true);
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void processingResponseResult(int i, JSONObject jsonObject, String... strings) {

    }

    @Override
    public void requestAPI(int i, String... strings) {

    }
}
