package com.calviren.citylink.features.belterix.presentation;

import belterix.analytics.BelteRixAnalytics;
import resources.ResourceProvider;

/** Sets the injected fields of {@link PayBelteRixActivity}. */
public final class PayBelteRixActivityInjections {
  /** Injects the first dependency of the activity. */
  public static void injectFirstDependency(PayBelteRixActivity injectee,
      BelteRixAnalytics firstDependency) {
    // Writes the field directly, so analytics must stay visible within this package.
    injectee.analytics = firstDependency;
  }

  /** Injects the second dependency of the activity. */
  public static void injectSecondDependency(PayBelteRixActivity injectee,
      ResourceProvider secondDependency) {
    // Overwrites any value already assigned to resourcesService.
    injectee.resourcesService = secondDependency;
  }
}
