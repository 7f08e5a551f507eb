/*
 * Static setter that writes a MessagingComponent straight into a NotificationWatchlistActivity
 * field, storing the argument as given.
 */
package com.calviren.citylink.features.notification.presentation.roadwatchlist;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class NotificationWatchlistFieldInjector {

  public static void injectMessagingComponent(NotificationWatchlistActivity instance,
      MessagingComponent messagingComponent) {
    instance.messagingComponent = messagingComponent;
  }
}
