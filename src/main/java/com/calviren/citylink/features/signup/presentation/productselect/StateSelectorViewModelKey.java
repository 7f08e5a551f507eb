/*
 * Returns the constant fully qualified name of StateSelectorViewModel as a string.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public final class StateSelectorViewModelKey {
  public static String getViewModelKey() {
    return "com.calviren.citylink.features.signup.presentation.productselect.StateSelectorViewModel";
  }
}
