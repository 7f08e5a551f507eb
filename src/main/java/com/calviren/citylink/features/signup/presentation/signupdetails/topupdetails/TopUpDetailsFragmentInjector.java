/*
 * Contract that the Hilt base casts its component to in order to inject a TopUpDetailsFragment.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.topupdetails;

public interface TopUpDetailsFragmentInjector {
    void injectFragment(TopUpDetailsFragment fragment);
}
