package com.calviren.citylink.features.belterix.presentation.search;

import is.e_2;

/**
 * Key is computed from the search view model's class name string.
 */
public final class SearchViewModelKeyProvider implements is.c_2<String> {
  public static String key() {
    return e_2.e(SearchViewModelName.getClassName());
  }
}
