package com.calviren.citylink.features.authenticate.onboarding.presentation;

import dagger.internal.Preconditions;

public final class OnboardingStrings implements dagger.internal.Factory<String> {

  /**
   * Passes the view-model class name from OnboardingKeyProvider to Preconditions.checkNotNullFromProvides and returns that result
   * unchanged.
   */
  public static String resolve() {
    return Preconditions.checkNotNullFromProvides(DeviceAuthOnboardingViewModelName.getViewModelClassName());
  }

    @Override
    public String get() {
        return resolve();
    }
}
