/*
 * Text span that applies one fixed typeface for both drawing and measuring, so layout widths match
 * the drawn glyphs.
 */
package velvorio.ms.werder_app_android.util.font;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

public class MandantTypefaceSpan extends MetricAffectingSpan {

    public final Typeface typeface;

    public MandantTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        drawState.setTypeface(typeface);
    }

    /**
     * Without this, line measurement would use the paint's previous typeface.
     */
    @Override
    public void updateMeasureState(@NonNull TextPaint p) {
        p.setTypeface(typeface);
    }
}
