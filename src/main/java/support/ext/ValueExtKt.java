/*
 * Kotlin ColorScheme extension that ignores the receiver's values and returns the theme default
 * color as a packed long.
 */
package support.ext;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ColorScheme;

import theme.ThemeColors;

public final class ValueExtKt {
    public static final long defaultTicks(ColorScheme receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ThemeColors.getDefaultColor();
    }
}
