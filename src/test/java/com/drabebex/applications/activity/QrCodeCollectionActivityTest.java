/*
 * Fills the merchant collection form one field at a time. After each step, submit is pressed and
 * its toast must name the next field still missing. The test then switches to the company form,
 * uploads every photo and submits. The helpers imported from AuthMercInfoActivityTest pick the
 * area, category and photos, and read what the backend received. After submission the looper clock
 * is moved exactly onto the delayed task that opens the merchant page, and the account page must
 * no longer send this merchant to recertify. The second test makes one photo fail and checks that
 * it is asked for again.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.MainForFragmentActivity;
import com.drabebex.applications.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import backend.BackendStandIn;

import static com.drabebex.applications.activity.AuthMercInfoActivityTest.area;
import static com.drabebex.applications.activity.AuthMercInfoActivityTest.logged;
import static com.drabebex.applications.activity.AuthMercInfoActivityTest.merc;
import static com.drabebex.applications.activity.AuthMercInfoActivityTest.photos;
import static com.drabebex.applications.activity.AuthMercInfoActivityTest.pick;
import static com.drabebex.applications.activity.AuthMercInfoActivityTest.sent;
import static com.drabebex.applications.activity.AuthMercInfoActivityTest.request;
import static com.drabebex.applications.activity.AuthMercInfoActivityTest.unreadable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QrCodeCollectionActivityTest extends AppTest {
    /**
     * Presses submit and expects the toast for the first field still missing; the fields are
     * filled in the order these checks demand.
     */
    private void check(QrCodeCollectionActivity q, String expected) {
        click(q, R.id.open_button);
        assertEquals(expected, toast());
    }

    /**
     * Opens the category dialog on the select field and picks the left and right list positions:
     * (0, 1) yields 快餐店 on the individual form and 电脑设备批发 on the company form.
     */
    private void category(QrCodeCollectionActivity q, int left, int right) {
        request(q, R.id.select);
        pick(R.id.dialog_qr_code_left, left);
        pick(R.id.dialog_qr_code_right, right);
    }

    @Test
    public void individualOrCompanyFormUploadsPhotosAndSubmitsAfterTheDelay() throws Exception {
        // The photo steps run with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BaseApplication.set("user_phone", "13800000003"); // the rejected merchant certifies again
        QrCodeCollectionActivity q = launch(QrCodeCollectionActivity.class);
        check(q, "请选择商户地址");
        area(q, R.id.pro_city_area);
        assertEquals("北京市-市辖区-东城区", text(q, R.id.pro_city_area));
        check(q, "请输入详细地址");
        type(q, R.id.detail_addr, "示例路3号");
        check(q, "请选择经营项目");
        category(q, 0, 1);
        assertEquals("快餐店", text(q, R.id.select));
        check(q, "请输入您的商户名称");
        type(q, R.id.shanghu_name_text, "王记");
        check(q, "请上传所有照片");
        photos(q, R.id.shenfenz_zheng_img, R.id.shenfenz_fan_img, R.id.hand_idCard, R.id.bank_zheng_img, R.id.bank_fan_img);

        // Switching to the company type swaps the photo layouts and icons and drops the chosen
        // category, which must be picked again.
        click(q, R.id.qiye_yonghu);
        assertEquals(View.GONE, q.findViewById(R.id.ge_ti_photo_layout).getVisibility());
        assertEquals(View.VISIBLE, q.findViewById(R.id.qi_ye_photo_layout).getVisibility());
        assertEquals(R.drawable.qiye, shadowOf(((ImageView) q.findViewById(R.id.qiye_img)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.geti, shadowOf(((ImageView) q.findViewById(R.id.geti_img)).getDrawable()).getCreatedFromResId());
        check(q, "请选择经营项目");
        category(q, 0, 1);
        // The category list was requested once per type, first for 个体工商户 and then for 企业用户.
        assertEquals("[个体工商户, 企业用户]", sent(backend, "A0006", "categoryLevel1").toString());
        check(q, "请上传所有照片");
        photos(q, R.id.qi_ye_shenfenz_zheng_img, R.id.qi_ye_shenfenz_fan_img, R.id.qi_ye_bank_zheng_img, R.id.qi_ye_bank_fan_img,
                R.id.qi_ye_hand_idCard, R.id.qi_ye_yingyezhiz, R.id.qi_ye_jing_ying_chang_suo, R.id.men_tou_img, R.id.shou_yin_tai_img);
        // Each upload sends an action code: five for the individual photos come first, then nine
        // for the company form, fourteen in all.
        assertEquals("[12, 15, 11, 22, 54, 12, 15, 22, 25, 11, 30, 51, 52, 53]", sent(backend, "B0004", "action").toString());

        long submitted = SystemClock.uptimeMillis();
        click(q, R.id.open_button);
        // the app holds B0005's answer on the looper for 15 s from its arrival, which lies between the click and now
        await(() -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() >= submitted + 15000);
        long due = shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis();
        // The due time can be at most 15 s from now, because the answer arrived no later than now.
        assertTrue(due <= SystemClock.uptimeMillis() + 15000);
        // Stops 1 ms short of the due time, so nothing has opened yet; the next 1 ms runs the
        // task.
        advance(due - 1 - SystemClock.uptimeMillis());
        assertNull(next(q));
        advance(1);
        assertEquals("已提交", toast());
        Intent web = next(q);
        assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("MercInfo?openId=&loginName=13800000003"));
        assertTrue(q.isFinishing());
        // Entry 2 of the backend's merchants now holds the company form's values, with the area
        // ids joined by dashes.
        assertEquals("5045|1|电脑设备批发|110000-110100-110101|示例路3号|王记|", merc(backend, 2, "categoryCode", "mercType", "mainbusiness",
                "provinceCityCounty", "address", "payName"));
        assertFalse(logged("13800000003") || logged("示例路3号")); // what was uploaded and submitted stays out of the log

        MainForFragmentActivity main = launch(MainForFragmentActivity.class);
        click(main, R.id.radio_my);
        await(() -> text(main, R.id.invite_code).equals("100003")); // A0005 answered: no longer rejected
        // None of the activities the main screen started is RecertifyInfoActivity.
        for (Intent i; (i = next(main)) != null; ) assertNotEquals(RecertifyInfoActivity.class.getName(), i.getComponent().getClassName());
    }

    @Test
    public void aPhotoTheServerDidNotGetOrTheGalleryGaveNoFileForIsStillAskedFor() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BaseApplication.set("user_phone", "13800000003");
        QrCodeCollectionActivity q = launch(QrCodeCollectionActivity.class);
        area(q, R.id.pro_city_area);
        type(q, R.id.detail_addr, "示例路3号");
        category(q, 0, 1);
        type(q, R.id.shanghu_name_text, "王记");
        // A gallery pick that gives no readable file sends no upload, as the empty action list
        // shows.
        unreadable(q, R.id.bank_fan_img);
        assertEquals("[]", sent(backend, "B0004", "action").toString());
        photos(q, R.id.shenfenz_zheng_img, R.id.shenfenz_fan_img, R.id.hand_idCard, R.id.bank_zheng_img);

        backend.stop(); // the last photo's upload meets a network error
        click(q, R.id.bank_fan_img);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Choosing the gallery item and returning a media row starts the upload that fails against
        // the stopped backend.
        shadowOf(q).receiveResult(next(q), Activity.RESULT_OK, new Intent().setData(AuthMercInfoActivityTest.Media.ROW));
        settle();
        assertEquals("请求错误, 请检查您的网络或稍后再试", toast());
        // A new backend on the same port serves the rest, and the failed photo still counts as
        // missing until it is uploaded again.
        backend = BackendStandIn.start(BackendStandIn.defaultPort());
        check(q, "请上传所有照片");
        photos(q, R.id.bank_fan_img);
        click(q, R.id.open_button);
        // Submission goes through with exactly one B0005 request carrying the phone.
        await(() -> sent(backend, "B0005", "phone").size() == 1);
    }
}
