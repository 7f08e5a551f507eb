/*
 * Member injector that writes the analytics dependency into a TravelSelectorFragment's public
 * field.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import signup.analytics.SignUpAnalytics;

public final class TravelSelectorFragmentInjector {
   public static void injectAnalytics(TravelSelectorFragment instance, SignUpAnalytics analytics) {
      instance.analytics = analytics;
   }
}
