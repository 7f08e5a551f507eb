package com.calviren.citylink.features.authenticate.forgotusername.presentation;

/**
 * The fragment component implements this to fill the injected fields of the multiple-accounts
 * screen (gson and messagingComponent).
 */
public interface VerifyMultipleAccountsFragmentInjector {
    void inject(VerifyMultipleAccountsFragment verifyMultipleAccountsFragment);
}
