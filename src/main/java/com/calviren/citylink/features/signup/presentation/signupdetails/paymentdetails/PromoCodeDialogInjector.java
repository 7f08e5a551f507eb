package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

/**
 * The fragment component's member injection of PromoCodeDialogFragment (HiltSecondaryFragmentBase casts the
 * component to it).
 */
public interface PromoCodeDialogInjector {
    void inject(PromoCodeDialogFragment fragment);
}
