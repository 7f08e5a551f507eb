package com.calviren.citylink.features.chat.presentation;

import j1.u1_2;

import lu.t_2;

import p0.g0_2;

import app.norriren.compose.PaletteColors;

public final class ChatThemeColorsKt {
    /**
     * Each color ignores the theme apart from passing it to t_2.g. The value always comes from a
     * fixed PaletteColors entry, so a different theme gives the same color.
     */
    public static final long chatSurfaceColor(g0_2 theme) {
        t_2.g(theme, "<this>");
        return PaletteColors.getPaletteColor25();
    }

    public static final long chatOnSurfaceColor(g0_2 theme) {
        t_2.g(theme, "<this>");
        return PaletteColors.getPaletteColor19();
    }

    public static final long chatDisabledColor(g0_2 theme) {
        t_2.g(theme, "<this>");
        return u1_2.o(PaletteColors.getPaletteColor37(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null);
    }

    public static final long chatPlaceholderColor(g0_2 theme) {
        t_2.g(theme, "<this>");
        return u1_2.o(PaletteColors.getPaletteColor28(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
    }

    public static final long chatAccentColor(g0_2 theme) {
        t_2.g(theme, "<this>");
        return PaletteColors.getPaletteColor27();
    }

    public static final long chatErrorColor(g0_2 theme) {
        t_2.g(theme, "<this>");
        return PaletteColors.getPaletteColor18();
    }
}
