/*
 * Parcelable contract for a payment method that exposes its identifier as a string.
 */
package com.calviren.lib.core.domain.model;

import android.os.Parcelable;

public interface PaymentMethod extends Parcelable {
    String getPaymentMethodId();
}
