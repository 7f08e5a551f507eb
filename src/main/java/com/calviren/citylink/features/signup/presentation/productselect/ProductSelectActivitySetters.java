/*
 * Static setters that write a kotlinx Json instance into the activity's json field and a
 * MessagingComponent into its messagingComponent field; each call writes exactly one field.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

/**
 * Static methods that set the injected fields of {@link ProductSelectActivity}.
 */
public final class ProductSelectActivitySetters {
  public static void injectTracker(ProductSelectActivity instance, kotlinx.serialization.json.Json tracker) {
    instance.json = tracker;
  }

  public static void injectMessagingComponent(ProductSelectActivity instance,
      MessagingComponent messagingComponent) {
    instance.messagingComponent = messagingComponent;
  }
}
