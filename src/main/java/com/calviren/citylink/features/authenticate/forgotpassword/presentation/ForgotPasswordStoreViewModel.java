package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import androidx.lifecycle.ViewModel;

import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.OtpReceipt;

import forgotpassword.ForgotPasswordDataStore;

/**
 * Holds what the forgot-password use cases read and write through {@link ForgotPasswordDataStore}.
 * A Kotlin class cannot implement the getters and setters of a Java interface with properties, so
 * ForgotPasswordViewModel extends this and uses them as properties (username, isLegacy, otpReceipt,
 * contactDetails, stateToken2).
 */
public abstract class ForgotPasswordStoreViewModel extends ViewModel implements ForgotPasswordDataStore {
    // Username that the user has entered.
    private String username = "";

    // Whether the current user is a legacy user or not.
    private boolean legacy = false;

    // OTP receipt used by the legacy flow.
    private OtpReceipt otpReceipt;

    // Contact details of the user.
    private ContactDetails contactDetails;

    // Okta state token of the recovery.
    private String stateToken2;

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public boolean isLegacy() {
        return legacy;
    }

    @Override
    public void setLegacy(boolean legacy) {
        this.legacy = legacy;
    }

    @Override
    public OtpReceipt getOtpReceipt() {
        return otpReceipt;
    }

    @Override
    public void setOtpReceipt(OtpReceipt otpReceipt) {
        this.otpReceipt = otpReceipt;
    }

    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    @Override
    public void setContactDetails(ContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }

    @Override
    public String getStateToken2() {
        return stateToken2;
    }

    public void setStateToken2(String stateToken2) {
        this.stateToken2 = stateToken2;
    }

    /**
     * The recovery's state token, saved when the recovery starts and read back by the code check.
     */
    @Override
    public void setSessionToken(String sessionToken) {
        this.stateToken2 = sessionToken;
    }
}
