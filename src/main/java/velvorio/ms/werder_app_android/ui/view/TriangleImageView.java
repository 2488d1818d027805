/*
 * Image view that paints a filled right triangle over its image: init reads the color, height and
 * bottom offset from attributes, and onSizeChanged rebuilds the triangle path that onDraw fills
 * after the image.
 */
package velvorio.ms.werder_app_android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import velvorio.ms.werder_app_android.R;

public class TriangleImageView extends ImageView {

    public Paint paint;
    public Path path;
    public int triangleHeight;
    public int bottomOffset;

    public TriangleImageView(Context context) {
        super(context);
        init(null);
    }

    public TriangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TriangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.TriangleImageView, 0, 0);

        int color;
        try {
            // Attribute indexes follow the TriangleImageView styleable; the height defaults to 100
            // pixels, the color to white and the offset to 0.
            triangleHeight = typedArray.getDimensionPixelSize(1, 100);
            color = typedArray.getColor(0, ContextCompat.getColor(getContext(), R.color.white));
            bottomOffset = typedArray.getDimensionPixelOffset(2, 0);
        } finally {
            typedArray.recycle();
        }

        paint = new Paint();
        path = new Path();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The path is empty until the first onSizeChanged, so nothing extra is drawn before then.
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Resetting keeps repeated size changes from stacking old outlines into one path.
        path.reset();
        path.moveTo(0, h - bottomOffset);
        path.lineTo(0, h - bottomOffset - triangleHeight);
        // The right angle sits on the left edge, bottomOffset above the bottom; with w=400, h=300,
        // triangleHeight=100 and bottomOffset=20, the corners are (0,280), (0,180) and (400,280).
        path.lineTo(w, h - bottomOffset);
        path.lineTo(0, h - bottomOffset);
    }
}
