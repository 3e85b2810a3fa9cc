/*
 * Called from an Activity's onKeyDown. The first back press records the time and shows a toast. A
 * second press within 2000 ms finishes the activity.
 */
package com.drabebex.applications.utils;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;

/**
 * 再按一次返回键退出：2 秒内第二次按下返回键时关闭页面
 */
public class DoubleClickExitHelper {

    private static final long EXIT_INTERVAL = 2000;

    private final Activity activity;
    private long lastBackTime;

    public DoubleClickExitHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Other keys return false, so the caller's normal key handling still runs.
            return false;
        }
        // uptimeMillis is not affected by changes to the wall clock.
        long now = SystemClock.uptimeMillis();
        // 0 means no earlier press. With presses at 5000 and 6500, 1500 < 2000, so the activity
        // finishes. With presses at 5000 and 7200, the second press starts a new window.
        if (lastBackTime != 0 && now - lastBackTime < EXIT_INTERVAL) {
            activity.finish();
        } else {
            lastBackTime = now;
            ToastUtil.toastShort(activity, "再按一次退出程序");
        }
        // Every back press is reported as handled, so the default back action never runs here.
        return true;
    }
}
