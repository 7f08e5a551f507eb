/*
 * HiltFragment casts its component to this type and calls inject to fill ResetLinkSentFragment's
 * fields.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

public interface FragmentInjector {
    void inject(ResetLinkSentFragment fragment);
}
