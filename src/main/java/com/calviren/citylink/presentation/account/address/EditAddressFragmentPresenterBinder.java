/*
 * Stores the given PlaceAddressMapper in the fragment's addressSearchResultsMapper field and sets
 * nothing else.
 */
package com.calviren.citylink.presentation.account.address;

import app.address2.PlaceAddressMapper;

public final class EditAddressFragmentPresenterBinder {
  public static void bindPresenter(EditAddressFragment target, PlaceAddressMapper addressSearchResultsMapper) {
    target.addressSearchResultsMapper = addressSearchResultsMapper;
  }
}
