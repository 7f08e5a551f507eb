/*
 * Tells an address apart as either the primary one or the mailing one.
 */
package com.calviren.citylink.features.signup.domain.model.signupdetails;

public enum AddressCategory {
    PRIMARY_ADDRESS,
    MAILING_ADDRESS
}
