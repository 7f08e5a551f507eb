/*
 * Contract that sets the injected members of a StateSelectorFragment.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public interface StateSelectorFragmentInjector {
  void injectStateSelectorFragment(StateSelectorFragment fragment);
}
