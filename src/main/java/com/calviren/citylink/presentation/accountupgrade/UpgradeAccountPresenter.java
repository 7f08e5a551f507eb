/*
 * Holds the state of an account-upgrade form: three required-field validators for email, mobile
 * and username, and an OTP receipt, OTP code and pin set from outside. It also holds
 * contactDetails and personId, which must be assigned before the screen is shown or a request is
 * built. While emailAsUsername is on, email edits also fill the username. verifyUsername validates
 * every field, then asks SignUpGateway whether the username is free, with loading shown around the
 * call. It routes the boolean result to onSuccess, which either hands a built
 * UpgradeAccountRequest to the view or shows a status message. Lifecycle hooks delegate to the
 * LifecycleCallbacks defaults, and becoming visible also refreshes the view from the current
 * state.
 */
package com.calviren.citylink.presentation.accountupgrade;

import android.os.Bundle;

import errors.ErrorMessageMapper;

import gateway.SignUpGateway;

import app.messaging.LifecycleCallbacks;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.MessageDisplay;

import app.ui.RequiredFieldValidator;

import resources.ResourceProvider;

import app.form.FieldError;
import app.form.FormValidator;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.data.api.model.request.UpgradeAccountRequest;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.OtpReceipt;
import com.calviren.citylink.presentation.account.RequiredTextField;
import com.calviren.citylink.presentation.account.RequiredTextValidator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import io.reactivex.Single;

/**
 * Presenter for the upgrade-account form. It holds the mobile, email and username fields, validates
 * them together and builds the UpgradeAccountRequest handed to the view. The view may be null, so
 * every call to it is guarded.
 */
public final class UpgradeAccountPresenter implements LifecycleCallbacks {
    /**
     * Read by onVisibilityChanged to prefill mobile and email; because getContactDetails throws
     * when this is unset, it must be assigned before the screen becomes visible with a view
     * attached.
     */
    public ContactDetails contactDetails;
    /**
     * Needed by buildUpgradeRequest through getPersonId, which throws if it was never set, so it
     * must be assigned before a successful verifyUsername.
     */
    public String personId;
    /**
     * Copied into the request as is and may stay null.
     */
    private String pin;
    private final AnalyticsTracker analyticsService;
    private final RequiredTextField mobileField;
    private final ErrorMessageMapper errorMessageResolver;
    private final RequiredTextValidator emailField;
    /**
     * The receipt and otpCode are used only as a pair: the request carries OTP details only when
     * both are non-null.
     */
    private OtpReceipt otpReceipt;
    private String otpCode;
    /**
     * While true, email edits are copied into usernameField and the username input is disabled.
     */
    private boolean emailAsUsername;
    private final RequiredFieldValidator usernameField;
    private final MessageDisplay uiService;
    private final SignUpGateway userManagementRepo;
    /**
     * Checks all three field validators in one call; verifyUsername does nothing when it reports a
     * failure.
     */
    private final FormValidator validator;
    /**
     * Nullable; every use checks for null, so anything meant for the view while none is attached
     * is dropped without error.
     */
    private UpgradeAccountView view;

    /**
     * These hooks carry no screen logic and only delegate to the interface defaults.
     */
    @Override
    public void onCreate() {
        LifecycleCallbacks.LifecycleDefaults.onCreate(this);
    }

    @Override
    public void onPause() {
        LifecycleCallbacks.LifecycleDefaults.onPause(this);
    }

    @Override
    public void onResume() {
        LifecycleCallbacks.LifecycleDefaults.onResume(this);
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
    public void onStart() {
        LifecycleCallbacks.LifecycleDefaults.onStart(this);
    }

    /**
     * Lateinit-style getter: Kotlin's throwUninitializedPropertyAccessException throws when the
     * field is null, so the trailing return null is never reached.
     */
    public final ContactDetails getContactDetails() {
        ContactDetails contactDetails = this.contactDetails;
        if (contactDetails != null) {
            return contactDetails;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactDetails");
        return null;
    }

    public final void setContactDetails(ContactDetails contactDetails) {
        // Rejects null, so once set the field can't be cleared through this setter.
        Intrinsics.checkNotNullParameter(contactDetails, "<set-?>");
        this.contactDetails = contactDetails;
    }

    public final RequiredTextField getMobileField() {
        return this.mobileField;
    }

    /**
     * Same pattern as getContactDetails: it throws instead of returning null when personId is
     * unset.
     */
    public final String getPersonId() {
        String personId = this.personId;
        if (personId != null) {
            return personId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("personId");
        return null;
    }

    public final void setPersonId(String personId) {
        Intrinsics.checkNotNullParameter(personId, "<set-?>");
        this.personId = personId;
    }

    public final RequiredFieldValidator getUsernameField() {
        return this.usernameField;
    }

    /**
     * Email as username starts out on. All three fields feed one FormValidator, so verifyUsername continues
     * only when every field passes. Each field reports its errors to the view under its own
     * resource id.
     */
    public UpgradeAccountPresenter(ResourceProvider resourcesService, MessageDisplay uiService, SignUpGateway userManagementRepo, ErrorMessageMapper errorMessageResolver, AnalyticsTracker analyticsService) {
        Intrinsics.checkNotNullParameter(resourcesService, "resourcesService");
        Intrinsics.checkNotNullParameter(uiService, "uiService");
        Intrinsics.checkNotNullParameter(userManagementRepo, "userManagementRepo");
        Intrinsics.checkNotNullParameter(errorMessageResolver, "errorMessageResolver");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        this.uiService = uiService;
        this.userManagementRepo = userManagementRepo;
        this.errorMessageResolver = errorMessageResolver;
        this.analyticsService = analyticsService;
        this.emailField = new RequiredTextValidator(new FieldErrorCallback(ResourceIds.mobileFieldErrorId), resourcesService, null, 0, 12, null);
        this.mobileField = new RequiredTextField(new FieldErrorCallback(ResourceIds.emailFieldErrorId), resourcesService, null, 0, true, 12, null);
        this.emailAsUsername = true;
        this.usernameField = new RequiredFieldValidator(new FieldErrorCallback(ResourceIds.pinFieldErrorId), resourcesService, null, 0, 12, null);
        // The form validator is built last, after all three field validators exist, so it receives
        // non-null fields.
        this.validator = new FormValidator(this.emailField, this.mobileField, this.usernameField);
    }

    /**
     * Everything the presenter needs from the screen: field text, the username checkbox and its
     * enabled state, per-field errors keyed by resource id, the loading state, and final
     * submission of the built request.
     */
    public interface UpgradeAccountView {
        void setEmail(String email);

        void setMobile(String mobile);

        void setEmailAsUsernameChecked(boolean checked);

        void setUsernameText(String username);

        void setUsernameEnabled(boolean enabled);

        void showFieldErrorMessage(int fieldId, CharSequence errorMessage);

        void showFieldErrorResource(int fieldId);

        void submitRequest(UpgradeAccountRequest request);

        void hideLoading();

        void showLoading();
    }

    public final void verifyUsername() {
        if (this.validator.validateAll()) {
            // Analytics are tracked once per attempt that passes validation, before the
            // availability call is made.
            AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResourceIds.pinCtaAction, StringResourceIds.pinCtaCategory, StringResourceIds.pinCtaLabel, null, 8, null);
            // The typed username is checked remotely. The stream is composed with uiService's
            // transformer before the loading hooks below are added.
            Single availabilityCheck = this.userManagementRepo.isUsernameAvailable(this.usernameField.getValue().toString()).compose(this.uiService.singleTransformer());
            final class ShowLoadingAction extends Lambda implements Function1 {
                ShowLoadingAction() {
                    super(1);
                }

                public final void handle(io.reactivex.disposables.Disposable disposable) {
                    UpgradeAccountView view = UpgradeAccountPresenter.this.getView();
                    if (view != null) {
                        view.showLoading();
                    }
                }

                @Override
                public Object invoke(Object o) {
                    handle((io.reactivex.disposables.Disposable) o);
                    return Unit.INSTANCE;
                }
            }
            Function1 showLoading = new ShowLoadingAction();
            // Show loading on subscribe, hide it once the call terminates
            Single withProgress = availabilityCheck.doOnSubscribe(disposable -> showLoading.invoke(disposable)).doFinally(() -> {
                // doFinally runs after success, error or disposal, so the loading indicator is
                // hidden in each case. It reads the view at that moment, which may differ from the
                // one that showed loading.
                UpgradeAccountView upgradeAccountView = this.view;
                if (upgradeAccountView != null) {
                    upgradeAccountView.hideLoading();
                }
            });
            // The result boolean reaches onSuccess(boolean) through a function reference bound to
            // this presenter.
            Function1 onSuccess = new OnSuccessReference(this);
            io.reactivex.functions.Consumer successConsumer = result -> onSuccess.invoke(result);
            final class ErrorAction extends Lambda implements Function1 {
                ErrorAction() {
                    super(1);
                }

                /**
                 * Failures are turned into text by ErrorMessageMapper and shown through uiService,
                 * not through the view.
                 */
                public final void handle(Throwable it) {
                    MessageDisplay messageDisplay = UpgradeAccountPresenter.this.uiService;
                    ErrorMessageMapper errorMessageMapper = UpgradeAccountPresenter.this.errorMessageResolver;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    messageDisplay.showGenericMessage(errorMessageMapper.toMessage(it));
                }

                @Override
                public Object invoke(Object o) {
                    handle((Throwable) o);
                    return Unit.INSTANCE;
                }
            }
            Function1 onError = new ErrorAction();
            withProgress.subscribe(successConsumer, error -> onError.invoke(error));
        }
    }

    /**
     * True means the username is available: the request is built and passed to the view, and is
     * dropped if no view is attached. False shows the pin error title and message through
     * uiService.
     */
    public final void onSuccess(boolean success) {
        if (success) {
            UpgradeAccountView upgradeAccountView = this.view;
            if (upgradeAccountView != null) {
                upgradeAccountView.submitRequest(buildUpgradeRequest());
                return;
            }
            return;
        }
        this.uiService.showStatusMessage(StringResourceIds.pinErrorTitle, StringResourceIds.pinErrorMessage);
    }

    /**
     * OTP details are included only when both the receipt and the code are set; otherwise they are
     * null. Contact details come from the current field values, and pin may be null.
     */
    private final UpgradeAccountRequest buildUpgradeRequest() {
        UpgradeAccountRequest.OtpDetails otpDetails = null;
        if (!(this.otpReceipt == null || this.otpCode == null)) {
            String otpCode = this.otpCode;
            // These checks restate what the condition above has already established for both
            // fields.
            Intrinsics.checkNotNull(otpCode);
            OtpReceipt otpReceipt = this.otpReceipt;
            Intrinsics.checkNotNull(otpReceipt);
            otpDetails = new UpgradeAccountRequest.OtpDetails(otpCode, otpReceipt.getKey());
        }
        // getPersonId throws if personId was never set. The second request argument is always
        // null, and the nested ContactDetails gets null as its third value.
        return new UpgradeAccountRequest(getPersonId(), null, this.usernameField.getValue().toString(), new ContactDetails(this.emailField.getValue().toString(), this.mobileField.getValue().toString(), null), otpDetails, this.pin);
    }

    public final UpgradeAccountView getView() {
        return this.view;
    }

    public final void setView(UpgradeAccountView upgradeAccountView) {
        this.view = upgradeAccountView;
    }

    /**
     * The text is always stored in emailField. The username field and the view's username text
     * follow it only while the email is the username.
     */
    public final void onEmailChanged(String newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        this.emailField.setValue(newValue);
        if (this.emailAsUsername) {
            // Example: with emailAsUsername on, typing "a@b" sets emailField, usernameField and
            // the view's username text to "a@b". With it off, only emailField changes.
            this.usernameField.setValue(newValue);
            UpgradeAccountView upgradeAccountView = this.view;
            if (upgradeAccountView != null) {
                upgradeAccountView.setUsernameText(newValue);
            }
        }
    }

    /**
     * When on, the username field and its text are seeded from emailField, which holds the text
     * last passed to onEmailChanged.
     */
    public final void setEmailAsUsername(boolean emailAsUsername) {
        this.emailAsUsername = emailAsUsername;
        if (emailAsUsername) {
            UpgradeAccountView upgradeAccountView = this.view;
            if (upgradeAccountView != null) {
                upgradeAccountView.setUsernameText(this.emailField.getValue().toString());
            }
            // The view gets the string form, while usernameField is given emailField's value
            // directly.
            this.usernameField.setValue(this.emailField.getValue());
        }
        // Runs for both states: the username input is editable only when the email is not used as
        // the username.
        UpgradeAccountView upgradeAccountView2 = this.view;
        if (upgradeAccountView2 != null) {
            upgradeAccountView2.setUsernameEnabled(!emailAsUsername);
        }
    }

    public final void setOtpReceipt(OtpReceipt otpReceipt) {
        this.otpReceipt = otpReceipt;
    }

    public final void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public final void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * On every show: track the screen, fill mobile and email using "" for null values, then
     * reapply emailAsUsername so the view matches the current state.
     */
    @Override
    public void onVisibilityChanged(boolean visible, boolean firstTime) {
        LifecycleCallbacks.LifecycleDefaults.onVisibilityChanged(this, visible, firstTime);
        if (visible) {
            this.analyticsService.trackScreenById(StringResourceIds.upgradePinScreen);
            UpgradeAccountView upgradeAccountView = this.view;
            if (upgradeAccountView != null) {
                // getContactDetails throws if contactDetails was never set; this is reached only
                // when a view is attached.
                String mobile = getContactDetails().getMobile();
                if (mobile == null) {
                    mobile = "";
                }
                upgradeAccountView.setMobile(mobile);
            }
            UpgradeAccountView upgradeAccountView2 = this.view;
            if (upgradeAccountView2 != null) {
                String email = getContactDetails().getEmail();
                upgradeAccountView2.setEmail(email != null ? email : "");
            }
            UpgradeAccountView upgradeAccountView3 = this.view;
            if (upgradeAccountView3 != null) {
                upgradeAccountView3.setEmailAsUsernameChecked(this.emailAsUsername);
            }
            // Passing the current value again re-seeds the username from emailField when the
            // option is on, and resets the input's enabled state.
            setEmailAsUsername(this.emailAsUsername);
        }
    }

    /**
     * Connects a field validator to the view under the resource id given at construction.
     * showError passes the message, and clear calls showFieldErrorResource with the same id. Both
     * do nothing when no view is attached.
     */
    private final class FieldErrorCallback implements FieldError {
        private final int resourceId;

        public FieldErrorCallback(int resourceId) {
            this.resourceId = resourceId;
        }

        @Override
        public void showError(CharSequence errorMessage) {
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            UpgradeAccountView view = UpgradeAccountPresenter.this.getView();
            if (view != null) {
                view.showFieldErrorMessage(this.resourceId, errorMessage);
            }
        }

        @Override
        public void clear() {
            UpgradeAccountView view = UpgradeAccountPresenter.this.getView();
            if (view != null) {
                view.showFieldErrorResource(this.resourceId);
            }
        }
    }
}
