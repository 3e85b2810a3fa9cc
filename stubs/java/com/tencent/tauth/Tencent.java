// Stand-in for the QQ open SDK (login only): there is no QQ app here, so login reports through the
// listener that QQ is not available and signs nobody in. handleLoginData reads what the QQ app would
// hand back in the result Intent. All callbacks are made synchronously on the caller's thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    /** QQ 客户端返回结果的 Intent extra（JSON 字符串） */
    public static final String KEY_RESPONSE = "key_response";

    private final QQToken qqToken;

    private Tencent(String appId) {
        qqToken = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        // Unlike the QQ SDK, which keeps one instance per app id, this makes a new instance on
        // every call and ignores the context.
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "未安装QQ客户端", "QQ app is not available"));
    }

    public void handleLoginData(Intent data, IUiListener listener) {
        String json = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (json == null) {
            listener.onCancel();
            return;
        }
        try {
            listener.onComplete(new JSONObject(json));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "QQ登录返回数据错误", json));
        }
    }

    public void setAccessToken(String token, String expiresIn) {
        qqToken.setAccessToken(token, expiresIn);
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    /**
     * Only checks that a token and an openid are set; expiresIn is stored but never compared with
     * the clock, unlike the QQ SDK, whose session also ends when the token expires.
     */
    public boolean isSessionValid() {
        return qqToken.getAccessToken() != null && qqToken.getOpenId() != null;
    }

    public QQToken getQQToken() {
        return qqToken;
    }
}
