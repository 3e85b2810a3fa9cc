/*
 * Drives the audit page with a stored phone and invite code: each listed tile must open the web
 * page screen with the expected title-bar visibility, title and loaded URL. It also checks that a
 * web page opened with only a url extra hides its title bar, that the about screen shows the
 * stored values, and that the "my" screen sends the user to a recertify screen showing the
 * backend's rejection reason, whose button moves on to QR-code collection.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AuditPageActivityTest extends AppTest {
    @Test
    public void itemsOpenTheirPagesWebPageShowsHeadOnlyWhenAskedAboutAndRecertifyShowTheirData() {
        // These stored values are what the expected URLs carry as loginName and inviteCode, and
        // what the about screen shows.
        BaseApplication.set("user_phone", "13800000003");
        BaseApplication.set("invitecodeself", "100003");
        AuditPageActivity audit = launch(AuditPageActivity.class);
        click(audit, R.id.lottery_layout);
        assertEquals(UpdatePwdActivity.class.getName(), next(audit).getComponent().getClassName());
        // Each row holds a view id, whether the title bar should be visible, the expected title
        // and the URL the WebView must have loaded last.
        Object[][] items = {{R.id.share, false, "下载", "http://app.company.example:8001/hl_apps/appdownload/down.action"},
                {R.id.etc_layout, false, "ETC", "http://app.company.example/Drpay/jsp/valueAdd/ETC.jsp?openId=&loginName=13800000003"},
                {R.id.toutiao_layout, true, "联系客服", "http://app.company.example/Drpay/valueAdded/ServicePhone?openId=&loginName=13800000003"},
                {R.id.qr_layout, true, "直接注册", "http://app.company.example/Drpay/dragentinfo/InsteadRegisterMerc?openId=&inviteCode=100003"},
                {R.id.to_vip, false, "升级为VIP", "http://app.company.example/Drpay/request/upgradeVIPDetails?openId=&loginName=13800000003"},
                {R.id.guanwang_layout, true, "公司官网", "http://www.company.example/"},
                {R.id.chuxing_layout, true, "公司查询", "http://m.tianyancha.com"}};
        for (Object[] item : items) {
            click(audit, (Integer) item[0]);
            // follow launches the activity the click started, so each tile is checked on its own
            // fresh web page screen.
            Activity web = follow(audit);
            assertEquals(WebPageActivity.class, web.getClass());
            assertEquals(item[1], web.findViewById(R.id.title_layout).getVisibility() == View.VISIBLE);
            assertEquals(item[2], text(web, R.id.top_title));
            assertEquals(item[3], shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        }
        // With no extra besides the url, the title bar stays GONE, as in the rows marked false.
        Activity plain = launch(WebPageActivity.class, new Intent().putExtra("url", "http://www.company.example/"));
        assertEquals(View.GONE, plain.findViewById(R.id.title_layout).getVisibility());

        AboutActivity about = launch(AboutActivity.class);
        assertEquals("13800000003", text(about, R.id.phone));
        assertEquals("100003", text(about, R.id.invite_code));

        MyActivity my = launch(MyActivity.class);
        // The my screen starts its next screen only after the backend answers, so the test waits
        // for a started intent before following it.
        await(() -> shadowOf(my).peekNextStartedActivity() != null);
        Activity recertify = follow(my);
        assertEquals("身份证照片不清晰，请重新上传", text(recertify, R.id.recertify_reason));
        click(recertify, R.id.recertify_button);
        assertEquals(QrCodeCollectionActivity.class.getName(), next(recertify).getComponent().getClassName());
        // The recertify screen finishes itself as it hands over to the collection screen.
        assertTrue(recertify.isFinishing());
    }
}
