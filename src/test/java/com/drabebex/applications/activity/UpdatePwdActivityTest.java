/*
 * Logs in through the general form, opens the password change page and checks its mismatch and
 * wrong-old-password refusals before a correct change. A successful change finishes both the main
 * screen and the page and opens LoginActivity, and the new password is stored in the backend for
 * the first user.
 */
package com.drabebex.applications.activity;

import android.app.Activity;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdatePwdActivityTest extends AppTest {
    @Test
    public void changesPasswordOfLoggedInUserThenFinishesAllAndOpensLogin() {
        LoginNewActivity login = launch(LoginNewActivity.class);
        click(login, R.id.general_login);
        type(login, R.id.general_phone, "13800000001");
        type(login, R.id.general_password, "123456");
        click(login, R.id.login);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The main screen is kept so the test can check that only a successful change finishes it.
        Activity main = follow(login);
        UpdatePwdActivity a = launch(UpdatePwdActivity.class);
        type(a, R.id.old_pwd_text, "111111");
        type(a, R.id.new_pwd_text, "654321");
        type(a, R.id.pwd2_text, "654320");
        click(a, R.id.input_information_button);
        assertEquals("两次输入密码不一致", toast());
        type(a, R.id.pwd2_text, "654321");
        click(a, R.id.input_information_button);
        await(() -> "原密码错误".equals(toast()));
        // A wrong old password leaves the main screen open.
        assertFalse(main.isFinishing());
        type(a, R.id.old_pwd_text, "123456");
        click(a, R.id.input_information_button);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(a.isFinishing());
        assertEquals("654321", backend.state().getAsJsonArray("users").get(0).getAsJsonObject().get("password").getAsString());
        assertTrue(backend.received().stream().allMatch(r -> r.get("method").getAsString().equals("POST"))); // not in the URL
    }
}
