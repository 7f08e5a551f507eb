/*
 * Injection entry point that InjectableAddressDetailsFragment calls once to inject an
 * AddressDetailsFragment.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails;

public interface AddressDetailsFragmentComponent {

    void injectFragment(AddressDetailsFragment addressDetailsFragment);
}
