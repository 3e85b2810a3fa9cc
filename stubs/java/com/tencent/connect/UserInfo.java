// Stand-in for the QQ open SDK: there is no QQ server here, so getUserInfo reports an error
// (synchronously) and makes up no user data.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "无法获取QQ用户信息", "no QQ server here"));
    }
}
