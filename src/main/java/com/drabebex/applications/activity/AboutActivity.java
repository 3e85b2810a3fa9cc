/*
 * Shows an about screen: init sets the title and fills the phone and invite-code fields from
 * values read through BaseApplication.get, and the back control closes the activity. init relies
 * on the ButterKnife-bound fields already being set, and the screen makes no request of its own.
 */
package com.drabebex.applications.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.R;

import org.json.JSONObject;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView top_title;

    @BindView(R.id.invite_code)
    TextView invite_code;

    @BindView(R.id.phone)
    TextView phone;

    @OnClick(R.id.top_back_tv)
    public void toUpPage(View view) {
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_about;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        top_title.setText("关于我们");
        phone.setText(BaseApplication.get("user_phone", ""));
        invite_code.setText(BaseApplication.get("invitecodeself", ""));
    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * Left empty, like requestAPI, because this screen sends no request and so has no result to
     * handle.
     */
    @Override
    public void processingResponseResult(int i, JSONObject jsonObject, String... strings) {

    }

    @Override
    public void requestAPI(int i, String... strings) {

    }
}
