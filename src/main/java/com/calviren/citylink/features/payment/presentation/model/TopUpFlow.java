/*
 * Names the two ways a top-up can be paid: manual or quick.
 */
package com.calviren.citylink.features.payment.presentation.model;

public enum TopUpFlow {
    MANUAL_PAYMENT,
    QUICK_PAYMENT
}
