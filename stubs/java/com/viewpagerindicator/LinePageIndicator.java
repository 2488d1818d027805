// Stand-in for ViewPagerIndicator (not served by any registry): only the members this app calls.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** A short line per page; the current page's line is highlighted. */
public class LinePageIndicator extends PageIndicatorView {
    public LinePageIndicator(Context context) {
        this(context, null);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        on.setStrokeWidth(thickness());
        off.setStrokeWidth(thickness());
    }

    float step() {
        return 16 * dp;
    }

    float gap() {
        return 4 * dp;
    }

    float thickness() {
        return 2 * dp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count(), selected = Math.round(current + offset);
        float x = start(), y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < n; i++, x += step()) canvas.drawLine(x, y, x + step() - gap(), y, i == selected ? on : off);
    }
}
