/*
 * Drives the legacy sign-up wizard one step at a time. Each on...Result method stores that step's
 * result in the shared SignUpStore and asks the view for the next screen: state, product, personal
 * info, security, addresses, vehicle, review and then payment completed. When the screen becomes
 * visible by itself, the store is cleared and the flow restarts at the product step with the
 * preset home state, or shows tenant info if none is set. Later steps read earlier results back
 * from the store, so the earlier setters must have run. Missing data ends in showError or an
 * IllegalStateException, and a product with a Play Store link leaves the flow for a web view.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import android.os.Bundle;

import app.logging.Logger;
import app.messaging.LifecycleCallbacks;
import app.ui.navigation.Navigator;
import app.signup.session.SignUpStore;
import app.signup.tenanturl.ProductSelectionUpdater;

import com.calviren.citylink.domain.model.DevSwitch;
import com.calviren.citylink.domain.model.signuplegacy.Addresses;
import com.calviren.citylink.domain.model.signuplegacy.PaymentDetails;
import com.calviren.citylink.domain.model.signuplegacy.PersonalInformation;
import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;
import com.calviren.citylink.domain.model.signuplegacy.SecurityInfo;
import com.calviren.citylink.domain.model.signuplegacy.StateSelection;
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;
import com.calviren.citylink.domain.model.signuplegacy.VerifiedAddresses;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.Tenant;

import gateway.ConfigGateway;
import gateway.SessionControl;

import java.util.Objects;

/**
 * A {@link LifecycleCallbacks} controlling switching between each step in the sign up flow
 * listening for steps to be completed then calling the next step, delegating to parent activity to
 * display step screens.
 */
public final class SignUpFlowPresenter implements LifecycleCallbacks {

    /**
     * May be null; each step checks it, and with no view attached results are still stored but
     * nothing is shown.
     */
    private SignUpFlowView view;

    /**
     * When set, a fresh visibility skips tenant display and starts at product selection for this
     * state.
     */
    private StateSelection homeState;

    private final SignUpStore legacyAccountSignUpRepo;
    private final SessionControl tenantProvider;
    private final Navigator navigationService;
    private final ConfigGateway configRepository;

    public SignUpFlowPresenter(
        SignUpStore legacyAccountSignUpRepo,
        SessionControl tenantProvider,
        Navigator navigationService,
        ConfigGateway configRepository
    ) {
        this.legacyAccountSignUpRepo = legacyAccountSignUpRepo;
        this.tenantProvider = tenantProvider;
        this.navigationService = navigationService;
        this.configRepository = configRepository;
        // Creating the presenter clears the session before any step runs.
        tenantProvider.clearSession();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, boolean visibilityCausedByParent) {
        // Only a visibility change starting here restarts the flow; clearAll discards every stored
        // step result, so earlier answers are not shown again.
        if (isVisible && !visibilityCausedByParent) {
            legacyAccountSignUpRepo.clearAll();
            StateSelection homeState = this.homeState;
            if (homeState != null) {
                // Going through onStateSelectionResult stores the tenant exactly as if the user
                // had picked this state.
                onStateSelectionResult(homeState);
            } else {
                showTenant();
            }
        }
    }

    public final void onPersonalInformationResult(PersonalInformation result) {
        legacyAccountSignUpRepo.setPersonalInformation(result);
        showSecurityStep();
    }

    public final void onProductSelectionResult(ProductSelection result) {
        // The selection is stored before the branch; a product with a Play Store link opens it in
        // a web view instead of moving on to personal info.
        ProductSelectionUpdater.INSTANCE.updateProductSelection(result, legacyAccountSignUpRepo);
        if (result.getProduct().getPlayStoreLink() != null) {
            openPlayStoreLink(result.getProduct().getPlayStoreLink());
        } else {
            showPersonalInfoStep();
        }
    }

    public final void onSecurityInfoResult(SecurityInfo result) {
        legacyAccountSignUpRepo.setSecurityInfo(result);
        loadAddresses();
    }

    public final void onAddressesVerified(VerifiedAddresses result) {
        // Only the personal and mailing addresses from the verified result are carried into the
        // stored Addresses.
        legacyAccountSignUpRepo.setAddresses(new Addresses(result.getPersonalAddress(), result.getMailingAddress()));
        navigateToVehicleEntry();
    }

    public final void onVehicleAndTagResult(VehicleAndTagInformation result) {
        legacyAccountSignUpRepo.setVehicleAndTagInformation(result);
        showReviewSummary();
    }

    /**
     * Final step: the view is told payment is done and no further step is chosen here.
     */
    public final void onPaymentDetailsResult(PaymentDetails result) {
        legacyAccountSignUpRepo.setPaymentDetails(result);
        SignUpFlowView view = this.view;
        if (view != null) {
            view.showPaymentCompleted();
        }
    }

    public final void onStateSelectionResult(StateSelection result) {
        // The tenant is stored first because loadAddresses and showReviewSummary read it back from
        // the store later.
        legacyAccountSignUpRepo.setTenant(result.getTenant());
        showProductSelection(result);
    }

    public final void setHomeState(StateSelection homeState) {
        this.homeState = homeState;
    }

    public final void setView(SignUpFlowView view) {
        this.view = view;
    }

    private void showTenant() {
        SignUpFlowView view = this.view;
        if (view != null) {
            // Unlike the later steps, a failed tenant lookup is swallowed here and showTenantInfo
            // receives null.
            Tenant tenant = null;
            try {
                tenant = legacyAccountSignUpRepo.getTenant();
            } catch (Exception e) {
                // The tenant is optional here
            }
            view.showTenantInfo(tenant);
        }
    }

    private void showPersonalInfoStep() {
        SignUpFlowView view = this.view;
        if (view != null) {
            // Each step screen gets the value already stored for it, if any, so returning to a
            // step shows the earlier answer.
            view.showPersonalInfo(legacyAccountSignUpRepo.getPersonalInformation());
        }
    }

    private void openPlayStoreLink(String playStoreLink) {
        navigationService.navigateToWebView(playStoreLink, true);
    }

    private void showProductSelection(StateSelection stateSelection) {
        SignUpFlowView view = this.view;
        if (view != null) {
            view.showProductStep(legacyAccountSignUpRepo.getProductSelection(), stateSelection);
        }
    }

    private void showSecurityStep() {
        SignUpFlowView view = this.view;
        if (view != null) {
            view.showSecurityInfo(legacyAccountSignUpRepo.getSecurityInfo());
        }
    }

    /**
     * The tenant comes from the sign-up store. Any exception, including
     * a failed tenant lookup, is logged and shown as an error.
     */
    private void loadAddresses() {
        try {
            Tenant tenant = legacyAccountSignUpRepo.getTenant();
            // The default address holds only the tenant's state abbreviation and is used for both
            // personal and mailing addresses when none are stored yet.
            Address emptyAddress = new Address(null, null, null, tenant.toState().getAbbreviation(), null, null);
            SignUpFlowView view = this.view;
            if (view != null) {
                Addresses addresses = legacyAccountSignUpRepo.getAddresses();
                view.showAddresses(
                    addresses == null ? new Addresses(emptyAddress, emptyAddress) : addresses,
                    tenant.toState()
                );
            }
        } catch (Exception e) {
            Logger.d(e);
            SignUpFlowView view = this.view;
            if (view != null) {
                view.showError();
            }
        }
    }

    private void showReviewSummary() {
        // Tenant, product and vehicle data are required, and any missing one ends in the catch
        // below with showError; payment details may be null and are passed on as they are.
        try {
            Tenant tenant = legacyAccountSignUpRepo.getTenant();
            ProductSelection selectedProduct = Objects.requireNonNull(legacyAccountSignUpRepo.getProductSelection());
            VehicleAndTagInformation vehicleAndTagInformation =
                Objects.requireNonNull(legacyAccountSignUpRepo.getVehicleAndTagInformation());

            SignUpFlowView view = this.view;
            if (view != null) {
                view.showReview(
                    legacyAccountSignUpRepo.getPaymentDetails(),
                    selectedProduct,
                    tenant,
                    vehicleAndTagInformation
                );
            }
        } catch (Exception e) {
            Logger.d(e);
            SignUpFlowView view = this.view;
            if (view != null) {
                view.showError();
            }
        }
    }

    private void navigateToVehicleEntry() {
        ProductSelection selectedProduct = legacyAccountSignUpRepo.getProductSelection();
        // These checks throw instead of calling showError, and onAddressesVerified does not catch,
        // so the exception goes to its caller.
        if (selectedProduct == null) {
            throw new IllegalStateException(
                "Can't navigate to vehicle entry. Prerequisite product selection data not available");
        }
        Addresses addresses = legacyAccountSignUpRepo.getAddresses();
        if (addresses == null) {
            throw new IllegalStateException(
                "Can't navigate to vehicle entry. Prerequisite delivery address options not available");
        }
        // The DISPLAY_LPN_LOOK_UP dev switch picks the lookup screen over manual entry; both
        // receive the same stored vehicle data, product and addresses.
        if (configRepository.isDevSwitchOn(DevSwitch.DISPLAY_LPN_LOOK_UP)) {
            SignUpFlowView view = this.view;
            if (view != null) {
                view.showVehicleLookup(
                    legacyAccountSignUpRepo.getVehicleAndTagInformation(),
                    selectedProduct,
                    addresses
                );
            }
        } else {
            SignUpFlowView view = this.view;
            if (view != null) {
                view.showVehicleEntry(
                    legacyAccountSignUpRepo.getVehicleAndTagInformation(),
                    selectedProduct,
                    addresses
                );
            }
        }
    }

    @Override
    public void onCreate() {
        LifecycleCallbacks.DefaultImpls.onCreate(this);
    }

    @Override
    public void onStart() {
        LifecycleCallbacks.DefaultImpls.onStart(this);
    }

    @Override
    public void onDestroy() {
        LifecycleCallbacks.DefaultImpls.onDestroy(this);
    }

    @Override
    public void onSaveState(Bundle bundle) {
        LifecycleCallbacks.DefaultImpls.onSaveState(this, bundle);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        LifecycleCallbacks.DefaultImpls.onRestoreState(this, bundle);
    }

    @Override
    public void onResume() {
        LifecycleCallbacks.DefaultImpls.onResume(this);
    }

    @Override
    public void onPause() {
        LifecycleCallbacks.DefaultImpls.onPause(this);
    }

    public interface SignUpFlowView {
        void showReview(
            PaymentDetails paymentDetails,
            ProductSelection selectedProduct,
            Tenant tenant,
            VehicleAndTagInformation vehicleAndTagInformation
        );

        void showAddresses(Addresses addresses, State state);

        void showVehicleLookup(
            VehicleAndTagInformation vehicleAndTagInformation, ProductSelection selectedProduct,
            Addresses addresses
        );

        void showSecurityInfo(SecurityInfo securityInfo);

        /**
         * The tenant may be null when the store could not supply one.
         */
        void showTenantInfo(Tenant tenant);

        void showError();

        void showProductStep(ProductSelection selectedProduct, StateSelection tenantState);

        void showVehicleEntry(
            VehicleAndTagInformation vehicleAndTagInformation, ProductSelection selectedProduct,
            Addresses addresses
        );

        void showPersonalInfo(PersonalInformation personalInfo);

        void showPaymentCompleted();
    }
}
