/*
 * Builds the shared xUtils ImageOptions for banner and menu images: the picture is stretched to
 * fill the view, and the launcher icon shows while loading and after a failure.
 */
package com.drabebex.applications.utils;

import android.widget.ImageView;

import com.drabebex.applications.R;

import org.xutils.image.ImageOptions;

/**
 * xUtils 图片加载参数
 */
public class xUtilsImageOption {

    /**
     * 轮播图 / 菜单图标：铺满控件，加载中和失败时显示应用图标
     */
    public static ImageOptions getImageOptionsForViewPagerImage() {
        return new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setLoadingDrawableId(R.mipmap.ic_launcher)
                .setFailureDrawableId(R.mipmap.ic_launcher)
                .build();
    }
}
