/*
 * Backs the address verification dialog. It records the chosen primary and mailing addresses,
 * publishes whether Done may be enabled and whether verification failed, and passes the result to
 * the shared sign-up details view model on submit. initialize must run before submit or
 * getVerificationMessageRes, since both can read the shared view model; repeat calls to initialize
 * are ignored. Each address setter recomputes the Done flag, and submit requires a primary
 * address.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.verifyaddress;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import signup.analytics.SignUpAnalytics;

import com.calviren.citylink.StringResources;
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressVerificationOptions;
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel;
import com.calviren.lib.linktdomain.model.Address;

public final class VerifyAddressViewModel extends ViewModel {
    /**
     * Guards initialize so the shared view model and the verification result are fixed at the
     * first call.
     */
    private boolean initialized;
    private SignUpDetailsViewModel signUpDetailsViewModel;

    // Data
    private Address primaryAddress;
    private Address mailingAddress;
    /**
     * True when no mailing verification options were given; then no separate mailing address is
     * needed.
     */
    private boolean mailingSameAsPrimary;

    /**
     * Holds no value until a setter first runs.
     */
    private final MutableLiveData<Boolean> mutableDoneEnabled;
    private final LiveData<Boolean> doneEnabled;
    private final MutableLiveData<Boolean> mutableAddressVerificationFailed;
    private final LiveData<Boolean> addressVerificationFailed;
    private final SignUpAnalytics analytics;

    public VerifyAddressViewModel(SignUpAnalytics analytics) {
        this.mutableDoneEnabled = new MutableLiveData<>();
        this.doneEnabled = mutableDoneEnabled;
        this.mutableAddressVerificationFailed = new MutableLiveData<>();
        this.addressVerificationFailed = mutableAddressVerificationFailed;
        this.analytics = analytics;
    }

    public void initialize(SignUpDetailsViewModel sharedViewModel, AddressVerificationOptions addressVerificationOptions) {
        if (!initialized) {
            initialized = true;
            // Example: a successful personal request with no mailing options gives false; a
            // successful personal request with mailing options whose request failed gives true; a
            // failed personal request gives true whatever the mailing options are.
            this.signUpDetailsViewModel = sharedViewModel;
            // Fixed data
            this.mailingSameAsPrimary = (addressVerificationOptions.getMailingAddressVerificationOptions() == null);
            // True when the personal or the mailing address could not be verified
            mutableAddressVerificationFailed.setValue(
                            !(addressVerificationOptions.getPersonalAddressVerificationOptions().getSuccessfulRequest()
                            && !(addressVerificationOptions.getMailingAddressVerificationOptions() != null
                            && !addressVerificationOptions.getMailingAddressVerificationOptions().getSuccessfulRequest()
                        ))
                    );
        }
    }

    public void setMailingAddress(Address address) {
        this.mailingAddress = address;
        updateDoneEnabled();
    }

    public void setPrimaryAddress(Address address) {
        this.primaryAddress = address;
        updateDoneEnabled();
    }

    public void submit() {
        if (primaryAddress == null) {
            // Only the primary address is checked; the mailing address is passed on as it stands,
            // possibly null.
            throw new IllegalArgumentException("Done button should not be enabled until primary address is selected");
        }
        signUpDetailsViewModel.completeAddressDetails(
                new AddressDetails(primaryAddress, mailingSameAsPrimary, mailingAddress));
    }

    private void updateDoneEnabled() {
        // Example: a primary address with mailing same as primary gives true; a primary address
        // with a separate mailing address required but not yet chosen gives false.
        mutableDoneEnabled.setValue(
                primaryAddress != null
                && (mailingSameAsPrimary || mailingAddress != null)
        );
    }

    public int getVerificationMessageRes() {
        // When mailing matches primary, short-circuiting skips the shared view model and the
        // both-addresses label is returned; otherwise the business-name setting picks the vehicle
        // or the account label.
        boolean isVehicle = !mailingSameAsPrimary && signUpDetailsViewModel.isUseBusinessName();
        boolean isAccount = !mailingSameAsPrimary && !signUpDetailsViewModel.isUseBusinessName();
        if (isVehicle) {
            return StringResources.verify_address_vehicle_label;
        } else if (isAccount) {
            return StringResources.verify_address_account_label;
        } else {
            return StringResources.verify_address_both_label;
        }
    }

    // region Button handlers

    public void onCancelClicked() {
        // Records analytics only; nothing is reset or submitted.
        analytics.trackAddressDetails();
    }

    public void onDoneClicked() {
        // Records analytics only; submit is a separate call.
        analytics.trackVerifyAddress();
    }

    // endregion

    // region Getters
    public LiveData<Boolean> getDoneEnabled() { return doneEnabled; }
    public LiveData<Boolean> getAddressVerificationFailed() { return addressVerificationFailed; }
    // endregion
}
