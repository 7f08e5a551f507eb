/*
 * Returns a fixed, fully qualified splash view model class name.
 */
package com.calviren.citylink.features.splash.presentation;

public final class SplashViewModelName {
  public static String viewModelName() {
    return "com.calviren.citylink.features.splash.presentation.SplashViewModel";
  }
}
