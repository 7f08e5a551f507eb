/*
 * Injection contract that fills the fields of an AddressActivity.
 */
package com.calviren.citylink.presentation.account.address;

public interface AddressActivityInjector {
    void inject(AddressActivity addressActivity);
}
