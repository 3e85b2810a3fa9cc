/*
 * Shows a contact dialog in the given theme, filling its five text views with the mobile, phone,
 * QQ, service-day and address strings passed in. The close view dismisses it.
 */
package com.drabebex.applications.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drabebex.applications.R;

/**
 * 联系客服弹窗
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId, String mobile, String phone, String qq,
                        String serviceDay, String address) {
        super(context, themeResId);
        // setContentView must run before the findViewById calls below, because they look up views
        // inside this layout.
        setContentView(R.layout.dialog_custom);
        ((TextView) findViewById(R.id.dialog_custom_mobile)).setText(mobile);
        ((TextView) findViewById(R.id.dialog_custom_phone)).setText(phone);
        ((TextView) findViewById(R.id.dialog_custom_qq)).setText(qq);
        ((TextView) findViewById(R.id.dialog_custom_service_day)).setText(serviceDay);
        ((TextView) findViewById(R.id.dialog_custom_address)).setText(address);
        findViewById(R.id.dialog_custom_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
