/*
 * Second recovery step: it reads the phone from the 'phone' extra, checks that the two typed
 * passwords are present and equal, and posts a signed request with the phone and the new password.
 * When processingResponseResult runs, it toasts success, returns the password and phone with
 * RESULT_OK and finishes. ForgetPwdActivity then forwards that result to its own caller. The
 * button handler, requestAPI and the reply handler share the SUBMIT_CODE kind and the phone field
 * set in init.
 */
package com.drabebex.applications.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.drabebex.applications.entity.ForgetUpPwdRequestDTO;
import com.drabebex.applications.utils.GsonUtils;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.drabebex.applications.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetUpdatePwdActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.new_pwd_text)
    EditText new_pwd_text;
    @BindView(R.id.pwd2_text)
    EditText pwd2_text;
    /**
     * Set in init from the launching intent, and null if that extra was not supplied.
     */
    private String phone;

    @OnClick(R.id.input_information_button)
    public void ButtonOnclick(View view) {
        if (filter()) {
            requestAPI(SUBMIT_CODE);
        }
    }

    /**
     * The only request kind this screen sends.
     */
    private int SUBMIT_CODE = 0;
    /**
     * Log lines are labelled with the runtime class's simple name.
     */
    private String TAG = this.getClass().getSimpleName();

    @OnClick(R.id.top_back_tv)
    public void onclick(View view) {
        this.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }//返回按钮

    @Override
    public int getContentView() {
        return R.layout.activity_forget_pwd2;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        BaseApplication.activityList.add(this);
        topTitle.setText("设置密码");
        phone = getIntent().getStringExtra("phone");
    }

    /**
     * Checks run in order: empty new password, then empty confirmation, then mismatch. For
     * example, 'abc' and 'abd' fail only the third check. Equality is exact, so a trailing space
     * counts as a difference.
     */
    @Override
    public boolean filter() {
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

    @Override
    public void requestAPI(final int arg, String... params) {
        showLoading();
        String url = null;
        paramsMap = new HashMap<>();
        if (arg == SUBMIT_CODE) {
            url = "http://203.0.113.1:8001/hl_apps/main.action";
            ForgetUpPwdRequestDTO pwdRequestDTO = new ForgetUpPwdRequestDTO();
            pwdRequestDTO.setPhone(phone);
            pwdRequestDTO.setnPassWord(new_pwd_text.getText().toString());
            // The envelope is filled through setters with the C0009 code, and the sign is taken
            // over the exact JSON string sent as requestData.
            BaseRequestBean requestBean = new BaseRequestBean();
            requestBean.setCode("C0009");
            requestBean.setRequest(pwdRequestDTO);
            paramsString = GsonUtils.toJsonString(requestBean);
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        }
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
        // arg is not checked, since this screen sends only one request kind. getString throws
        // JSONException if msg is missing, which skips the toast and the result, so the screen
        // stays open. The msg value itself is not used.
        try {
            jo.getString("msg");
            ToastUtil.toastShort(this,"修改密码成功，请登陆！");
            Intent intent = new Intent();
            intent.putExtra("pwd",new_pwd_text.getText().toString());
            intent.putExtra("phone",phone);
            setResult(RESULT_OK, intent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry that init added to the shared activity list.
        BaseApplication.activityList.remove(this);
    }
}
