package com.calviren.citylink.features.signup.presentation.signupdetails.verifyaddress;

/**
 * injectIfNeeded casts the component from q() to this type, so the component must implement it.
 */
public interface VerifyAddressFragmentInjector {
    void injectFragment(VerifyAddressFragment fragment);
}
