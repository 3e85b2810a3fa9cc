/*
 * Builds loading dialogs from the dialog_loading layout with an optional tip line. The dialogs are
 * returned but not shown; the caller must call show().
 */
package com.drabebex.applications.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.drabebex.applications.R;

/**
 * 加载中对话框
 */
public class DialogUtils {

    public static Dialog loadingWithDoubleBounce(Context context) {
        // A null tip means the tip line is hidden.
        return loadingWithTip(context, null);
    }

    public static Dialog loadingWithTip(Context context, String tip) {
        Dialog dialog = new Dialog(context, R.style.mydialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_loading, null);
        TextView tipView = view.findViewById(R.id.dialog_loading_tip);
        // A null or empty tip sets the tip view to GONE, so it takes up no space.
        if (TextUtils.isEmpty(tip)) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setText(tip);
        }
        dialog.setContentView(view);
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
