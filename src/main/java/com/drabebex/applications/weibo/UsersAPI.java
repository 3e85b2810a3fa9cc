/*
 * Fetches a Weibo user's profile with an OkHttp GET that carries the uid and the token string,
 * then gives the raw response body or an error message to a Weibo SDK RequestListener. OkHttp runs
 * the call on its own threads, so both outcomes are posted to the main looper before the listener
 * is called.
 */
package com.drabebex.applications.weibo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微博用户信息接口 users/show（GET uid + access_token），结果在主线程回调。
 */
public class UsersAPI {

    private static final String SHOW_URL = "https://api.weibo.com/2/users/show.json";
    /**
     * One client is shared by all instances, so their calls reuse its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Oauth2AccessToken accessToken;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UsersAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public void show(long uid, final RequestListener listener) {
        HttpUrl url = HttpUrl.parse(SHOW_URL).newBuilder()
                .addQueryParameter("uid", String.valueOf(uid))
                .addQueryParameter("access_token", accessToken.getToken())
                .build();
        CLIENT.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read before the status check so an error reply can include it.
                    // For example, a 400 reply is reported as "HTTP 400 " followed by the body.
                    final String body = response.body().string();
                    if (!response.isSuccessful()) {
                        fail(listener, "HTTP " + response.code() + " " + body);
                        return;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onComplete(body);
                        }
                    });
                } catch (IOException e) {
                    fail(listener, e.getMessage());
                } finally {
                    // Closing in finally releases the response on every path, including the error
                    // and exception paths.
                    response.close();
                }
            }
        });
    }

    private void fail(final RequestListener listener, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Every failure reaches the listener as a WeiboException that holds only the
                // message text.
                listener.onWeiboException(new WeiboException(msg));
            }
        });
    }
}
