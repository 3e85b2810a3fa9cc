/*
 * Tests the third tab of the main screen with a stored phone number and a verification state. The
 * tab must show the account's invite data, balance, member level and icons. Each of its items must
 * start the same intent, extras included, as the same item in MyActivity. The authentication item
 * is started for a result; a returned result with the stored state "2" disables the item and shows
 * the status text. Switching away and back reloads the balance, and the item stays disabled.
 */
package com.drabebex.applications.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.MainForFragmentActivity;
import com.drabebex.applications.R;
import com.drabebex.applications.activity.AuthMercInfoActivity;
import com.drabebex.applications.activity.MyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFragmentTest extends AppTest {
    @Test
    public void thirdTabShowsAccountOpensTheSamePagesAsMyActivityAndTakesTheCertificationResult() {
        BaseApplication.set("user_phone", "13800000002");
        BaseApplication.set("verifyState", "1");
        MainForFragmentActivity main = launch(MainForFragmentActivity.class);
        await(() -> next(main) != null); // the first tab opens the red envelope
        RadioGroup tabs = main.findViewById(R.id.radiogroup);
        tabs.check(R.id.radio_my);
        await(() -> text(main, R.id.invite_man).equals("张记小馆"));
        assertEquals("100002", text(main, R.id.invite_code));
        assertEquals("0.00", text(main, R.id.amount));
        assertEquals("普通会员", text(main, R.id.vip_level));
        assertEquals(R.drawable.unvip, shadowOf(((ImageView) main.findViewById(R.id.vip_status_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_launcher, shadowOf(((ImageView) main.findViewById(R.id.avatar)).getDrawable()).getCreatedFromResId());

        MyActivity twin = launch(MyActivity.class);
        await(() -> text(twin, R.id.invite_code).equals("100002"));
        int[] items = {R.id.my_info, R.id.my_wealth, R.id.my_team_layout, R.id.coll_record, R.id.shou_kuan_ji_lu_layout, R.id.yjtx,
                R.id.yjmx, R.id.txmx, R.id.credit_card_list_layout, R.id.ban_ka_ji_lu_layout, R.id.shen_ka_jin_du_layout,
                R.id.vip_status_layout, R.id.update_pwd};
        // Uses & rather than &&, so both screens are clicked and drained on every poll and neither
        // is left holding an unread intent. The wait ends once both have loaded the minimum
        // withdrawal amount.
        await(() -> drawn(main) & drawn(twin));
        for (int id : items) {
            click(main, id);
            click(twin, id);
            Intent mine = next(main), theirs = next(twin);
            // filterEquals ignores extras, so the extras are compared separately through their
            // string form.
            assertTrue(mine.filterEquals(theirs));
            assertEquals(String.valueOf(theirs.getExtras()), String.valueOf(mine.getExtras()));
        }

        View auth = main.findViewById(R.id.authentication_layout);
        click(main, R.id.authentication_layout);
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AuthMercInfoActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // A fragment's request code reaches the activity with the fragment's index in the upper 16
        // bits, so the mask recovers the code the fragment used.
        assertEquals(265, forResult.requestCode & 0xffff);
        // Set before the result is delivered, so the result handler reads the new state.
        BaseApplication.set("verifyState", "2");
        shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        assertFalse(auth.isEnabled());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_verify_status).getVisibility());

        // User index 1 is the account logged in by this test's stored phone; its new balance shows
        // only if the tab asks the backend again.
        backend.state().getAsJsonArray("users").get(1).getAsJsonObject().addProperty("balance", "9.00");
        tabs.check(R.id.radio_home);
        tabs.check(R.id.radio_my);
        await(() -> text(main, R.id.amount).equals("9.00")); // showing the tab asked A0005 again
        // Reloading the tab does not enable the authentication item again.
        assertFalse(auth.isEnabled());
    }

    /**
     * Clicks the withdraw item and consumes the intent it started. Returns true once its url
     * carries the minimum amount, which shows that the screen has loaded its data.
     */
    private static boolean drawn(Activity a) {
        click(a, R.id.yjtx);
        return next(a).getStringExtra("url").endsWith("&minDrawMoney=10.00");
    }
}
