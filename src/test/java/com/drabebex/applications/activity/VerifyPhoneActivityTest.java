/*
 * Binds a new QQ openid to a phone. The page is launched with login type and openid extras, checks
 * the phone once it has eleven digits, then binds with a verification code and opens
 * MainForFragmentActivity. Afterwards the phone, openid and login type are stored locally and in
 * the backend, and the openid appears in no request URL or log line. The second test pins down
 * StringTools.isMobile.
 */
package com.drabebex.applications.activity;

import android.content.Intent;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.MainForFragmentActivity;
import com.drabebex.applications.R;
import com.drabebex.applications.utils.StringTools;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VerifyPhoneActivityTest extends AppTest {
    @Test
    public void checksElevenDigitPhoneThenBindsAndOpensMain() {
        Intent in = new Intent().putExtra("loginType", "QQ").putExtra("openid", "QQNEW0001");
        VerifyPhoneActivity a = launch(VerifyPhoneActivity.class, in);
        // A ten-digit number is typed first; the single B0092 request counted later shows that
        // only the full number was checked.
        type(a, R.id.phone, "1380000000");
        type(a, R.id.phone, "13800000002");
        settle(); // B0092 is answered

        click(a, R.id.bindPhone);
        assertEquals("请输入验证码", toast());
        click(a, R.id.yanzhengma);
        await(() -> !a.findViewById(R.id.yanzhengma).isEnabled());
        type(a, R.id.verification_text, backend.captcha("13800000002"));
        click(a, R.id.bindPhone);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainForFragmentActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("13800000002", BaseApplication.get("user_phone", ""));
        assertEquals("QQNEW0001", BaseApplication.get("openId", ""));
        assertEquals("QQ", BaseApplication.get("loginType", ""));
        assertTrue(backend.state().toString().contains("QQNEW0001"));
        assertEquals(1, backend.received().stream().filter(r -> r.get("code").getAsString().equals("B0092")).count());
        assertTrue(backend.received().stream().allMatch(r -> r.get("method").getAsString().equals("POST"))); // not in the URL
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("QQNEW0001"))); // nor in the log
    }

    @Test
    public void mobileNumberRule() {
        // Accepted numbers have eleven digits and start with 1. Each rejected case breaks one
        // rule: too short, too long, a second digit of 2, a first digit of 2, a letter, or empty.
        for (String ok : new String[]{"13800000001", "19912345678"}) assertTrue(ok, StringTools.isMobile(ok));
        for (String bad : new String[]{"1380000000", "138000000011", "12800000001", "23800000001", "1380000000a", ""}) {
            assertFalse(bad, StringTools.isMobile(bad));
        }
    }
}
