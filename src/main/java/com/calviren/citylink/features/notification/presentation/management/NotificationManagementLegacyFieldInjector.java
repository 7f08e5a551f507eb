/*
 * Static setters that write an analytics object and a MessagingComponent straight into fields of a
 * NotificationManagementActivityLegacy; each is a single assignment, so a null argument is stored
 * as given.
 */
package com.calviren.citylink.features.notification.presentation.management;

import notifications.analytics.NotificationsAnalytics;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class NotificationManagementLegacyFieldInjector {

  public static void injectAnalytics(NotificationManagementActivityLegacy instance,
      NotificationsAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMessagingComponent(NotificationManagementActivityLegacy instance,
      MessagingComponent messagingComponent) {
    instance.messagingComponent = messagingComponent;
  }
}
