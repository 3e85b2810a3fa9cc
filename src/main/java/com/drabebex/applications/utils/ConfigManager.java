/*
 * Reads this app's own version code and version name from the package manager. The constructor
 * stores the application context in a static field that both getters use. So a ConfigManager must
 * be constructed before the static getVersionName is called. A failed lookup gives 0 or an empty
 * string.
 */
package com.drabebex.applications.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 读取本应用的版本号 / 版本名
 */
public class ConfigManager {

    /**
     * Static and shared by every instance, and each new construction replaces it. It holds the
     * application context, not the caller's.
     */
    private static Context appContext;

    public ConfigManager(Context context) {
        appContext = context.getApplicationContext();
    }

    public int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            // Flag 0 asks for no extra package details.
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
