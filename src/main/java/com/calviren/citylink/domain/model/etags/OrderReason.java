/*
 * Names the reason for an order: an addition or replacing a faulty item.
 */
package com.calviren.citylink.domain.model.etags;

public enum OrderReason {
    ADDITION, REPLACEMENT_FAULTY
}
