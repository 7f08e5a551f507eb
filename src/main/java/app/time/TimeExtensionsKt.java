package app.time;

import app.theme.compose.ThemeColors;

import lu.t_2;

import presentation.SignupPaymentPresenter;

public final class TimeExtensionsKt {
    /**
     * The receiver goes only to t_2.g, and each of these returns a ThemeColors value whatever the
     * presenter holds.
     */
    public static final long firstUnits(SignupPaymentPresenter signupPaymentPresenter) {
        t_2.g(signupPaymentPresenter, "<this>");
        return ThemeColors.getFirstUnitsColor();
    }

    public static final long secondUnits(SignupPaymentPresenter signupPaymentPresenter) {
        t_2.g(signupPaymentPresenter, "<this>");
        return ThemeColors.getSecondUnitsColor();
    }

    public static final long thirdUnits(SignupPaymentPresenter signupPaymentPresenter) {
        t_2.g(signupPaymentPresenter, "<this>");
        return ThemeColors.getThirdUnitsColor();
    }
}
