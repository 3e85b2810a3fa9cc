/*
 * Runs the sign-up screen, which validates the phone, code and password fields, then posts signed
 * JSON requests to the shared endpoint. Each call to requestAPI takes one of the request
 * constants. It builds that request's body into the inherited paramsString, signs it into
 * paramsSign and sends both. On success the same constant is handed back, so
 * processingResponseResult can branch on it. A text watcher on the invite code field starts a
 * referrer lookup. The send-code button and the countDownTimer field share state: each new code
 * disables the button and replaces the running countdown.
 */
package com.drabebex.applications.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.R;
import com.drabebex.applications.entity.BaseRequestBean;
import com.drabebex.applications.entity.GetVerCodeRequestChildBean;
import com.drabebex.applications.entity.RegisterParamsBean;
import com.drabebex.applications.utils.CountDownTimer;
import com.drabebex.applications.utils.GsonUtils;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.drabebex.applications.utils.StringTools;
import com.drabebex.applications.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    /**
     * These request constants are passed to requestAPI and captured by its callback, so every
     * response is handled by the branch that matches the request that produced it.
     */
    public static final int REQUEST_VERCODE = 0;
    public static final int REQUEST_REGISTER = 1;
    public static final int REQUEST_RECOMMEND_PHONE = 3;

    /**
     * Holds the countdown driving the send-code button. A new code replaces it, and a successful
     * registration cancels it and sets it to null.
     */
    private CountDownTimer countDownTimer;

    @BindView(R.id.phone_text)
    EditText phone_text;
    @BindView(R.id.pwd_text)
    EditText pwd_text;
    @BindView(R.id.yanzhengma)
    TextView yanzhengma;
    @BindView(R.id.top_title)
    TextView top_title;

    @BindView(R.id.verification_text)
    EditText verification_text;
    /**
     * 推荐码
     */
    @BindView(R.id.invite_code)
    EditText invite_code;
    /**
     * 推荐人
     */
    @BindView(R.id.invite_man)
    EditText invite_man;


    @Override
    public int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        top_title.setText("注册");
        // Watching the invite code lets the referrer lookup fire as soon as the code reaches a
        // usable length, with no extra button.
        invite_code.addTextChangedListener(textWatcher);
    }

    @OnClick(R.id.yanzhengma)
    public void getVerCode(View view) {
        // Both checks return early with a toast, so no code request is sent for an empty or
        // malformed number. What counts as a valid number is decided by StringTools.isMobile.
        if (phone_text.getText().toString().equals("")) {
            Toast.makeText(this, "请输入您的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!StringTools.isMobile(phone_text.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        requestAPI(REQUEST_VERCODE);
    }

    @OnClick(R.id.top_back_tv)
    public void toUpPage(View view) {
        finish();
    }

    @Override
    public boolean filter() {
        // The checks run in this order: phone present, phone format, code present, password
        // present. The first failure shows its toast and returns false. The invite code is not
        // checked, so an empty one is sent as an empty string.
        if (phone_text.getText().toString().equals("")) {
            Toast.makeText(this, "请输入您的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!StringTools.isMobile(phone_text.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (verification_text.getText().toString().equals("")) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (pwd_text.getText().toString().equals("")) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    @Override
    public void requestAPI(final int arg, String... params) {
        // Every path that calls showLoading ends in hideLoading inside one of the two callbacks
        // below.
        showLoading();
        // A fresh map is made on each call so keys from an earlier request cannot carry over.
        // paramsString and paramsSign are overwritten by the branch that matches arg.
        paramsMap = new HashMap<>();
        if (arg == REQUEST_VERCODE) {
            GetVerCodeRequestChildBean getVerCodeRequestChildBean = new GetVerCodeRequestChildBean();
            getVerCodeRequestChildBean.setMobile(phone_text.getText().toString());
            BaseRequestBean baseRequestBean = new BaseRequestBean<>("B0001", getVerCodeRequestChildBean);
            paramsString = GsonUtils.toJsonString(baseRequestBean);
            // The signature is computed over the exact JSON string that is later sent as
            // requestData, so that string must not change after signing.
            paramsSign = SignatureAlgorithm.getSign(paramsString);
        } else if (arg == REQUEST_REGISTER) {
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            RegisterParamsBean registerParamsBean = new RegisterParamsBean();
            registerParamsBean.setPhone(phone_text.getText().toString());
            registerParamsBean.setPassword(pwd_text.getText().toString());
            registerParamsBean.setCaptcha(verification_text.getText().toString());
            registerParamsBean.setInvitecode(invite_code.getText().toString());
            baseRequestBean.setRequest(registerParamsBean);
            baseRequestBean.setCode("B0019");
            paramsString = GsonUtils.toJsonString(baseRequestBean);
            paramsSign = SignatureAlgorithm.getSign(paramsString);
        } else if (arg == REQUEST_RECOMMEND_PHONE) {
            // The referrer lookup sends a plain map under the key "inviteCode" instead of a
            // request bean.
            Map<String, String> map = new HashMap<>();
            map.put("inviteCode", invite_code.getText().toString());
            BaseRequestBean baseRequestBean = new BaseRequestBean<>("B0075", map);
            paramsString = GsonUtils.toJsonString(baseRequestBean);
            //签名
            paramsSign = SignatureAlgorithm.getSign(paramsString);
        }

        //请求参数包装
        paramsMap.put("requestData", paramsString);
        paramsMap.put("sign", paramsSign);
        // Every request posts the same three form fields: requestData, sign and unitType.
        paramsMap.put("unitType", "android");
        LogUtils.i(TAG, "url:http://203.0.113.10:8001/hl_apps/main.action");
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        OkGo.<String>post("http://203.0.113.10:8001/hl_apps/main.action").tag(this).params(paramsMap)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                LogUtils.i(TAG, "onSuccess:" + response.body());
                hideLoading();
                // arg is final so the callback can route the body back to the branch of the
                // request that started it.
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


    @Override
    public void processingResponseResult(int arg, JSONObject jsonObject, String... params) {
        // msg stays null if the response has no "msg" key, and the code branch then toasts null.
        String msg = null;
        try {
            msg = jsonObject.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (arg == REQUEST_VERCODE) {
            ToastUtil.toastShort(this, msg);
            // The button stays disabled while the countdown runs, for 60000 ms in 1000 ms steps,
            // or 60 ticks. Any earlier timer is cancelled first so two timers never drive the same
            // view.
            yanzhengma.setEnabled(false);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(yanzhengma, 60000, 1000);
            countDownTimer.start();
        } else if (arg == REQUEST_REGISTER) {
            // The countdown is stopped because this screen is about to finish.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            ToastUtil.toastLong(this, "注册成功，请使用密码登录");
            Intent intent = new Intent();
            // The phone and password go back to the calling screen as "name" and "pwd" with
            // RESULT_OK.
            intent.putExtra("name", phone_text.getText().toString());
            intent.putExtra("pwd", pwd_text.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        } else if (arg == REQUEST_RECOMMEND_PHONE) {

            try {
                // The phone is read from the nested "response" object. If either key is missing,
                // invite_man keeps its old text.
                String phone = jsonObject.getJSONObject("response").getString("phone");
                invite_man.setText(phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @OnClick(R.id.regisger)
    public void regisger(View view) {
        if (filter()) {
            requestAPI(REQUEST_REGISTER);
        }
    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Input is cut to its first 6 characters. For example, pasting "1234567" leaves
            // "123456" with the cursor at the end. The setText call re-enters this watcher with
            // the shorter text.
            if (s.toString().length() > 6) {
                String substring = s.toString().substring(0, 6);
                invite_code.setText(substring);
                invite_code.setSelection(substring.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only lengths 5 and 6 start a lookup. Any other length clears invite_man so a stale
            // referrer phone does not stay on screen.
            if (s.toString().length() == 5 || s.toString().length() == 6) {
                requestAPI(REQUEST_RECOMMEND_PHONE);
            } else {
                invite_man.setText("");
            }
        }
    };

    /**
     * 拨打电话
     *
     * @param view
     */
    @OnClick(R.id.ic_take_phone)
    public void takePhone(View view) {
        // The dialer opens only when both an invite code and a looked-up phone are present. An
        // empty phone returns without a message. ACTION_DIAL opens the dialer with the number
        // filled in and does not place the call.
        if (TextUtils.isEmpty(invite_code.getText().toString())){
            ToastUtil.toastShort(this,"请输入邀请码");
            return;
        }
        if (TextUtils.isEmpty(invite_man.getText().toString()))return;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + invite_man.getText().toString());
        intent.setData(data);
        context.startActivity(intent);
    }
}
