/*
 * Static setters that each assign one dependency straight into a field of
 * WhereIsBelteRixNumberActivity, with no null check; calling one again replaces the earlier value.
 */
package com.calviren.citylink.features.belterix.presentation.search;

import belterix.analytics.BelteRixAnalytics;
import resources.ResourceProvider;
import app.ui.navigation.AnalyticsTracker;

public final class WhereIsBelteRixNumberActivityInjections {
  public static void injectResources(WhereIsBelteRixNumberActivity instance, ResourceProvider resourceProvider) {
    // Writes the field directly, so resourcesService must be visible within this package.
    instance.resourcesService = resourceProvider;
  }

  public static void injectAnalyticsService(WhereIsBelteRixNumberActivity instance,
      AnalyticsTracker androidAnalyticsTracker) {
    instance.analyticsService = androidAnalyticsTracker;
  }

  /**
   * The BelteRixAnalytics argument goes into payBelteRixAnalytics.
   */
  public static void injectPayBelteRixAnalytics(WhereIsBelteRixNumberActivity instance,
      BelteRixAnalytics androidTollTagAnalyticsTracker) {
    instance.payBelteRixAnalytics = androidTollTagAnalyticsTracker;
  }
}
