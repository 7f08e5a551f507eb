/*
 * Drives a one-time-code screen. requestOtp sends a code through the gateway, stores the returned
 * receipt and starts a 30-second countdown that keeps resend disabled. resendOtp checks the
 * entered code against the receipt's key, and the response status selects an error message or
 * navigation to the next step. Before requestOtp, callers must set the contact method, search
 * criteria and search value. Before resendOtp, a receipt must exist, because its key is read
 * unguarded. The receipt and expiry survive recreation through a Bundle, and UI updates go through
 * an optional view that may be null.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import account.analytics.LoginAnalyticsTracker;

import com.google.gson.Gson;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.data.api.model.response.VerifyOtpResponse;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.ContactMethod;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.citylink.domain.model.OtpReceipt;
import com.calviren.citylink.domain.model.OtpStatus;

import errors.ErrorMessageMapper;
import app.time2.DateFormatter;
import gateway.SignUpGateway;
import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.MessageDisplay;
import app.messaging.LifecycleCallbacks;
import resources.ResourceProvider;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class VerifyOtpPresenter implements LifecycleCallbacks, LifecycleObserver {

    public static final Companion Companion = new Companion();
    private final MessageDisplay uiService;
    private final SignUpGateway userManagementRepo;
    private final ErrorMessageMapper errorMessageResolver;
    private final Gson gson;
    private final ResourceProvider resourcesService;
    private final LoginAnalyticsTracker authenticateAnalytics;
    private final AnalyticsTracker analytics;


    /**
     * May be null before attachView; every view call below is guarded, so results that arrive with
     * no view only change presenter state.
     */
    private VerifyOtpView view;
    private Disposable countdownDisposable;
    private Disposable submitDisposable;
    private Disposable resendDisposable;
    /**
     * Epoch milliseconds at which the countdown ends; the constructor sets it 30 s ahead, so a
     * visibility change before any send still starts a countdown.
     */
    private long expiryTime;
    /**
     * Latest text from onCodeEntered; it starts as empty and is what resendOtp submits.
     */
    private String otpCode;
    public OtpReceipt otpReceipt;
    public ContactMethod contactMethod;
    private FindUsernameSearchCriteria searchCriteria;
    private String searchValue;

    public VerifyOtpPresenter(MessageDisplay uiService,
                              SignUpGateway userManagementRepo,
                              ErrorMessageMapper errorMessageResolver,
                              Gson gson,
                              ResourceProvider resourcesService,
                              LoginAnalyticsTracker authenticateAnalytics,
                              AnalyticsTracker analytics
                               ) {
        this.uiService = uiService;
        this.userManagementRepo = userManagementRepo;
        this.errorMessageResolver = errorMessageResolver;
        this.gson = gson;
        this.resourcesService = resourcesService;
        this.authenticateAnalytics = authenticateAnalytics;
        this.analytics = analytics;

        // Example: constructed at t = 1,000,000 ms, expiry is 1,030,000 ms, about 30 seconds of
        // disabled resend once startCountdown runs.
        expiryTime = System.currentTimeMillis() + 30_000L;
        otpCode = "";
    }

    public void attachView(VerifyOtpView view) {
        this.view = view;
    }

    /**
     * Submit is enabled only from six characters: "12345" disables it and "123456" enables it. The
     * length is not read when no view is attached.
     */
    public void onCodeEntered(String newValue) {
        otpCode = newValue;
        if (view != null)
            view.setSubmitEnabled(newValue.length() >= 6);
    }

    public void requestOtp() {

        String eventString = resourcesService.formatString(StringResourceIds.requestCodeEventFormat, getContactMethod().toAnalyticsString());
        String actionString = resourcesService.getString(StringResourceIds.requestCodeAction);

        AnalyticsTracker.trackDetailedEvent$default(analytics,
                StringResourceIds.forgotLoginAnalyticsCategory, eventString, actionString,
                null, null, 24, null);

        // Disposes any send still in flight, so only the most recent request's receipt and
        // countdown take effect.
        if (submitDisposable != null)
            submitDisposable.dispose();

        submitDisposable = userManagementRepo
                .sendOtp(searchValue, searchCriteria, getContactMethod())
                .compose(this.uiService.singleTransformer())
                .doOnSubscribe(it -> {
                    if (view != null) view.setSubmitting(true);
                })
                .doFinally(() -> {
                    if (view != null) view.setSubmitting(false);
                })
                .subscribe((otpReceipt) -> {
                    uiService.showMessage("Code sent");
                    this.setOtpReceipt(otpReceipt);
                    expiryTime = System.currentTimeMillis() + 30_000L;
                    startCountdown(expiryTime);
                }, (e) -> {
                    resetCountdownUi();
                    uiService.showGenericMessage(errorMessageResolver.toMessage(e));
                });
    }

    /**
     * Cancels both a pending send and a previous verification, so a late earlier response cannot
     * navigate or show a message after this one.
     */
    public void resendOtp() {
        if (submitDisposable != null)
            submitDisposable.dispose();

        if (resendDisposable != null)
            resendDisposable.dispose();

        AnalyticsTracker.trackResourceEvent$default(analytics,
                StringResourceIds.forgotLoginAnalyticsCategory, StringResourceIds.verifyCodeEvent, StringResourceIds.verifyCodeAction,
                null, 8, null);


        // Calls verifyOtp, not sendOtp; a null receipt here throws before any request is made.
        resendDisposable = userManagementRepo
                .verifyOtp(otpCode, getOtpReceipt().getKey())
                .compose(uiService.singleTransformer())
                .doOnSubscribe((d) -> {
                    if (view != null) view.setResending(true);
                })
                .doFinally(() -> {
                    if (view != null) view.setResending(false);
                })
                .subscribe(this::onVerifyOtpResponse , (e) -> {
                    if (view != null) view.setResending(false);
                    uiService.showGenericMessage(errorMessageResolver.toMessage(e));
                });
    }

    public ContactMethod getContactMethod() {
        return contactMethod;
    }

    public OtpReceipt getOtpReceipt() {
        return otpReceipt;
    }

    public void setContactMethod(ContactMethod contactMethod) {
        this.contactMethod = contactMethod;
    }

    public void setOtpReceipt(OtpReceipt otpReceipt) {
        this.otpReceipt = otpReceipt;
    }

    public void setSearchCriteria(FindUsernameSearchCriteria arg) {
        this.searchCriteria = arg;

    }

    public void setSearchValue(String arg) {
        this.searchValue = arg;
    }

    /**
     * Restarting always disposes the previous countdown first. Its doFinally then resets the UI,
     * and the new subscription disables resend again.
     */
    private void startCountdown(long expiryTime) {
        if (countdownDisposable != null) countdownDisposable.dispose();
        // Integer division truncates: 29,600 ms left gives 29, and intervalRange emits 30 ticks
        // whose values count down from 29 to 0 at one-second steps, the first with no delay.
        long secondsToExpiry = (expiryTime - System.currentTimeMillis()) / 1_000L;
        if (secondsToExpiry > 0) {
            // Ticks once a second until expiry, emitting the remaining time as text.
            countdownDisposable = Observable
                    .intervalRange(0, secondsToExpiry + 1L, 0, 1, TimeUnit.SECONDS)
                    .map(elapsed -> DateFormatter.INSTANCE.formatCountdown(secondsToExpiry - elapsed))
                    .compose(uiService.observableTransformer())
                    .doOnSubscribe(disposable -> {
                        if (view != null) {
                            view.setCountdownVisible(true);
                        }
                        if (view != null) {
                            view.setResendEnabled(false);
                        }
                    })
                    .doFinally(this::resetCountdownUi)
                    .subscribe(countdownText -> {
                        if (view != null) {
                            view.showCountdownText(countdownText);
                        }
                    });

        } else {
            // The expiry has passed or is less than a second away, so resend is re-enabled and the
            // countdown is hidden at once.
            resetCountdownUi();
        }
    }

    @Override
    public void onResume() {
        LifecycleCallbacks.DefaultImpls.onResume(this);
    }

    /**
     * Maps the response status mnemonic to EXPIRED, VALID or INVALID. Only VALID with an attached
     * view navigates, passing the entered code, the stored receipt and the person and contact
     * details from the payload.
     */
    private void onVerifyOtpResponse(VerifyOtpResponse response) {
        OtpStatus otpStatus = OtpStatus.Companion.from(response.getStatus().getMnemonic());
        switch(otpStatus) {
            case EXPIRED:
                uiService.showStatusMessage(StringResourceIds.otpExpiredTitle, StringResourceIds.otpExpiredMessage);
                break;
            case VALID:
                if (view != null) {
                    OtpReceipt receipt = getOtpReceipt();
                    VerifyOtpResponse.VerifyOtpPayload payload = response.getPayload();
                    String personId = payload != null ? payload.getPersonId() : null;
                    // A VALID response without a person id or contact details throws from the
                    // success callback, not through the error handler.
                    if (personId == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    VerifyOtpResponse.VerifyOtpPayload contactPayload = response.getPayload();
                    ContactDetails contactDetails = contactPayload != null ? contactPayload.getContactDetails() : null;
                    if (contactDetails == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    view.navigateToNextStep(otpCode,
                            receipt,
                            personId,
                            contactDetails);
                }
                break;
            case INVALID:
                uiService.showStatusMessage(StringResourceIds.otpInvalidTitle, StringResourceIds.otpInvalidMessage);
                break;
        }
    }

    /**
     * Disposes whichever of the three subscriptions exist; later emissions from them no longer
     * reach the view.
     */
    @Override
    public void onCreate() {
        if (countdownDisposable != null)
            countdownDisposable.dispose();

        if (submitDisposable != null)
            submitDisposable.dispose();

        if (resendDisposable != null)
            resendDisposable.dispose();

    }

    @Override
    public void onRestoreState(Bundle inState) {
        // The key is checked first so a bundle with no receipt keeps the current one instead of
        // overwriting it.
        if (inState.containsKey("otpReceipt")) {
            otpReceipt = this.gson.fromJson(inState.getString("otpReceipt"), OtpReceipt.class);
        }
        // Without a saved expiry, the value set in the constructor is kept.
        this.expiryTime = inState.getLong("expiry", expiryTime);
    }

    @Override
    public void onSaveState(Bundle outState) {
        // The receipt is stored as JSON text so onRestoreState can rebuild it with the same Gson
        // instance.
        outState.putString("otpReceipt", gson.toJson(getOtpReceipt()));
        outState.putLong("expiry", expiryTime);
    }

    private void resetCountdownUi() {
        if (view != null) {
            view.setResendEnabled(true);
        }

        if (view != null) {
            view.setCountdownVisible(false);
        }
    }

    /**
     * Every visibility change restarts the countdown from the stored expiry, so the time remaining
     * after a restore is measured against the saved deadline.
     */
    @Override
    public void onVisibilityChanged(boolean visible, boolean isNewVisibility) {
        startCountdown(expiryTime);
    }

    public interface VerifyOtpView {

        void setSubmitting(boolean submitting);

        void setSubmitEnabled(boolean enabled);

        void setResendEnabled(boolean enabled);

        void showCountdownText(String countdownString);

        void navigateToNextStep(String otp,
                                OtpReceipt otpReceipt,
                                String personId,
                                ContactDetails contactDetails);

        void setCountdownVisible(boolean visible);

        void setResending(boolean isResending);

    }

    /**
     * Annotated for the lifecycle ON_START event, which the lifecycle adapter dispatches here to
     * record that the enter-code screen was shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        authenticateAnalytics.showForgottenPasswordEnterCodeScreen();
    }

    @Override
    public void onStart2() {
        LifecycleCallbacks.super.onStart2();
    }

    @Override
    public void onPause() {
        LifecycleCallbacks.DefaultImpls.onPause(this);
    }

    /**
     * Empty holder whose private constructor leaves the static Companion field as its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

    }

}
