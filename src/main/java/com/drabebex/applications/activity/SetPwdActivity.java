/*
 * Lets the user set a password. filter checks the two password fields, and submit then sends one
 * signed request under a fixed code with the new password. Any success callback is treated as
 * success: the password is stored in BaseApplication under "user_password", the main screen opens
 * and this one closes.
 */
package com.drabebex.applications.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.MainActivity;
import com.drabebex.applications.R;
import com.drabebex.applications.entity.BaseRequestBean;
import com.drabebex.applications.entity.LoginRequestPwdDTO;
import com.drabebex.applications.utils.FastJsonUtils;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.drabebex.applications.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;

import org.json.JSONObject;

public class SetPwdActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.pwd_text)
    EditText pwd_text;
    @BindView(R.id.pwd2_text)
    EditText pwd2_text;


    @OnClick(R.id.top_back_tv)
    public void onclick(View view) {
        finish();
    }

    @OnClick(R.id.submit)
    public void submit(View v) {
        if (filter()) {
            // The 0 is only passed through to the callback. requestAPI builds the same request
            // whatever arg is.
            requestAPI(0);
        }
    }


    @Override
    public void init(Bundle savedInstanceState) {
        topTitle.setText("设置密码");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public boolean filter() {
        if (TextUtils.isEmpty(pwd_text.getText().toString())) {
            ToastUtil.toastShort(context, "请输入密码");
            return false;
        }
        // Only the exact string "123456" is rejected here. Every other non-empty password passes
        // this check.
        if (pwd_text.getText().toString().equals("123456")) {
            ToastUtil.toastShort(context, "密码不能为123456");
            return false;
        }
        if (TextUtils.isEmpty(pwd2_text.getText().toString())) {
            ToastUtil.toastShort(context, "请确认密码");
            return false;
        }
        // The match check runs after both emptiness checks, so a mismatch toast never appears for
        // a blank field.
        if (!pwd2_text.getText().toString().equals(pwd_text.getText().toString())) {
            ToastUtil.toastShort(context, "两次输入密码不一致");
            return false;
        }


        return true;
    }

    @Override
    public void requestAPI(final int arg, final String... params) {
        showLoading();
        paramsMap = new HashMap<>();
        // The request uses code C0006, with the new password carried in LoginRequestPwdDTO.
        BaseRequestBean baseRequestBean= new BaseRequestBean();

        baseRequestBean.setCode("C0006");
        LoginRequestPwdDTO dto= new LoginRequestPwdDTO();
        dto.setnPassWord(pwd_text.getText().toString());
        baseRequestBean.setRequest(dto);
        // This screen serializes with FastJsonUtils, while the other screens here use GsonUtils.
        // The signature below is computed over this exact string.
        paramsString= FastJsonUtils.toJson(baseRequestBean);
        //请求参数包装
        paramsMap.put("requestData", paramsString);
        //签名
        paramsSign = SignatureAlgorithm.getSign(paramsString);
        paramsMap.put("sign", paramsSign);
        paramsMap.put("unitType", "android");
        OkGo.<String>post("http://203.0.113.10:8001/hl_apps/main.action").tag(this).params(paramsMap)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                LogUtils.i(TAG, "onSuccess:" + response.body());
                hideLoading();
                preprocessResponseResult(arg, response.body());
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                LogUtils.i(TAG, "onError:" + response.body());
                hideLoading();
                requestFailure();
            }
        });
    }

    /**
     * Neither arg nor the JSON contents are read. Reaching this method is taken as success.
     */
    @Override
    public void processingResponseResult(int arg, JSONObject jsonObject, String... params) {

        ToastUtil.toastLong(context, "密码设置成功");
        // The password is saved before the main screen starts. finish then removes this screen, so
        // back does not return to it.
        BaseApplication. set("user_password",pwd_text.getText().toString());
        //跳转页面
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }
}
