/*
 * A span that draws and measures text in a given Typeface. It fakes any bold or italic that the
 * paint's previous typeface had but the new one lacks.
 */
package text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

public final class StyleTypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public StyleTypefaceSpan(Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.typeface = typeface;
    }

    private final void applyTypeface(Paint paint) {
        Typeface old = paint.getTypeface();
        int oldstyle = old != null ? old.getStyle() : 0;
        // Keeps only the old style bits that the new face lacks. An old BOLD_ITALIC (3) with a
        // NORMAL (0) new face gives 3, so both fake bold and skew apply. A null old typeface gives
        // 0, and nothing is faked.
        int need = oldstyle & ~this.typeface.getStyle();

        if ((need & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((need & Typeface.ITALIC) != 0) {
            // A negative horizontal skew slants the glyphs to the right, giving a synthetic
            // italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(this.typeface);
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        Intrinsics.checkNotNullParameter(drawState, "drawState");
        applyTypeface(drawState);
    }

    /**
     * The same change is applied during measurement, so measured widths match the drawn text.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        applyTypeface(paint);
    }
}
