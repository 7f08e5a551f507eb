/*
 * Lets the component inject an EditCardOptionsBottomSheet; HiltBaseFragment.injectOnce calls it.
 */
package com.calviren.citylink.features.payment.presentation;

public interface FragmentInjector {
   void injectFragment(EditCardOptionsBottomSheet editCardOptionsBottomSheet);
}
