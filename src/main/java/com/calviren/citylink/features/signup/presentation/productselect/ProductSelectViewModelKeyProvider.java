/*
 * Factory for the ProductSelectViewModel key string; get and getViewModelKeyHash return it as is,
 * after a non-null check.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public final class ProductSelectViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String getViewModelKeyHash() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductSelectViewModelKey.getViewModelKey());
  }

    @Override
    public String get() {
        return getViewModelKeyHash();
    }
}
