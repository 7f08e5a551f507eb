package com.calviren.citylink.features.belterix.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provides the key of the PayBelteRixViewModel, built from its class name. */
public final class PayBelteRixViewModelKey implements Factory<String> {
  public static String viewModelKey() {
    // The key derives from the class name, so the two change together.
    return Preconditions.checkNotNullFromProvides(PayBelteRixViewModelClassName.viewModelClassName());
  }

    @Override
    public String get() {
        return viewModelKey();
    }
}
