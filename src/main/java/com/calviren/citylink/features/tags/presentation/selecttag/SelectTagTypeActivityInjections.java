/*
 * Assigns the given messaging component to the field of a SelectTagTypeActivity, so the injector
 * can fill that field from outside the activity.
 */
package com.calviren.citylink.features.tags.presentation.selecttag;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class SelectTagTypeActivityInjections {
  /**
   * SelectTagTypeActivity Injection Delegate
   */
  public static void setMessagingComponent(SelectTagTypeActivity selectTagTypeActivity,
      MessagingComponent messagingComponent) {
    selectTagTypeActivity.messagingComponent = messagingComponent;
  }
}
