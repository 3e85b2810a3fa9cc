/*
 * Lets the user change their password by sending the old and new passwords in one signed request.
 * The button runs filter and then requestAPI with UpdateCode. The response returns to
 * processingResponseResult under the same constant. On success, every activity is finished and the
 * login screen opens, so the user must log in again. The nested TimeCount type and the timer field
 * form a countdown that onDestroy cancels if one is set.
 */
package com.drabebex.applications.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.R;
import com.drabebex.applications.entity.BaseRequestBean;
import com.drabebex.applications.entity.GetVerCodeRequestChildBean;
import com.drabebex.applications.entity.UpdatePwdRequestDTO;
import com.drabebex.applications.utils.GsonUtils;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePwdActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.phone_text)
    EditText phone_text;
    @BindView(R.id.old_pwd_text)
    EditText old_pwd_text;
    @BindView(R.id.new_pwd_text)
    EditText new_pwd_text;
    @BindView(R.id.pwd2_text)
    EditText pwd2_text;

    /**
     * These values are passed as arg and compared in processingResponseResult. The button only
     * ever sends UpdateCode.
     */
    private int GET_VER_CODE = 0;
    private int UpdateCode = 1;

    @OnClick(R.id.top_back_tv)
    public void onclick(View view) {
        finish();
    }

    @OnClick(R.id.btn_ok)
    public void ButtonOnclick(View view) {
        if (filter()) {
            requestAPI(UpdateCode);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        topTitle.setText("修改密码");
    }

    @Override
    public void requestAPI(final int arg, String... params) {
        showLoading();
        paramsMap = new HashMap<>();
        if (arg == GET_VER_CODE) {//获取验证码
            GetVerCodeRequestChildBean getVerCodeRequestChildBean = new GetVerCodeRequestChildBean();
            getVerCodeRequestChildBean.setMobile("");
            BaseRequestBean baseRequestBean = new BaseRequestBean(getVerCodeRequestChildBean);
            paramsString = GsonUtils.toJsonString(baseRequestBean);
        } else if (arg == UpdateCode) {//修改密码
            UpdatePwdRequestDTO updatePwdRequestDTO= new UpdatePwdRequestDTO();
            updatePwdRequestDTO.setnPassWord(new_pwd_text.getText().toString());
            updatePwdRequestDTO.setoPassWord(old_pwd_text.getText().toString());
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            baseRequestBean.setRequest(updatePwdRequestDTO);
            // The old and new passwords travel in UpdatePwdRequestDTO under code C0002.
            baseRequestBean.setCode("C0002");
            paramsString = GsonUtils.toJsonString(baseRequestBean);
            //签名
            paramsSign = SignatureAlgorithm.getSign(paramsString);
        }

        //请求参数包装
        paramsMap.put("requestData", paramsString);
        paramsMap.put("sign", paramsSign);
        paramsMap.put("unitType", "android");
        LogUtils.i(TAG, "url:http://203.0.113.10:8001/hl_apps/main.action");
        OkGo.<String>post("http://203.0.113.10:8001/hl_apps/main.action").tag(this).params(paramsMap)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.i(TAG, "onSuccess:" + response.body());
                hideLoading();
                preprocessResponseResult(arg, response.body());
            }

            @Override
            public void onError(Response<String> response) {
                // Unlike onSuccess, this path logs nothing before hiding the loading view and
                // reporting the failure.
                super.onError(response);
                hideLoading();
                requestFailure();
            }
        });
    }


    @Override
    public void processingResponseResult(int arg, JSONObject jsonObject, String... params) {
        try {
            if (arg == GET_VER_CODE) {
                Toast.makeText(this, "验证码已发送，请注意查收", Toast.LENGTH_SHORT).show();
            } else if (arg == UpdateCode) {
                // The value is thrown away. Its only effect is to throw JSONException when "msg"
                // is missing, which jumps to the catch and skips the toast and the navigation.
                jsonObject.getString("msg");
                Toast.makeText(this, "修改密码成功", Toast.LENGTH_SHORT).show();
                // finishAllActivity clears the open screens before login starts, so back cannot
                // return to a screen from the old session.
                BaseApplication.finishAllActivity();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean filter() {
        // The checks are: new password present, confirmation present, and the two equal. The first
        // failure shows its toast and returns false.
        if (new_pwd_text.getText().toString().equals("")) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            return false;
        }
         if (pwd2_text.getText().toString().equals("")) {
            Toast.makeText(this, "再次输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
         if (!new_pwd_text.getText().toString().equals(pwd2_text.getText().toString())) {
            Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * If set, the timer is cancelled in onDestroy so its callbacks cannot run after the activity
     * is gone.
     */
    private TimeCount timer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Wraps Android's CountDownTimer with empty onTick and onFinish, so running it has no visible
     * effect.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
