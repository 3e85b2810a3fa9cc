/*
 * Tests the update offer the app makes when the backend's version entry names a newer build, and
 * what happens after the user accepts it. Each test holds an exclusive lock on a fixed file in the
 * temp folder for its whole run, because the download folder is shared with any other suite on the
 * host. serve edits the offered versionId and updateFlag, last finds the newest dialog of an exact
 * class, and update accepts an offer and waits for its progress dialog to close. The three tests
 * cover a download that fails verification, a download from a dead address on four screens, and
 * which ids and flags bring up a dialog.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.LauncherActivity;
import com.drabebex.applications.MainForFragmentActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VersionCheckTest extends AppTest {
    /**
     * The tests expect an accepted download to land here, and they check whether the file is still
     * present afterwards.
     */
    private static final File APK = new File("/sdcard/download/app-release.apk");
    /**
     * Held open from the start to the end of each test; the lock lives only as long as this
     * channel stays open.
     */
    private FileChannel hostDownloads;

    // /sdcard/download is a folder of the host: a second suite on this machine waits until this test is done with it
    @Before
    public void lockHostDownloads() throws IOException {
        // Every suite that resolves the same temp folder opens this same file name, so all of them
        // compete for one lock; CREATE makes the file on the first run.
        hostDownloads = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "drabebex-sdcard-download.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE);
        // Blocks until no other process holds the lock, so two suites never write into the
        // download folder at the same time.
        hostDownloads.lock();
        APK.delete(); // what a run that stopped halfway left there
    }

    @After
    public void unlockHostDownloads() throws IOException {
        // Closing the channel releases the lock. Without this, the next test in the same JVM would
        // get OverlappingFileLockException from lock() instead of waiting.
        hostDownloads.close();
    }

    /**
     * Edits the backend's version entry in place, so one test can serve several ids in turn before
     * each launch.
     */
    private void serve(String versionId, int updateFlag) {
        JsonObject v = backend.state().getAsJsonObject("version");
        v.addProperty("versionId", versionId);
        v.addProperty("updateFlag", updateFlag);
    }

    /** The dialog of exactly this class shown last (a ProgressDialog is an AlertDialog too), or null. */
    private static <T extends Dialog> T last(Class<T> cls) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Compares classes exactly instead of using instanceof, so last(AlertDialog.class) skips
        // progress dialogs. The scan runs from the newest shown dialog back to the oldest.
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).getClass() == cls) return cls.cast(shown.get(i));
        return null;
    }

    private static ProgressDialog update(AlertDialog d) {
        d.getButton(BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the progress dialog is already showing when last
        // looks for it; otherwise p could be null inside the wait.
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog p = last(ProgressDialog.class);
        await(() -> !p.isShowing());
        return p;
    }

    @Test
    public void newerVersionDownloadsButAForeignApkIsNotInstalled() {
        serve("2", 0);
        LoginActivity a = launch(LoginActivity.class);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(d).getMessage().toString().startsWith("发现新版本 v1.0.0"));
        assertEquals("取消", d.getButton(BUTTON_NEGATIVE).getText().toString());
        assertEquals(View.VISIBLE, d.getButton(BUTTON_NEGATIVE).getVisibility());
        // The download completes, with progress reaching 100, but the toast reports that the
        // package failed its check; the file is then gone and no installer activity is started.
        ProgressDialog p = update(d);
        assertEquals(100, p.getProgress());
        assertEquals("安装包校验失败", toast());
        assertFalse(APK.exists());
        assertNull(next(a));

        BaseApplication.set("user_phone", "13800000001"); // HomeActivity asks after the menu, which needs a login
        BaseApplication.set("loginType", "QQ");
        BaseApplication.set("openId", "A1B2C3D4E5F60718293A4B5C6D7E8F90");
        LauncherActivity launcher = launch(LauncherActivity.class);
        advance(1500);
        await(launcher::isFinishing);
        next(launcher);
        HomeActivity home = launch(HomeActivity.class);
        await(() -> last(AlertDialog.class) != d); // its own offer, not the download or loading dialogs shown since
        ShadowToast.reset();
        update(last(AlertDialog.class));
        assertEquals("安装包校验失败", toast());
        assertNull(next(home));
        assertTrue(APK.delete()); // this copy keeps the refused file
    }

    @Test
    public void aFailedDownloadClosesItsDialogAndSaysSo() {
        serve("2", 0);
        backend.state().getAsJsonObject("version").addProperty("url", "http://203.0.113.10:8001/files/gone.apk");
        BaseApplication.set("user_phone", "13800000001"); // the home screens ask after the menu, which needs a login
        BaseApplication.set("loginType", "QQ");
        BaseApplication.set("openId", "A1B2C3D4E5F60718293A4B5C6D7E8F90");
        LauncherActivity launcher = launch(LauncherActivity.class);
        advance(1500);
        await(launcher::isFinishing);
        // The same offer must work on every screen that checks for updates, and the failed
        // download must end with the network-error toast on each of them.
        for (Class<? extends Activity> screen : Arrays.asList(LoginActivity.class, LoginNewActivity.class,
                HomeActivity.class, MainForFragmentActivity.class)) {
            // Captured before the launch so that the wait needs a dialog newer than the one the
            // previous screen showed.
            AlertDialog before = last(AlertDialog.class);
            launch(screen);
            await(() -> last(AlertDialog.class) != before);
            // Cleared so that toast() reflects only this screen's download.
            ShadowToast.reset();
            update(last(AlertDialog.class));
            // The screen's simple name is the assertion message, which tells you which screen
            // broke.
            assertEquals(screen.getSimpleName(), "请求错误, 请检查您的网络或稍后再试", toast());
        }
        // A failed download leaves no file behind.
        assertFalse(APK.exists());
    }

    @Test
    public void onlyAGreaterIntegerVersionAsksAndOnlyFlagZeroMayCancel() {
        // Neither id produces a dialog once the app has settled.
        for (String id : new String[] {"1", "1.5"}) {
            serve(id, 0);
            launch(LoginNewActivity.class);
            settle();
            assertNull(id, ShadowAlertDialog.getLatestAlertDialog());
        }
        serve("10", 1);
        LoginNewActivity a = launch(LoginNewActivity.class);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // With updateFlag 1 the cancel button is hidden, so the update cannot be declined.
        assertEquals(View.GONE, d.getButton(BUTTON_NEGATIVE).getVisibility());
        update(d);
        assertNull(toast()); // this copy installs nothing and says nothing
        assertNull(next(a));
        // The accepted download leaves the file in place; delete() returning true proves that it
        // exists.
        assertTrue(APK.delete());
    }
}
