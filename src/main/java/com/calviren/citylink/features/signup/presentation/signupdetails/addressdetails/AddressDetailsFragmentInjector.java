/*
 * Writes the given PlaceAddressMapper straight into the fragment's package-visible
 * addressSearchResultsMapper field, with no other checks or side effects.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails;

import app.address2.PlaceAddressMapper;

public final class AddressDetailsFragmentInjector {

    public static void injectFragmentField(AddressDetailsFragment fragment,
            PlaceAddressMapper addressSearchResultsMapper) {
        fragment.addressSearchResultsMapper = addressSearchResultsMapper;
    }
}
