/*
 * Injection contract that fills the fields of an EditAddressFragment.
 */
package com.calviren.citylink.presentation.account.address;

public interface EditAddressFragmentInjector {
    void inject(EditAddressFragment editAddressFragment);
}
