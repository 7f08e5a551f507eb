/*
 * Contract that sets the injected members of a ProductSelectActivityV2.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public interface ProductSelectActivityV2Injector {
  void injectProductSelectActivityV2(ProductSelectActivityV2 activity);
}
