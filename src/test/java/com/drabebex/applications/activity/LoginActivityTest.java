/*
 * Checks the login screen. One test covers captcha login with its countdown, its local checks and
 * the login state it stores. The other shows the social buttons going only as far as their client
 * SDKs allow here, and the QQ result path that leads to phone verification. open raises the
 * server's version so the update offer appears, waits for it and declines it; last reads the
 * newest request the backend received.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.MainForFragmentActivity;
import com.drabebex.applications.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {
    private LoginActivity open() {
        // Setting versionId to 2 makes the version check offer an update; declining it keeps the
        // dialog off the screen for the rest of the test.
        backend.state().getAsJsonObject("version").addProperty("versionId", "2");
        LoginActivity a = launch(LoginActivity.class);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null); // its version check is answered: the update offer
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        return a;
    }

    private JsonObject last() {
        // Returns the newest received request and throws if there is none.
        return backend.received().get(backend.received().size() - 1);
    }

    @Test
    public void captchaLoginWithCountdown() {
        LoginActivity a = open();
        click(a, R.id.forget_pwd);
        // Without a phone, the code button refuses locally and sends nothing.
        assertEquals("请输入手机号", toast());
        type(a, R.id.username, "13800000001");
        click(a, R.id.forget_pwd);
        await(() -> "验证码已发送".equals(toast()));
        assertEquals("B0001", last().get("code").getAsString());
        // The backend's signOk flag on the request must be true.
        assertTrue(last().get("signOk").getAsBoolean());
        TextView code = a.findViewById(R.id.forget_pwd);
        assertFalse(code.isEnabled());
        assertEquals("60s", text(a, R.id.forget_pwd));
        advance(1000);
        assertEquals("59s", text(a, R.id.forget_pwd));
        advance(59000);
        assertTrue(code.isEnabled());
        assertEquals("获取验证码", text(a, R.id.forget_pwd));

        click(a, R.id.login);
        // With a phone but no password, login asks for the captcha; with a password but no phone,
        // it asks for the username.
        assertEquals("请输入验证码", toast());
        type(a, R.id.username, "");
        type(a, R.id.password, "1");
        click(a, R.id.login);
        assertEquals("请输入用户名", toast());
        type(a, R.id.username, "13800000001");
        type(a, R.id.password, backend.captcha("13800000001"));
        click(a, R.id.login);
        await(a::isFinishing);
        // Captcha login sends B0094, starts the main screen and stores the phone, login type MS
        // and an openId starting with MS.
        assertEquals("B0094", last().get("code").getAsString());
        assertEquals(MainForFragmentActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("13800000001", BaseApplication.get("user_phone", null));
        assertEquals("MS", BaseApplication.get("loginType", null));
        assertTrue(BaseApplication.get("openId", "").startsWith("MS"));
    }

    @Test
    public void socialButtonsGoAsFarAsTheirSdks() {
        LoginActivity a = open();
        // WeChat only records WX as the login type here.
        click(a, R.id.wx);
        assertEquals("WX", BaseApplication.get("loginType", null));
        click(a, R.id.wb);
        // Weibo and QQ are reported as not installed, and nothing is started.
        assertEquals("检测到手机没有安装微博客户端", toast());
        click(a, R.id.qq);
        assertEquals("未安装QQ客户端", toast());
        assertNull(next(a));

        // Simulates the QQ app's answer through the key_response JSON, passed with request code
        // 11101.
        Intent fromQq = new Intent().putExtra("key_response",
                "{\"openid\":\"QQ0000000000000000000000000000099\",\"access_token\":\"T1\",\"expires_in\":\"7776000\"}");
        shadowOf(a).callOnActivityResult(11101, Activity.RESULT_OK, fromQq);
        assertEquals("QQ0000000000000000000000000000099", BaseApplication.get("openId", null));
        assertEquals("无法获取QQ用户信息", toast());
        // The user-info fetch fails before reaching the backend, so the only request it has
        // received is the one made while opening.
        assertEquals(1, backend.received().size());

        // QQ's user-info server isn't here; the B0091 upload goes on with what the QQ app handed back: unbound → A0199
        a.requestAPI(4);
        // requestAPI(4) gets its answer over the network, so the test waits for the started
        // verification screen.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent verify = next(a);
        assertEquals(VerifyPhoneActivity.class.getName(), verify.getComponent().getClassName());
        // The verification screen receives QQ as the login type and the openid from QQ's answer.
        assertEquals("QQ", verify.getStringExtra("loginType"));
        assertEquals("QQ0000000000000000000000000000099", verify.getStringExtra("openid"));
    }
}
