/*
 * Assigns a MessagingComponent straight into the activity's messagingComponent field; no setter is
 * used, so that field must be visible to this package.
 */
package com.calviren.citylink.features.personaldetails.presentation.personaldetails;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class PersonalDetailsActivityInjection {
  public static void injectMessagingComponent(PersonalDetailsActivity activity,
      MessagingComponent messagingComponent) {
    activity.messagingComponent = messagingComponent;
  }
}
