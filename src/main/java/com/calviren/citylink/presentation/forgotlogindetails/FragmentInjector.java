/*
 * Injection entry point that supplies a UsernameSentFragment's dependencies.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

public interface FragmentInjector {

    public void injectFragment(UsernameSentFragment fragment);
}
