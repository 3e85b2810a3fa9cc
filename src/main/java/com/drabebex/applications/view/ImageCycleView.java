/*
 * Banner that stacks a ViewPager and a dot indicator at the bottom centre, and pages forward every
 * four seconds. setImageResources builds one ImageView per URL and leaves image loading and clicks
 * to the caller's listener. It then installs the adapter, binds the indicator at page 0 and
 * restarts the timer. The timer is a self-reposting Runnable on a main-thread handler. It runs
 * only while there is more than one image, stops when the view leaves the window and starts again
 * when it returns.
 */
package com.drabebex.applications.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告轮播：ViewPager + 圆点，每隔几秒自动翻页
 */
public class ImageCycleView extends FrameLayout {

    private static final long CYCLE_DELAY = 4000;

    private ViewPager viewPager;
    private CirclePageIndicator indicator;
    private final List<ImageView> imageViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            if (imageViews.size() > 1) {
                // Wraps to the first page after the last one: with 3 images, page 2 goes to (2 +
                // 1) % 3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size());
                // Reposting itself keeps the cycle running. Once there are fewer than two images,
                // the chain ends at the next run.
                handler.postDelayed(this, CYCLE_DELAY);
            }
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new CirclePageIndicator(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // An 8dp bottom margin lifts the dots above the banner's lower edge.
        lp.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicator, lp);
    }

    /**
     * 设置轮播图片；titles 目前不显示
     */
    public void setImageResources(ArrayList<String> imageUrlList, ArrayList<String> imageTitleList,
                                  final ImageCycleViewListener imageCycleViewListener) {
        imageViews.clear();
        for (int i = 0; i < imageUrlList.size(); i++) {
            // A final copy of i lets each anonymous click listener capture its own image index.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageCycleViewListener.onImageClick(position, v);
                }
            });
            // The caller's listener loads the image now, while the view is being built and before
            // it is shown in the pager.
            imageCycleViewListener.displayImage(imageUrlList.get(i), imageView);
            imageViews.add(imageView);
        }
        viewPager.setAdapter(new CycleAdapter());
        indicator.setViewPager(viewPager, 0);
        startImageCycle();
    }

    private void startImageCycle() {
        // Removing any pending run first keeps at most one cycle queued, so repeated calls or
        // reattaching never make the paging faster.
        handler.removeCallbacks(cycleTask);
        if (imageViews.size() > 1) {
            handler.postDelayed(cycleTask, CYCLE_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startImageCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycleTask);
        super.onDetachedFromWindow();
    }

    private class CycleAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = imageViews.get(position);
            // Pages come from the prebuilt list instead of being created here. Each position is
            // always the same ImageView, which destroyItem detaches and a later instantiateItem
            // adds again.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface ImageCycleViewListener {
        /**
         * 加载图片
         */
        void displayImage(String imageURL, ImageView imageView);

        /**
         * 点击图片
         */
        void onImageClick(int position, View imageView);
    }
}
