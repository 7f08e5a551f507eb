// Stand-in for Anko's dimension helpers (org.jetbrains.anko.DimensionsKt, anko-commons), not served by any registry.
// Java-callable statics; the Kotlin extension forms (context.dip(..), view.dip(..)) are in DimensionExtensions.kt.
package org.jetbrains.anko;

import android.content.Context;
import android.view.View;

public final class DimensionsKt {
    private DimensionsKt() {
    }

    /** Converts dp to whole pixels with the context's display density (2.0 density: 16 dp -> 32 px). */
    public static int dip(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public static int dip(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public static int dip(View view, int value) {
        return dip(view.getContext(), value);
    }
}
