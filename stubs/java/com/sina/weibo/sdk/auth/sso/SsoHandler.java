// Stand-in for the Weibo SDK 4.x auth API: there is no Weibo app to authorize with here, so
// authorizeClientSso reports (synchronously) through onFailure the same text the login screen shows
// when no Weibo app is found; it signs nobody in.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    public void authorizeClientSso(WbAuthListener listener) {
        listener.onFailure(new WbConnectErrorMessage("-1", "检测到手机没有安装微博客户端"));
    }

    /** 没有发起过 SSO，所以没有要处理的结果 */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
