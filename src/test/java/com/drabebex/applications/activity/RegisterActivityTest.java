/*
 * Walks the registration form. A ten-digit phone is refused, and an eleven-digit one gets a code
 * and disables the button. An invite code is cut to six characters and looks up the inviter, whose
 * number can then be dialled. Registering finishes with the new phone and password handed back as
 * the result, and the new user is checked in the backend's state with the inviter as parent.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.content.Intent;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTest {
    @Test
    public void inviteCodeFindsInviterToDialAndRegisterHandsNameAndPwdBack() {
        RegisterActivity a = launch(RegisterActivity.class);
        type(a, R.id.phone_text, "1390000000");
        click(a, R.id.yanzhengma);
        assertEquals("请输入正确的手机号", toast());
        type(a, R.id.phone_text, "13900000009");
        click(a, R.id.yanzhengma);
        await(() -> !a.findViewById(R.id.yanzhengma).isEnabled());
        assertEquals("验证码已发送", toast());

        click(a, R.id.ic_take_phone);
        assertEquals("请输入邀请码", toast());
        // Seven digits typed leave six in the field, so input stops at six characters.
        type(a, R.id.invite_code, "1000012");
        assertEquals("100001", text(a, R.id.invite_code));
        await(() -> text(a, R.id.invite_man).equals("13800000001"));
        click(a, R.id.ic_take_phone);
        // With an inviter loaded, the phone icon starts a dial intent for the inviter's number
        // instead of a toast.
        Intent dial = next(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        type(a, R.id.pwd_text, "abc123");
        type(a, R.id.verification_text, backend.captcha("13900000009"));
        click(a, R.id.regisger);
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("13900000009", shadowOf(a).getResultIntent().getStringExtra("name"));
        assertEquals("abc123", shadowOf(a).getResultIntent().getStringExtra("pwd"));
        // The new user is the fourth entry in the backend's users.
        JsonObject u = backend.state().getAsJsonArray("users").get(3).getAsJsonObject();
        assertEquals("13900000009", u.get("phone").getAsString());
        assertEquals("100001", u.get("parent").getAsString());
        assertTrue(backend.received().stream().allMatch(r -> r.get("method").getAsString().equals("POST"))); // not in the URL
    }
}
