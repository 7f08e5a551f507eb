/*
 * Static setters that assign a MessagingComponent and a Navigator straight into fields of a
 * NotificationManagementActivity; each is a single unchecked assignment, so a null argument is
 * stored as is.
 */
package com.calviren.citylink.features.notification.presentation.management;

import app.ui.navigation.Navigator;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class NotificationManagementFieldInjector {

  public static void injectMessagingComponent(NotificationManagementActivity instance,
      MessagingComponent messagingComponent) {
    instance.messagingComponent = messagingComponent;
  }

  public static void injectDependency(NotificationManagementActivity instance,
      Navigator navigationService) {
    instance.navigationService = navigationService;
  }
}
