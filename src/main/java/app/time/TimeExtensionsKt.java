/*
 * Kotlin extension functions on SignupPaymentPresenter that each return a theme colour value as a
 * long; the presenter serves only as the receiver, so all three give the same result for any
 * presenter.
 */
package app.time;

import app.theme.compose.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

import presentation.SignupPaymentPresenter;

public final class TimeExtensionsKt {
    /**
     * The receiver goes only to Intrinsics.checkNotNullParameter, and each of these returns a ThemeColors value whatever the
     * presenter holds.
     */
    public static final long firstUnits(SignupPaymentPresenter signupPaymentPresenter) {
        Intrinsics.checkNotNullParameter(signupPaymentPresenter, "<this>");
        return ThemeColors.getFirstUnitsColor();
    }

    public static final long secondUnits(SignupPaymentPresenter signupPaymentPresenter) {
        // Same shape as firstUnits, reading the second colour getter; the "<this>" label marks the
        // checked argument as the extension receiver.
        Intrinsics.checkNotNullParameter(signupPaymentPresenter, "<this>");
        return ThemeColors.getSecondUnitsColor();
    }

    public static final long thirdUnits(SignupPaymentPresenter signupPaymentPresenter) {
        Intrinsics.checkNotNullParameter(signupPaymentPresenter, "<this>");
        return ThemeColors.getThirdUnitsColor();
    }
}
