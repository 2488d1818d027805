/*
 * Adds one switch to ViewPager: while it is off, both touch hooks return false without calling the
 * ViewPager code, so no drag can start.
 */
package velvorio.ms.werder_app_android.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; pages can still be changed from code.
 */
public class ViewPagerOnOff extends ViewPager {

    private boolean pagingEnabled = true;

    public ViewPagerOnOff(Context context) {
        super(context);
    }

    public ViewPagerOnOff(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuiting keeps ViewPager from seeing the event at all, and false lets the
        // unconsumed touch go back to the parent.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
