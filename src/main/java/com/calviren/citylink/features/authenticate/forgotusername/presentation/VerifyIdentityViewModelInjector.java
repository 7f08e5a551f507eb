/*
 * Entry point a component implements to inject a VerifyMultipleAccountsFragment.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

public interface VerifyIdentityViewModelInjector {
    void inject(VerifyMultipleAccountsFragment verifyMultipleAccountsFragment);
}
