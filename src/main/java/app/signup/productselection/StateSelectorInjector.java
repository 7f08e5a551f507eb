/*
 * Static setters that fill StateSelectorFragment's analytics and presenter fields; they must run
 * before the fragment's getters, which throw while either field is unset.
 */
package app.signup.productselection;

import app.ui.navigation.AnalyticsTracker;

public final class StateSelectorInjector {
  public static void setAnalyticsService(StateSelectorFragment stateSelectorFragment, AnalyticsTracker analyticsTracker) {
    stateSelectorFragment.analyticsService = analyticsTracker;
  }

  public static void setPresenter(StateSelectorFragment stateSelectorFragment, StateSelectorPresenter stateSelectorPresenter) {
    stateSelectorFragment.presenter = stateSelectorPresenter;
  }
}
