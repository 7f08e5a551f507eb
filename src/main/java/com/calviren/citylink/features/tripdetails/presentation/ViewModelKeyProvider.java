/*
 * Factory that provides the trip-details view model's class-name key.
 */
package com.calviren.citylink.features.tripdetails.presentation;

import dagger.internal.Factory;

public final class ViewModelKeyProvider implements Factory<String> {
  public static String getKey() {
    // Wraps the constant name in a not-null check, which throws if it were ever null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(TripDetailsViewModelClassName.getViewModelClassName());
  }

    @Override
    public String get() {
        return getKey();
    }
}
