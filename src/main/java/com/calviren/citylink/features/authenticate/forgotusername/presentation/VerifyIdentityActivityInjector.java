/*
 * Entry point a component implements to inject a VerifyIdentityActivity.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

public interface VerifyIdentityActivityInjector {
    void inject(VerifyIdentityActivity verifyIdentityActivity);
}
