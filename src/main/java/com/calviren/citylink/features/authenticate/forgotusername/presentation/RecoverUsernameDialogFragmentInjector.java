/*
 * Entry point a component implements to inject a RecoverUsernameDialogFragment.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

public interface RecoverUsernameDialogFragmentInjector {
    void inject(RecoverUsernameDialogFragment recoverUsernameDialogFragment);
}
