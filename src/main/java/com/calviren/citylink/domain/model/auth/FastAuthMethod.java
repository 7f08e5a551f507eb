/*
 * Lists four quick-authentication choices: none, passcode, fingerprint or device authentication.
 */
package com.calviren.citylink.domain.model.auth;

public enum FastAuthMethod {
    NONE,
    PASSCODE,
    FINGERPRINT,
    DEVICE_AUTH
}
