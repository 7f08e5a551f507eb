/*
 * A singleton function that turns the fragment's root view into its address-details binding.
 * AddressDetailsFragment hands it to its view-binding delegate.
 */
package com.calviren.citylink.features.signuplegacy.presentation.addressdetails;

import android.view.View;

import databinding.FragmentAddressDetailsBinding;

import kotlin.jvm.functions.Function1;

final class AddressDetailsBinder implements Function1<View, FragmentAddressDetailsBinding> {
    public static final AddressDetailsBinder INSTANCE = new AddressDetailsBinder();

    @Override
    public final FragmentAddressDetailsBinding invoke(View view) {
        return FragmentAddressDetailsBinding.bind(view);
    }

    AddressDetailsBinder() {}
}
