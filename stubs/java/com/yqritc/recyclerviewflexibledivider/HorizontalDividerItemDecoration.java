// Stand-in for RecyclerView-FlexibleDivider (not served by any registry): only the members this app calls.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line below each item except the last and those the visibility provider hides, inset by the margins.
 * Its thickness is the size, else the paint's stroke width, else 1 px.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private final Builder b;

    private HorizontalDividerItemDecoration(Builder b) {
        this.b = b;
    }

    private boolean shown(int pos, RecyclerView parent) {
        RecyclerView.Adapter<?> a = parent.getAdapter();
        return pos != RecyclerView.NO_POSITION && a != null && pos < a.getItemCount() - 1
                && (b.visibility == null || !b.visibility.shouldHideDivider(pos, parent));
    }

    private Paint paint(int pos, RecyclerView parent) {
        if (b.paint != null) return b.paint.dividerPaint(pos, parent);
        Paint p = new Paint();
        p.setColor(b.color);
        return p;
    }

    private int size(Paint p) {
        return b.size > 0 ? b.size : Math.max(1, (int) Math.ceil(p.getStrokeWidth()));
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        out.set(0, 0, 0, shown(pos, parent) ? size(paint(pos, parent)) : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (!shown(pos, parent)) continue;
            Paint p = paint(pos, parent);
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin + Math.round(child.getTranslationY());
            Paint.Style style = p.getStyle();
            p.setStyle(Paint.Style.FILL);
            c.drawRect(parent.getPaddingLeft() + b.left, top, parent.getWidth() - parent.getPaddingRight() - b.right, top + size(p), p);
            p.setStyle(style);
        }
    }

    public static class Builder {
        private final Context context;
        private PaintProvider paint;
        private VisibilityProvider visibility;
        /**
         * With neither a paint provider nor a color set, this stub draws a grey line, while the
         * library falls back to the theme's list divider drawable.
         */
        private int color = 0xFFCCCCCC, size, left, right;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder paintProvider(PaintProvider provider) {
            paint = provider;
            return this;
        }

        public Builder visibilityProvider(VisibilityProvider provider) {
            visibility = provider;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder sizeResId(int resId) {
            size = context.getResources().getDimensionPixelSize(resId);
            return this;
        }

        public Builder margin(int left, int right) {
            this.left = left;
            this.right = right;
            return this;
        }

        public Builder margin(int margin) {
            return margin(margin, margin);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
