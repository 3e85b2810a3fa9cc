/*
 * Reads the screen width and the status bar height, both in pixels, from the given context's
 * resources.
 */
package com.drabebex.applications.utils;

import android.content.Context;

public class ScreenUtils {

    /**
     * 屏幕宽度 (px)
     */
    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 状态栏高度 (px)
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimension by name at run time. getIdentifier returns 0 when it is
        // not found, and then the height reported is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
