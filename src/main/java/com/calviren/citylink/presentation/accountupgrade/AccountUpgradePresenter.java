/*
 * Drives an account-upgrade screen for an existing user. It checks a typed username, records
 * analytics for each button, and sends a verification request. The result either navigates on to
 * sign-up and contact entry or shows a status message. A view attaches through attachView and
 * receives loading, error and button-state updates, and each view call is skipped while no view is
 * attached. searchCriteria must be set before verifyLegacyUser, and with a view attached both
 * searchCriteria and maskedContactDetails must be set before onContinueClicked, because their
 * getters throw while unset.
 */
package com.calviren.citylink.presentation.accountupgrade;

import android.os.Bundle;

import io.reactivex.functions.Consumer;

import com.calviren.citylink.StringResources;
import com.calviren.citylink.data.api.model.response.VerifyLegacyUserResponse;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;

import errors.ErrorMessageMapper;

import gateway.SignUpGateway;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.messaging.LifecycleCallbacks;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.MessageDisplay;
import app.ui.navigation.Navigator;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

public final class AccountUpgradePresenter implements LifecycleCallbacks {
    /**
     * Set through setSearchCriteria and read through getSearchCriteria, which throws while it is
     * still null.
     */
    public FindUsernameSearchCriteria searchCriteria;
    private final SignUpGateway userManagementRepository;
    private final MessageDisplay uiService;
    private final Navigator navigationService;
    private final AnalyticsTracker analyticsService;
    private final ErrorMessageMapper errorMessageResolver;
    private AccountUpgradeView view;
    /**
     * Holds the current verification subscription so that a new request can cancel the previous
     * one; it is null until the first call.
     */
    private Disposable disposable;
    public ContactDetails maskedContactDetails;
    /**
     * Holds the latest text from onUsernameChanged. It starts empty, so verifying before any input
     * sends an empty username.
     */
    private String username = "";

    public AccountUpgradePresenter(SignUpGateway userManagementRepository, MessageDisplay uiService,
                                   Navigator navigationService, AnalyticsTracker analyticsService,
                                   ErrorMessageMapper errorMessageResolver) {
        Intrinsics.checkNotNullParameter(userManagementRepository, "userManagementRepository");
        Intrinsics.checkNotNullParameter(uiService, "uiService");
        Intrinsics.checkNotNullParameter(navigationService, "navigationService");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        Intrinsics.checkNotNullParameter(errorMessageResolver, "errorMessageResolver");
        this.userManagementRepository = userManagementRepository;
        this.uiService = uiService;
        this.navigationService = navigationService;
        this.analyticsService = analyticsService;
        this.errorMessageResolver = errorMessageResolver;
    }

    /**
     * Only a status mnemonic equal to "SUCCESS" counts as success; any other status shows the
     * account retrieval error. On success it first navigates to sign-up, then to contact entry
     * with the payload's person id, contact details and the given username. If the payload, person
     * id or contact details are missing, IllegalStateException is thrown after the sign-up
     * navigation has already run.
     */
    private final void handleVerifyResponse(VerifyLegacyUserResponse response, String username) {
        if (Intrinsics.areEqual(response.getStatus().getMnemonic(), "SUCCESS")) {
            this.navigationService.navigateToSignUp();
            Navigator navigator = this.navigationService;

            VerifyLegacyUserResponse.LegacyUserVerifiedPayload payload = response.getPayload();
            String personId = payload != null ? payload.getPersonId() : null;
            if (personId == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }

            VerifyLegacyUserResponse.LegacyUserVerifiedPayload contactPayload = response.getPayload();
            ContactDetails contactDetails = contactPayload != null ? contactPayload.getContactDetails() : null;
            if (contactDetails == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }

            navigator.navigateToContact(personId, contactDetails, username);
        } else {
            this.uiService.showStatusMessage(StringResources.account_retrieval_error_title, StringResources.account_retrieval_error_message);
        }
    }

    /**
     * Lets the callback objects built in verifyLegacyUser serve as RxJava callbacks. It throws if
     * the function is null and otherwise passes the value straight through.
     */
    private static final void invokeSubscribe(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Runs from doFinally, so the loading state is cleared once the request succeeds, fails or is
     * disposed; with no attached view it does nothing.
     */
    private static final void hideLoadingOnDispose(AccountUpgradePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        AccountUpgradeView accountUpgradeView = presenter.view;
        if (accountUpgradeView != null) {
            accountUpgradeView.setLoading(false);
        }
    }

    /**
     * Same forwarding as invokeSubscribe, used for the success consumer.
     */
    private static final void invokeSuccess(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Same forwarding, used for the error consumer.
     */
    private static final void invokeError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public final FindUsernameSearchCriteria getSearchCriteria() {
        FindUsernameSearchCriteria findUsernameSearchCriteria = this.searchCriteria;
        if (findUsernameSearchCriteria != null) {
            return findUsernameSearchCriteria;
        }
        // throwUninitializedPropertyAccessException always throws, so the null return is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("searchCriteria");
        return null;
    }

    public final void setSearchCriteria(FindUsernameSearchCriteria findUsernameSearchCriteria) {
        Intrinsics.checkNotNullParameter(findUsernameSearchCriteria, "<set-?>");
        this.searchCriteria = findUsernameSearchCriteria;
    }

    /**
     * Uses the same unset check as getSearchCriteria.
     */
    public final ContactDetails getMaskedContactDetails() {
        ContactDetails contactDetails = this.maskedContactDetails;
        if (contactDetails != null) {
            return contactDetails;
        }
        Intrinsics.throwUninitializedPropertyAccessException("maskedContactDetails");
        return null;
    }

    public final void setMaskedContactDetails(ContactDetails contactDetails) {
        Intrinsics.checkNotNullParameter(contactDetails, "<set-?>");
        this.maskedContactDetails = contactDetails;
    }

    /**
     * Replaces any earlier view reference.
     */
    public final void attachView(AccountUpgradeView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Records the continue event, then asks the view to confirm with the stored search criteria
     * and masked contact details. Both getters run only when a view is attached, and they throw if
     * their values are unset.
     */
    public final void onContinueClicked() {
        AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResources.account_upgrade_analytics_category, StringResources.account_upgrade_continue_action, StringResources.account_upgrade_continue_label, null, 8, null);
        AccountUpgradeView accountUpgradeView = this.view;
        if (accountUpgradeView != null) {
            accountUpgradeView.showConfirmation(getSearchCriteria(), getMaskedContactDetails());
        }
    }

    /**
     * The username is stored whatever its length, even when it fails the check below.
     */
    public final void onUsernameChanged(String newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        this.username = newValue;
        // Accepts lengths 6 to 8 inclusive. For example, "abcdef" (6) clears the error and enables
        // continue, while "abcde" (5) or "abcdefghi" (9) shows the invalid-username message and
        // disables continue.
        if (6 <= newValue.length() && newValue.length() < 9) {
            AccountUpgradeView accountUpgradeView = this.view;
            if (accountUpgradeView != null) {
                accountUpgradeView.clearError();
            }
            AccountUpgradeView accountUpgradeView2 = this.view;
            if (accountUpgradeView2 != null) {
                accountUpgradeView2.setContinueEnabled(true);
                return;
            }
            return;
        }
        AccountUpgradeView accountUpgradeView3 = this.view;
        if (accountUpgradeView3 != null) {
            accountUpgradeView3.showErrorMessage(StringResources.account_upgrade_invalid_username_message);
        }
        AccountUpgradeView accountUpgradeView4 = this.view;
        if (accountUpgradeView4 != null) {
            accountUpgradeView4.setContinueEnabled(false);
        }
    }

    /**
     * Records the verify event, cancels any earlier request, then sends the search criteria and
     * the current username through the gateway with the display service's transformer applied.
     * Subscribing turns loading on and doFinally turns it off. A response goes to
     * handleVerifyResponse, and an error is turned into a message by the error mapper and shown as
     * a generic message.
     */
    public final void verifyLegacyUser() {
        AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResources.account_upgrade_analytics_category, StringResources.account_upgrade_verify_action, StringResources.account_upgrade_verify_label, null, 8, null);
        Disposable disposable = this.disposable;
        if (disposable != null) {
            // Disposing the old subscription first stops an earlier response from also navigating
            // or showing a message. Its doFinally clears loading before the new request sets it
            // again.
            disposable.dispose();
        }
        final String requestedUsername = this.username;
        // getSearchCriteria throws here if the criteria are unset, before anything is subscribed.
        Single request = this.userManagementRepository.verifyLegacyUser(getSearchCriteria(), requestedUsername).compose(this.uiService.singleTransformer());
        final class SubscribeCallback extends Lambda implements Function1 {
            SubscribeCallback() {
                super(1);
            }

            /**
             * The disposable argument is not used; only the view's loading flag is set.
             */
            public final void accept(Disposable disposable) {
                AccountUpgradeView accountUpgradeView = AccountUpgradePresenter.this.view;
                if (accountUpgradeView != null) {
                    accountUpgradeView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object p1) {
                accept((Disposable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new SubscribeCallback();
        final AccountUpgradePresenter presenter = this;
        // doOnSubscribe shows loading as soon as the request is subscribed, and doFinally hides it
        // after success, error or disposal.
        Single handledRequest = request.doOnSubscribe(value -> invokeSubscribe(onSubscribe, value)).doFinally(() -> hideLoadingOnDispose(presenter));
        final class VerifyResponseCallback extends Lambda implements Function1 {
            VerifyResponseCallback() {
                super(1);
            }

            public final void accept(VerifyLegacyUserResponse response) {
                AccountUpgradePresenter accountUpgradePresenter = AccountUpgradePresenter.this;
                Intrinsics.checkNotNullExpressionValue(response, "it");
                // The username sent with the request is the one that reaches navigateToContact,
                // so edits made while it is in flight are not passed on.
                accountUpgradePresenter.handleVerifyResponse(response, requestedUsername);
            }

            @Override
            public Object invoke(Object p1) {
                accept((VerifyLegacyUserResponse) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 onVerifyResponse = new VerifyResponseCallback();
        Consumer success = value -> invokeSuccess(onVerifyResponse, value);
        final class ErrorCallback extends Lambda implements Function1 {
            ErrorCallback() {
                super(1);
            }

            /**
             * The throwable is converted by errorMessageResolver and shown through the generic
             * message display; the view's own error text is left as it was.
             */
            public final void accept(Throwable throwable) {
                MessageDisplay messageDisplay = AccountUpgradePresenter.this.uiService;
                ErrorMessageMapper errorMessageMapper = AccountUpgradePresenter.this.errorMessageResolver;
                Intrinsics.checkNotNullExpressionValue(throwable, "it");
                messageDisplay.showGenericMessage(errorMessageMapper.toMessage(throwable));
            }

            @Override
            public Object invoke(Object p1) {
                accept((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new ErrorCallback();
        // Storing the new subscription lets the next call cancel it.
        this.disposable = handledRequest.subscribe(success, value -> invokeError(onError, value));
    }

    /**
     * Records the dismiss event and shows the cancel-upgrade status message; no navigation happens
     * here.
     */
    public final void onDismissClicked() {
        AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResources.account_upgrade_analytics_category, StringResources.account_upgrade_dismiss_action, StringResources.account_upgrade_dismiss_label, null, 8, null);
        this.uiService.showStatusMessage(StringResources.cancel_upgrade_message, StringResources.cancel_upgrade_message_detail);
    }

    public interface AccountUpgradeView {
        void showConfirmation(FindUsernameSearchCriteria searchCriteria, ContactDetails contactDetails);

        void showErrorMessage(int textRes);

        void clearError();

        void setContinueEnabled(boolean enabled);

        void setLoading(boolean loading);
    }

    /**
     * Each lifecycle callback forwards to the shared defaults of LifecycleCallbacks and adds no
     * behaviour of its own.
     */
    @Override
    public void onCreate() {
        LifecycleCallbacks.LifecycleDefaults.onCreate(this);
    }

    @Override
    public void onStart() {
        LifecycleCallbacks.LifecycleDefaults.onStart(this);
    }

    @Override
    public void onResume() {
        LifecycleCallbacks.LifecycleDefaults.onResume(this);
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean isFirstVisibilityEvent) {
        LifecycleCallbacks.LifecycleDefaults.onVisibilityChanged(this, visible, isFirstVisibilityEvent);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        LifecycleCallbacks.LifecycleDefaults.onRestoreState(this, bundle);
    }

    @Override
    public void onSaveState(Bundle bundle) {
        LifecycleCallbacks.LifecycleDefaults.onSaveState(this, bundle);
    }

    @Override
    public void onPause() {
        LifecycleCallbacks.LifecycleDefaults.onPause(this);
    }
}
