/*
 * Injection entry point the Hilt activity base calls once the activity's context is available.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

public interface UpdateCreditCardExpiryActivityInjector {
    void injectUpdateCreditCardExpiryActivity(UpdateCreditCardExpiryActivity activity);
}
