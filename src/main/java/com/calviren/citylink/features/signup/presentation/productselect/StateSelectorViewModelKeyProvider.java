/*
 * Factory for the StateSelectorViewModelKey string: get and the static getViewModelKeyHash both
 * return it directly, null-checked as a provided value.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public final class StateSelectorViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String getViewModelKeyHash() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(StateSelectorViewModelKey.getViewModelKey());
  }

    @Override
    public String get() {
        return getViewModelKeyHash();
    }
}
