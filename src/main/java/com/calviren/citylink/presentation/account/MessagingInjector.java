/*
 * Static helpers that set an AccountFragment's messaging component and resource provider by
 * writing its fields directly. Neither method checks its arguments for null.
 */
package com.calviren.citylink.presentation.account;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import resources.ResourceProvider;

public final class MessagingInjector {
  public static void setMessagingComponent(AccountFragment instance,
      MessagingComponent messagingComponent) {
    instance.messagingComponent = messagingComponent;
  }

  public static void setResources(AccountFragment instance, ResourceProvider resources) {
    instance.resourceProvider = resources;
  }
}
