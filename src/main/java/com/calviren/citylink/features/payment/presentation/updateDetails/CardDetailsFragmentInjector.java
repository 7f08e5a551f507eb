/*
 * Injection entry point the card fragment base calls, taking a CreditCardFormFragment.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

public interface CardDetailsFragmentInjector {
    void injectCardDetailsFragment(CreditCardFormFragment fragment);
}
