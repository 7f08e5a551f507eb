/*
 * Supplies the long color values the chat screens use for surface, on-surface text, disabled,
 * placeholder, accent and error. Each function takes a Material ColorScheme and checks it under
 * the name "<this>", which is the name Kotlin gives an extension receiver, so Kotlin callers write
 * these as calls on the scheme. The result never depends on which scheme is passed.
 */
package com.calviren.citylink.features.chat.presentation;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ColorScheme;

import app.norriren.compose.PaletteColors;

public final class ChatThemeColorsKt {
    /**
     * Each color ignores the theme apart from passing it to Intrinsics.checkNotNullParameter. The value always comes from a
     * fixed PaletteColors entry, so a different theme gives the same color.
     */
    public static final long chatSurfaceColor(ColorScheme theme) {
        Intrinsics.checkNotNullParameter(theme, "<this>");
        return PaletteColors.getPaletteColor25();
    }

    public static final long chatOnSurfaceColor(ColorScheme theme) {
        Intrinsics.checkNotNullParameter(theme, "<this>");
        return PaletteColors.getPaletteColor19();
    }

    public static final long chatDisabledColor(ColorScheme theme) {
        Intrinsics.checkNotNullParameter(theme, "<this>");
        // This is one of two values not returned as a bare palette entry: the palette color goes
        // through Color.o with 0.7f, and the placeholder below does the same with 0.5f.
        return Color.o(PaletteColors.getPaletteColor37(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null);
    }

    public static final long chatPlaceholderColor(ColorScheme theme) {
        Intrinsics.checkNotNullParameter(theme, "<this>");
        return Color.o(PaletteColors.getPaletteColor28(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
    }

    public static final long chatAccentColor(ColorScheme theme) {
        Intrinsics.checkNotNullParameter(theme, "<this>");
        return PaletteColors.getPaletteColor27();
    }

    public static final long chatErrorColor(ColorScheme theme) {
        Intrinsics.checkNotNullParameter(theme, "<this>");
        return PaletteColors.getPaletteColor18();
    }
}
