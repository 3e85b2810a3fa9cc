// Stand-in for the QQ open SDK: the listener login and user-info calls report to.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
