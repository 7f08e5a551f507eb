/*
 * Assigns the given MessagingComponent straight into the messagingComponent field of
 * AddressActivity, which must be visible from this package.
 */
package com.calviren.citylink.presentation.account.address;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class AddressActivityMessagingInjector {
  public static void injectMessaging(AddressActivity target, MessagingComponent messagingComponent) {
    target.messagingComponent = messagingComponent;
  }
}
