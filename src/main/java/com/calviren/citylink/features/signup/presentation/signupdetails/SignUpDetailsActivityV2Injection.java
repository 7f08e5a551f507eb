/*
 * Static setters that assign a messaging component and a PCI data expiration handler directly to
 * fields of a SignUpDetailsActivityV2. They rely on those fields being reachable from this package
 * rather than private.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class SignUpDetailsActivityV2Injection {
  public static void injectMessagingComponent(SignUpDetailsActivityV2 instance,
      MessagingComponent messagingComponent) {
    instance.messagingComponent = messagingComponent;
  }

  public static void injectPciDataExpirationHandler(SignUpDetailsActivityV2 instance,
      PciDataExpirationHandler pciDataExpirationHandler) {
    instance.pciDataExpirationHandler = pciDataExpirationHandler;
  }
}
