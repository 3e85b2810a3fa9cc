/*
 * Logs the seeded first user in through the login screen, then checks the home screen. It checks
 * the masked phone, VIP level and icon, and the notice, then the menu grid, which is cut to five
 * items plus "more" and can be expanded and collapsed. It also checks the more-menu panel
 * animation, web links, the banner's auto-scroll and link, the customer-service dialog reused
 * after one request, and the scan button. Other tests move a menu entry onto the scan button, and
 * show that a home screen without login loads nothing while a stopped backend makes the service
 * tap toast a network error.
 */
package com.drabebex.applications.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.R;
import com.drabebex.applications.view.CustomDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends AppTest {
    @Test
    public void loggedInHomeShowsMenuMoreBannerVipServiceAndScan() {
        HomeActivity home = loggedInHome();
        GridView grid = home.findViewById(R.id.gridView);
        // The phone is masked, keeping the first three and last four digits.
        assertEquals("138****0001", text(home, R.id.phone));
        assertEquals("黄金会员", text(home, R.id.vip));
        assertEquals(R.drawable.vip_hj, shadowOf(((ImageView) home.findViewById(R.id.ic_vip)).getDrawable()).getCreatedFromResId());
        assertTrue(text(home, R.id.news_title).startsWith("公告："));
        assertEquals("[收款码, 信用卡申请, 贷款超市, 帮助中心, 我的团队, 更多]", names(grid).toString());
        // Position 5 is "more": it expands the grid to every item plus a collapse entry at
        // position 7, and that entry brings the count back to six.
        grid.performItemClick(null, 5, 5);
        assertEquals("[收款码, 信用卡申请, 贷款超市, 帮助中心, 我的团队, ETC办理, 积分兑换, 收起]", names(grid).toString());
        grid.performItemClick(null, 7, 7);
        assertEquals(6, grid.getAdapter().getCount());
        View more = home.findViewById(R.id.more_menu_layout);
        // Each tap toggles the more-menu panel; 300 ms of clock time lets its animation end, and
        // after expanding the panel has a positive height.
        click(home, R.id.primary_5_layout);
        advance(300);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertTrue(more.getLayoutParams().height > 0);
        click(home, R.id.primary_5_layout);
        advance(300);
        assertEquals(View.GONE, more.getVisibility());

        // Item 2 only toasts "coming soon", while items 3 and 1 start web pages with their URLs.
        grid.performItemClick(null, 2, 2);
        assertEquals("敬请期待", toast());
        grid.performItemClick(null, 3, 3);
        assertEquals("http://app.merchant-portal.example/Drpay/help/index.html", next(home).getStringExtra("url"));
        grid.performItemClick(null, 1, 1);
        assertTrue(next(home).getStringExtra("url").endsWith("CardList?openId=&loginName=13800000001"));

        // The banner pager is the first child of the ad view.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.ad_view)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // After four seconds the banner has auto-scrolled from page 0 to page 1.
        advance(4000);
        assertEquals(1, banner.getCurrentItem());
        banner.getChildAt(1).performClick();
        Intent ad = next(home);
        assertEquals("http://app.merchant-portal.example/Drpay/appdownload/share?loginName=13800000001", ad.getStringExtra("url"));
        // Reading with a default of true proves the head extra was explicitly set to false.
        assertFalse(ad.getBooleanExtra("head", true));

        click(home, R.id.to_vip);
        Intent vip = next(home);
        assertEquals(WebPageActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("vip", vip.getStringExtra("vip"));
        assertTrue(vip.getStringExtra("url").endsWith("upgradeVIPDetails?openId=&loginName=13800000001"));

        click(home, R.id.service);
        await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertEquals("400-000-0000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_mobile)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // The second tap shows the dialog again without a second B0038 request, so the number from
        // the first answer is reused.
        click(home, R.id.service);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, backend.received().stream().filter(r -> r.get("code").getAsString().equals("B0038")).count());

        click(home, R.id.iv_scan);
        assertEquals("敬请期待", toast());
    }

    @Test
    public void menuEntry1015BecomesTheScanButton() {
        // Moves the first module2 entry into module1 before logging in; the grid stays the same
        // six entries, and the moved entry is bound to the scan button instead.
        JsonObject etc = backend.state().getAsJsonObject("menu").getAsJsonArray("module2").remove(0).getAsJsonObject();
        backend.state().getAsJsonObject("menu").getAsJsonArray("module1").add(etc);
        HomeActivity home = loggedInHome();
        assertEquals("[收款码, 信用卡申请, 贷款超市, 帮助中心, 我的团队, 更多]", names(home.findViewById(R.id.gridView)).toString());
        click(home, R.id.iv_scan);
        Intent scan = next(home);
        assertEquals("ETC办理", scan.getStringExtra("title"));
        assertTrue(scan.getStringExtra("url").endsWith("ETC.jsp?openId=&loginName=13800000001"));
    }

    @Test
    public void menuWithoutLoginIsSilentAndANetworkFailureIsToasted() {
        // Without a login the grid stays empty and no toast is shown.
        HomeActivity home = launch(HomeActivity.class);
        settle();
        assertEquals(0, ((GridView) home.findViewById(R.id.gridView)).getCount());
        assertEquals(null, toast());
        // With the backend stopped, the service tap fails, toasts a network error and leaves no
        // dialog showing.
        backend.stop();
        click(home, R.id.service);
        await(() -> toast() != null);
        assertEquals("请求错误, 请检查您的网络或稍后再试", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Uses the password login with the seeded first user, then waits for the grid's adapter, since
     * the menu arrives after a backend answer.
     */
    private HomeActivity loggedInHome() {
        LoginNewActivity login = launch(LoginNewActivity.class);
        click(login, R.id.general_login);
        type(login, R.id.general_phone, "13800000001");
        type(login, R.id.general_password, "123456");
        click(login, R.id.login);
        await(login::isFinishing);
        HomeActivity home = launch(HomeActivity.class);
        await(() -> ((GridView) home.findViewById(R.id.gridView)).getAdapter() != null);
        return home;
    }

    private static List<String> names(GridView grid) {
        ListAdapter adapter = grid.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Item views are built straight from the adapter, so names can be read without the
            // grid laying them out.
            View item = adapter.getView(i, null, grid);
            names.add(((TextView) item.findViewById(R.id.item_menu_name)).getText().toString());
        }
        return names;
    }
}
