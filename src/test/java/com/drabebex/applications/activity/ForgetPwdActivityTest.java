/*
 * Covers password reset. A captcha is requested and counts down, then the checked captcha leads to
 * the new-password screen, whose result with phone and password is passed back to the reset
 * screen, which finishes and forwards the password while the backend stores it. A second test
 * shows a wrong captcha refused with the backend's message and nothing started.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.content.Intent;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForgetPwdActivityTest extends AppTest {
    @Test
    public void captchaThenNewPasswordTwiceResetsAndHandsPhoneAndPwdBack() {
        ForgetPwdActivity a = launch(ForgetPwdActivity.class);
        type(a, R.id.phone_text, "13800000003");
        click(a, R.id.yanzhengma);
        // The captcha request goes over the network, so the toast is awaited.
        await(() -> "验证码已发送".equals(toast()));
        // The label counts down in seconds; by the time the toast has been seen it reads five
        // followed by one digit, between 50 and 59.
        assertTrue(text(a, R.id.yanzhengma).matches("5\\d秒"));
        assertFalse(a.findViewById(R.id.yanzhengma).isClickable());
        // After the full 60 seconds the label returns to "retry" and the button is clickable
        // again.
        advance(60000);
        assertEquals("重新获取", text(a, R.id.yanzhengma));
        assertTrue(a.findViewById(R.id.yanzhengma).isClickable());
        click(a, R.id.input_information_button);
        // An empty captcha is caught before anything is sent.
        assertEquals("请输入验证码", toast());
        type(a, R.id.captcha, backend.captcha("13800000003"));
        click(a, R.id.input_information_button);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent toUpdate = next(a);
        // The update screen is launched with the very intent the reset screen started, so it
        // receives that intent's extras.
        ForgetUpdatePwdActivity u = launch(ForgetUpdatePwdActivity.class, toUpdate);
        type(u, R.id.new_pwd_text, "654321");
        type(u, R.id.pwd2_text, "654320");
        click(u, R.id.input_information_button);
        // Mismatched passwords are refused on the screen.
        assertEquals("两次输入密码不一致", toast());
        type(u, R.id.pwd2_text, "654321");
        click(u, R.id.input_information_button);
        await(u::isFinishing);
        Intent result = shadowOf(u).getResultIntent();
        assertEquals("13800000003", result.getStringExtra("phone"));
        assertEquals("654321", result.getStringExtra("pwd"));
        // Delivering the result against the original intent makes the reset screen finish and
        // carry the password in its own result.
        shadowOf(a).receiveResult(toUpdate, Activity.RESULT_OK, result);
        assertTrue(a.isFinishing());
        assertEquals("654321", shadowOf(a).getResultIntent().getStringExtra("pwd"));
        // Users index 2 is the record for this phone, and its stored password has changed.
        assertEquals("654321", backend.state().getAsJsonArray("users").get(2).getAsJsonObject().get("password").getAsString());
    }

    @Test
    public void wrongCaptchaIsRefusedWithBackendMessage() {
        ForgetPwdActivity a = launch(ForgetPwdActivity.class);
        type(a, R.id.phone_text, "13800000003");
        type(a, R.id.captcha, "000000");
        click(a, R.id.input_information_button);
        await(() -> "验证码错误".equals(toast()));
        assertNull(next(a));
    }
}
