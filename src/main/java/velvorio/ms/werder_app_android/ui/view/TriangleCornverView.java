/*
 * Draws a right triangle that fills half of a view. The shared base picks the paint colour once at
 * construction and rebuilds a closed path whenever the size changes. Each subclass supplies the
 * three corners, and onDraw fills the path last built, so before the first size change the path is
 * empty and nothing is drawn.
 */
package velvorio.ms.werder_app_android.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Views that fill one half of their bounds, split along a diagonal, in the theme's accent colour
 * (white without one).
 */
public class TriangleCornverView {

    private TriangleCornverView() {
    }

    public abstract static class Triangle extends View {

        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Path path = new Path();

        Triangle(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedValue value = new TypedValue();
            // resolveRefs follows references, and the type check accepts only plain colour values;
            // any other resolved type, or no attribute at all, gives white.
            boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                    && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
            paint.setColor(found ? value.data : Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
        }

        abstract void buildPath(int w, int h);

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Reset drops the old triangle so each size gets one fresh outline, and close then
            // adds the last edge back to the start point.
            path.reset();
            buildPath(w, h);
            path.close();
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Fills the part below the diagonal from bottom left to top right.
     */
    public static class TriangleBLTR extends Triangle {

        public TriangleBLTR(Context context) {
            this(context, null);
        }

        public TriangleBLTR(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        void buildPath(int w, int h) {
            // For w=100 and h=40 this joins (0,40), (100,0) and (100,40), filling the lower right
            // half.
            path.moveTo(0, h);
            path.lineTo(w, 0);
            path.lineTo(w, h);
        }
    }

    /**
     * Fills the part above the diagonal from top right to bottom left.
     */
    public static class TriangleTRBL extends Triangle {

        public TriangleTRBL(Context context) {
            this(context, null);
        }

        public TriangleTRBL(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        void buildPath(int w, int h) {
            // For w=100 and h=40 this joins (100,0), (0,40) and (0,0), the upper left half and the
            // exact complement of TriangleBLTR.
            path.moveTo(w, 0);
            path.lineTo(0, h);
            path.lineTo(0, 0);
        }
    }
}
