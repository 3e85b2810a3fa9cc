/*
 * Tests the home tab after a real login through the verification-code flow. The first test marks
 * the first user for recertification, then checks the masked phone, member level, menu grid,
 * rejection reason, the urls opened by menu items and banner pages, and the service dialog. The
 * second test checks that the "more" item expands the grid with extra items and collapses it
 * again. menu reads the grid's labels through its adapter, tapMenu clicks one position and returns
 * the intent that was started (or null), and started collects intents until every requested target
 * has appeared.
 */
package com.drabebex.applications.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.R;
import com.drabebex.applications.activity.LoginActivity;
import com.drabebex.applications.activity.RecertifyInfoActivity;
import com.drabebex.applications.activity.RedEnvelopeActivity;
import com.drabebex.applications.view.CustomDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTest {
    private static final String PORTAL = "http://app.merchant-portal.example/Drpay/";

    @Test
    public void menuBannersServiceAndRecertify() {
        // These two fields on the first backend user lead to a RecertifyInfoActivity that carries
        // retMessage as its reason.
        backend.state().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("mercSts", "70");
        backend.state().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("retMessage", "照片不清晰");
        Activity main = login("13800000001");
        // The grid fills in asynchronously; it is complete once the last label is the "more" item.
        await(() -> menu(main).endsWith("更多,"));
        assertEquals("138****0001", text(main, R.id.phone));
        assertEquals("黄金会员", text(main, R.id.vip));
        assertEquals(R.drawable.vip_hj, shadowOf(((ImageView) main.findViewById(R.id.ic_vip)).getDrawable()).getCreatedFromResId());
        assertTrue(text(main, R.id.news_title).contains("新用户注册即可领取红包"));
        assertEquals("收款码,信用卡申请,贷款超市,帮助中心,我的团队,更多,", menu(main));
        // started returns the intents in the order the classes are given, so index 0 is the
        // recertify intent even if the red envelope screen opened first.
        assertEquals("照片不清晰", started(main, RecertifyInfoActivity.class, RedEnvelopeActivity.class).get(0).getStringExtra("reason"));

        assertEquals(PORTAL + "creditcard/CardList?openId=&loginName=13800000001", tapMenu(main, 1).getStringExtra("url"));
        assertEquals(PORTAL + "help/index.html", tapMenu(main, 3).getStringExtra("url"));
        // Position 2 starts nothing and only shows a "coming soon" toast.
        assertEquals(null, tapMenu(main, 2));
        assertEquals("敬请期待", toast());

        // The ConvenientBanner stub adds its ViewPager as its first child, so child 0 of the
        // banner is the pager.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.ad_view)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        // Each page view forwards its click to the banner's item listener with the page's
        // position, so the two clicks open different urls.
        pager.getChildAt(0).performClick();
        assertEquals(PORTAL + "notice/latest.html", next(main).getStringExtra("url"));
        pager.getChildAt(1).performClick();
        assertEquals(PORTAL + "appdownload/share?loginName=13800000001", next(main).getStringExtra("url"));

        click(main, R.id.service);
        await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        Dialog service = ShadowDialog.getLatestDialog();
        assertEquals("400-000-0000", ((TextView) service.findViewById(R.id.dialog_custom_mobile)).getText().toString());
        // After the first dialog is dismissed, a second click shows a new, showing dialog.
        service.dismiss();
        click(main, R.id.service);
        assertTrue(ShadowDialog.getLatestDialog() != service && ShadowDialog.getLatestDialog().isShowing());
        // Even so, only one B0038 request reaches the backend, so the second dialog is built
        // without asking again.
        assertEquals(1, backend.received().stream().filter(r -> "B0038".equals(r.get("code").getAsString())).count());
    }

    @Test
    public void moreInsertsModule2BeforeItselfAndCollapsesThemAgain() {
        Activity main = login("13800000002");
        await(() -> menu(main).endsWith("更多,"));
        String collapsed = menu(main), expanded = "收款码,信用卡申请,贷款超市,帮助中心,我的团队,ETC办理,积分兑换,收起,";
        started(main, RedEnvelopeActivity.class);
        // Tapping "more" at position 5 starts nothing; it inserts two items before itself and
        // becomes "collapse", which now sits at position 7.
        assertEquals(null, tapMenu(main, 5));
        assertEquals(expanded, menu(main));
        // Position 5 is now the first inserted item and opens its page.
        assertEquals(PORTAL + "jsp/valueAdd/ETC.jsp?openId=&loginName=13800000002", tapMenu(main, 5).getStringExtra("url"));
        assertEquals(null, tapMenu(main, 7));
        assertEquals(collapsed, menu(main));
        // Expanding again gives the same list as before, not a list with duplicated items.
        tapMenu(main, 5);
        assertEquals(expanded, menu(main));
    }

    /**
     * The verification code is requested through the forget_pwd view, the code the backend issued
     * is typed as the password, and the activity that the finished login started is returned.
     */
    private Activity login(String phone) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.username, phone);
        click(login, R.id.forget_pwd);
        await(() -> "验证码已发送".equals(toast()));
        type(login, R.id.password, backend.captcha(phone));
        click(login, R.id.login);
        await(login::isFinishing);
        return follow(login);
    }

    private static String menu(Activity a) {
        GridView grid = a.findViewById(R.id.gridView);
        StringBuilder s = new StringBuilder();
        // Checks the adapter on every pass, so the result is an empty string until the grid has an
        // adapter; this lets await poll before the data arrives.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            // Each label is followed by a comma, so a full list ends with ",".
            s.append(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.item_menu_name)).getText()).append(',');
        }
        return s.toString();
    }

    private static Intent tapMenu(Activity a, int position) {
        ((GridView) a.findViewById(R.id.gridView)).performItemClick(null, position, position);
        return next(a);
    }

    /** Waits until activities of the given classes were started; their intents in that order. */
    private static List<Intent> started(Activity a, Class<?>... classes) {
        // seen keeps every intent drained across polls, because next removes an intent once it has
        // been returned. found is rebuilt on each pass and takes the first match for each class.
        List<Intent> seen = new ArrayList<>(), found = new ArrayList<>();
        await(() -> {
            for (Intent i; (i = next(a)) != null; ) seen.add(i);
            found.clear();
            for (Class<?> c : classes) {
                seen.stream().filter(i -> i.getComponent().getClassName().equals(c.getName())).findFirst().ifPresent(found::add);
            }
            return found.size() == classes.length;
        });
        return found;
    }
}
