/*
 * Returns a constant string giving the fully qualified name of ProductSelectViewModel.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public final class ProductSelectViewModelKey {
  public static String getViewModelKey() {
    return "com.calviren.citylink.features.signup.presentation.productselect.ProductSelectViewModel";
  }
}
