/*
 * Kotlin lambda object that builds an anti-aliased Paint with colour 0, fully transparent, for
 * SpotlightView's lazy paint.
 */
package ui;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TransparentPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final TransparentPaintFactory instance = new TransparentPaintFactory();

    @Override
    public final Paint invoke() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners.
        Paint paint = new Paint(1);
        paint.setColor(0);
        return paint;
    }

    TransparentPaintFactory() {
        super(0);
    }
}
