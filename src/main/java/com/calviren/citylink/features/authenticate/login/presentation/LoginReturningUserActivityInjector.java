package com.calviren.citylink.features.authenticate.login.presentation;

/**
 * Sets the messaging component, the onboarding analytics and the deep-link router of
 * LoginReturningUserActivity.
 */
public interface LoginReturningUserActivityInjector {
    void injectLoginReturningUserActivity(LoginReturningUserActivity activity);
}
