/*
 * Stands in for com.viewpagerindicator.LinePageIndicator (ViewPagerIndicator; the served 2.4.3 takes only a
 * support ViewPager): a row of short lines, one per page of an androidx ViewPager, the current page's line
 * highlighted, following the pager as it pages.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class LinePageIndicator extends View {
    private final Paint unselected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineWidth;
    private final float gap;
    private ViewPager viewPager;

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View, so line width, gap and colours stay fixed here, whereas the
     * library reads them from the layout's attributes.
     */
    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        lineWidth = 12 * density;
        gap = 4 * density;
        unselected.setColor(0xFFBBBBBB);
        selected.setColor(0xFF33B5E5);
        unselected.setStrokeWidth(2 * density);
        selected.setStrokeWidth(2 * density);
    }

    /**
     * A pager without an adapter is accepted here and nothing is drawn for it, whereas the library
     * throws IllegalStateException.
     */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * lineWidth + Math.max(0, count - 1) * gap);
        int height = (int) (getPaddingTop() + getPaddingBottom() + selected.getStrokeWidth());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float total = count * lineWidth + Math.max(0, count - 1) * gap;
        float x = (getWidth() - total) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawLine(x, y, x + lineWidth, y, i == viewPager.getCurrentItem() ? selected : unselected);
            x += lineWidth + gap;
        }
    }
}
