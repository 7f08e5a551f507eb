/*
 * Returns the fully qualified SearchViewModel class name for SearchViewModelKeyProvider.
 */
package com.calviren.citylink.features.belterix.presentation.search;

public final class SearchViewModelName {
  public static String getClassName() {
    return "com.calviren.citylink.features.belterix.presentation.search.SearchViewModel";
  }
}
