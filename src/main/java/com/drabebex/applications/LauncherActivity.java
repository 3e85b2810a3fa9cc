/*
 * Shows a splash screen for a short delay, then picks the next screen from cached login data. If
 * the phone, login type or openid is missing it opens the login screen; otherwise it posts a
 * signed silent-login request. The reply passes through preprocessResponseResult,
 * handleErrorSituations and processingResponseResult in that order. Success caches user fields,
 * registers a push alias when a device token exists and opens the main tab screen, while every
 * failure path ends in requestFailure. jump fills the four login fields that toSilentLogin reads,
 * so it must run first.
 */
package com.drabebex.applications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.drabebex.applications.activity.LoginActivity;
import com.drabebex.applications.config.APIConfig;
import com.drabebex.applications.entity.BaseRequestBean;
import com.drabebex.applications.utils.GsonUtils;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.drabebex.applications.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LauncherActivity extends AppCompatActivity {

    private String TAG = this.getClass().getSimpleName();
    /**
     * Splash delay in milliseconds before jump runs.
     */
    private int INTERVAL = 1500;

    /**
     * Set in onCreate and used for toasts, including from network callbacks.
     */
    private Context context;

    /*自动登录参数*/
    private String phone, openid, loginType, unionid; //手机号码、第三方登录ID、登录类型、微信unionid


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        context = this;

        // Runs jump after INTERVAL, for example 1500 ms after onCreate, on the thread that created
        // the Handler.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                jump();   //跳转
            }
        }, INTERVAL);

    }

    private void jump() {
        //获取登录者数据
        phone = BaseApplication.get("user_phone", null);
        openid = BaseApplication.get("openId", null);
        loginType = BaseApplication.get("loginType", null);
        unionid = BaseApplication.get("unionid", null);

        // unionid is not checked here, so a WX login can go ahead with a null unionid.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(loginType) || TextUtils.isEmpty(openid)) {
            //跳转登录
            toLogin();
        } else {
            //静默登录
            toSilentLogin();
        }
    }

    /**
     * 跳转登录
     */
    private void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        // finish removes the splash from the back stack, so pressing back on the login screen does
        // not return here.
        finish();
    }

    /**
     * 静默登录
     */
    private void toSilentLogin() {
        Map<String, String> body = new HashMap<>();
        Map<String, String> requestValue = new HashMap<>();

        requestValue.put("openid", openid);
        requestValue.put("loginType", loginType);
        // loginType cannot be empty here because jump checks it first, so equals cannot hit a
        // null.
        if (loginType.equals("WX")) {//微信登录多传个参数
            requestValue.put("unionid", unionid);
        }
        requestValue.put("phone", phone);
        // The request JSON wraps the parameter map with the code "B0095".
        String requestData = GsonUtils.toJsonString(new BaseRequestBean("B0095", requestValue));

        // The signature is computed over this exact JSON string, so requestData must not change
        // after signing or the two will not match.
        String sign = SignatureAlgorithm.getSign(requestData);

        body.put("requestData", requestData);
        body.put("sign", sign);
        body.put("unitType", "android");

        LogUtils.i(TAG, "静默登录 url:http://203.0.113.10:8001/hl_apps/main.action");

        // The three entries in body are sent as form parameters, and the request is tagged with
        // this activity.
        OkGo.<String>post("http://203.0.113.10:8001/hl_apps/main.action").tag(this)
                .params(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.i(TAG, "onSuccess:" + response.body());
                        preprocessResponseResult(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.i(TAG, "onError:" + response.body());
                        // Any transport or HTTP error gives the same generic toast and fallback to
                        // login.
                        requestFailure();
                    }
                });

    }

    /**
     * 预处理静默登录返回结果
     */
    public void preprocessResponseResult(final String response, String... args) {
        // A null or empty body counts as a failure before any JSON parsing.
        if (TextUtils.isEmpty(response)) {
            requestFailure();
            return;
        }

        try {
            JSONObject obj = new JSONObject(response);
            if (null != obj) {
                // args are passed through unchanged down the chain.
                handleErrorSituations(obj, args);
            } else {
                requestFailure();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            requestFailure();
        }

    }

    /**
     * 处理错误情况
     */
    public void handleErrorSituations(JSONObject obj, String... args) {
        try {
            // getString throws when "code" is absent, which the catch below turns into a failure.
            String code = obj.getString("code");
            if (!TextUtils.isEmpty(code)) {
                // Only "0000" counts as success. For example, {"code":"1001","msg":"x"} shows "x",
                // then the generic error toast, then opens login.
                if (!code.equals("0000")) {
                    String msg = obj.getString("msg");

                    ToastUtil.toastLong(context, msg);
                    requestFailure();
                } else {
                    processingResponseResult(obj, args);
                }
            } else {
                // An empty code is treated the same as success.
                processingResponseResult(obj, args);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            requestFailure();
        }

    }

    /**
     * 处理静默登录返回的结果
     */
    public void processingResponseResult(JSONObject obj, String... args) {
        //缓存返回的 用户基本信息
        try {
            // "response", verifyState, invitecode and agentNumO are required, and a missing one
            // throws. Values set before the throw stay cached, and navigation below still happens
            // because the exception is only logged.
            JSONObject responseResult = obj.getJSONObject("response");
            BaseApplication.set("verifyState", responseResult.getString("verifyState")); //认证状态

            // isNull is true both for an absent key and for JSON null, so a parent code is cached
            // only when one is present.
            if (!responseResult.isNull("invitecodeParent")) {
                BaseApplication.set("invitecode", responseResult.getString("invitecodeParent"));

            }

            // The server's own "invitecode" is stored as "invitecodeself", and the parent code
            // takes the "invitecode" key.
            BaseApplication.set("invitecodeself", responseResult.getString("invitecode"));
            BaseApplication.set("agentNumO", responseResult.getString("agentNumO"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The alias is the cached phone, with "" if none is stored. The callback only logs the
        // result.
        if (BaseApplication.getInstance().getDeviceToken() != null) {
            //添加别名
            PushAgent.getInstance(this).addAlias(BaseApplication.get("user_phone", ""), APIConfig.UMENG_PUSH_ALIAS_TYPE, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtils.i(TAG, "addAlias:" + isSuccess + " * message:" + message);
                }
            });
        }
        startActivity(new Intent(context, MainForFragmentActivity.class));
        // The transition must follow startActivity directly to apply to this switch.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    /**
     * 请求失败
     */
    public void requestFailure() {
        // Shows the generic network error and falls back to the login screen, which also finishes
        // this activity.
        ToastUtil.toastLong(context, "请求错误, 请检查您的网络或稍后再试");
        toLogin();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back during the splash and the silent-login request, so the user cannot leave
        // mid-flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
