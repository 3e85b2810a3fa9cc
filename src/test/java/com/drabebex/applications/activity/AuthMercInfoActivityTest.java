/*
 * Exercises the merchant authentication form against the local backend, in which user index 0 is
 * already verified and index 1 is not. The tests cover fields prefilled and locked for a verified
 * merchant, the province, city, bank, branch, category, terminal, date and area pickers, photo
 * capture and upload, the order in which submit checks fields, the captcha countdown, and a full
 * submit. Static helpers click and settle, find the newest real dialog, pick list rows, run dialog
 * searches and read what the backend received or stored. Two content providers answer the media
 * lookups the screen makes for photos, sharing the file path in Media.path.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AuthMercInfoActivityTest extends AppTest {
    /**
     * Settling after the click applies the backend answer it triggered before the test reads the
     * screen.
     */
    static void request(Activity a, int id) {
        click(a, id);
        settle();
    }

    static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog backwards and returns the first whose class is not
        // plain Dialog; if there is none, the index goes below zero and get throws.
        for (int i = shown.size() - 1; ; i--) if (shown.get(i).getClass() != Dialog.class) return shown.get(i);
    }

    /**
     * The row is clicked with a null view, and the position doubles as the row id.
     */
    static void pick(int listId, int position) {
        ((ListView) dialog().findViewById(listId)).performItemClick(null, position, position);
    }

    /**
     * Types into the newest dialog's search field, runs the search and returns its no-results
     * view's visibility, so VISIBLE means nothing matched and GONE means rows were found.
     */
    static int search(String words) {
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.station_key_words)).setText(words);
        d.findViewById(R.id.search).performClick();
        settle();
        return d.findViewById(R.id.no_order).getVisibility();
    }

    static String texts(Activity a, int... ids) {
        StringBuilder s = new StringBuilder();
        // Each text is followed by '|', so two fields reading A and B give "A|B|" and an empty
        // field shows as "||".
        for (int id : ids) s.append(text(a, id)).append('|');
        return s.toString();
    }

    static List<String> sent(BackendStandIn b, String code, String field) {
        List<String> r = new ArrayList<>();
        for (JsonObject o : b.received()) {
            // String.valueOf gives the JSON form, so the quotes are stripped; an absent code comes
            // out as the text null.
            String c = String.valueOf(o.get("code")).replace("\"", "");
            // With code null, every request whose code does not start with "A" is kept and the
            // codes themselves are returned; otherwise only exact matches are kept, and the named
            // field of their request object is returned.
            if (code == null ? !c.startsWith("A") : c.equals(code)) {
                r.add(field == null ? c : o.getAsJsonObject("request").get(field).getAsString());
            }
        }
        return r;
    }

    static String merc(BackendStandIn b, int user, String... keys) {
        // Reads the merc object the backend keeps for the user at that index of its users array
        // and joins the named keys' string values, each followed by '|'.
        JsonObject m = b.state().getAsJsonArray("users").get(user).getAsJsonObject().getAsJsonObject("merc");
        StringBuilder s = new StringBuilder();
        for (String k : keys) s.append(m.get(k).getAsString()).append('|');
        return s.toString();
    }

    static void area(Activity a, int id) {
        click(a, id);
        // The intent the click started launches the province screen, and that screen's result is
        // delivered back against the same intent, as the system would deliver it.
        Intent i = next(a);
        ProvinceListActivity p = launch(ProvinceListActivity.class, i);
        // Three successive choices walk province, city and district.
        for (String name : new String[]{"北京市", "市辖区", "东城区"}) ProvinceListActivityTest.choose(p, name);
        shadowOf(a).receiveResult(i, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    // the host's media provider: scans the camera's output file, answers the picked row's _data
    public static class Media extends ContentProvider {
        /**
         * Every call and query answers with this single row URI.
         */
        static final Uri ROW = Uri.parse("content://media/external/images/media/7");
        /**
         * Shared between calls: call() sets it to the file path the app passes in, or a gallery
         * pick sets it directly, and query returns it as the one row's value.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        /**
         * Whatever method is called, its arg is kept as the path and ROW is handed back under
         * EXTRA_STREAM.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            path = arg;
            Bundle b = new Bundle();
            b.putParcelable(Intent.EXTRA_STREAM, ROW);
            return b;
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // The cursor takes the requested columns but its row holds only path, so a projection
            // must have exactly one column, since MatrixCursor rejects a row of another width.
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{path});
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    // camera and gallery in turn hand back a 4x3 PNG: thumbnail shown, upload done
    static void photos(Activity a, int... tiles) throws Exception {
        // Registering under the media store authority routes the screen's media calls and queries
        // to Media.
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        for (int k = 0; k < tiles.length; k++) {
            ShadowToast.reset();
            click(a, tiles[k]);
            // k % 2 alternates the choice: even tiles take item 0 (camera) and odd tiles item 1
            // (gallery), so six tiles give camera, gallery, camera, gallery, camera, gallery.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(k % 2);
            Intent i = next(a);
            Intent picked = null;
            if (k % 2 == 0) {
                // For the camera, the output extra must be the provider's row, and the path the
                // screen had already passed to call() must lie under DCIM.
                assertEquals(Media.ROW, i.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
                assertTrue(Media.path.contains("/DCIM/"));
            } else {
                assertEquals(Intent.ACTION_PICK, i.getAction());
                // For the gallery, the test chooses the file and returns a result whose data is
                // ROW, so the screen's query resolves it to this path.
                Media.path = new File(a.getCacheDir(), "picked.png").getPath();
                picked = new Intent().setData(Media.ROW);
            }
            // The file has to exist with real PNG bytes before the result arrives, because the
            // thumbnail check reads its 4-pixel width.
            new File(Media.path).getParentFile().mkdirs();
            assertTrue(ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", new File(Media.path)));
            shadowOf(a).receiveResult(i, Activity.RESULT_OK, picked);
            settle();
            // Removing "_img" and then appending it again maps both a tile named x and one named
            // x_img to the thumbnail id x_img.
            String n = a.getResources().getResourceEntryName(tiles[k]).replace("_img", "") + "_img";
            ImageView v = a.findViewById(a.getResources().getIdentifier(n, "id", a.getPackageName()));
            assertEquals(4, ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth());
            assertEquals("上传成功", toast());
        }
    }

    // a gallery app's own provider: row "none" gives no cursor, "name" has no file path column, "nopath" a null path
    public static class Gallery extends Media {
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            if (u.getLastPathSegment().equals("none")) return null;
            // The name row gets a cursor with only a display-name column whatever was asked for,
            // and the other rows use the requested columns; in both cases the value is null.
            MatrixCursor c = new MatrixCursor(u.getLastPathSegment().equals("name") ? new String[]{OpenableColumns.DISPLAY_NAME} : p);
            c.addRow(new Object[]{null});
            return c;
        }
    }

    // picks that give the screen no file to read: it says so (and uploads nothing)
    static void unreadable(Activity a, int tile) {
        Robolectric.buildContentProvider(Gallery.class).create("gallery");
        for (String row : new String[]{"none", "name", "nopath"}) {
            ShadowToast.reset();
            click(a, tile);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            // Item 1 is the gallery choice, as in photos, and the result names each test row in
            // turn.
            shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/" + row)));
            settle();
            assertEquals("出现错误，请使用相机拍照", toast());
        }
    }

    static boolean logged(String text) {
        // Searches every captured log message for the text.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * updateDate takes zero-based months, so month 0 becomes .01 and 11 becomes .12; clicking the
     * positive button applies the date to the field.
     */
    private static void date(Activity a, int id, int year, int month, int day) {
        click(a, id);
        DatePickerDialog d = (DatePickerDialog) dialog();
        d.updateDate(year, month, day);
        d.onClick(d, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * The phone is stored before launch because the screen loads the merchant for that phone;
     * settling waits for that answer.
     */
    private static AuthMercInfoActivity open(String phone) {
        BaseApplication.set("user_phone", phone);
        AuthMercInfoActivity a = launch(AuthMercInfoActivity.class);
        settle();
        return a;
    }

    @Test
    public void opensWithTheMerchantsKnownFieldsLocked() {
        // The first phone belongs to the verified merchant: its name, area and status are shown,
        // the fields are locked and flagMer is "1".
        AuthMercInfoActivity a = open("13800000001");
        assertEquals("张三|北京市-北京市-东城区|已认证|", texts(a, R.id.et_name, R.id.select_business_area, R.id.submit));
        assertFalse(a.findViewById(R.id.et_name).isEnabled() || a.findViewById(R.id.bank_select).isEnabled() || a.findViewById(R.id.submit).isEnabled());
        assertEquals("1", a.flagMer);
        assertFalse(logged("110101199001011234") || logged("6222020200000000001")); // the answer's ID and card numbers

        // The second phone is unverified: the fields are empty and editable, and flagMer is "2".
        AuthMercInfoActivity b = open("13800000002");
        assertEquals("||实名认证|", texts(b, R.id.et_name, R.id.tv_head_bank, R.id.submit));
        assertTrue(b.findViewById(R.id.et_name).isEnabled() && b.findViewById(R.id.bank_select).isEnabled() && b.findViewById(R.id.submit).isEnabled());
        assertEquals("2", b.flagMer);
    }

    @Test
    public void aCompanyTypeTheServerKeepsStillOpensTheIndustryCodes() {
        // Giving user index 1's stored merchant a company type before opening shows it locked,
        // while the industry picker must still open using that type.
        backend.state().getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonObject("merc").addProperty("categoryName1", "个体工商户");
        AuthMercInfoActivity a = open("13800000002");
        assertEquals("个体工商户", text(a, R.id.select_company_type));
        assertFalse(a.findViewById(R.id.comp_type_layout).isEnabled());
        request(a, R.id.rela_industry_number);
        pick(R.id.dialog_qr_code_left, 1);
        pick(R.id.dialog_qr_code_right, 0);
        assertEquals("超市", text(a, R.id.et_industry_number));
        // The industry request has to carry the stored type as its categoryLevel1.
        assertEquals("[个体工商户]", sent(backend, "A0006", "categoryLevel1").toString());
    }

    @Test
    public void pickersFillBankCategoryTerminalDatesAndArea() {
        AuthMercInfoActivity a = open("13800000002");
        // Each bank picker requires the one before it: city needs a province, and branch needs a
        // city.
        click(a, R.id.city);
        assertEquals("请选择开户省份", toast());
        request(a, R.id.province);
        pick(R.id.listView, 0);
        click(a, R.id.branch_select);
        assertEquals("请选择开户城市", toast());
        request(a, R.id.city);
        pick(R.id.listView, 0);
        request(a, R.id.bank_select);
        // The first search matches nothing and shows the no-results view; the second finds rows,
        // and the first of them is picked.
        assertEquals(View.VISIBLE, search("花旗"));
        assertEquals(View.GONE, search("工商"));
        pick(R.id.listView, 0);
        request(a, R.id.branch_select);
        search("东城");
        pick(R.id.listView, 0);
        assertEquals("北京市|北京市|中国工商银行|中国工商银行北京东城支行|", texts(a, R.id.tv_province, R.id.tv_city, R.id.tv_head_bank, R.id.tv_branch_bank));

        request(a, R.id.rela_liquidation_type);
        pick(R.id.listView, 1);
        // The industry code cannot be picked before a company type.
        click(a, R.id.rela_industry_number);
        assertEquals("请选择公司类型", toast());
        merchantPart(a);
        assertEquals("T1 次日到账|个体工商户|超市|北京市-市辖区-东城区|", texts(a, R.id.tv_liquidation_type, R.id.select_company_type,
                R.id.et_industry_number, R.id.select_business_area));

        click(a, R.id.rela_terminal_number);
        // An empty terminal SN search is refused with a toast; a search for SN1 then returns rows,
        // and row 1 is picked.
        search("");
        assertEquals("终端SN号不能为空", toast());
        search("SN1");
        pick(R.id.listView, 1);
        assertEquals("SN10000002|示例支付设备|P100|", texts(a, R.id.et_terminal_sn_num, R.id.et_terminal_vendor, R.id.et_terminal_type));

        // Month 0 is shown as 01 and month 11 as 12.
        date(a, R.id.valid_kaishi, 2020, 0, 5);
        date(a, R.id.valid_jieshu, 2040, 11, 25);
        assertEquals("2020.01.05|2040.12.25|", texts(a, R.id.valid_kaishi, R.id.valid_jieshu));
    }

    @Test
    public void eachPhotoFromCameraOrGalleryShowsAndUploads() throws Exception {
        AuthMercInfoActivity a = open("13800000002");
        // With external storage not mounted, choosing the camera is refused with a no-storage
        // toast; mounting storage lets the later picks go on.
        click(a, R.id.bank_zheng);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("未找到存储卡，无法存储照片！", toast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        unreadable(a, R.id.bank_zheng);
        photos(a, R.id.bank_zheng, R.id.bank_fan, R.id.shenfenz_zheng, R.id.shenfenz_fan, R.id.yingyezhiz, R.id.hand_idCard);
        // Each upload sends one B0004 request, and their action values come in tile order.
        assertEquals("[22, 25, 12, 15, 30, 11]", sent(backend, "B0004", "action").toString());
    }

    /**
     * Fills the merchant half of the form: area, detailed address, company type item 1, industry
     * codes left 1 and right 0, and business name.
     */
    private static void merchantPart(AuthMercInfoActivity a) {
        area(a, R.id.select_business_area);
        type(a, R.id.detail_addr, "示例路2号");
        click(a, R.id.comp_type_layout);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        request(a, R.id.rela_industry_number);
        pick(R.id.dialog_qr_code_left, 1);
        pick(R.id.dialog_qr_code_right, 0);
        type(a, R.id.et_business_name, "李记超市");
    }

    @Test
    public void completeFormSubmitsSettleDataThenMerchantAndReturnsOk() {
        AuthMercInfoActivity a = open("13800000002");
        type(a, R.id.et_name, "李四");
        type(a, R.id.et_id_number, "110101199202021234");
        type(a, R.id.et_bank_card_number, "6222020200000000002");
        type(a, R.id.et_phone, "13800000002");
        // Each bank picker takes its first row; this order is needed because each list depends on
        // the choice before it.
        for (int id : new int[]{R.id.province, R.id.city, R.id.bank_select, R.id.branch_select}) {
            request(a, id);
            pick(R.id.listView, 0);
        }
        merchantPart(a);
        // Every field but the captcha is filled, so submit stops at the captcha check without
        // sending anything.
        click(a, R.id.submit);
        assertEquals("请填写验证码", toast());
        request(a, R.id.yanzhengma);
        assertEquals("验证码已发送", toast());
        // The countdown starts at 60s, drops by one each second and disables the button until the
        // full 60 seconds have passed.
        assertEquals("60s", text(a, R.id.yanzhengma));
        assertFalse(a.findViewById(R.id.yanzhengma).isEnabled());
        advance(1000);
        assertEquals("59s", text(a, R.id.yanzhengma));
        advance(59000);
        assertEquals("获取验证码", text(a, R.id.yanzhengma));
        assertTrue(a.findViewById(R.id.yanzhengma).isEnabled());
        // A wrong code is sent and refused by the backend.
        type(a, R.id.et_ver_code, "abc");
        request(a, R.id.submit);
        assertEquals("验证码错误", toast());
        // backend.captcha returns the code the backend issued to this phone.
        type(a, R.id.et_ver_code, backend.captcha("13800000002"));
        click(a, R.id.submit);
        await(a::isFinishing);
        assertEquals("认证成功！", toast());
        assertEquals("2", BaseApplication.get("verifyState", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // One captcha request, a B0002 for the wrong code and another for the right one, then a
        // single B0005.
        assertEquals("[B0001, B0002, B0002, B0005]", sent(backend, null, null).toString());
        // The backend stores the area as three region codes joined by '-'.
        assertEquals("李四|北京市|北京市|102100000011|李记超市|5411|110000-110100-110101|", merc(backend, 1, "settleName", "bankpro",
                "bankcity", "banksysnumber", "payName", "categoryCode", "provinceCityCounty"));
        // Reopening shows the stored area, now locked.
        AuthMercInfoActivity again = open("13800000002");
        assertEquals("北京市-市辖区-东城区", text(again, R.id.select_business_area));
        assertFalse(again.findViewById(R.id.select_business_area).isEnabled());

        // The third phone opens with flagMer "1", so only the merchant half is filled, and
        // submitting adds just one more B0005.
        AuthMercInfoActivity c = open("13800000003");
        assertEquals("1", c.flagMer);
        merchantPart(c);
        type(c, R.id.et_ver_code, "123456");
        click(c, R.id.submit);
        await(c::isFinishing);
        assertEquals("[B0001, B0002, B0002, B0005, B0005]", sent(backend, null, null).toString());
    }

    @Test
    public void submitChecksTheFieldsInOrder() {
        AuthMercInfoActivity a = open("13800000002");
        // The two arrays run in parallel: toast i is expected once fields 0 to i-1 hold "x", so
        // the array order must match the order the screen checks fields in.
        String[] ids = ("et_name et_id_number et_bank_card_number et_phone tv_province tv_city tv_head_bank tv_branch_bank "
                + "select_business_area detail_addr select_company_type et_industry_number et_business_name et_ver_code").split(" ");
        String[] toasts = ("请填写持卡人姓名 请填写身份证号 请填写银行卡号 请输入银行预留手机号 请选择开户省份 请选择开户城市 请选择开户银行 请选择开户分行 "
                + "请选择商户地址 请填写详细地址 请选择商户类型 请选择行业编码 请填写商户名称 请填写验证码").split(" ");
        for (int i = 0; i < ids.length; i++) {
            click(a, R.id.submit);
            assertEquals(toasts[i], toast());
            type(a, a.getResources().getIdentifier(ids[i], "id", a.getPackageName()), "x");
        }
        // The one request received is the screen's load in open, so no failed check sends
        // anything.
        assertEquals(1, backend.received().size());
    }
}
