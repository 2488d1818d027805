// Stand-in for ViewPagerIndicator (not served by any registry): only the members this app calls.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** A circle per page; the filled one slides along with the pager. */
public class CirclePageIndicator extends PageIndicatorView {
    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    float step() {
        return 9 * dp;
    }

    float gap() {
        return 3 * dp;
    }

    float thickness() {
        return 6 * dp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float r = 3 * dp, x = start() + r, y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < n; i++) canvas.drawCircle(x + i * step(), y, r, off);
        canvas.drawCircle(x + (current + offset) * step(), y, r, on);
    }
}
