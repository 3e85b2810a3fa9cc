/*
 * Lets a user who signed in through an external login bind a phone number to that login. loginType
 * and openid arrive in the launching Intent, and the user supplies a phone number and a
 * verification code. requestAPI builds a JSON body for one of three request codes, signs it and
 * posts it with OkGo. Responses come back to processingResponseResult with the same code. The
 * inherited paramsMap, paramsString and paramsSign fields are shared by all three requests and
 * rebuilt on each call. A successful bind saves the login details, opens the main screen and
 * closes every activity.
 */
package com.drabebex.applications.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.MainForFragmentActivity;
import com.drabebex.applications.R;
import com.drabebex.applications.entity.BaseRequestBean;
import com.drabebex.applications.entity.GetVerCodeRequestChildBean;
import com.drabebex.applications.utils.CountDownTimer;
import com.drabebex.applications.utils.GsonUtils;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.drabebex.applications.utils.StringTools;
import com.drabebex.applications.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyPhoneActivity extends BaseActivity {
    /**
     * Codes passed to requestAPI and handed back to processingResponseResult; they are compared
     * with ==, so each value must stay distinct.
     */
    public int REQUEST_VERCODE = 0;
    public int REQUEST_BIND = 1;
    public int REQUEST_CHECK_BIND = 2;

    @BindView(R.id.top_title)
    TextView topTitle;


    @Override
    public int getContentView() {
        return R.layout.activity_verify_phone;
    }

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.verification_text)
    EditText verificationText;
    @BindView(R.id.yanzhengma)
    TextView yanzhengma;

    private CountDownTimer countDownTimer;

    private String loginType;
    private String openid;


    @OnClick(R.id.top_back_tv)
    public void onTopBackTvClicked() {
        finish();
    }


    @OnClick(R.id.yanzhengma)
    public void onYanzhengmaClicked() {
        // The number is checked locally before a code is requested, so no request goes out for an
        // empty or badly formed number.
        if (TextUtils.isEmpty(phone.getText().toString())) {
            ToastUtil.toastShort(this, "请输入手机号");
        } else if (!StringTools.isMobile(phone.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else {
            requestAPI(REQUEST_VERCODE);
        }

    }

    /**
     * Fires the bind check each time an edit leaves exactly 11 characters that pass
     * StringTools.isMobile, so deleting and retyping the last digit sends the check again.
     */
    TextWatcher checkBindListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // editable is the phone field's own text, so both conditions test the same string.
            if (editable.toString().length()==11&&StringTools.isMobile(phone.getText().toString())) {
                //调用检查手机号是否已绑定的接口
                requestAPI(REQUEST_CHECK_BIND);
            }

        }
    };

    @OnClick(R.id.bindPhone)
    public void onBindPhoneClicked() {

        // filter shows its own toast on failure, so nothing more is needed when it returns false.
        if (filter()) {
            //绑定成功后跳转到首页
            requestAPI(REQUEST_BIND);


        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        topTitle.setText("验证手机号");
        // Both extras may be null if the Intent omits them; they are sent unchanged in the bind
        // request and saved after a successful bind.
        loginType=getIntent().getStringExtra("loginType");
        openid=getIntent().getStringExtra("openid");
        phone.addTextChangedListener(checkBindListener);
        ToastUtil.toastShort(this,"请绑定手机号");
    }

    @Override
    public boolean filter() {
        if (TextUtils.isEmpty(phone.getText().toString())) {
            ToastUtil.toastShort(this, "请输入手机号");
            return false;
        } else if (!StringTools.isMobile(phone.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(verificationText.getText().toString())) {
            ToastUtil.toastShort(this, "请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * @param request   0:请求验证码
     *                  1:绑定手机号
     *                  2:检查手机号是否已绑定
     */
    @Override
    public void requestAPI(final int request, String... params) {
        // The loading indicator is hidden again in both onSuccess and onError.
        showLoading();

        // A new map on each call keeps fields from an earlier request out of this one.
        paramsMap = new HashMap<>();
        if (request == REQUEST_VERCODE) {
            //B0001   获取验证码
            GetVerCodeRequestChildBean childBean = new GetVerCodeRequestChildBean();
            childBean.setMobile(phone.getText().toString());
            paramsString = GsonUtils.toJsonString(new BaseRequestBean<>("B0001", childBean));
            // The signature is computed over the exact JSON string sent as requestData, so the two
            // must come from the same value.
            paramsSign = SignatureAlgorithm.getSign(paramsString);
        }  else if (request == REQUEST_BIND) {
            //B0093	   当验证码登录时绑定手机号

            Map<String, String> map=new HashMap<>();
            map.put("phone", phone.getText().toString());
            map.put("openid", openid);
            map.put("loginType", loginType);
            map.put("captcha", verificationText.getText().toString());

            paramsString = GsonUtils.toJsonString(new BaseRequestBean<>("B0093", map));
            paramsSign =SignatureAlgorithm.getSign(paramsString);

        } else if (request == REQUEST_CHECK_BIND) {
            //	B0092	   当验证码登录时是否绑定过手机号
            Map<String, String> map=new HashMap<>();
            map.put("phone", phone.getText().toString());
            map.put("loginType", loginType);

            paramsString = GsonUtils.toJsonString(new BaseRequestBean<>("B0092", map));
            paramsSign = SignatureAlgorithm.getSign(paramsString);

        }
        // Every request posts the same three form fields: the JSON body, its signature and a fixed
        // platform marker.
        paramsMap.put("requestData", paramsString);
        paramsMap.put("sign", paramsSign);
        paramsMap.put("unitType", "android");
        LogUtils.i(TAG, "url:" + "http://203.0.113.10:8001/hl_apps/main.action");
        // The request is tagged with this activity, so OkGo calls that act by tag can find it.
        OkGo.<String>post("http://203.0.113.10:8001/hl_apps/main.action")
                .tag(this)
                .params(paramsMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.i(TAG, "onSuccess:" + response.body());
                        hideLoading();

                        // The request code travels with the body so the reply is handled for the
                        // request that produced it.
                        preprocessResponseResult(request, response.body());
                    }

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
    public void processingResponseResult(int request, JSONObject jsonObject, String... params) {
        String msg = null;

        try {
            // If the reply has no msg key, the exception is printed and msg stays null. For a code
            // request that null is still passed to the toast.
            msg = jsonObject.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (request == REQUEST_VERCODE) {
            ToastUtil.toastShort(this, msg);
            // The code button is disabled and a countdown starts on it with the values 60000 and
            // 1000. Any earlier timer is cancelled first, so two timers never run against the same
            // button.
            yanzhengma.setEnabled(false);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(yanzhengma, 60000, 1000);
            countDownTimer.start();


        }  else if (request == REQUEST_BIND) {
            // The phone, openid and login type are saved under fixed keys. The main screen is then
            // started before finishAllActivity and finish, so this screen and any earlier ones
            // close behind it.
            BaseApplication.set("user_phone", phone.getText().toString());//保存手机号
            BaseApplication.set("openId", openid);//保存openid
            BaseApplication.set("loginType", loginType);//保存登录类型

            startActivity(new Intent(context, MainForFragmentActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            BaseApplication.finishAllActivity();
            finish();
        } else if (request == REQUEST_CHECK_BIND) {
            //结果无需处理

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled with the activity so it no longer runs against this screen's
        // button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


}
