/*
 * Injection entry point the generated component implements for SplashActivity.
 */
package com.calviren.citylink.features.splash.presentation;

public interface SplashInjector {
  void injectSplashActivity(SplashActivity activity);
}
