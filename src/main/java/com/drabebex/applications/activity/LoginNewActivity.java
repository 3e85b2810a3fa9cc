/*
 * Login screen with two tabs, one for phone plus verification code and one for phone plus
 * password, which also checks for an app update when it opens. Every network call goes through
 * requestAPI, which builds a JSON request for one of four request types, posts it, and on success
 * passes the reply to preprocessResponseResult with the same type. processingResponseResult
 * branches on that type to show the update dialog, start the code countdown, or store the user's
 * data and leave the screen. LOGIN_FLAG, set by the tab handlers, decides which inputs filter
 * checks and which login request doLogin sends. An accepted update downloads the APK behind a
 * progress dialog and opens the installer only when the file carries this app's package name and
 * signatures.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.MainActivity;
import com.drabebex.applications.R;
import com.drabebex.applications.config.APIConfig;
import com.drabebex.applications.entity.BaseRequestBean;
import com.drabebex.applications.entity.GetVerCodeRequestChildBean;
import com.drabebex.applications.entity.LoginRequestPwdDTO;
import com.drabebex.applications.entity.UpdateVersion;
import com.drabebex.applications.entity.UpdateVersionRequestCodeDTO;
import com.drabebex.applications.entity.UpdateVersionRequestDTO;
import com.drabebex.applications.utils.ConfigManager;
import com.drabebex.applications.utils.CountDownTimer;
import com.drabebex.applications.utils.GsonUtils;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.drabebex.applications.utils.StringUtil;
import com.drabebex.applications.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginNewActivity extends BaseActivity {

    @BindView(R.id.fast_login)
    RelativeLayout fast_login;//快速登录

    @BindView(R.id.fast_login_text)
    TextView fast_login_text;//快速登录-文本

    @BindView(R.id.fast_login_indicator)
    View fast_login_indicator;//快速登录指示器

    @BindView(R.id.general_login)
    RelativeLayout general_login;//普通登录

    @BindView(R.id.general_login_indicator)
    View general_login_indicator;//普通登录指示器

    @BindView(R.id.fast_phone)
    EditText fast_phone;//输入手机号

    @BindView(R.id.ver_code)
    EditText ver_code;//验证码

    @BindView(R.id.general_phone)
    EditText general_phone;//输入普通手机号

    @BindView(R.id.general_password)
    EditText general_password;//密码

    @BindView(R.id.get_verify_code)
    TextView get_verify_code;//获取验证码

    //快速登录输入项
    @BindView(R.id.fast_login_input_area)
    LinearLayout fast_login_input_area;

    //普通登录输入项
    @BindView(R.id.general_login_input_area)
    LinearLayout general_login_input_area;

    //更新版本
    private UpdateVersion updateVersion;
    //下载进度
    private ProgressDialog pdialog;
    /**
     * 下载的APK文件名，取自下载地址
     */
    private String fileName;

    /**
     * Only one countdown is kept: a new code reply cancels the old one first, and onDestroy
     * cancels the current one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Request types passed to requestAPI and matched again in processingResponseResult; the four
     * values are distinct and independent of LOGIN_FLAG's 0 and 1.
     */
    private int GET_VERSION_INFO = 0;
    private int GET_VER_CODE = 1;
    private int FAST_LOGIN = 2;
    private int GENERAL_LOGIN = 4;

    /**
     * Written by the two tab handlers and onActivityResult, and read by filter and doLogin.
     */
    private int LOGIN_FLAG = 0;//登录标记 0 快速登录 1 普通登录

    /**
     * 设置快速登录Tab选中
     */
    @OnClick(R.id.fast_login)
    public void setFastLoginTabSelected(View view) {
        // Only the flag, the tab colors and which input area is visible change; text already typed
        // in the hidden area is kept.
        LOGIN_FLAG = 0;
        fast_login.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        general_login.setBackgroundColor(ContextCompat.getColor(this, R.color.vpi__background_holo_light));
        fast_login_indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        general_login_indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        fast_login_input_area.setVisibility(View.VISIBLE);
        general_login_input_area.setVisibility(View.GONE);
    }

    /**
     * 设置普通登录Tab选中
     */
    @OnClick(R.id.general_login)
    public void setGeneralLoginTabSelected(View view) {
        LOGIN_FLAG = 1;
        fast_login.setBackgroundColor(ContextCompat.getColor(this, R.color.vpi__background_holo_light));
        general_login.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        fast_login_indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        general_login_indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        fast_login_input_area.setVisibility(View.GONE);
        general_login_input_area.setVisibility(View.VISIBLE);
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.get_verify_code)
    public void getVerifyCode(View view) {
        // These are the same phone checks as filter's fast-login branch, without the code check,
        // since the code is what is being requested.
        if (TextUtils.isEmpty(fast_phone.getText().toString())) {
            ToastUtil.toastShort(this, "请输入手机号");
            return;
        }
        if (!StringUtil.isMobile(fast_phone.getText().toString())) {
            ToastUtil.toastShort(this, "请输入正确的手机号");
            return;
        }
        // The send button is disabled only after the server answers, in processingResponseResult.
        requestAPI(GET_VER_CODE);
    }

    /**
     * 登录
     */
    @OnClick(R.id.login)
    public void doLogin(View view) {
        // Nothing is sent unless filter passes for the currently selected tab.
        if (filter()) {
            if (LOGIN_FLAG == 0) {
                requestAPI(FAST_LOGIN);
            } else if (LOGIN_FLAG == 1) {
                requestAPI(GENERAL_LOGIN);
            }
        }
    }

    /**
     * 注册
     */
    @OnClick(R.id.regisger)
    public void toReg(View view) {
        // 264 is the request code that onActivityResult matches to pick up the newly registered
        // account.
        startActivityForResult(new Intent(this, RegisterActivity.class), 264);
    }

    /**
     * 忘记密码
     */
    @OnClick(R.id.forget_pwd)
    public void forget_pwd(View view) {
        startActivity(new Intent(this, ForgetPwdActivity.class));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Prefills both tabs from values saved on an earlier login, then requests version info
        // straight away.
        fast_phone.setText(BaseApplication.get("user_phone", ""));
        general_phone.setText(BaseApplication.get("user_phone", ""));
        general_password.setText(BaseApplication.get("user_password", ""));
        requestAPI(GET_VERSION_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fields are filled only on a successful return that carries data; the password tab is
        // then selected using the same changes as setGeneralLoginTabSelected.
        if (requestCode == 264 && resultCode == Activity.RESULT_OK && data != null) {
            fast_phone.setText(data.getStringExtra("name"));
            general_phone.setText(data.getStringExtra("name"));
            general_password.setText(data.getStringExtra("pwd"));
            LOGIN_FLAG = 1;
            fast_login.setBackgroundColor(ContextCompat.getColor(this, R.color.vpi__background_holo_light));
            general_login.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            fast_login_indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            general_login_indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            fast_login_input_area.setVisibility(View.GONE);
            general_login_input_area.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean filter() {
        // Checks only the active tab's inputs, in order, and stops at the first failure with a
        // toast. For example, on tab 0 with a valid phone and an empty code, it shows the code
        // prompt and returns false.
        if (LOGIN_FLAG == 0) {
            if (TextUtils.isEmpty(fast_phone.getText().toString())) {
                ToastUtil.toastShort(this, "请输入手机号");
                return false;
            }
            if (!StringUtil.isMobile(fast_phone.getText().toString())) {
                ToastUtil.toastShort(this, "请输入正确的手机号");
                return false;
            }
            if (TextUtils.isEmpty(ver_code.getText().toString())) {
                ToastUtil.toastShort(this, "请输入验证码");
                return false;
            }
        } else if (LOGIN_FLAG == 1) {
            if (TextUtils.isEmpty(general_phone.getText().toString())) {
                ToastUtil.toastShort(this, "请输入手机号");
                return false;
            }
            if (!StringUtil.isMobile(general_phone.getText().toString())) {
                ToastUtil.toastShort(this, "请输入正确的手机号");
                return false;
            }
            if (TextUtils.isEmpty(general_password.getText().toString())) {
                ToastUtil.toastShort(this, "请输入密码");
                return false;
            }
        }
        return true;
    }

    @Override
    public void requestAPI(final int requestType, String... requestArgs) {
        // Shows loading before anything is built; paramsMap is recreated on every call, so no
        // parameters carry over from an earlier request.
        showLoading();
        paramsMap = new HashMap<>();
        String url = null;
        // The version request sends only requestData, while the other three also send a signature
        // of the JSON string and a unitType.
        if (requestType == GET_VERSION_INFO) {
            url = APIConfig.VERSION_INFO;
            UpdateVersionRequestDTO req = new UpdateVersionRequestDTO();
            req.setAPPID("YOUR_APP_ID");
            UpdateVersionRequestCodeDTO dto = new UpdateVersionRequestCodeDTO();
            dto.setCode("Q0100");
            dto.setRequest(req);
            paramsString = GsonUtils.toJsonString(dto);
            paramsMap.put("requestData", paramsString);
        } else if (requestType == GET_VER_CODE) {
            url = "http://203.0.113.1:8001/hl_apps/main.action";
            GetVerCodeRequestChildBean dto = new GetVerCodeRequestChildBean();
            dto.setMobile(fast_phone.getText().toString());
            dto.setType("1");
            BaseRequestBean<GetVerCodeRequestChildBean> requestBean = new BaseRequestBean<>("B0001", dto);
            paramsString = GsonUtils.toJsonString(requestBean);
            // The signature is computed over the exact paramsString that is sent, so the JSON must
            // not be rebuilt between signing and posting.
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        }

        // This starts a second if chain instead of continuing with else, but the four types are
        // distinct, so at most one branch across both chains runs.
        if (requestType == FAST_LOGIN) {
            url = "http://203.0.113.1:8001/hl_apps/main.action";
            LoginRequestPwdDTO dto = new LoginRequestPwdDTO();
            dto.setUsername(fast_phone.getText().toString());
            dto.setPassword(ver_code.getText().toString());
            dto.setCaptcha(ver_code.getText().toString());
            BaseRequestBean<LoginRequestPwdDTO> requestBean = new BaseRequestBean<>("C0005", dto);
            paramsString = GsonUtils.toJsonString(requestBean);
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        } else if (GENERAL_LOGIN == requestType) {
            url = "http://203.0.113.1:8001/hl_apps/main.action";
            LoginRequestPwdDTO dto = new LoginRequestPwdDTO();
            dto.setUsername(general_phone.getText().toString());
            dto.setPassword(general_password.getText().toString());
            BaseRequestBean<LoginRequestPwdDTO> requestBean = new BaseRequestBean<>("C0001", dto);
            paramsString = GsonUtils.toJsonString(requestBean);
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        }

        // tag(this) groups these calls under the activity so OkGo can cancel them by tag;
        // requestType is final so the callback knows which request this reply answers.
        OkGo.<String>post(url)
                .tag(this)
                .params(paramsMap)
                .execute(new StringCallback() {
                    //请求成功，response.body()的值就是服务端返回的内容
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.i(TAG, "onSuccess:" + response.body());
                        // Loading is hidden on both the success and the error path before the
                        // result is handled.
                        hideLoading();
                        preprocessResponseResult(requestType, response.body());
                    }

                    //请求异常
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.i(TAG, "onError:" + response.body());
                        hideLoading();
                        requestFailure();
                    }
                });
    }

    @Override
    public void processingResponseResult(int requestType, JSONObject responseObject, String... requestArgs) {
        if (requestType == GET_VERSION_INFO) {
            try {
                // Only the nested response object is mapped to UpdateVersion; if it is missing,
                // the exception is printed and no dialog appears.
                updateVersion = GsonUtils.toBean(responseObject.getJSONObject("response").toString(), UpdateVersion.class);
                LogUtils.i(TAG, "apk url：" + updateVersion.getUrl());

                showDownDialog(updateVersion);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        } else if (requestType == GET_VER_CODE) {
            ToastUtil.toastShort(context, "已发送");
            // The button is disabled before the countdown is started on it.
            get_verify_code.setEnabled(false);

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // 60 * 1000 ms in total with 1000 ms steps gives 60 one-second ticks; any earlier
            // timer was cancelled just above, so two never drive the same text view.
            countDownTimer = new CountDownTimer(get_verify_code, 60 * 1000, 1000);
            countDownTimer.start();

        } else if (requestType == FAST_LOGIN) {
            try {
                JSONObject response = responseObject.getJSONObject("response");
                BaseApplication.set("verifyState", response.getString("verifyState"));
                // invitecodeParent is copied only when it is present and not JSON null. The other
                // keys use getString, so a missing one jumps to the catch and skips the keys after
                // it, yet the code after the catch still runs.
                if (!response.isNull("invitecodeParent")) {
                    BaseApplication.set("invitecode", response.getString("invitecodeParent"));
                }
                BaseApplication.set("invitecodeself", response.getString("invitecode"));
                BaseApplication.set("agentNumO", response.getString("agentNumO"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Only the phone number is remembered here; SetPwdActivity is opened and this screen
            // closes.
            BaseApplication.set("user_phone", fast_phone.getText().toString());
            ToastUtil.toastLong(context, "首次登陆请设置密码");
            startActivityForResult(new Intent(this, SetPwdActivity.class), 4100);
            finish();
        } else if (GENERAL_LOGIN == requestType) {
            try {
                JSONObject response = responseObject.getJSONObject("response");
                BaseApplication.set("verifyState", response.getString("verifyState"));
                if (!response.isNull("invitecodeParent")) {
                    BaseApplication.set("invitecode", response.getString("invitecodeParent"));
                }
                BaseApplication.set("invitecodeself", response.getString("invitecode"));
                BaseApplication.set("agentNumO", response.getString("agentNumO"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Saves the phone and password that init reads back next time, then opens MainActivity
            // with a slide animation and closes the login screen.
            saveLoginPreference();
            startActivity(new Intent(context, MainActivity.class));
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);
            finish();
        }
    }

    /**
     * These two keys are the ones init uses to prefill the general tab.
     */
    private void saveLoginPreference() {
        BaseApplication.set("user_phone", general_phone.getText().toString());
        BaseApplication.set("user_password", general_password.getText().toString());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer ticks against this destroyed screen's view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    private void showDownDialog(UpdateVersion updateVersion) {
        final String downUrl = updateVersion.getUrl();
        String version = updateVersion.getVersion();
        String versionId = updateVersion.getVersionId();
        int updateFlag = updateVersion.getUpdateFlag();
        String content = updateVersion.getContent();

        int versionCode = new ConfigManager(this).getVersionCode();
        String oldversionname = ConfigManager.getVersionName();
        // A dialog appears only when versionId is a non-empty integer string greater than the
        // installed versionCode. For example, "12" against versionCode 11 shows it, while "11" or
        // "abc" shows nothing.
        if (versionId != null && !versionId.equals("") && StringUtil.isIntNumber(versionId) && Integer.valueOf(versionId) > versionCode) {
            // 更新新版本
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("更新");
            // The dialog cannot be cancelled with back or outside taps. When updateFlag is not 0,
            // no cancel button is added either, so the update button is the only way out.
            builder.setCancelable(false);
            builder.setMessage("发现新版本 v" + version + "（使用移动网络升级将产生数据流量）" + "\n\n" + "*" + content);
            builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    downloadAPKFile(downUrl);
                }
            });
            if (updateFlag == 0) {
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            builder.create().show();
        }
    }

    /**
     * 下载APK文件
     */
    private void downloadAPKFile(String downUrl) {
        // Keeps the last path segment and lowercases only its extension: for example,
        // .../files/App-v2.APK gives App-v2.apk. The bounds are valid only if that segment
        // contains a dot after the last slash.
        fileName = downUrl.substring(downUrl.lastIndexOf("/") + 1, downUrl.lastIndexOf(".")) + "." + downUrl.substring(downUrl.lastIndexOf(".") + 1, downUrl.length()).toLowerCase();
        pdialog = new ProgressDialog(this, 0);
        pdialog.setTitle("下载中...");
        pdialog.setCancelable(false);
        // A maximum of 100 matches downloadProgress, which scales the fraction to a percentage:
        // for example, a fraction of 0.374 shows 37.
        pdialog.setMax(100);
        pdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pdialog.show();

        OkGo.<File>get(downUrl)
                .tag(this)
                .execute(new FileCallback("/sdcard/download/", fileName) {  //文件下载时，可以指定下载的文件目录和文件名
                    @Override
                    public void onSuccess(Response<File> response) {
                        pdialog.dismiss();
                        doInstall("/sdcard/download/" + fileName);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        pdialog.dismiss();
                        requestFailure();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        pdialog.setProgress((int) (progress.fraction * 100));
                    }
                });
    }

    public void doInstall(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        // The installer is launched only for a non-empty regular file that passes the signature
        // check; otherwise the call does nothing.
        if (file != null && file.length() > 0 && file.exists() && file.isFile() && isSignedAsThisApp(filePath)) {
            intent.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private boolean isSignedAsThisApp(String filePath) {
        PackageManager pm = getPackageManager();
        // Returns true only when the archive can be parsed, has at least one signature, declares
        // this app's package name, and has a signature array that equals the installed app's
        // element by element, in the same order.
        PackageInfo archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
