/*
 * Shows the outcome of a sign-up request on the account-creation screen. onStart subscribes to the
 * sign-up store's response stream on the Android main thread and passes each successful response
 * to handleResponse, and onPause disposes that subscription. handleResponse records analytics and
 * reads the username and password back from the store. It then picks the view call for a success,
 * a failed initial payment or a failure. Except after a no-network failure, it finally resets the
 * store and expires the session. The view comes from setView and may be null, so every view call
 * is guarded.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import android.os.Bundle;

import app.config.EncryptedCardManager;
import app.logging.Logger;
import app.messaging.LifecycleCallbacks;
import resources.ResourceProvider;
import app.ui.navigation.AnalyticsTracker;
import app.signup.analytics.SignUpAnalyticsTracker;
import app.signup.session.SignUpStore;

import com.calviren.citylink.StringResources;
import com.calviren.citylink.domain.exception.ApiErrorResponseException;
import com.calviren.citylink.domain.model.signuplegacy.PersonalInformation;
import com.calviren.citylink.domain.model.signuplegacy.SecurityInfo;
import com.calviren.citylink.domain.model.signuplegacy.SignUpResponse;
import com.calviren.citylink.domain.model.signuplegacy.SignupReceipt;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.model.Resource;
import com.calviren.lib.linktdomain.model.Tenant;

import gateway.SessionControl;

import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A {@link LifecycleCallbacks} controlling creation of a new user account using given {@link
 * PersonalInformation} and {@link SecurityInfo}.
 */
public final class AccountCreationPresenter implements LifecycleCallbacks {

    /**
     * Subscription made in onStart; onPause disposes it and nulls it, so a later onStart makes a
     * new one and the old one is not left running.
     */
    private Disposable disposable;
    private AccountCreationView view;
    /**
     * While true, onVisibilityChanged still shows tenant info but skips the account prompt; only
     * setSignUpInProgress changes it.
     */
    private boolean signUpInProgress;

    private final SignUpStore legacyAccountSignUpRepo;
    private final SessionControl tenantProvider;
    private final AnalyticsTracker analyticsService;
    private final ResourceProvider resourcesService;
    private final SignUpAnalyticsTracker legacySignUpAnalytics;
    private final EncryptedCardManager encryptedCardManager;

    public AccountCreationPresenter(
        SignUpStore legacyAccountSignUpRepo,
        SessionControl tenantProvider,
        AnalyticsTracker analyticsService,
        ResourceProvider resourcesService,
        SignUpAnalyticsTracker legacySignUpAnalytics,
        EncryptedCardManager encryptedCardManager
    ) {
        this.legacyAccountSignUpRepo = legacyAccountSignUpRepo;
        this.tenantProvider = tenantProvider;
        this.analyticsService = analyticsService;
        this.resourcesService = resourcesService;
        this.legacySignUpAnalytics = legacySignUpAnalytics;
        this.encryptedCardManager = encryptedCardManager;
    }

    @Override
    public void onStart() {
        // Only Resource.Success emissions reach handleResponse, so the failures handled there are
        // those carried as SignUpResponse.Fail inside a successful resource; requireNonNull turns
        // a Success with null data into a stream error instead of a null response.
        disposable = legacyAccountSignUpRepo.observeSignUpResponse()
            .observeOn(AndroidSchedulers.mainThread())
            .filter(resource -> resource instanceof Resource.Success)
            .map(resource -> Objects.requireNonNull(resource.getData()))
            .subscribe(this::handleResponse);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, boolean visibilityCausedByParent) {
        // The card manager is cleared on every visibility change, shown or hidden, before anything
        // else runs.
        encryptedCardManager.clear();
        Tenant tenant;
        // If the store cannot supply a tenant, the exception is logged at debug level and
        // LINKT_VIC is used, so showTenantInfo is never given null here.
        try {
            tenant = legacyAccountSignUpRepo.getTenant();
        } catch (Exception e) {
            Logger.d(e);
            tenant = Tenant.LINKT_VIC;
        }
        AccountCreationView view = this.view;
        if (view != null) {
            view.showTenantInfo(tenant);
        }
        // The prompt needs all three conditions: for example isVisible true,
        // visibilityCausedByParent false and signUpInProgress true shows tenant info but no
        // prompt.
        if (isVisible && !visibilityCausedByParent && !signUpInProgress) {
            if (view != null) {
                view.showAccountPrompt();
            }
        }
    }

    @Override
    public void onPause() {
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.disposable = null;
    }

    /**
     * Runs on the main thread for each successful response. resetRequired stays true on every path
     * except a NoNetworkException failure, so only that case keeps the stored sign-up data and the
     * session.
     */
    private void handleResponse(SignUpResponse response) {
        boolean resetRequired = true;
        AccountCreationView view = this.view;
        if (view != null) {
            view.showLoading();
        }

        // Both credentials must be in the store before any branch runs, failures included; a
        // missing info object or field makes requireNonNull throw NullPointerException.
        PersonalInformation personalInformation = legacyAccountSignUpRepo.getPersonalInformation();
        String accountUsername = Objects.requireNonNull(
            personalInformation != null ? personalInformation.getUsername() : null);
        SecurityInfo securityInfo = legacyAccountSignUpRepo.getSecurityInfo();
        String accountPassword = Objects.requireNonNull(
            securityInfo != null ? securityInfo.getPassword() : null);
        if (response instanceof SignUpResponse.Success) {
            AnalyticsTracker.trackResourceEvent$default(
                analyticsService,
                StringResources.analytics_screen_sign_up,
                StringResources.analytics_category_sign_up,
                StringResources.analytics_action_account_created,
                null, 8, null
            );
            // On success the sign-up tracker gets the receipt screen plus an "Account open
            // success" entry with an empty first argument, before the receipt and credentials are
            // shown.
            legacySignUpAnalytics.trackReceiptScreen();
            legacySignUpAnalytics.trackSignUpError("", "receipt", "Account open success");

            if (view != null) {
                view.showReceipt(((SignUpResponse.Success) response).getReceipt(), accountUsername, accountPassword);
            }
        } else if (response instanceof SignUpResponse.FailInitialPayment) {
            // The account exists but the first payment failed, so analytics record an account-open
            // success, and the view gets the new account number from the receipt in place of a
            // reference number.
            legacySignUpAnalytics.trackSignUpError("Payment Failed (Account Creation Successful)", "error", "Account open success");
            AnalyticsTracker.trackResourceEvent$default(
                analyticsService,
                StringResources.analytics_screen_sign_up,
                StringResources.analytics_category_sign_up,
                StringResources.analytics_action_initial_payment_failed,
                null, 8, null
            );

            if (view != null) {
                view.showReferenceError(
                    ((SignUpResponse.FailInitialPayment) response).getReceipt().getAccountInfo().getAccountNumber());
            }
        } else if (response instanceof SignUpResponse.Fail) {
            SignUpResponse.Fail fail = (SignUpResponse.Fail) response;
            legacySignUpAnalytics.trackSignUpError("Partial account creation/Payment failed/Account creation failed", "error", "Account open fail");
            CharSequence category = resourcesService.getText(StringResources.analytics_category_sign_up);
            // Detail for the failure event, chosen in order: the API status code, then the
            // mnemonic, then the exception message, then "Undefined"; for example a plain
            // exception with message "timeout" and no mnemonic gives "timeout", and no exception
            // and no mnemonic gives "Undefined".
            Object failureDetail;
            Throwable exception = fail.getException();
            if (exception instanceof ApiErrorResponseException) {
                failureDetail = ((ApiErrorResponseException) exception).getStatusCode();
            } else {
                String mnemonic = fail.getMnemonic();
                if (mnemonic != null) {
                    failureDetail = mnemonic;
                } else {
                    String message = exception != null ? exception.getMessage() : null;
                    failureDetail = message != null ? message : "Undefined";
                }
            }
            AnalyticsTracker.trackDetailedEvent$default(
                analyticsService,
                StringResources.analytics_screen_sign_up,
                category,
                resourcesService.getString(StringResources.analytics_action_account_creation_failed, failureDetail),
                null, null, 24, null
            );
            if (exception != null) {
                Logger.e(exception, "Sign up failed with exception");
            }
            // If there is still no network connection, show no network error
            if (fail.getException() instanceof NoNetworkException) {
                if (view != null) {
                    view.showNoNetwork();
                }
                // Leaving resetRequired false keeps the store's data and the session as they are
                // after a no-network failure.
                resetRequired = false;
            } else {
                if (view != null) {
                    view.showReferenceError(fail.getReferenceNumber());
                }
            }
        }
        // Also runs when the response matches none of the three types; the credentials were read
        // before this point, so showReceipt already had them when the store is reset.
        if (resetRequired) {
            legacyAccountSignUpRepo.reset();
            tenantProvider.expireSession();
        }
    }

    @Override
    public void onCreate() {
        LifecycleCallbacks.DefaultImpls.onCreate(this);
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

    public final void setSignUpInProgress(boolean signUpInProgress) {
        this.signUpInProgress = signUpInProgress;
    }

    public final void setView(AccountCreationView view) {
        this.view = view;
    }

    /**
     * Implemented by the screen; calls made from handleResponse arrive on the Android main thread.
     */
    public interface AccountCreationView {
        void showNoNetwork();

        void showReferenceError(String referenceNumber);

        void showLoading();

        void showReceipt(
            SignupReceipt receipt,
            String accountUserName,
            String accountPassword
        );

        void showTenantInfo(Tenant tenant);

        void showAccountPrompt();
    }
}
