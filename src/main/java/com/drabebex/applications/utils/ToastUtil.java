package com.drabebex.applications.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short or long toasts; a null message shows an empty toast.
 */
public class ToastUtil {

    public static void toastShort(Context context, String msg) {
        Toast.makeText(context, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }

    public static void toastLong(Context context, String msg) {
        Toast.makeText(context, msg == null ? "" : msg, Toast.LENGTH_LONG).show();
    }
}
