/*
 * Injection contract that fills the fields of an AddOrEditAddressActivity.
 */
package com.calviren.citylink.presentation.account.address;

public interface AddOrEditAddressActivityInjector {
    void inject(AddOrEditAddressActivity addOrEditAddressActivity);
}
