package ui.tagdelivery;

import app.signup.analytics.SignUpAnalyticsTracker;
import app.ui.navigation.AnalyticsTracker;

public final class DialogInjectorsKt {
  /**
   * Mirrors the screen version for VehicleTagFragment2; call it before the fragment reads the
   * navigator.
   */
  public static final void injectEventDispatcher(final VehicleTagFragment2 $this$injectEventDispatcher,
      final AnalyticsTracker navigation) {
    $this$injectEventDispatcher.analytics = navigation;
  }
  
  /**
   * Stores the analytics tracker directly, without checks or copying.
   */
  public static final void injectAnalytics(final VehicleTagFragment2 $this$injectAnalytics,
      final SignUpAnalyticsTracker analytics) {
    $this$injectAnalytics.legacySignUpAnalytics = analytics;
  }
  
  /**
   * Sets the view model field; nothing else is initialised.
   */
  public static final void injectViewModel(final VehicleTagFragment2 $this$injectViewModel,
      final VehicleSignupPresenter viewModel) {
    $this$injectViewModel.presenter = viewModel;
  }
}
