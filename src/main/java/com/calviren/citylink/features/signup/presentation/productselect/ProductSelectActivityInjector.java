/*
 * Contract for setting the injected members of a ProductSelectActivity.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public interface ProductSelectActivityInjector {
  void injectProductSelectActivity(ProductSelectActivity activity);
}
