/*
 * PTOTSelectTagTypeFragmentBase casts its Hilt component to this interface to inject a
 * PTOTSelectTagTypeFragment.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface BaseFragmentInjector {

  void injectFragment(PTOTSelectTagTypeFragment fragment);
}
