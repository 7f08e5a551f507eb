/*
 * Drives the login-details sign-up step. The fragment forwards field edits and focus changes here,
 * each one goes into a LoginDetailsForm, and a fresh ViewState with field errors, the checkbox and
 * the Next state is published after every change. Pressing Next asks the sign-up gateway whether
 * the username is taken and shows progress while waiting. The outcome is a prompt that the user
 * exists, the details saved into the shared SignUpDetailsViewModel, or an error message.
 * initialize must be called before any handler, because the form is created there.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.logindetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import signup.analytics.SignUpAnalytics;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.domain.model.usermanagement.CheckUserResult;
import com.calviren.citylink.features.signup.domain.model.signupdetails.LoginDetails;
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.core.domain.model.Textual;

import app.form.state.FieldValidationState;
import app.form.state.FocusState;

import app.validation.ValidationUtilsKt;

import gateway.SignUpGateway;

import ui2.SingleEventLiveData;

import dialog.DialogHelper;

import resources.ResourceProvider;

import java.util.Objects;

public final class LoginDetailsViewModel extends ViewModel {

    /**
     * Set to true in initialize and never reset.
     */
    private boolean initialised;
    private LoginDetailsForm form;
    private SignUpDetailsViewModel signUpViewModel;
    private io.reactivex.disposables.Disposable checkUserDisposable;
    private final SignUpGateway userManagementRepository;
    private final SignUpAnalytics analytics;
    private final ResourceProvider resources;
    private final SingleEventLiveData<Message> mutableMessage;
    private final MutableLiveData<Boolean> mutableProgressVisible;
    private final MutableLiveData<LoginDetailsViewModel.ViewState> mutableViewState;

    public final LiveData<Message> getMessage() {
        return this.mutableMessage;
    }

    public final LiveData<LoginDetailsViewModel.ViewState> getViewState() {
        return this.mutableViewState;
    }

    public final LiveData<Boolean> getProgressVisible() {
        return this.mutableProgressVisible;
    }

    /**
     * Only the first call takes effect, so later calls keep the form and its edits. The form is
     * seeded from the login details the shared view model already holds, which brings back values
     * saved there earlier.
     */
    public final void initialize(SignUpDetailsViewModel sharedViewModel) {
        if (!this.initialised) {
            this.initialised = true;
            this.signUpViewModel = sharedViewModel;
            this.form = new LoginDetailsForm(sharedViewModel.getSignUpDetails().getLoginDetails());
        }
    }

    /**
     * Every handler follows the same order: update the form, which revalidates, then publish a
     * ViewState built from the new validation.
     */
    public final void onEmailChanged(String email) {
        this.form.updateEmail(email);
        this.updateViewState();
    }

    public final void onEmailFocusChanged(boolean hasFocus) {
        this.form.setEmailFocusState(hasFocus);
        this.updateViewState();
    }

    public final void onPasswordChanged(String inputPassword, boolean validPassword) {
        this.form.updatePassword(inputPassword, validPassword);
        this.updateViewState();
    }

    public final void onUserNameFocusChanged(boolean hasFocus) {
        this.form.setUsernameFocusState(hasFocus);
        this.updateViewState();
    }

    public final void onUseEmailAsUsernameChanged(boolean value) {
        this.form.updateUseEmailAsUsername(value);
        this.updateViewState();
    }

    public final void onUserNameChanged(String userName) {
        this.form.updateUserName(userName);
        this.updateViewState();
    }

    /**
     * Both fields are marked focused first so their errors show even if never touched. The check
     * runs only if the whole form, password flag included, is valid. Each such click disposes any
     * earlier check before starting a new one, and onCleared disposes the latest one.
     */
    public final void onNextClicked() {
        this.form.markFocused();
        this.updateViewState();

        // An invalid form still publishes the view state above, so its errors show, but no check
        // is sent.
        if (this.form.getValidation().isValid()) {
            LoginDetails loginDetails = new LoginDetails(this.form.getEmail(), this.form.getUserName(), this.form.getPassword());
            io.reactivex.Single checkUserCall = this.userManagementRepository.checkUserExists(this.form.getUserName(), false);
            // setValue must run on the main thread, so subscribing has to happen there. The finish
            // hook uses postValue because it can run on whichever thread the call completes on.
            io.reactivex.functions.Consumer showProgress = disposable -> this.mutableProgressVisible.setValue(Boolean.TRUE);

            // Progress is shown while the check runs and hidden once it has finished either way
            io.reactivex.Single progressCall = checkUserCall.doOnSubscribe(showProgress).doFinally(() -> this.mutableProgressVisible.postValue(Boolean.FALSE));

            // Any result other than UserExists or UserDoesNotExist produces no message and saves
            // nothing.
            io.reactivex.functions.Consumer checkUserResultHandler = result -> {
                if (result instanceof CheckUserResult.UserExists) {
                    this.mutableMessage.postValue(new Message.Prompt(new Textual.Res(StringResourceIds.userExistsTitle, null), new Textual.Res(StringResourceIds.userExistsMessage, null), null, null, 0, true));
                } else if (Objects.equals(result, CheckUserResult.UserDoesNotExist.INSTANCE)) {
                    // The saved details are those read from the form when Next was clicked, not
                    // when the result arrives.
                    this.signUpViewModel.saveLoginDetails(loginDetails);
                }
            };

            // Turns the failure into a dialog message: NoNetworkException and TimeOutException get
            // their own messages, and anything else gets the generic one.
            io.reactivex.functions.Consumer errorHandler = error -> {
                Message message;
                if (error instanceof NoNetworkException) {
                    message = DialogHelper.INSTANCE.noNetworkError();
                } else if (error instanceof TimeOutException) {
                    message = DialogHelper.INSTANCE.timeoutError();
                } else {
                    message = DialogHelper.INSTANCE.genericError();
                }

                this.mutableMessage.postValue(message);
            };

            if (this.checkUserDisposable != null) {
                this.checkUserDisposable.dispose();
            }
            this.checkUserDisposable = progressCall.subscribe(checkUserResultHandler, errorHandler);
        }
    }

    /**
     * Errors are shown only for fields whose focus state is HAS_BEEN_FOCUSED, and each violated
     * rule is turned into text through the form's matching error-string method. Next is enabled
     * exactly when the whole form is valid. Because postValue is used, several quick updates may
     * be merged so that observers see only the last one.
     */
    private final void updateViewState() {
        FieldValidationState emailState = ValidationUtilsKt.createViewState(this.resources, this.form.getValidation().getEmail(), this.form.getEmailFocusState() == FocusState.HAS_BEEN_FOCUSED, new EmailErrorStringResRef(this.form));
        FieldValidationState userNameState = ValidationUtilsKt.createViewState(this.resources, this.form.getValidation().getUsername(), this.form.getUsernameFocusState() == FocusState.HAS_BEEN_FOCUSED, new UsernameErrorStringResRef(this.form));
        boolean useEmailAsUsername = this.form.isUseEmailAsUsername();
        boolean nextEnabled = this.form.getValidation().isValid();
        this.mutableViewState.postValue(new LoginDetailsViewModel.ViewState(emailState, userNameState, useEmailAsUsername, nextEnabled));
    }

    /**
     * Only reports to analytics; this method does no navigation.
     */
    public final void trackBackPressed() {
        this.analytics.trackLoginDetails();
    }

    /**
     * The three LiveData start with no value, so observers receive nothing until the first handler
     * runs.
     */
    public LoginDetailsViewModel(ResourceProvider resources, SignUpGateway userManagementRepository, SignUpAnalytics analytics) {
        this.resources = resources;
        this.userManagementRepository = userManagementRepository;
        this.analytics = analytics;
        this.mutableMessage = new SingleEventLiveData<>();
        this.mutableProgressVisible = new MutableLiveData<>();
        this.mutableViewState = new MutableLiveData<>();
    }

    /**
     * Disposing a subscription that has already finished has no effect, so this is harmless when
     * no check is running.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        io.reactivex.disposables.Disposable disposable = this.checkUserDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Immutable UI snapshot published after every change. equals and hashCode cover all four
     * fields, so two updates carrying the same state compare equal.
     */
    public static final class ViewState {
        private final FieldValidationState email;
        private final boolean useEmailAsUsernameChecked;
        private final FieldValidationState userName;
        private final boolean isNextEnabled;

        public final FieldValidationState getEmail() {
            return this.email;
        }

        public final boolean isUseEmailAsUsernameChecked() {
            return this.useEmailAsUsernameChecked;
        }

        public final FieldValidationState getUserName() {
            return this.userName;
        }

        public final boolean isNextEnabled() {
            return this.isNextEnabled;
        }

        public ViewState(FieldValidationState email, FieldValidationState userName, boolean useEmailAsUsernameChecked, boolean isNextEnabled) {
            this.email = email;
            this.userName = userName;
            this.useEmailAsUsernameChecked = useEmailAsUsernameChecked;
            this.isNextEnabled = isNextEnabled;
        }

        @Override
        public String toString() {
            FieldValidationState email = this.email;
            FieldValidationState userName = this.userName;
            boolean useEmailAsUsernameChecked = this.useEmailAsUsernameChecked;
            boolean isNextEnabled = this.isNextEnabled;
            return "ViewState(email=" + email + ", userName=" + userName + ", useEmailAsUsernameChecked=" + useEmailAsUsernameChecked + ", isNextEnabled=" + isNextEnabled + ")";
        }

        @Override
        public int hashCode() {
            // Folds the fields with the usual multiplier of 31 in the order email, userName,
            // checkbox, Next, with each boolean counting as 1 or 0.
            int result = (this.email.hashCode() * 31 + this.userName.hashCode()) * 31;
            result = (result + (this.useEmailAsUsernameChecked ? 1 : 0)) * 31;
            return result + (this.isNextEnabled ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoginDetailsViewModel.ViewState) {
                    LoginDetailsViewModel.ViewState state = (LoginDetailsViewModel.ViewState) other;
                    if (Objects.equals(this.email, state.email) && Objects.equals(this.userName, state.userName) && this.useEmailAsUsernameChecked == state.useEmailAsUsernameChecked && this.isNextEnabled == state.isNextEnabled) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
