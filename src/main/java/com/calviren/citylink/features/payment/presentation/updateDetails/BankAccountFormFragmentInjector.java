/*
 * Single injection entry point that the Hilt fragment base calls on attach.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

public interface BankAccountFormFragmentInjector {
    void injectBankAccountFormFragment(BankAccountFormFragment fragment);
}
