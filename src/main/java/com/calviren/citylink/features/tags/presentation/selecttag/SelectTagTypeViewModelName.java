/*
 * Supplies the fully qualified view model class name as a constant string.
 */
package com.calviren.citylink.features.tags.presentation.selecttag;

public final class SelectTagTypeViewModelName {
  public static String getViewModelClassName() {
    return "com.calviren.citylink.features.tags.presentation.selecttag.SelectTagTypeViewModel";
  }
}
