/*
 * Setters the injector calls to fill TagManagementActivity's fields: the given gateway goes into
 * analyticsTracker and the messaging component into messagingComponent.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement;

import gateway.ConfigGateway;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class TagManagementActivityInjections {
  /**
   * TagManagementActivity Injection Delegate
   */
  public static void setPresenter(TagManagementActivity tagManagementActivity,
      ConfigGateway presenter) {
    // Stored under analyticsTracker, whatever the parameter is called.
    tagManagementActivity.analyticsTracker = presenter;
  }

  /**
   * TagManagementActivity Injection Delegate
   */
  public static void setMessagingComponent(TagManagementActivity tagManagementActivity,
      MessagingComponent messagingComponent) {
    tagManagementActivity.messagingComponent = messagingComponent;
  }
}
