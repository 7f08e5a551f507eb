/*
 * Static setters that store a messaging component and a PCI data expiration handler straight into
 * fields of a SignUpDetailsActivity. Those fields must therefore be visible within this package
 * and must not be private.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class SignUpDetailsActivityInjection {
  public static void injectMessagingComponent(SignUpDetailsActivity instance,
      MessagingComponent messagingComponent) {
    instance.messagingComponent = messagingComponent;
  }

  public static void injectPciDataExpirationHandler(SignUpDetailsActivity instance,
      PciDataExpirationHandler pciDataExpirationHandler) {
    instance.pciDataExpirationHandler = pciDataExpirationHandler;
  }
}
