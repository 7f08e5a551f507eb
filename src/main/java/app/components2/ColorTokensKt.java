package app.components2;

import j1.u1_2;

import lu.Intrinsics;

import p0.g0_2;

import app.palette.PaletteColors;

/**
 * Every getter only null-checks its receiver and returns a fixed colour, whatever colors holds.
 */
public final class ColorTokensKt {
    public static final long getTranslucentColor(g0_2 colors) {
        Intrinsics.g(colors, "<this>");
        // Palette colour 03 with 0.5f passed as the first float argument.
        return u1_2.o(PaletteColors.getPaletteColor03(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
    }

    public static final long getPrimaryColor(g0_2 colors) {
        Intrinsics.g(colors, "<this>");
        return PaletteColors.getPaletteColor32();
    }

    public static final long getSecondaryColor(g0_2 colors) {
        Intrinsics.g(colors, "<this>");
        return PaletteColors.getPaletteColor39();
    }

    public static final long getTertiaryColor(g0_2 colors) {
        Intrinsics.g(colors, "<this>");
        return PaletteColors.getPaletteColor38();
    }

    /**
     * The "on" colours come from ColorsKt rather than from the palette.
     */
    public static final long getOnPrimaryColor(g0_2 colors) {
        Intrinsics.g(colors, "<this>");
        return ColorsKt.getScrimColor();
    }

    public static final long getOnSecondaryColor(g0_2 colors) {
        Intrinsics.g(colors, "<this>");
        return ColorsKt.getPrimaryColor();
    }

    public static final long getOnTertiaryColor(g0_2 colors) {
        Intrinsics.g(colors, "<this>");
        return ColorsKt.getAccentColor();
    }
}
