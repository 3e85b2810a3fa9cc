// Working replacement for OkGo 3: the part GET and POST share. One OkHttpClient for the app, with an
// in-memory cookie jar (the backend keeps the login session in a cookie; the app's addresses are one backend). The call runs on OkHttp's
// threads; every callback is posted to the main Looper. A non-2xx status is reported through onError.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public abstract class BaseRequest<T, R extends BaseRequest<T, R>> {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().cookieJar(new MemoryCookieJar()).build();

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private Object tag;

    BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    /** 组装 OkHttp 请求（GET：参数进查询串；POST：表单） */
    abstract okhttp3.Request.Builder build();

    public void execute(final AbsCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(build().tag(tag).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(Response.<T>error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    final T body = callback.convertResponse(response);
                    main.post(() -> callback.onSuccess(Response.success(body)));
                } catch (Throwable e) {
                    main.post(() -> callback.onError(Response.<T>error(e)));
                } finally {
                    response.close();
                }
            }
        });
    }

    /** 内存中的 Cookie，按名字保存；应用的各个地址是同一后台，登录会话随每个请求发回 */
    private static class MemoryCookieJar implements CookieJar {
        private final Map<String, Cookie> cookies = new LinkedHashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            for (Cookie c : list) {
                cookies.put(c.name(), c);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            // Every cookie goes to every host, whereas OkGo's cookie stores keep cookies per host.
            return new ArrayList<>(cookies.values());
        }
    }
}
