/*
 * Runs at app start and publishes this object and a private preferences file through static
 * fields. It then initialises the xUtils image loader and registers with PushAgent, keeping the
 * device token once registration succeeds. The static get and set read and write strings in that
 * preferences file. A static activity list lets finishAllActivity close every registered screen at
 * once.
 */
package com.drabebex.applications;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.drabebex.applications.utils.LogUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

    private static final String TAG = "BaseApplication";
    private static final String PREFS_NAME = "app_config";

    private static BaseApplication instance;
    /**
     * Assigned in onCreate, and get and set dereference it, so they work only after the
     * application has been created.
     */
    private static SharedPreferences preferences;

    //需要统一关闭的页面
    public static List<Activity> activityList = new ArrayList<>();

    //友盟推送注册成功后得到的设备号
    private String deviceToken;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        //xUtils（图片加载）
        x.Ext.init(this);
        //注册推送，成功后保存设备号
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String token) {
                // deviceToken stays null until this callback fires. getDeviceToken can therefore
                // return null early on, or at any time after a failed registration.
                deviceToken = token;
                LogUtils.i(TAG, "deviceToken:" + token);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                LogUtils.i(TAG, "push register failed:" + errorCode + " " + errorMessage);
            }
        });
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public static String get(String key, String def) {
        return preferences.getString(key, def);
    }

    public static void set(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * 关闭集合中的所有页面
     */
    public static void finishAllActivity() {
        // Loops over a copy, so changes to activityList during the loop cannot break the
        // iteration, such as an activity removing itself in onDestroy. The list is cleared
        // afterwards in every case, including entries that were already finishing.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
