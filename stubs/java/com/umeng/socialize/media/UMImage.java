// Stand-in for the Umeng share SDK: an image to share (the system share chooser sends text only).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
