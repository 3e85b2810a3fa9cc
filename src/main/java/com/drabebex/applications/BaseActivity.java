/*
 * Inflates the layout a subclass supplies, binds its views and then hands off to the subclass's
 * init. It also gives every screen one shared path for network responses. A raw response string
 * enters preprocessResponseResult and is parsed to JSON. handleErrorSituations then checks it for
 * a success code, and only then is it passed to the subclass's processingResponseResult. Empty
 * text, malformed JSON or a JSONException on that path ends in requestFailure, which hides the
 * shared loading dialog and shows a network-error toast. Two further helpers make the status bar
 * transparent and set whether the layout root leaves room for it.
 */
package com.drabebex.applications;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.drabebex.applications.activity.WebPageActivity;
import com.drabebex.applications.utils.DialogUtils;
import com.drabebex.applications.utils.ToastUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有页面的基类：请求/响应处理与 fragment.BaseFragment 相同。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Uses the simple name of the runtime subclass, not of BaseActivity, so each screen logs under
     * its own tag.
     */
    public String TAG = getClass().getSimpleName();

    public Context context;

    public String paramsString = null;
    public String paramsSign = null;
    public Map<String, String> paramsMap = null;

    /**
     * One dialog shared by showLoading, showLoadingWithTip and hideLoading; it stays null until
     * one of the show methods first runs.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the subclass's
        // annotated views in it and throws on any required view that is missing. context is
        // assigned before init so subclasses can already use it there.
        setContentView(getContentView());
        ButterKnife.bind(this);
        context = this;
        init(savedInstanceState);
    }

    /**
     * 请求完成后，处理响应结果
     */
    public void preprocessResponseResult(int requestCode, String response, String... params) {
        // An empty or null body is reported as a failed request rather than being parsed.
        if (TextUtils.isEmpty(response)) {
            requestFailure();
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                handleErrorSituations(requestCode, jsonObject, params);
            } catch (JSONException e) {
                e.printStackTrace();
                requestFailure();
            }
        }
    }

    public void handleErrorSituations(int requestCode, JSONObject jsonObject, String... params) {
        try {
            // getString throws if "code" is absent, and that case lands in the catch below. A code
            // that is empty or equals "0000" counts as success. For example
            // {"code":"1001","msg":"bad input"} toasts "bad input" and stops here, while
            // {"code":"0000"} goes on to processingResponseResult.
            String code = jsonObject.getString("code");
            if (!TextUtils.isEmpty(code) && !code.equals("0000")) {
                if (jsonObject.has("msg")) {
                    ToastUtil.toastLong(context, jsonObject.getString("msg"));
                }
            } else {
                // The subclass may throw JSONException while reading fields; the catch below turns
                // that into requestFailure as well.
                processingResponseResult(requestCode, jsonObject, params);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            requestFailure();
        }
    }

    public void showLoading() {
        // The dialog is created lazily and then reused. After showLoadingWithTip has replaced the
        // field, this shows that tip dialog again instead of building a bounce dialog.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.loadingWithDoubleBounce(this);
        }
        loadingDialog.show();
    }

    public void showLoadingWithTip(String tip) {
        // Dismisses the current dialog before the field is overwritten, so the old dialog is not
        // left on screen with nothing referring to it.
        hideLoading();
        loadingDialog = DialogUtils.loadingWithTip(this, tip);
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing when no dialog was ever created or the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 统一处理网络请求错误提示
     */
    public void requestFailure() {
        hideLoading();
        ToastUtil.toastLong(this, "请求错误, 请检查您的网络或稍后再试");
    }

    /**
     * Starts WebPageActivity from the given context rather than from this activity. The four
     * values travel as intent extras under the keys head, title, url and vip.
     */
    public void startWebActivity(Context context, boolean head, String title, String url, String vip) {
        Intent intent = new Intent();
        intent.setClass(context, WebPageActivity.class);
        intent.putExtra("head", head);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("vip", vip);
        context.startActivity(intent);
    }

    /**
     * 状态栏全透明，内容延伸到状态栏下
     */
    public void setStatusBarFullTransparent() {
        Window window = getWindow();
        // On API 21 and up, the status bar becomes a transparent, app-drawn bar with the layout
        // extended beneath it. On API 19 and 20 the translucent status flag is used instead, and
        // below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag has to be cleared, and system bar backgrounds enabled, for
            // setStatusBarColor to take visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 布局根视图是否为状态栏留出位置
     */
    public void setFitSystemWindow(boolean fitSystemWindow) {
        ViewGroup content = findViewById(android.R.id.content);
        // The first child of android.R.id.content is the root of the layout set in onCreate. If no
        // layout has been set yet there is no child, and the call does nothing.
        if (content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitSystemWindow);
        }
    }

    /******************************************** 子类需要复写以下方法 ***********************************************************/

    public abstract int getContentView();

    /**
     * Called at the end of onCreate, after the views are bound and context is set.
     */
    public abstract void init(Bundle savedInstanceState);

    /**
     * 过滤器（各页面提交前的表单检查）
     */
    public abstract boolean filter();

    /**
     * 发出网络请求
     */
    public abstract void requestAPI(int requestCode, String... params);

    /**
     * 处理请求响应结果
     */
    public abstract void processingResponseResult(int requestCode, JSONObject response, String... params) throws JSONException;
}
