/*
 * Static setters that assign an analytics tracker, a sign-up analytics tracker and a presenter to
 * fields of VehicleTagFragment. Each setter writes one independent field.
 */
package ui.tagdelivery;

import app.signup.analytics.SignUpAnalyticsTracker;
import app.ui.navigation.AnalyticsTracker;

public final class ScreenInjectorsKt {
  /**
   * The AnalyticsTracker passed here is stored in the fragment's navigator field.
   */
  public static final void injectEventDispatcher(final VehicleTagFragment fragment,
      final AnalyticsTracker navigation) {
    fragment.navigator = navigation;
  }
  
  public static final void injectAnalytics(final VehicleTagFragment fragment,
      final SignUpAnalyticsTracker analytics) {
    fragment.legacySignUpAnalytics = analytics;
  }
  
  public static final void injectViewModel(final VehicleTagFragment fragment,
      final VehicleSignupPresenter viewModel) {
    fragment.presenter = viewModel;
  }
}
