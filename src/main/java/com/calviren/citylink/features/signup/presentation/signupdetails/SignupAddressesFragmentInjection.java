/*
 * Stores the given PlaceAddressMapper in the fragment's addressSearchResultsMapper field, which
 * must be package-visible.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

import app.address2.PlaceAddressMapper;

public final class SignupAddressesFragmentInjection {
  public static void injectFactory(SignupAddressesFragment instance, PlaceAddressMapper factory) {
    instance.addressSearchResultsMapper = factory;
  }
}
