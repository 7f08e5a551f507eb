package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import androidx.lifecycle.ViewModel;

import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.OtpReceipt;

import forgotpassword.ForgotPasswordDataStore;

/**
 * Holds what the forgot-password use cases read and write through {@link ForgotPasswordDataStore}.
 * A Kotlin class cannot implement the getters and setters of a Java interface with properties, so
 * ForgotPasswordViewModel extends this and uses them as properties (username, isLegacy, otpReceipt,
 * contactDetails, oktaStateToken).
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
    private String oktaStateToken;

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
    public String getOktaStateToken() {
        return oktaStateToken;
    }

    public void setOktaStateToken(String oktaStateToken) {
        this.oktaStateToken = oktaStateToken;
    }

    /**
     * The recovery's state token, saved when the recovery starts and read back by the code check.
     */
    @Override
    public void setSessionToken(String sessionToken) {
        this.oktaStateToken = sessionToken;
    }
}
