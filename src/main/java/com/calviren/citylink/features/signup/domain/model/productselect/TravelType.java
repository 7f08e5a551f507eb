/*
 * Lists three travel types: ongoing, short-term and business.
 */
package com.calviren.citylink.features.signup.domain.model.productselect;

public enum TravelType {
    ONGOING,
    SHORT_TERM,
    BUSINESS
}
