/*
 * Draws a filled circle in a custom view: init reads the color from layout attributes and setColor
 * builds the Paint from it. onSizeChanged derives the radius from the width, and onDraw paints the
 * circle once a non-zero size is known.
 */
package velvorio.ms.werder_app_android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import velvorio.ms.werder_app_android.R;

/**
 * View component with a circle on it.
 *
 */

public class CircleShape extends View {

    public Paint paint;
    public Path path;
    public int radius;
    public int height;
    public int width;

    public CircleShape(final Context context) {
        super(context);
        init(null);
    }

    public CircleShape(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CircleShape(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CircleShape(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Reads the circle color from the attributes, transparent by default.
     *
     * @param attrs
     */
    public void init(final AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.CircleShape, 0, 0);

        int color;
        try {
            // Index 0 is the first attribute of the CircleShape styleable; when it is absent the
            // circle is transparent.
            color = typedArray.getColor(0, ContextCompat.getColor(getContext(), R.color.transparent));
        } finally {
            // Recycling in finally releases the TypedArray even if reading the color throws.
            typedArray.recycle();
        }

        setColor(color);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Width and height stay 0 until onSizeChanged sees a non-zero size, so nothing is drawn
        // before then.
        if (width == 0 || height == 0) return;

        canvas.drawCircle(radius, radius, radius, paint);
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == 0 || h == 0) return;

        height = h;
        width = w;
        // For a 100-pixel-wide view the radius is 50 and the circle is centered at (50, 50),
        // touching the left and right edges; the height plays no part.
        radius = w / 2;
    }

    public void setColor(int color) {
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);

        invalidate();
    }
}
