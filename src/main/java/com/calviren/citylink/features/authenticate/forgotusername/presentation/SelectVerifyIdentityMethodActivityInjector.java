/*
 * Entry point a component implements to inject a SelectVerifyIdentityMethodActivity.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

public interface SelectVerifyIdentityMethodActivityInjector {
    void inject(SelectVerifyIdentityMethodActivity selectVerifyIdentityMethodActivity);
}
