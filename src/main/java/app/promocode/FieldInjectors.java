/*
 * Static setters that place dependencies into fields of SignupPaymentFragment, one method per
 * field. Each method only assigns its argument, so the calls can come in any order and a later
 * call overwrites an earlier one.
 */
package app.promocode;

import app.signup.analytics.SignUpAnalyticsTracker;
import app.ui.navigation.AnalyticsTracker;

import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler;

public final class FieldInjectors {
    
    public static void injectSignUpAnalyticsTracker(SignupPaymentFragment fragment, SignUpAnalyticsTracker signUpAnalyticsTracker) {
        fragment.legacySignUpAnalytics = signUpAnalyticsTracker;
    }
    
    public static void injectAnalyticsTracker(SignupPaymentFragment fragment, AnalyticsTracker analyticsTracker) {
        // The AnalyticsTracker is stored in the field named uiComponentFactory.
        fragment.uiComponentFactory = analyticsTracker;
    }
    
    public static void injectPciDataExpirationHandler(SignupPaymentFragment fragment, PciDataExpirationHandler pciDataExpirationHandler) {
        fragment.pciDataExpirationHandler = pciDataExpirationHandler;
    }
    
    public static void injectPresenter(SignupPaymentFragment fragment, SignupPaymentPresenter presenter) {
        fragment.presenter = presenter;
    }
}
