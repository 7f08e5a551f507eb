/*
 * Backs the screen where the user enters a new password during the forgot-password flow. The view
 * passes each edit and its validity to updatePassword, which replaces the view state. setPassword
 * reads that state and, only when it is valid, calls changePassword with the shared flow's state
 * token. start must run first to store the shared ForgotPasswordViewModel. That view model shows a
 * progress message during the request, receives the password on success, and handles back
 * navigation from the error prompt. Failures become one-shot messages: a transient no-network
 * notice, a same-password prompt or a generic error prompt.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.analytics.ForgotUsernameAnalytics;

import app.resources2.StringIds;

import com.calviren.citylink.StringResources;
import com.calviren.lib.bff.accountmanagement.data.exception.SamePreviousPasswordException;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.model.CallToAction;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.core.domain.model.Textual;

import gateway.SignUpGateway;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import ui2.SingleEventLiveData;

/**
 * The ViewModel for the 'set your new password' stream. This holds streams for handling user input
 * on when the password is valid, and also interacts with other relevant use-cases within the flow
 * to keep the shared state consistent throughout the flow.
 */
public final class SetPasswordViewModel extends ViewModel {

    private final SignUpGateway userManagementRepository;
    private final ForgotUsernameAnalytics forgotUserNameAndPasswordAnalytics;

    /**
     * State properties and liveData view state/message for the view to consume.
     */
    private final MutableLiveData<ViewState> mutableState;
    private final LiveData<ViewState> state;

    private final SingleEventLiveData<Message> mutableMessage;
    private final LiveData<Message> message;

    private boolean initialized;
    /**
     * Holds only the latest change-password request. An earlier one is disposed before a new one
     * starts, and the last one is disposed in onCleared.
     */
    private Disposable disposable;
    private ForgotPasswordViewModel sharedViewModel;

    /**
     * @param password password that the user may have set.
     * @param isValid specifies if that password is valid.
     */
    public static final class ViewState {
        private final String password;
        private final boolean isValid;

        public ViewState(String password, boolean isValid) {
            this.password = password;
            this.isValid = isValid;
        }

        public final String getPassword() {
            return password;
        }

        public final boolean isValid() {
            return isValid;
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
            if (!password.equals(viewState.password)) {
                return false;
            }
            return isValid == viewState.isValid;
        }

        @Override
        public int hashCode() {
            // Example: password "ab" with isValid true gives 3105 * 31 + 1 = 96256, since
            // "ab".hashCode() is 97 * 31 + 98 = 3105.
            return password.hashCode() * 31 + (isValid ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ViewState(password=" + password + ", isValid=" + isValid + ")";
        }
    }

    public SetPasswordViewModel(SignUpGateway userManagementRepository,
                                ForgotUsernameAnalytics forgotUserNameAndPasswordAnalytics) {
        this.userManagementRepository = userManagementRepository;
        this.forgotUserNameAndPasswordAnalytics = forgotUserNameAndPasswordAnalytics;

        this.mutableState = new MutableLiveData<>();
        this.state = mutableState;

        this.mutableMessage = new SingleEventLiveData<>();
        this.message = mutableMessage;
    }

    // region Start and use-cases

    public final void start(ForgotPasswordViewModel sharedViewModel) {
        // Repeated calls keep the first shared view model, but the set-new-password event is
        // tracked on each call.
        if (!initialized) {
            initialized = true;
            this.sharedViewModel = sharedViewModel;
        }

        forgotUserNameAndPasswordAnalytics.trackSetNewPassword();
    }

    public final void setPassword() {
        ViewState state = mutableState.getValue();
        // Does nothing if updatePassword has never run, leaving the state null, or if the latest
        // password was marked invalid.
        if (state != null && state.isValid()) {

            // Disposing first keeps an earlier, still-running request from delivering a second
            // success or error.
            if (disposable != null) disposable.dispose();

            String stateToken = sharedViewModel.getStateToken();
            // The token must already be stored in the shared flow. Without it no request is made
            // and this throws instead.
            if (stateToken == null) {
                throw new IllegalArgumentException(
                        "State token cannot be null when setting password during 'forgot password' flow");
            }

            // doOnSubscribe shows the setting-password message when the call starts. doFinally
            // clears it on success, error or disposal.
            Completable setPassword = userManagementRepository
                    .changePassword(stateToken, state.getPassword())
                    .doOnSubscribe(it -> sharedViewModel.showErrorMessage(StringResources.settingPasswordMessage))
                    .doFinally(() -> sharedViewModel.clearErrorMessage());

            // On success, analytics are recorded before the shared view model receives the
            // password. That password comes from the state snapshot read above, not from any edit
            // made while the call was running.
            disposable = setPassword.subscribe(() -> {
                forgotUserNameAndPasswordAnalytics.trackResetPasswordSuccess();
                sharedViewModel.resetPassword(state.getPassword());
            }, error -> {
                Message errorMessage;
                // Only NoNetworkException gets the transient notice. Any other error, apart from
                // the same-password case, falls through to the generic prompt.
                if (error instanceof NoNetworkException) {
                    errorMessage = new Message.Transient(
                            new Textual.Res(StringIds.noNetworkMessage, null), 0);
                } else if (error instanceof SamePreviousPasswordException) {
                    // This prompt's single action just returns Unit, without calling back into the
                    // shared view model.
                    errorMessage =  new Message.Prompt.Builder()
                            .title(new Textual.Res(StringResources.samePasswordTitle, null))
                            .message(new Textual.Res(StringResources.samePasswordMessage, null))
                            .actions(new CallToAction.ActionBlock(
                                    new Textual.Res(StringResources.samePasswordAction, null), -1, null,
                                    it -> Unit.INSTANCE))
                            .build();
                } else {
                    // The generic prompt's action navigates back through the shared view model's
                    // onBackClicked.
                    errorMessage =  new Message.Prompt.Builder()
                            .title(new Textual.Res(StringIds.errorTitle, null))
                            .message(new Textual.Res(StringIds.errorMessage, null))
                            .actions(new CallToAction.ActionBlock(
                                    new Textual.Res(StringIds.errorAction, null), -1, null,
                                    it -> {
                                        sharedViewModel.onBackClicked();
                                        return Unit.INSTANCE;
                                    }))
                            .build();
                }
                // Uses the one-shot message stream, so the chosen message is not meant to be
                // delivered again after it has been consumed.
                mutableMessage.setValue(errorMessage);
            });
        }
    }

    /**
     * Updates the current password and whether it is valid.
     */
    public final void updatePassword(String inputPassword, boolean isValid) {
        // Each call publishes a new state, even if the state is unchanged. setPassword later reads
        // the latest one through getValue. setValue must be called on the main thread.
        ViewState viewState = new ViewState(inputPassword, isValid);
        mutableState.setValue(viewState);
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

}
