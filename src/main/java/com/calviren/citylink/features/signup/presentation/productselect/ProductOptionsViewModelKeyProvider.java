/*
 * Factory whose get and static getViewModelKeyHash both return the ProductOptionsViewModelKey
 * string itself, after a non-null check as a provided value.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public final class ProductOptionsViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String getViewModelKeyHash() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductOptionsViewModelKey.getViewModelKey());
  }

    @Override
    public String get() {
        return getViewModelKeyHash();
    }
}
