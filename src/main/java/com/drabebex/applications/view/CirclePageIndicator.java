/*
 * Draws one dot per ViewPager page in a centred row, with the current page's dot in the primary
 * colour and the rest in the off colour. setViewPager registers the view as the pager's
 * page-change listener and sets the starting page. After that, only onPageSelected moves the
 * highlight. The dot count is read from the pager's adapter at each measure and draw, so with no
 * pager or no adapter the view draws nothing.
 */
package com.drabebex.applications.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.drabebex.applications.R;

/**
 * ViewPager 的圆点指示器：每页一个点，当前页实心主色，其余灰色
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private int currentPage;
    private final float radius;
    private final float gap;
    private final Paint paintOn = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOff = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The radius is 4dp and the gap is 8dp, so on a density-2 screen they are 8px and 16px.
        radius = 4 * density;
        gap = 8 * density;
        paintOn.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        paintOff.setColor(ContextCompat.getColor(context, R.color.dot_off));
    }

    public void setViewPager(ViewPager view, int initialPosition) {
        // Removing the listener from the previous pager stops that pager from still moving this
        // view's highlight.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(initialPosition);
        currentPage = initialPosition;
        // A new layout pass is needed because the measured width depends on the new adapter's page
        // count.
        requestLayout();
        invalidate();
    }

    private int getCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // The wanted width is every dot plus the gaps between them, plus one pixel for truncation.
        // For example, 3 pages at radius 8 and gap 16 give 48 + 32 + 1 = 81px plus padding.
        // resolveSize then fits this to the parent's limits.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * gap + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        float dotsWidth = count * 2 * radius + (count - 1) * gap;
        // The row is centred between the paddings. If the view is narrower than the row, left
        // falls below the left padding and dots are cut off at both ends.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - dotsWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // Each dot's centre lies one diameter plus one gap after the previous one.
            float cx = left + radius + i * (2 * radius + gap);
            canvas.drawCircle(cx, cy, radius, i == currentPage ? paintOn : paintOff);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
