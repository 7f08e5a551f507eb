/*
 * Static setters that inject dependencies into a RecoverUsernameActivity by writing straight to
 * its fields. Each call overwrites whatever the field already held.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import com.google.gson.Gson;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import app.ui.navigation.AnalyticsTracker;

public final class RecoverUsernameActivityInjector2 {
  /**
   * Stores the given AnalyticsTracker in the activity's analytics field.
   */
  public static void setViewModelFactory(RecoverUsernameActivity instance,
      AnalyticsTracker vmFactory) {
    instance.analytics = vmFactory;
  }

  public static void setGson(RecoverUsernameActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setMessagingComponent(RecoverUsernameActivity instance,
      MessagingComponent messagingComponent) {
    instance.messagingComponent = messagingComponent;
  }
}
