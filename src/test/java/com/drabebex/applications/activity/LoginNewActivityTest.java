/*
 * Drives the login screen through two routes against the backend that AppTest provides. The first
 * is a fast login with phone and verification code, which opens SetPwdActivity and stores the
 * phone and invite code. The second is a general login whose phone and password arrive as
 * RegisterActivity's result, and which opens MainActivity. Each step waits on the looper or the
 * backend before asserting, so the order of clicks, typing and awaits matters.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.MainActivity;
import com.drabebex.applications.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginNewActivityTest extends AppTest {
    @Test
    public void fastLoginGoesToSetPwdAndGeneralLoginToMain() {
        LoginNewActivity a = launch(LoginNewActivity.class);
        settle(); // its version check is answered
        click(a, R.id.general_login);
        assertEquals(View.GONE, a.findViewById(R.id.fast_login_input_area).getVisibility());
        click(a, R.id.fast_login);
        assertEquals(View.VISIBLE, a.findViewById(R.id.fast_login_input_area).getVisibility());
        type(a, R.id.fast_phone, "13800000002");
        click(a, R.id.login);
        // A phone with an empty code field is refused with this toast.
        assertEquals("请输入验证码", toast());
        click(a, R.id.get_verify_code);
        await(() -> !a.findViewById(R.id.get_verify_code).isEnabled());
        // Moving the clock a full 60000 ms lets the code button's countdown run out, so the button
        // is enabled again.
        advance(60000);
        assertTrue(a.findViewById(R.id.get_verify_code).isEnabled());
        // The code is read back from the backend for this phone, so no real message is needed.
        type(a, R.id.ver_code, backend.captcha("13800000002"));
        click(a, R.id.login);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(SetPwdActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("13800000002", BaseApplication.get("user_phone", ""));
        assertEquals("100001", BaseApplication.get("invitecode", ""));

        LoginNewActivity b = launch(LoginNewActivity.class);
        click(b, R.id.forget_pwd);
        assertEquals(ForgetPwdActivity.class.getName(), next(b).getComponent().getClassName());
        click(b, R.id.regisger);
        Intent reg = next(b);
        assertEquals(RegisterActivity.class.getName(), reg.getComponent().getClassName());
        // A RESULT_OK from RegisterActivity with name and pwd extras fills the general form and
        // switches to its input area.
        shadowOf(b).receiveResult(reg, Activity.RESULT_OK, new Intent().putExtra("name", "13800000001").putExtra("pwd", "123456"));
        assertEquals(View.VISIBLE, b.findViewById(R.id.general_login_input_area).getVisibility());
        click(b, R.id.login);
        await(() -> shadowOf(b).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(b).getComponent().getClassName());
        assertEquals("13800000001", BaseApplication.get("user_phone", ""));
        assertEquals("123456", BaseApplication.get("user_password", ""));
        // Every request the backend received must have passed its signature check, except those
        // answered with code Q0100.
        assertFalse(backend.received().stream().anyMatch(r -> !r.get("signOk").getAsBoolean() && !r.get("code").getAsString().equals("Q0100")));
    }
}
