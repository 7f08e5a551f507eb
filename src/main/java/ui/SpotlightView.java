/*
 * Draws a full-view overlay colour with a rounded-rectangle hole around highlightRect, leaving
 * that area uncovered. setHighlightRect stores the rectangle and invalidates, and onDraw rebuilds
 * one reused Path each frame; the corner radius and transparent paint are built lazily when first
 * needed.
 */
package ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calviren.citylink.IntResourceIdsA;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SpotlightView extends View {

    private static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Null until setHighlightRect is called; while null, onDraw covers the whole view.
     */
    private RectF highlightRect;

    // Corner radius of the highlighted area, 6 dp converted to pixels
    private final Lazy roundRectRadiusPx = LazyKt.lazy(new Function0<Float>() {
        @Override
        public final Float invoke() {
            return SpotlightView.this.dpToPx(6);
        }
    });

    private final Lazy transparentPaint = LazyKt.lazy(TransparentPaintFactory.instance);

    private final Path path = new Path();

    public SpotlightView(Context context) {
        super(context);
    }

    public final void setHighlightRect(RectF highlightRect) {
        Intrinsics.checkNotNullParameter(highlightRect, "highlightRect");
        this.highlightRect = highlightRect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        super.onDraw(canvas);
        // Reset each frame so the rectangle added on the previous draw does not pile up in the
        // reused Path.
        path.reset();

        RectF rect = this.highlightRect;

        if (rect != null) {
            path.addRoundRect(rect, getRoundRectangleRadiusInPx(), getRoundRectangleRadiusInPx(), Path.Direction.CW);
            // Inverse even-odd fill makes the path cover everything outside the rounded rectangle
            // instead of inside it.
            path.setFillType(Path.FillType.INVERSE_EVEN_ODD);

            Canvas canvas2 = canvas;
            canvas2.drawRoundRect(rect, getRoundRectangleRadiusInPx(), getRoundRectangleRadiusInPx(), getTransparentPaint());
            canvas2.drawPath(path, getTransparentPaint());
            // Clipping to that inverted path confines the drawColor below to the area outside the
            // rectangle, which leaves the hole.
            canvas2.clipPath(path);
        }

        // Without a rectangle no clip is set, so this colour fills the entire view.
        canvas.drawColor(ContextCompat.getColor(getContext(), IntResourceIdsA.idGroupP));
    }

    private final float dpToPx(int dp) {
        // Uses the current display density, e.g. 6 dp at density 3.0 gives 18 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, getResources().getDisplayMetrics());
    }

    private final float getRoundRectangleRadiusInPx() {
        return ((Number) roundRectRadiusPx.getValue()).floatValue();
    }

    private final Paint getTransparentPaint() {
        return (Paint) transparentPaint.getValue();
    }

    private static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
