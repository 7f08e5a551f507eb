/*
 * Contract for setting the injected members of a TravelSelectorFragment.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public interface TravelSelectorFragmentInjector2 {
  void injectTravelSelectorFragment(TravelSelectorFragment fragment);
}
