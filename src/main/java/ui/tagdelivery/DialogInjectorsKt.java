/*
 * Static setters that assign an analytics tracker, a sign-up analytics tracker and a presenter to
 * fields of VehicleTagFragment2. Each setter writes one field independently.
 */
package ui.tagdelivery;

import app.signup.analytics.SignUpAnalyticsTracker;
import app.ui.navigation.AnalyticsTracker;

public final class DialogInjectorsKt {
  /**
   * Despite the method name, this stores the AnalyticsTracker in the fragment's analytics field.
   */
  public static final void injectEventDispatcher(final VehicleTagFragment2 fragment,
      final AnalyticsTracker navigation) {
    fragment.analytics = navigation;
  }
  
  public static final void injectAnalytics(final VehicleTagFragment2 fragment,
      final SignUpAnalyticsTracker analytics) {
    fragment.legacySignUpAnalytics = analytics;
  }
  
  public static final void injectViewModel(final VehicleTagFragment2 fragment,
      final VehicleSignupPresenter viewModel) {
    fragment.presenter = viewModel;
  }
}
