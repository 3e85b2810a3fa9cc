// Working replacement for OkGo 3: the callback every request's execute() takes. convertResponse runs
// on OkHttp's thread; onSuccess / onError / downloadProgress are called on the main Looper.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    /** 把 HTTP 响应转换成结果（后台线程） */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void downloadProgress(Progress progress) {
    }
}
