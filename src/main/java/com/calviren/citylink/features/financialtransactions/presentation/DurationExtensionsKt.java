/*
 * Extension functions on a Material 3 ColorScheme that each reject a null receiver and then return
 * a long read from a ThemeColors getter; the ColorScheme is never otherwise read, so every result
 * depends only on ThemeColors.
 */
package com.calviren.citylink.features.financialtransactions.presentation;

import app.theme.compose.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ColorScheme;

public final class DurationExtensionsKt {
    public static final long getCacheTimeoutMillis(ColorScheme signupPaymentPresenter) {
        // Kotlin's receiver check: a null ColorScheme throws here before ThemeColors is touched,
        // and the same check opens every method below.
        Intrinsics.checkNotNullParameter(signupPaymentPresenter, "<this>");
        return ThemeColors.getThemeColor33();
    }

    public static final long getReadTimeoutMillis(ColorScheme signupPaymentPresenter) {
        Intrinsics.checkNotNullParameter(signupPaymentPresenter, "<this>");
        return ThemeColors.getThemeColor20();
    }

    public static final long getConnectTimeoutMillis(ColorScheme signupPaymentPresenter) {
        Intrinsics.checkNotNullParameter(signupPaymentPresenter, "<this>");
        return ThemeColors.getThemeColor37();
    }

    public static final long getWriteTimeoutMillis(ColorScheme signupPaymentPresenter) {
        Intrinsics.checkNotNullParameter(signupPaymentPresenter, "<this>");
        return ThemeColors.getThemeColor11();
    }

    public static final long getPollIntervalMillis(ColorScheme signupPaymentPresenter) {
        Intrinsics.checkNotNullParameter(signupPaymentPresenter, "<this>");
        return ThemeColors.getThemeColor24();
    }

    /**
     * Reads the same getter as getPollIntervalMillis, so the two always return equal values.
     */
    public static final long getRetryIntervalMillis(ColorScheme signupPaymentPresenter) {
        Intrinsics.checkNotNullParameter(signupPaymentPresenter, "<this>");
        return ThemeColors.getThemeColor24();
    }
}
