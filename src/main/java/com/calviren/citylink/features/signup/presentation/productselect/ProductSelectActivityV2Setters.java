/*
 * The same two setters for ProductSelectActivityV2, with no checks: injectTracker stores a kotlinx
 * Json in json, and injectMessagingComponent stores the MessagingComponent in messagingComponent.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

/**
 * Static methods that set the injected fields of {@link ProductSelectActivityV2}.
 */
public final class ProductSelectActivityV2Setters {
  public static void injectTracker(ProductSelectActivityV2 instance, kotlinx.serialization.json.Json tracker) {
    instance.json = tracker;
  }

  public static void injectMessagingComponent(ProductSelectActivityV2 instance,
      MessagingComponent messagingComponent) {
    instance.messagingComponent = messagingComponent;
  }
}
