/*
 * Drives the screen confirming that a password-reset link was emailed. It publishes the masked
 * address as view state, lets the user request the link again, and reports outcomes as one-shot
 * messages. start must run first, because it stores the flow's shared ForgotPasswordViewModel,
 * which resendLink and sendRecoveryRequest dereference. sendRecoveryRequest subscribes to the
 * recovery use case and routes each emitted state to a handler. It maps failures to connection or
 * generic error text, keeps only one request subscription at a time, and onCleared disposes that
 * subscription.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.analytics.ForgotUsernameAnalytics;

import app.resources2.StringIds;

import com.calviren.citylink.StringResources;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.ContactMethod;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.core.domain.model.Textual;

import forgotpassword.RequestPasswordRecoveryUseCase;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.text.StringsKt;

import ui2.SingleEventLiveData;

/**
 * The ViewModel for the password reset link has been sent view. This provides the streams that
 * update the UI, and handles the appropriate use-cases.
 */
public final class ResetLinkSentViewModel extends ViewModel {

    private final RequestPasswordRecoveryUseCase requestPasswordRecoveryUseCase;
    private final ForgotUsernameAnalytics forgotUserNameAndPasswordAnalytics;

    /**
     * State properties and liveData view state/message for the view to consume.
     */
    private final MutableLiveData<ViewState> mutableState;
    private final LiveData<ViewState> state;

    private final SingleEventLiveData<Message> mutableMessage;
    private final LiveData<Message> message;

    /**
     * State tracking.
     */
    private boolean initialized;
    /**
     * Holds the current recovery-request subscription. It is disposed before each replacement in
     * sendRecoveryRequest and again in onCleared.
     */
    private Disposable disposable;
    /**
     * Set by the first start call and kept for every later call.
     */
    private ForgotPasswordViewModel sharedViewModel;

    /**
     * Description for receiving state updates.
     *
     * @param email  Indicates the email that the link was sent to.
     */
    public static final class ViewState {
        private final String email;

        public ViewState(String email) {
            this.email = email;
        }

        public final String getEmail() {
            return email;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) other;
            return email.equals(viewState.email);
        }

        @Override
        public int hashCode() {
            return email.hashCode();
        }

        @Override
        public String toString() {
            return "ViewState(email=" + email + ")";
        }
    }

    public ResetLinkSentViewModel(RequestPasswordRecoveryUseCase requestPasswordRecoveryUseCase,
                                  ForgotUsernameAnalytics forgotUserNameAndPasswordAnalytics) {
        this.requestPasswordRecoveryUseCase = requestPasswordRecoveryUseCase;
        this.forgotUserNameAndPasswordAnalytics = forgotUserNameAndPasswordAnalytics;

        this.mutableState = new MutableLiveData<>();
        this.state = mutableState;

        this.mutableMessage = new SingleEventLiveData<>();
        this.message = mutableMessage;
    }

    // region Start and Use-cases

    /**
     * Initialise the view model, using a reference from the shared view model of the flow.
     * The email shown is masked with bullet characters in place of asterisks.
     */
    public final void start(ForgotPasswordViewModel sharedViewModel) {
        // Repeated calls skip state setup and keep the first shared view model. The analytics
        // event below is still tracked on every call.
        if (!initialized) {
            initialized = true;
            this.sharedViewModel = sharedViewModel;

            ContactDetails contactDetails = sharedViewModel.getContactDetails();
            String email = contactDetails != null ? contactDetails.getEmail() : null;
            // A missing contact-details object and a missing email both end here, since the screen
            // has no address to show.
            if (email == null) {
                throw new IllegalArgumentException(
                        "Email address must be non-null on the 'reset link sent' screen");
            }

            // Example: "j***@example.com" becomes "j•••@example.com". The false flag makes the
            // match case-sensitive, which makes no difference for '*'.
            ViewState viewState = new ViewState(StringsKt.replace(email, '*', '\u2022', false));
            mutableState.setValue(viewState);
        }

        forgotUserNameAndPasswordAnalytics.trackResetLinkEmailed();
    }

    /**
     * Forwards to the shared view model's contact-us handler and tracks a contact-us analytics
     * event. No recovery request is sent from here.
     */
    public final void resendLink() {
        sharedViewModel.onContactUsClicked();
        forgotUserNameAndPasswordAnalytics.trackContactUs();
    }

    public final void sendRecoveryRequest() {
        // Disposing the previous subscription first stops an earlier request from still emitting
        // into the handlers after a resend.
        if (disposable != null) disposable.dispose();

        // doFinally clears the shared view model's message whether the stream completes, errors or
        // is disposed.
        Observable<RequestPasswordRecoveryUseCase.RecoveryState> recoveryRequest = requestPasswordRecoveryUseCase
                .requestRecovery(sharedViewModel, ContactMethod.EMAIL)
                .doFinally(() -> sharedViewModel.clearErrorMessage());

        disposable = recoveryRequest.subscribe(recoveryState -> {
            // SendingState and CodeState each have a handler, and any other RecoveryState is
            // ignored. An exception thrown by a handler inside this onNext is routed by RxJava to
            // the error callback. As a result, the user sees the generic error message.
            if (recoveryState instanceof RequestPasswordRecoveryUseCase.RecoveryState.SendingState) {
                handleRecoveryComms((RequestPasswordRecoveryUseCase.RecoveryState.SendingState) recoveryState);
            } else if (recoveryState instanceof RequestPasswordRecoveryUseCase.RecoveryState.CodeState) {
                handleCommsSent((RequestPasswordRecoveryUseCase.RecoveryState.CodeState) recoveryState);
            }
        }, error -> showErrorMessage(error));

        // Tracked as soon as the request is subscribed, not when it succeeds.
        forgotUserNameAndPasswordAnalytics.trackResendCode();
    }

    @Override
    protected void onCleared() {
        if (disposable != null) disposable.dispose();
        super.onCleared();
    }

    public final LiveData<Message> getMessage() {
        return message;
    }

    public final LiveData<ViewState> getState() {
        return state;
    }

    // endregion

    // region Handlers

    private void handleCommsSent(RequestPasswordRecoveryUseCase.RecoveryState.CodeState state) {
        // Only the Loading variant of CodeState shows the link-sent transient message. Any other
        // CodeState throws, and that exception reaches showErrorMessage through the subscriber.
        if (state instanceof RequestPasswordRecoveryUseCase.RecoveryState.CodeState.Loading) {
            mutableMessage.setValue(new Message.Transient(
                    new Textual.Res(StringResources.recoveryLinkSentMessage, null), 0));
        } else {
            throw new IllegalArgumentException("Invalid comms sent from 'reset link sent' screen");
        }
    }

    private void handleRecoveryComms(RequestPasswordRecoveryUseCase.RecoveryState.SendingState state) {
        // A Sent state shows the sending text through the shared view model's message, which the
        // doFinally above clears when the stream ends.
        if (state instanceof RequestPasswordRecoveryUseCase.RecoveryState.SendingState.Sent) {
            sharedViewModel.showErrorMessage(StringResources.sendingRecoveryLinkMessage);
        } else {
            throw new IllegalArgumentException(
                    "Attempted to send invalid recovery comms from 'reset link sent' screen");
        }
    }

    private void showErrorMessage(Throwable error) {
        // Timeouts and missing network map to the connection message. Everything else, including
        // exceptions thrown by the handlers, maps to the generic message.
        boolean isNetworkError = error instanceof TimeOutException || error instanceof NoNetworkException;
        int message = isNetworkError ? StringIds.connectionErrorMessage : StringIds.genericErrorMessage;

        mutableMessage.setValue(new Message.Transient(new Textual.Res(message, null), 0));
    }

    // endregion

}
