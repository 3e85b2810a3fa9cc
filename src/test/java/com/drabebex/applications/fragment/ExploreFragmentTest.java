/*
 * Tests the explore tab of the main screen using a stored phone number and invite code. Opening
 * the tab starts activities, which are sorted by target: two recertify screens and one other. The
 * second recertify intent carries the rejection reason. The share item must build a chooser around
 * a text intent, and each content item must open WebPageActivity with a url built on SITE. page
 * clicks one item and reduces the intent it opened to "url title".
 */
package com.drabebex.applications.fragment;

import android.app.Activity;
import android.content.Intent;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.MainForFragmentActivity;
import com.drabebex.applications.R;
import com.drabebex.applications.activity.RecertifyInfoActivity;
import com.drabebex.applications.activity.WebPageActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ExploreFragmentTest extends AppTest {
    /**
     * Common prefix of the page urls that the expected strings are built on.
     */
    private static final String SITE = "http://app.merchant-service.example/Drpay/";

    @Test
    public void shareAndPagesUseStoredPhoneAndInviteCodeRejectedMerchantRecertifies() {
        BaseApplication.set("user_phone", "13800000003");
        BaseApplication.set("invitecodeself", "100003");
        Activity main = launch(MainForFragmentActivity.class);
        click(main, R.id.radio_explore);
        List<Intent> recertify = new ArrayList<>(), envelope = new ArrayList<>();
        // Polls until exactly two recertify intents and one other intent have been collected,
        // taking every intent that has been started so far on each pass.
        await(() -> {
            for (Intent i; (i = next(main)) != null; ) {
                (i.getComponent().getClassName().equals(RecertifyInfoActivity.class.getName()) ? recertify : envelope).add(i);
            }
            return recertify.size() == 2 && envelope.size() == 1;
        });
        assertEquals("身份证照片不清晰，请重新上传", recertify.get(1).getStringExtra("reason"));

        click(main, R.id.fenxiang_layout);
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and the subject and text
        // are read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("麻烦我来，方便给你！聚合金融+聚合支付，共享、共赢，赚钱“0”门槛...... http://a.app.qq.com/o/simple.jsp?pkgname=com.drabebex.applications",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // The openId parameter is expected to be empty, since this test stores none. The poster,
        // download and envelope pages add the phone number as loginName, while the register page
        // adds the invite code instead.
        assertEquals(SITE + "shopkeeperfamily/life?openId=&loginName=13800000003 poster", page(main, R.id.poster_layout));
        // This item has an empty title, so page returns its vip extra instead.
        assertEquals("https://v.qq.com/x/page/y0659ggk11s.html H5_VIDEO", page(main, R.id.shipin));
        assertEquals(SITE + "materialinfo/materialdown?openId=&loginName=13800000003 物料下载", page(main, R.id.xuanchuan));
        assertEquals(SITE + "dragentinfo/InsteadRegisterMerc?openId=&inviteCode=100003 直接注册", page(main, R.id.invite_reg));
        assertEquals(SITE + "redenvelope/receivelist?openId=&loginName=13800000003 红包列表", page(main, R.id.red_envelope_layout));
    }

    /** Clicks the item and returns the url of the WebPageActivity it opened with its title (or its "vip" mark when it has none). */
    private static String page(Activity main, int id) {
        click(main, id);
        Intent i = next(main);
        assertEquals(WebPageActivity.class.getName(), i.getComponent().getClassName());
        String title = i.getStringExtra("title");
        // The url and the label are joined with one space, and an empty title falls back to the
        // vip extra.
        return i.getStringExtra("url") + " " + (title.isEmpty() ? i.getStringExtra("vip") : title);
    }
}
