/*
 * Holds the data-binding state of a form with five text inputs and passes the submit and confirm
 * clicks on to an owner-supplied Listener. Each text setter stores the value with null turned into
 * an empty string, clears that input's error, notifies its PROPERTY_ id and recomputes whether
 * submit is enabled. Focus-loss handlers put the required error on an empty input. The submit
 * click checks the confirm text against the new password, then turns loading on and hands the form
 * to the listener. The ObservableField members notify the binding themselves when set, while the
 * plain String fields rely on notifyPropertyChanged.
 */
package com.calviren.citylink.presentation.account;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * Data-binding state of the account form (AccountFormBinding3): the username, password, new password,
 * confirm and accessible inputs with their errors, the remember check box, the title, the submit button
 * and the loading state. The owner sets a {@link Listener} to act on the submit and confirm clicks.
 */
public class AddressEditViewModel extends BaseObservable {

    /** Property ids the binding listens to (onChangeViewModel). */
    public static final int PROPERTY_USERNAME_TEXT = 1;
    public static final int PROPERTY_PASSWORD_TEXT = 2;
    public static final int PROPERTY_ACCESSIBLE_INPUT_TEXT = 6;
    public static final int PROPERTY_CONFIRM_TEXT = 7;
    public static final int PROPERTY_NEW_PASSWORD_TEXT = 8;

    /**
     * onSubmit is reached only after the enabled check and the confirm check pass and loading is
     * on; onConfirmInputClicked is forwarded with no checks.
     */
    public interface Listener {
        void onSubmit(AddressEditViewModel form);

        void onConfirmInputClicked(AddressEditViewModel form);
    }

    /**
     * Starts unchecked and is changed only by onCheckBoxClicked in this class.
     */
    private final ObservableField<Boolean> checked = new ObservableField<>(false);
    private final ObservableField<Boolean> inputsEnabled = new ObservableField<>(true);
    /**
     * Starts false to match the all-empty inputs; only updateSubmitEnabled writes it afterwards.
     */
    private final ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    private final ObservableField<Boolean> sectionVisible = new ObservableField<>(false);
    private final ObservableField<Boolean> loading = new ObservableField<>(false);
    private final ObservableField<CharSequence> title = new ObservableField<>();
    private final ObservableField<CharSequence> submitText = new ObservableField<>();
    private final ObservableField<CharSequence> loadingMessage = new ObservableField<>();
    private final ObservableField<CharSequence> usernameError = new ObservableField<>();
    private final ObservableField<CharSequence> passwordError = new ObservableField<>();
    private final ObservableField<CharSequence> newPasswordError = new ObservableField<>();
    private final ObservableField<CharSequence> confirmError = new ObservableField<>();
    private final ObservableField<CharSequence> accessibleInputError = new ObservableField<>();

    /**
     * Used as given, so a null value makes checkRequired set a null error, which shows nothing
     * under the input.
     */
    @Nullable
    private final CharSequence requiredError;
    @Nullable
    private final CharSequence mismatchError;
    @Nullable
    private Listener listener;
    /**
     * Held as a plain field, so setSectionHidden calls notifyChange, which tells the binding that
     * every property may have changed.
     */
    private boolean sectionHidden;

    /**
     * All texts start empty and the setters never store null, so the isEmpty and equals calls
     * below can't meet a null.
     */
    private String usernameText = "";
    private String passwordText = "";
    private String newPasswordText = "";
    private String confirmText = "";
    private String accessibleInputText = "";

    /**
     * @param requiredError shown under an input left empty when it loses focus
     * @param mismatchError shown under the confirm input when it differs from the new password
     */
    public AddressEditViewModel(@Nullable CharSequence requiredError, @Nullable CharSequence mismatchError) {
        this.requiredError = requiredError;
        this.mismatchError = mismatchError;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public ObservableField<Boolean> getChecked() {
        return checked;
    }

    public ObservableField<Boolean> getInputsEnabled() {
        return inputsEnabled;
    }

    public ObservableField<Boolean> getSubmitEnabled() {
        return submitEnabled;
    }

    public ObservableField<Boolean> getSectionVisible() {
        return sectionVisible;
    }

    public ObservableField<Boolean> getLoading() {
        return loading;
    }

    public ObservableField<CharSequence> getTitle() {
        return title;
    }

    public ObservableField<CharSequence> getSubmitText() {
        return submitText;
    }

    public ObservableField<CharSequence> getLoadingMessage() {
        return loadingMessage;
    }

    public ObservableField<CharSequence> getUsernameError() {
        return usernameError;
    }

    public ObservableField<CharSequence> getPasswordError() {
        return passwordError;
    }

    public ObservableField<CharSequence> getNewPasswordError() {
        return newPasswordError;
    }

    public ObservableField<CharSequence> getConfirmError() {
        return confirmError;
    }

    public ObservableField<CharSequence> getAccessibleInputError() {
        return accessibleInputError;
    }

    public boolean isSectionHidden() {
        return sectionHidden;
    }

    public void setSectionHidden(boolean sectionHidden) {
        this.sectionHidden = sectionHidden;
        notifyChange();
    }

    public String getUsernameText() {
        return usernameText;
    }

    public void setUsernameText(String text) {
        // The error is cleared on every edit, so a required or mismatch error goes away as the
        // user types and comes back only at the next focus loss or submit.
        usernameText = text == null ? "" : text;
        usernameError.set(null);
        notifyPropertyChanged(PROPERTY_USERNAME_TEXT);
        updateSubmitEnabled();
    }

    public String getPasswordText() {
        return passwordText;
    }

    public void setPasswordText(String text) {
        passwordText = text == null ? "" : text;
        passwordError.set(null);
        notifyPropertyChanged(PROPERTY_PASSWORD_TEXT);
        updateSubmitEnabled();
    }

    public String getNewPasswordText() {
        return newPasswordText;
    }

    public void setNewPasswordText(String text) {
        newPasswordText = text == null ? "" : text;
        newPasswordError.set(null);
        notifyPropertyChanged(PROPERTY_NEW_PASSWORD_TEXT);
        updateSubmitEnabled();
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String text) {
        // Confirm text is not among the inputs updateSubmitEnabled counts, so filling in only this
        // input never enables submit.
        confirmText = text == null ? "" : text;
        confirmError.set(null);
        notifyPropertyChanged(PROPERTY_CONFIRM_TEXT);
        updateSubmitEnabled();
    }

    public String getAccessibleInputText() {
        return accessibleInputText;
    }

    public void setAccessibleInputText(String text) {
        accessibleInputText = text == null ? "" : text;
        accessibleInputError.set(null);
        notifyPropertyChanged(PROPERTY_ACCESSIBLE_INPUT_TEXT);
        updateSubmitEnabled();
    }

    public void onUsernameFocusChanged(boolean hasFocus) {
        // The check runs only when focus leaves the input; gaining focus leaves any shown error as
        // it is.
        checkRequired(hasFocus, usernameText, usernameError);
    }

    public void onPasswordFocusChanged(boolean hasFocus) {
        checkRequired(hasFocus, passwordText, passwordError);
    }

    public void onNewPasswordFocusChanged(boolean hasFocus) {
        checkRequired(hasFocus, newPasswordText, newPasswordError);
    }

    public void onAccessibleInputFocusChanged(boolean hasFocus) {
        checkRequired(hasFocus, accessibleInputText, accessibleInputError);
    }

    public void onCheckBoxClicked() {
        // A null value counts as unchecked, so the first click after a null sets true.
        checked.set(!Boolean.TRUE.equals(checked.get()));
    }

    public void onConfirmInputClicked() {
        // With no listener set, the click does nothing.
        if (listener != null) {
            listener.onConfirmInputClicked(this);
        }
    }

    public void onSubmitClicked() {
        // Also stops repeat taps while sending, because setLoading(true) sets submitEnabled to
        // false.
        if (!Boolean.TRUE.equals(submitEnabled.get())) {
            return;
        }
        // An empty confirm skips this check; for example, new password "abc" with confirm "abd"
        // shows mismatchError and returns before loading starts, while confirm "abc" goes on.
        if (!confirmText.isEmpty() && !confirmText.equals(newPasswordText)) {
            confirmError.set(mismatchError);
            return;
        }
        // Loading goes on before the listener runs, so the listener sees locked inputs; in this
        // class only setLoading(false) turns it back off.
        setLoading(true);
        if (listener != null) {
            listener.onSubmit(this);
        }
    }

    /** Shows or hides the progress and locks the inputs while the form is being sent. */
    public void setLoading(boolean isLoading) {
        loading.set(isLoading);
        inputsEnabled.set(!isLoading);
        // Has to follow loading.set, because updateSubmitEnabled reads loading to decide the
        // button.
        updateSubmitEnabled();
    }

    private void checkRequired(boolean hasFocus, String text, ObservableField<CharSequence> error) {
        if (!hasFocus && text.isEmpty()) {
            error.set(requiredError);
        }
    }

    private void updateSubmitEnabled() {
        // Example: username "a" with the other texts empty gives anyFilled true, so submit is
        // enabled unless loading is true.
        boolean anyFilled = !usernameText.isEmpty() || !passwordText.isEmpty() || !newPasswordText.isEmpty()
                || !accessibleInputText.isEmpty();
        submitEnabled.set(anyFilled && !Boolean.TRUE.equals(loading.get()));
    }
}
