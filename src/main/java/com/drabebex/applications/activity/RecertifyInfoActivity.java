/*
 * Shows the rejection text passed in the launching intent and offers one button that opens
 * QrCodeCollectionActivity to submit again.
 */
package com.drabebex.applications.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.R;

import org.json.JSONObject;

/**
 * 商户审核被驳回：显示驳回原因（extra "reason"），可重新认证。
 */
public class RecertifyInfoActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView top_title;

    @BindView(R.id.recertify_reason)
    TextView recertify_reason;

    @OnClick(R.id.top_back_tv)
    public void toBack(View view) {
        finish();
    }

    @OnClick(R.id.recertify_button)
    public void recertify(View view) {
        startActivity(new Intent(context, QrCodeCollectionActivity.class));
        // Finishing right after the start drops this screen from the back stack, so pressing back
        // on the new screen skips it.
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_recertify_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        top_title.setText("审核未通过");
        // A missing reason extra gives null, which TextView shows as empty text.
        recertify_reason.setText(getIntent().getStringExtra("reason"));
    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * This screen makes no requests, so both network callbacks stay empty.
     */
    @Override
    public void requestAPI(int requestCode, String... params) {
    }

    @Override
    public void processingResponseResult(int requestCode, JSONObject response, String... params) {
    }
}
