/*
 * Contract for setting the injected members of a ProductOptionsFragment.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public interface ProductOptionsFragmentInjector {
  void injectProductOptionsFragment(ProductOptionsFragment fragment);
}
