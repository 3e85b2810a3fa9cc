/*
 * Starts password recovery: it checks a phone number, posts a signed request for a verification
 * code while a 60-second countdown locks the code button, then posts the phone and the typed code.
 * When processingResponseResult gets the submit reply, it opens ForgetUpdatePwdActivity.
 * requestAPI handles both requests: it builds a JSON envelope, signs it and sends it with OkGo,
 * and the reply handler branches on the same request kind. The timer is built on first use and
 * cancelled in onDestroy. A RESULT_OK from the next screen is passed up to this screen's caller,
 * so both screens close.
 */
package com.drabebex.applications.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.R;
import com.drabebex.applications.entity.BaseRequestBean;
import com.drabebex.applications.entity.ForgetPwdRequestDTO;
import com.drabebex.applications.entity.GetVerCodeRequestChildBean;
import com.drabebex.applications.utils.GsonUtils;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.drabebex.applications.utils.StringTools;
import com.drabebex.applications.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.telephone)
    TextView telephone;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.phone_text)
    EditText phone_text;
    @BindView(R.id.yanzhengma)
    TextView yanzhengma;
    @BindView(R.id.new_pwd)
    TextView new_pwd;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.captcha)
    EditText captcha;
    @BindView(R.id.input_information_button)
    Button input_information_button;
    /**
     * Request kinds: requestAPI picks the payload by these, and they are compared against arg
     * again when the reply is processed.
     */
    private int GET_VER_CODE = 0;
    private int SUBMIT_CAPTCHA = 1;

    /**
     * The code check is sent only when filter passes, so an empty or malformed phone or an empty
     * code never reaches the server.
     */
    @OnClick(R.id.input_information_button)
    public void ButtonOnclick(View view) {
        if (filter()) {
            requestAPI(SUBMIT_CAPTCHA);
        }
    }

    @OnClick(R.id.yanzhengma)
    public void getVerCode(View view) {
        if (phone_text.getText().toString().equals("")) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!StringTools.isMobile(phone_text.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The countdown is built once and restarted on later taps, and it starts before the
        // request goes out.
        if (timer == null) {
            timer = new TimeCount(60000, 1000);
        }
        timer.start();
        requestAPI(GET_VER_CODE);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers this screen in the shared activity list, and onDestroy removes it again, so
        // the two calls must stay paired.
        BaseApplication.activityList.add(this);
        topTitle.setText("忘记密码");
    }

    @OnClick(R.id.top_back_tv)
    public void onclick(View view) {
        this.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }//返回按钮

    @Override
    public int getContentView() {
        return R.layout.activity_forget_pwd;
    }

    /**
     * Checks in order that the phone is present, that it passes StringTools.isMobile, and that the
     * code is present, stopping with a toast at the first failure. The first two checks repeat
     * those in getVerCode.
     */
    @Override
    public boolean filter() {
        if (phone_text.getText().toString().equals("")) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!StringTools.isMobile(phone_text.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (captcha.getText().toString().equals("")) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void requestAPI(final int arg, String... params) {
        showLoading();
        String url = null;
        // A fresh map on each call keeps keys from an earlier request from carrying over.
        // paramsString and paramsSign are inherited fields that are overwritten each time.
        paramsMap = new HashMap<>();
        if (arg == GET_VER_CODE) {
            url = "http://203.0.113.1:8001/hl_apps/main.action";
            GetVerCodeRequestChildBean requestChildBean = new GetVerCodeRequestChildBean();
            requestChildBean.setMobile(phone_text.getText().toString());
            BaseRequestBean requestBean = new BaseRequestBean("B0001", requestChildBean);
            paramsString = GsonUtils.toJsonString(requestBean);
            // The sign is computed over the exact JSON string sent as requestData, so both must
            // come from the same paramsString.
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        } else if (arg == SUBMIT_CAPTCHA) {
            url = "http://203.0.113.1:8001/hl_apps/main.action";
            ForgetPwdRequestDTO pwdRequestDTO = new ForgetPwdRequestDTO();
            pwdRequestDTO.setPhone(phone_text.getText().toString());
            pwdRequestDTO.setCaptcha(captcha.getText().toString());
            // Same envelope as the code request, but it carries the phone and the typed code
            // instead.
            BaseRequestBean requestBean = new BaseRequestBean("C0008", pwdRequestDTO);
            paramsString = GsonUtils.toJsonString(requestBean);
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        }
        // arg is final so the anonymous callback can capture it, and both outcomes hide the
        // loading indicator shown at the start.
        OkGo.<String>post(url).tag(this).params(paramsMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.i(TAG, "onSuccess:" + response.body());
                        hideLoading();
                        preprocessResponseResult(arg, response.body());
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
    public void processingResponseResult(int arg, JSONObject jo, String... params) {
        // The code request only toasts the server's msg, and a reply without msg just prints a
        // stack trace. The submit branch ignores jo and passes the phone on in the 'phone' extra,
        // which the next screen reads.
        if (arg == GET_VER_CODE) {
            try {
                ToastUtil.toastShort(this,jo.getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (arg == SUBMIT_CAPTCHA) {
            Intent intent = new Intent(this, ForgetUpdatePwdActivity.class);
            intent.putExtra("phone", phone_text.getText().toString());
            startActivityForResult(intent, 0x1005);
        }
    }

    /**
     * Drives the code button: each tick shows the whole seconds left and disables clicks, and
     * onFinish restores the label, the click and the background. With 60000 ms in 1000 ms steps, a
     * tick at 42500 ms left shows 42秒.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            yanzhengma.setText("重新获取");
            yanzhengma.setClickable(true);
            yanzhengma.setBackgroundResource(R.drawable.get_ver_code_btn_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            yanzhengma.setText((millisUntilFinished / 1000) + "秒");
            yanzhengma.setClickable(false);
            yanzhengma.setBackgroundResource(R.drawable.register_get_ver_code_bg);
        }
    }

    private TimeCount timer;

    /**
     * When the screen started with 0x1005 returns RESULT_OK, its intent with pwd and phone is
     * forwarded to this screen's caller and this screen closes too. Any other result leaves the
     * user here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0x1005:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching the views of a destroyed screen, and nulling the
        // field lets getVerCode build a new timer.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        BaseApplication.activityList.remove(this);
    }
}
