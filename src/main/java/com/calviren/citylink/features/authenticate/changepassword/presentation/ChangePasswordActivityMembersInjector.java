/*
 * A static helper that sets a ChangePasswordActivity's messagingComponent field. It writes the
 * field directly, so it relies on package access.
 */
package com.calviren.citylink.features.authenticate.changepassword.presentation;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class ChangePasswordActivityMembersInjector {
  public static void injectMessagingComponent(ChangePasswordActivity instance,
      MessagingComponent messagingComponent) {
    instance.messagingComponent = messagingComponent;
  }
}
