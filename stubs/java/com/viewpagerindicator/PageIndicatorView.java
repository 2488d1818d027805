// Stand-in for ViewPagerIndicator (not served by any registry): only the members this app calls.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Follows a ViewPager and draws one mark per page; the current page's mark is highlighted. */
public abstract class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {
    final float dp = getResources().getDisplayMetrics().density;
    final Paint on = new Paint(Paint.ANTI_ALIAS_FLAG), off = new Paint(Paint.ANTI_ALIAS_FLAG);
    ViewPager pager;
    int current;
    float offset;
    private int state;
    private ViewPager.OnPageChangeListener listener;

    PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        on.setColor(0xFFFFFFFF);
        off.setColor(0x66FFFFFF);
    }

    public void setViewPager(ViewPager viewPager) {
        if (pager != null) pager.removeOnPageChangeListener(this);
        pager = viewPager;
        pager.addOnPageChangeListener(this);
        current = pager.getCurrentItem();
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener l) {
        listener = l;
    }

    int count() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** Width of one mark plus its gap, and the height of a mark. */
    abstract float step();

    abstract float thickness();

    /** X where the first mark starts, the row being centred. */
    float start() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (w - (count() * step() - gap())) / 2;
    }

    abstract float gap();

    @Override
    protected void onMeasure(int w, int h) {
        setMeasuredDimension(resolveSize((int) Math.ceil(count() * step() - gap()) + getPaddingLeft() + getPaddingRight(), w),
                resolveSize((int) Math.ceil(thickness()) + getPaddingTop() + getPaddingBottom(), h));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int px) {
        current = position;
        offset = positionOffset;
        invalidate();
        if (listener != null) listener.onPageScrolled(position, positionOffset, px);
    }

    @Override
    public void onPageSelected(int position) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            current = position;
            offset = 0;
            invalidate();
        }
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.state = state;
        if (listener != null) listener.onPageScrollStateChanged(state);
    }
}
