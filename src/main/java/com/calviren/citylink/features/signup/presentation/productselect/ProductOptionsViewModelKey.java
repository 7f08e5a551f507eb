/*
 * Returns a fixed string naming ProductOptionsViewModel by its full package path.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public final class ProductOptionsViewModelKey {
  public static String getViewModelKey() {
    return "com.calviren.citylink.features.signup.presentation.productselect.ProductOptionsViewModel";
  }
}
