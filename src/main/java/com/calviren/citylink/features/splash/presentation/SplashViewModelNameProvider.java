/*
 * Dagger factory for the splash view model name; the static method serves callers that need no
 * instance, and a null result fails immediately.
 */
package com.calviren.citylink.features.splash.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }

  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(SplashViewModelName.viewModelName());
  }
}
