/*
 * Three ways to verify identity: by full name, by lpn, or by account number.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

public enum VerifyIdentityMethod {
    FULL_NAME,
    LPN,
    ACCOUNT_NUMBER
}
