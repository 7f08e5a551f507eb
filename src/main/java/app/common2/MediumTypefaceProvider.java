/*
 * Shared zero-argument function that creates the system sans-serif-medium typeface in normal
 * style. Typefaces wraps INSTANCE in LazyKt.lazy, so it runs on first access.
 */
package app.common2;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MediumTypefaceProvider extends Lambda<Typeface> implements Function0<Typeface> {
    public static final MediumTypefaceProvider INSTANCE = new MediumTypefaceProvider();


    @Override
    public Typeface invoke() {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    MediumTypefaceProvider() {
        super(0);
    }
}
