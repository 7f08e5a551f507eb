package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

/**
 * The fragment component's member injection of PaymentDetailsFragment (HiltFragmentBase casts the component to it).
 */
public interface PaymentDetailsInjector {
    void inject(PaymentDetailsFragment fragment);
}
