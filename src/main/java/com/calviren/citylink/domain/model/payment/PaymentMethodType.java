package com.calviren.citylink.domain.model.payment;

/**
 * An identifier for a payment method's type
 */
public enum PaymentMethodType {
    /**
     * Every value needs a matching branch in toPaymentMethodType.
     */
    CARD,
    BANK
}
