/*
 * Extension getters on the Material3 ColorScheme that return fixed colors as packed longs. The
 * ColorScheme receiver is only null-checked and never read, so each result is the same whatever
 * scheme is active. Values come either from PaletteColors or from ColorsKt.
 */
package app.components2;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ColorScheme;

import app.palette.PaletteColors;

public final class ColorTokensKt {
    public static final long getTranslucentColor(ColorScheme colors) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        // Built from palette color 03 through Color.o, with 0.5f as its first float argument,
        // rather than returned directly like the other getters.
        return Color.o(PaletteColors.getPaletteColor03(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
    }

    public static final long getPrimaryColor(ColorScheme colors) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return PaletteColors.getPaletteColor32();
    }

    public static final long getSecondaryColor(ColorScheme colors) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return PaletteColors.getPaletteColor39();
    }

    public static final long getTertiaryColor(ColorScheme colors) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return PaletteColors.getPaletteColor38();
    }

    public static final long getOnPrimaryColor(ColorScheme colors) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return ColorsKt.getScrimColor();
    }

    public static final long getOnSecondaryColor(ColorScheme colors) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return ColorsKt.getPrimaryColor();
    }

    public static final long getOnTertiaryColor(ColorScheme colors) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return ColorsKt.getAccentColor();
    }
}
