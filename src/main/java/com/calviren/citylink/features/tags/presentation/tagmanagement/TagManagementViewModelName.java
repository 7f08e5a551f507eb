/*
 * Supplies the fully qualified view model class name as a constant string.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement;

public final class TagManagementViewModelName {
  public static String getViewModelClassName() {
    return "com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementViewModel";
  }
}
