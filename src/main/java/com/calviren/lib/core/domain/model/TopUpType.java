package com.calviren.lib.core.domain.model;

/**
 * Two top-up modes that PaymentType.toTopUpType maps payment kinds onto.
 */
public enum TopUpType {
    MANUAL,
    AUTO;
}
