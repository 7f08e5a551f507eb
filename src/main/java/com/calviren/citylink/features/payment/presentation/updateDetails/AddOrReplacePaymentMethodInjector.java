package com.calviren.citylink.features.payment.presentation.updateDetails;

/**
 * Generated component is cast to this for one-time activity injection.
 */
public interface AddOrReplacePaymentMethodInjector {
    void inject(AddOrReplacePaymentMethodActivity activity);
}
