/*
 * Covers setting a password after fast login. The login screen is driven until it starts
 * SetPwdActivity, which is then followed, and a matching pair of passwords is saved locally and in
 * the backend before MainActivity opens. The second test checks the local rules that refuse a
 * submit, and that none of them reaches the backend.
 */
package com.drabebex.applications.activity;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.MainActivity;
import com.drabebex.applications.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SetPwdActivityTest extends AppTest {
    @Test
    public void afterFastLoginSetsPasswordAndOpensMain() {
        LoginNewActivity login = launch(LoginNewActivity.class);
        type(login, R.id.fast_phone, "13800000002");
        click(login, R.id.get_verify_code);
        await(() -> !login.findViewById(R.id.get_verify_code).isEnabled());
        type(login, R.id.ver_code, backend.captcha("13800000002"));
        click(login, R.id.login);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The page is the one the login screen started, not a fresh launch.
        SetPwdActivity a = (SetPwdActivity) follow(login);
        type(a, R.id.pwd_text, "654321");
        type(a, R.id.pwd2_text, "654320");
        click(a, R.id.submit);
        assertEquals("两次输入密码不一致", toast());
        type(a, R.id.pwd2_text, "654321");
        click(a, R.id.submit);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("654321", BaseApplication.get("user_password", ""));
        // The fast-login user is the second entry in the backend's users.
        assertEquals("654321", backend.state().getAsJsonArray("users").get(1).getAsJsonObject().get("password").getAsString());
    }

    @Test
    public void passwordRulesStopBeforeAnyRequest() {
        SetPwdActivity a = launch(SetPwdActivity.class);
        click(a, R.id.submit);
        assertEquals("请输入密码", toast());
        type(a, R.id.pwd_text, "123456");
        type(a, R.id.pwd2_text, "123456");
        click(a, R.id.submit);
        // A password equal to 123456 is refused even when both fields match.
        assertEquals("密码不能为123456", toast());
        type(a, R.id.pwd_text, "654321");
        type(a, R.id.pwd2_text, "");
        click(a, R.id.submit);
        assertEquals("请确认密码", toast());
        // Every refusal here is local: the backend received no request at all.
        assertTrue(backend.received().isEmpty());
    }
}
