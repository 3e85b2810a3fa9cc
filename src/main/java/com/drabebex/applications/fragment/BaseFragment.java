/*
 * Abstract base for fragments that talk to a JSON API. Subclasses send requests in requestAPI and
 * pass the raw body to preprocessResponseResult. That method parses the body and lets
 * handleErrorSituations check the "code" field before it calls the subclass's
 * processingResponseResult. A failure at any stage ends in requestFailure, which hides the loading
 * dialog and shows a network error toast. The dialog field is the one piece of UI state shared by
 * showLoading, showLoadingWithTip and hideLoading.
 */
package com.drabebex.applications.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.drabebex.applications.activity.WebPageActivity;
import com.drabebex.applications.utils.DialogUtils;
import com.drabebex.applications.utils.ToastUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment {

    public String TAG = getClass().getSimpleName();

    private int REQUEST_CODE_PERMISSION = 0X00099;

    /**
     * Scratch fields a subclass fills while building a request, such as the serialized JSON and
     * the map posted as form parameters.
     */
    public String paramsString = null;
    public String paramsSign = null;
    public Map<String, String> paramsMap = null;
    /**
     * 请求完成后，处理响应结果
     * 使对响应结果的处理集中到一个位置
     * @param response
     */
    public void preprocessResponseResult(int requestCode, String response, String... params) {
        // A null or empty body counts as a failed request and never reaches the subclass.
        if (TextUtils.isEmpty(response)) {
            requestFailure();
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if(jsonObject != null) {
                    handleErrorSituations(requestCode, jsonObject, params);
                } else {
                    requestFailure();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                requestFailure();
            }
        }
    }




    public void handleErrorSituations(int requestCode, JSONObject jsonObject, String... params) {
        try {
            String code = jsonObject.getString("code");
            // For example, code "0000" goes on to processingResponseResult, while any other
            // non-empty code toasts the "msg" value when one is present and stops there. An empty
            // code string also goes through to the subclass, and a missing "code" key throws into
            // the catch below.
            if(!TextUtils.isEmpty(code) && !code.equals("0000")) {
                if(jsonObject.has("msg")) {
                    String msg = jsonObject.getString("msg");
                    ToastUtil.toastLong(getActivity(), msg);
                }
            } else  {
                processingResponseResult(requestCode, jsonObject, params);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            requestFailure();
        }
    }


    private Dialog dialog;

    public void showLoading() {
        // The plain loading dialog is created once and reused. After showLoadingWithTip has run,
        // this field holds the tip dialog instead, and that is the one shown again here.
        if(dialog == null) {
            dialog = DialogUtils.loadingWithDoubleBounce(getActivity());
        }
        dialog.show();
    }

    public void showLoadingWithTip(String tip) {
        // Dismisses whatever dialog is showing before the reference is replaced, since the old
        // dialog could not be reached afterwards.
        hideLoading();
        dialog = DialogUtils.loadingWithTip(getActivity(), tip);
        dialog.show();
    }

    public void hideLoading() {
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 统一处理网络请求错误提示
     */
    public void requestFailure() {
        hideLoading();
        ToastUtil.toastLong(getActivity(), "请求错误, 请检查您的网络或稍后再试");
    }

    /**
     * Opens WebPageActivity with the given options as extras; the context passed in must be able
     * to start an activity.
     */
    public void startWebActivity(Context context, boolean head, String title, String url, String vip){
        Intent intent = new Intent();
        intent.setClass(context, WebPageActivity.class);
        intent.putExtra("head", head);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("vip", vip);
        context.startActivity(intent);
    }


    /******************************************** 子类需要复写以下方法 ***********************************************************/
    /**
     * 发出网络请求
     * @param requestCode
     */
    public abstract void requestAPI(int requestCode, String... params);

    /**
     * 处理请求响应结果
     * @param requestCode
     * @param response
     * @param params
     */
    public abstract void processingResponseResult(int requestCode, JSONObject response, String... params);


    /**
     * 过滤器
     * @return
     */
    public abstract boolean filter();
}
