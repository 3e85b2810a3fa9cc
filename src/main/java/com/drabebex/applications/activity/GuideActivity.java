/*
 * On first launch, shows a three-image guide pager with a dot indicator; on later launches it goes
 * straight to LauncherActivity. A boolean in a private preferences file marks first use. It is
 * cleared as soon as the pager is set up, so the guide shows only once, even if the user leaves
 * midway. Tapping the last image starts LauncherActivity and finishes this screen.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drabebex.applications.LauncherActivity;
import com.drabebex.applications.R;
import com.drabebex.applications.view.CirclePageIndicator;

/**
 * 启动页
 */
public class GuideActivity extends Activity {

    public static final String GUIDE_PREFERENCE = "guide.preferences";

    public static final String GUIDE_IS_FIRST = "is_first";
    private SharedPreferences guidePrefs;

    private ViewPager viewPager;
    private CirclePageIndicator indicator_view;

    private ImageView[] mImageViews;
    private int imgRes[] = {R.drawable.guide_one, R.drawable.guide_two, R.drawable.guide_three};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        guidePrefs = getSharedPreferences(GUIDE_PREFERENCE, Activity.MODE_PRIVATE);

        viewPager = findViewById(R.id.view_pager);
        indicator_view = findViewById(R.id.indicator_view);

        // mImageViews is built only on this path, so the adapter, which reads it, is attached only
        // here.
        if (isFirstUse()) {
            mImageViews = new ImageView[imgRes.length];
            for (int i = 0; i < mImageViews.length; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setBackgroundResource(imgRes[i]);
                mImageViews[i] = imageView;
            }

            viewPager.setAdapter(new MyAdapter());

            indicator_view.setViewPager(viewPager, 0);

            updateFirstUsePreference();

            // Only the last page continues on tap; with three images, that is index 2.
            mImageViews[mImageViews.length - 1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startIntoActivity();
                }
            });
        } else {
            startIntoActivity();
        }

    }

    public void startIntoActivity() {
        Intent mainIntent = new Intent(this, LauncherActivity.class);
        startActivity(mainIntent);
        // finish removes the guide from the back stack, so pressing Back from the launcher does
        // not return here.
        finish();
    }

    /**
     * 判断是否是第一次运行
     */
    private boolean isFirstUse() {
        // Defaults to true when the key was never written, so a fresh install counts as first use.
        return guidePrefs.getBoolean(GUIDE_IS_FIRST, true);
    }

    /**
     * 更新是否第一次使用偏好设置
     *
     */
    private void updateFirstUsePreference() {
        SharedPreferences.Editor editor = guidePrefs.edit();
        editor.putBoolean(GUIDE_IS_FIRST, false);
        // commit writes synchronously, so the flag is stored before the user can leave.
        editor.commit();
    }

    public class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageViews.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pager positions run from 0 to count minus 1, so the modulo leaves them unchanged;
            // for example, 2 % 3 = 2.
            container.removeView(mImageViews[position % mImageViews.length]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view itself is returned as the key, and isViewFromObject matches it by
            // identity.
            container.addView(mImageViews[position % mImageViews.length], 0);

            return mImageViews[position % mImageViews.length];
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
