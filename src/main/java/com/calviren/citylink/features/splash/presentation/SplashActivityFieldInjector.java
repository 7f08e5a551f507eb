/*
 * Static setters that write injected dependencies directly into SplashActivity's fields. They need
 * those fields to be visible within the package, and they do not check for null.
 */
package com.calviren.citylink.features.splash.presentation;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import deeplink.DeepLinkRouter;

public final class SplashActivityFieldInjector {
  public static void setMessagingComponent(SplashActivity instance,
      MessagingComponent messagingComponent) {
    instance.messagingComponent = messagingComponent;
  }

  public static void injectCoordinator(SplashActivity instance, DeepLinkRouter coordinator) {
    instance.router = coordinator;
  }
}
