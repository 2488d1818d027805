package velvorio.ms.werder_app_android.ui.matchcenter.lineup;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SpanSizeLookUp extends GridLayoutManager.SpanSizeLookup {
    /**
     * Positions 0 and 1 take two spans each and every later position one. With a span count of 2,
     * the first two items each fill a row and the rest pair up.
     */
    @Override
    public int getSpanSize(int position) {
        int spanSize;
        // items before position 2 take two spans, all others one
        if (position >= 2) {
            spanSize = 1;
        } else {
            spanSize = 2;
        }

        return spanSize;
    }
}
