/*
 * Checks the account page of a logged-in user. Once the account answer arrives it shows the invite
 * code, balances and VIP level. Each menu entry opens WebPageActivity with the phone as loginName
 * and the row's text as title. Certification stays enabled until a RESULT_OK comes back from
 * AuthMercInfoActivity with verifyState changed to 2. The phone and verifyState are set in
 * BaseApplication before launch so the page finds them.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyActivityTest extends AppTest {
    @Test
    public void showsAccountOpensItsPagesAndCertificationUntilVerified() {
        BaseApplication.set("user_phone", "13800000001");
        BaseApplication.set("verifyState", "1");
        MyActivity my = launch(MyActivity.class);
        // The invite code appearing shows the account answer has arrived, so the fields after it
        // can be asserted directly.
        await(() -> text(my, R.id.invite_code).equals("100001"));
        assertEquals("", text(my, R.id.invite_man));
        assertEquals("1288.50", text(my, R.id.amount));
        assertEquals("3560.00", text(my, R.id.sum));
        assertEquals("黄金会员", text(my, R.id.vip_level));
        assertEquals(R.drawable.vip, shadowOf(((ImageView) my.findViewById(R.id.vip_status_icon)).getDrawable()).getCreatedFromResId());
        // The click is retried until the opened url ends with loginName, balance and minDrawMoney,
        // since a click made before those values load would give a shorter url.
        await(() -> { click(my, R.id.yjtx); return next(my).getStringExtra("url").endsWith("loginName=13800000001&balance=1288.50&minDrawMoney=10.00"); });

        int[] items = {R.id.my_info, R.id.my_wealth, R.id.my_team_layout, R.id.coll_record, R.id.shou_kuan_ji_lu_layout,
                R.id.yjmx, R.id.txmx, R.id.credit_card_list_layout, R.id.ban_ka_ji_lu_layout, R.id.shen_ka_jin_du_layout};
        for (int id : items) {
            click(my, id);
            Intent web = next(my);
            assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("url").endsWith("loginName=13800000001"));
            assertTrue(web.getBooleanExtra("head", false));
            // The title is the row's own text with any 快捷 removed, so a row labelled with that
            // word still yields a plain title.
            assertEquals(text(my, id).replace("快捷", ""), web.getStringExtra("title"));
        }
        click(my, R.id.vip_status_layout);
        // The VIP page is opened with the head extra present and set to false, unlike the entries
        // above.
        assertFalse(next(my).getBooleanExtra("head", true));
        click(my, R.id.yjjsal);
        assertEquals("敬请期待！", toast());
        click(my, R.id.update_pwd);
        assertEquals(UpdatePwdActivity.class.getName(), next(my).getComponent().getClassName());

        View auth = my.findViewById(R.id.authentication_layout);
        assertTrue(auth.isEnabled());
        click(my, R.id.authentication_layout);
        ShadowActivity.IntentForResult forResult = shadowOf(my).getNextStartedActivityForResult();
        assertEquals(AuthMercInfoActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // Certification is started for a result with request code 265, and that result decides
        // whether the row stays enabled.
        assertEquals(265, forResult.requestCode);
        shadowOf(my).receiveResult(forResult.intent, Activity.RESULT_CANCELED, null);
        assertTrue(auth.isEnabled());
        // The cancelled result above left the row enabled; only the RESULT_OK after verifyState
        // becomes 2 disables it and shows the verified status.
        BaseApplication.set("verifyState", "2");
        shadowOf(my).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        assertFalse(auth.isEnabled());
        assertEquals(View.VISIBLE, my.findViewById(R.id.tv_verify_status).getVisibility());
    }
}
