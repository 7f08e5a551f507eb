/*
 * Static setters that write dependencies straight into a SelectRecoverUsernameMethodActivity's
 * fields.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import kotlinx.serialization.json.Json;

import app.ui.navigation.AnalyticsTracker;

public final class SelectRecoverUsernameMethodActivityInjector {
  public static void setViewModelFactory(SelectRecoverUsernameMethodActivity instance,
      AnalyticsTracker vmFactory) {
    // Stores the AnalyticsTracker in the analytics field.
    instance.analytics = vmFactory;
  }

  public static void setNavigator(SelectRecoverUsernameMethodActivity instance,
      Json navigator) {
    // The Json instance passed as navigator goes into the json field.
    instance.json = navigator;
  }
}
