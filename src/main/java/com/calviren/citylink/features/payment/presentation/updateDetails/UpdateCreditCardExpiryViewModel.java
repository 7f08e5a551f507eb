/*
 * Drives a screen that updates the expiry date and security code of the saved credit card used for
 * auto or manual top-up, then hands off to a payment or finishes. start() records the card type
 * and an optional top-up amount and loads the profile through AccountGateway. applyProfile picks
 * the saved credit card, publishes a redacted copy as screen content and builds the form state
 * that the field and focus callbacks later change and republish through refreshFormState.
 * submitCard sends the parsed expiry, the security code and the stored payment method id to
 * updateCreditCard, and its outcome becomes a ProcessState or a Message. start() must run before
 * the ON_START callback, which switches on cardToUpdate, and the form callbacks only work once a
 * profile has been applied.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import dialog.DialogHelper;

import gateway.AccountGateway;

import com.calviren.citylink.DrawableResourceIds;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.data.api.model.response.ApiErrorBody;
import com.calviren.citylink.domain.exception.ApiErrorResponseException;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.model.CallToAction;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.core.domain.model.Resource;
import com.calviren.lib.core.domain.model.Textual;
import com.calviren.lib.core.domain.model.TopUpType;
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductTypeWithUnknownTaxiType;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.Tenant;

import app.payment.redaction.PaymentRedactor;

import app.validation.ValidationUtilsKt;

import app.form.state.FieldValidationState;
import app.form.state.FocusState;

import resources.ResourceProvider;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import fieldvalidation.ValidationRule;

import ui2.SingleEventLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import payment2.PaymentAnalytics;

import coreresources.CoreStringResourceIds;

import io.reactivex.Completable;
import io.reactivex.Observable;

import app.balance2.BalanceViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;

public final class UpdateCreditCardExpiryViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Latest load or submit subscription, also held in disposables; the load chain's doFinally
     * sets it back to null, and onCleared disposes it if it is still set.
     */
    private Disposable disposable;
    // Every load and submit subscription, disposed together in onCleared
    private final CompositeDisposable disposables = new CompositeDisposable();
    // Set once start() has run, so the screen is only initialised once
    private boolean started;
    /**
     * Set once by start(); it selects the saved payment method, the notice text, the
     * processes-changing flag and the analytics event.
     */
    private TopUpType cardToUpdate;
    /**
     * May be null; after a successful update a null amount ends the flow with FinishSuccess
     * instead of StartPayment.
     */
    private BigDecimal topUpAmount;
    // Contains temporarily saved state while the form is in progress
    private ExpiryFieldState form;
    /**
     * Taken from the latest applied profile and emitted by requestTenantNavigation; null until a
     * profile arrives.
     */
    private Tenant tenant;
    /**
     * Supplies the account id for submitCard and the prepaid check in showCancelPrompt; null until
     * a profile is applied.
     */
    private Account account;
    /**
     * Id of the card being edited, copied from the profile in applyProfile and sent back unchanged
     * in submitCard.
     */
    private String paymentMethodId;
    private final AccountGateway profileRepository;
    private final PaymentAnalytics analytics;
    private final ResourceProvider resources;
    /**
     * Told to show loading both when a profile load succeeds and before the payment step starts.
     */
    private final BalanceViewModel accountBalanceInitializer;
    /**
     * Each mutable holder below is exposed through a LiveData-typed field pointing at the same
     * object, so observers can read but not post.
     */
    private final MutableLiveData<ScreenState> screenStateMutable;
    private final LiveData<ScreenState> screenState;
    private final MutableLiveData<FormViewState> formStateMutable;
    private final LiveData<FormViewState> formState;
    private final MutableLiveData<Boolean> loadingMutable;
    private final LiveData<Boolean> loading;
    /**
     * Process state, messages and tenant navigation go through SingleEventLiveData, while screen,
     * form and loading state use plain MutableLiveData.
     */
    private final SingleEventLiveData<ProcessState> processStateMutable;
    private final LiveData<ProcessState> processState;
    private final SingleEventLiveData<Message> messageMutable;
    private final LiveData<Message> message;
    private final SingleEventLiveData<Tenant> tenantEventMutable;
    private final LiveData<Tenant> tenantEvent;
    /**
     * Expiry starts FOCUSED and security code UNFOCUSED; refreshFormState only shows a field's
     * validation once its state reaches HAS_BEEN_FOCUSED.
     */
    private FocusState expiryFocus;
    private FocusState securityCodeFocus;

    public UpdateCreditCardExpiryViewModel(AccountGateway profileRepository, PaymentAnalytics analytics, ResourceProvider resources,
            BalanceViewModel accountBalanceInitializerComponent) {
        super();
        this.profileRepository = profileRepository;
        this.analytics = analytics;
        this.resources = resources;
        this.accountBalanceInitializer = accountBalanceInitializerComponent;
        screenStateMutable = new MutableLiveData<>();
        screenState = screenStateMutable;
        formStateMutable = new MutableLiveData<>();
        formState = formStateMutable;
        loadingMutable = new MutableLiveData<>();
        loading = loadingMutable;
        processStateMutable = new SingleEventLiveData<>();
        processState = processStateMutable;
        messageMutable = new SingleEventLiveData<>();
        message = messageMutable;
        tenantEventMutable = new SingleEventLiveData<>();
        tenantEvent = tenantEventMutable;
        expiryFocus = FocusState.FOCUSED;
        securityCodeFocus = FocusState.UNFOCUSED;
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread. Success applies the profile,
     * Error picks a full-screen error, and any other resource only toggles the loading flag. Each
     * call adds a new subscription to disposables without cancelling an earlier one.
     */
    private void loadProfile(boolean forceRefresh) {
        Observable profile = profileRepository.getProfileResource(forceRefresh).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        disposables.add(disposable = profile
                .doOnNext(resource -> loadingMutable.postValue(resource instanceof Resource.Loading))
                .doFinally(() -> disposable = null)
                .subscribe(resource -> {
                    if (resource instanceof Resource.Success) {
                        // The forceRefresh flag of this load is passed on, so a first load passes
                        // false and a pull to reload can pass true.
                        accountBalanceInitializer.showLoading(forceRefresh);
                        applyProfile((Profile) ((Resource.Success) resource).getData());
                    } else if (resource instanceof Resource.Error) {
                        handleProfileError(((Resource.Error) resource).getCause());
                    }
                }));
    }

    /**
     * Stores tenant and account, then looks up the saved method for cardToUpdate. If there is none
     * or it is not a credit card, it logs and posts FinishError with the generic title, leaving
     * screen and form as they were.
     */
    private void applyProfile(Profile profile) {
        tenant = profile.getTenant();
        account = profile.getAccount();
        PaymentMethod savedPaymentMethod = profile.getAccount().getSavedPaymentMethod(cardToUpdate);
        CreditCard card;
        if (savedPaymentMethod instanceof CreditCard) {
            card = (CreditCard) savedPaymentMethod;
        } else {
            card = null;
        }
        if (card == null) {
            Timber.e(new IllegalStateException("Update CC Expiry screen started to edit " + cardToUpdate.name()
                    + " card but profile has none, or it is not a credit card."));
            processStateMutable.postValue(new ProcessState.FinishError(CoreStringResourceIds.generic_error_title));
            return;
        }
        paymentMethodId = card.getPaymentMethodId();
        Integer noticeResId;
        // AUTO gets a notice chosen by whether the product type is prepaid; MANUAL gets none; any
        // other value throws NoWhenBranchMatchedException.
        switch (cardToUpdate) {
            case AUTO:
                noticeResId = profile.getAccount().getProductType().isPrepaid()
                        ? CoreStringResourceIds.paymentmethod_update_credit_card_auto_top_up_disabled_prepaid
                        : CoreStringResourceIds.paymentmethod_update_credit_card_auto_top_up_disabled;
                break;
            case MANUAL:
                noticeResId = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        CreditCard redactedCard = PaymentRedactor.redactCreditCard(card);
        // True for the manual card or for a legacy user, whichever card is edited; passed as the
        // third argument of the card UI model.
        boolean manualOrLegacy = cardToUpdate == TopUpType.MANUAL || profile.isLegacyUser();
        PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel cardData =
                new PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel(redactedCard, noticeResId, manualOrLegacy);
        // The processes-changing message is shown only when the auto top-up card is edited.
        ScreenState.Content content = new ScreenState.Content(topUpAmount, cardData, cardToUpdate == TopUpType.AUTO);
        // Keep whatever the user already typed when the profile is reloaded
        String securityCode = "";
        String expiry;
        // The assignment inside the condition reads the previous expiry; with no previous form or
        // a null expiry the field starts empty.
        if (form == null || (expiry = form.getExpiry()) == null) {
            expiry = "";
        }
        if (form != null) {
            String currentSecurityCode = form.getSecurityCode();
            if (currentSecurityCode != null) {
                securityCode = currentSecurityCode;
            }
        }
        // The form is rebuilt for the card type of the card just loaded, so a reload after input
        // keeps the text but uses the current card type.
        form = new ExpiryFieldState(card.getTypeInfo().getCardType(), expiry, securityCode);
        screenStateMutable.postValue(content);
    }

    /**
     * NoNetworkException gives the no-network full-screen error; every other cause, including a
     * null one, gives the generic one.
     */
    private void handleProfileError(Throwable error) {
        if (error instanceof NoNetworkException) {
            showNetworkError();
        } else {
            showGenericError();
        }
    }

    /**
     * Maps an update failure to a message. No network gives a transient no-internet note; an API
     * error whose mnemonic equals ISSUE_MULTIPLE_UPDATES_FOR_PAYMENT gives a prompt with title and
     * body; everything else, including the parse and null failures caught in submitCard, gives the
     * transient unable-to-process note.
     */
    private void onErrorUpdatingExpiry(Throwable error) {
        Message errorMessage;
        if (error instanceof NoNetworkException) {
            errorMessage = new Message.Transient(new Textual.Res(CoreStringResourceIds.no_internet_title, null), 0);
        } else {
            if (error instanceof ApiErrorResponseException) {
                ApiErrorBody body = ((ApiErrorResponseException) error).getBody();
                // Objects.equals lets a missing body compare as null, so such an error falls
                // through to the generic note instead of throwing.
                if (Objects.equals(body != null ? body.getApiMnemonic() : null, "ISSUE_MULTIPLE_UPDATES_FOR_PAYMENT")) {
                    errorMessage = new Message.Prompt(
                            new Textual.Res(StringResourceIds.paymentmethod_update_credit_card_error_multiple_updates_title, null),
                            new Textual.Res(StringResourceIds.paymentmethod_update_credit_card_error_multiple_updates_message, null),
                            null, null, 0, true);
                    messageMutable.postValue(errorMessage);
                    // Returns early because the prompt has already been posted and must not be
                    // overwritten by the generic note.
                    return;
                }
            }
            errorMessage = new Message.Transient(new Textual.Res(StringResourceIds.unable_to_process_payment, null), 0);
        }
        messageMutable.postValue(errorMessage);
    }

    /**
     * Success handler of the update call. With an amount, for example 20.00 and AUTO, it posts
     * StartPayment(20.00, AUTO); without one it posts FinishSuccess with the update success text.
     */
    private void startPayment() {
        accountBalanceInitializer.showLoading(true);
        BigDecimal amount = topUpAmount;
        if (amount != null) {
            processStateMutable.postValue(new ProcessState.StartPayment(amount, cardToUpdate));
        } else {
            processStateMutable.postValue(new ProcessState.FinishSuccess(StringResourceIds.paymentmethod_update_credit_card_success));
        }
    }

    /**
     * Rebuilds the whole FormViewState from the current form's validation. Before a profile has
     * been applied the form is null, so even a focus change at that point replaces the screen with
     * the generic error.
     */
    private void refreshFormState() {
        ExpiryFieldState form = this.form;
        if (form != null) {
            FocusState hasBeenFocused = FocusState.HAS_BEEN_FOCUSED;
            formStateMutable.postValue(new FormViewState(
                    ValidationUtilsKt.createViewState(resources, form.getValidation().getExpiry(), expiryFocus == hasBeenFocused,
                            new ExpiryErrorReference(form)),
                    ValidationUtilsKt.createViewState(resources, form.getValidation().getSecurityCode(),
                            securityCodeFocus == hasBeenFocused || form.getSecurityCode().length() >= 3,
                            new SecurityCodeErrorReference(form)),
                    form.getValidation().isValid()));
        } else {
            showGenericError();
        }
    }

    private void showGenericError() {
        screenStateMutable.postValue(new ScreenState.FullScreenError(CoreStringResourceIds.generic_error_title,
                CoreStringResourceIds.generic_error_message, DrawableResourceIds.ic_error_generic));
    }

    private void showNetworkError() {
        screenStateMutable.postValue(new ScreenState.FullScreenError(CoreStringResourceIds.no_internet_title,
                CoreStringResourceIds.no_internet_message, DrawableResourceIds.ic_error_no_network));
    }

    /**
     * Only the first call has any effect, so a later call with another card type or amount is
     * ignored and the original values stay.
     */
    public final void start(TopUpType cardToUpdate, BigDecimal topUpAmount) {
        if (!started) {
            started = true;
            this.cardToUpdate = cardToUpdate;
            this.topUpAmount = topUpAmount;
            loadProfile(false);
        }
    }

    public final void onExpiryChanged(String value) {
        ExpiryFieldState form = this.form;
        if (form != null) {
            form.setExpiry(value);
            refreshFormState();
        } else {
            showGenericError();
        }
    }

    /**
     * nextFocusState derives the new state from the old one and the focus flag; the form is
     * republished so a field that has just been left can show its error.
     */
    public final void onExpiryFocusChanged(boolean hasFocus) {
        expiryFocus = ValidationUtilsKt.nextFocusState(expiryFocus, hasFocus);
        refreshFormState();
    }

    /**
     * Builds the leave-screen prompt: the body is the prepaid variant only when an account is
     * loaded and its product type is prepaid, otherwise the standard one. The single confirm
     * action runs NoOpConfirmAction. It uses setValue, so it must be called on the main thread.
     */
    public final void showCancelPrompt() {
        Textual.Res title = new Textual.Res(StringResourceIds.paymentmethod_update_credit_card_filled_in_title, null);
        Account account = this.account;
        boolean prepaid = false;
        if (account != null) {
            ProductTypeWithUnknownTaxiType productType = account.getProductType();
            if (productType != null && productType.isPrepaid()) {
                prepaid = true;
            }
        }
        Textual.Res body;
        if (prepaid) {
            body = new Textual.Res(StringResourceIds.paymentmethod_update_credit_card_filled_in_prepaid_message, null);
        } else {
            body = new Textual.Res(StringResourceIds.paymentmethod_update_credit_card_filled_in_message, null);
        }
        Textual.Res confirm = new Textual.Res(StringResourceIds.paymentmethod_update_credit_card_filled_in_confirm, null);
        List actions = CollectionsKt.listOf(new CallToAction.ActionBlock(confirm, -1, null, NoOpConfirmAction.INSTANCE));
        messageMutable.setValue(new Message.Prompt(title, body, actions, null, 0, true));
    }

    /**
     * Sets both fields back to UNFOCUSED before clearing them, so the now-empty fields show no
     * validation errors, then republishes the form and sends the cleared message.
     */
    public final void resetForm() {
        ExpiryFieldState form = this.form;
        if (form != null) {
            securityCodeFocus = expiryFocus = FocusState.UNFOCUSED;
            form.clearFields();
            refreshFormState();
            messageMutable.setValue(DialogHelper.INSTANCE.paymentMethodClearedMessage());
        } else {
            showGenericError();
        }
    }

    public final void onSecurityCodeChanged(String value) {
        ExpiryFieldState form = this.form;
        if (form != null) {
            form.setSecurityCode(value);
            refreshFormState();
        } else {
            showGenericError();
        }
    }

    public final void onSecurityCodeFocusChanged(boolean hasFocus) {
        securityCodeFocus = ValidationUtilsKt.nextFocusState(securityCodeFocus, hasFocus);
        refreshFormState();
    }

    /**
     * Disposes every load and submit subscription started by this model.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Fires on every ON_START of the observed lifecycle, so returning to the screen tracks the
     * view again. Switching on a null cardToUpdate throws, so start() must have run first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        switch (cardToUpdate) {
            case AUTO:
                analytics.trackAutoTopUpCardExpiryViewed();
                break;
            case MANUAL:
                analytics.trackManualTopUpCardExpiryViewed();
                break;
            default:
                break;
        }
    }

    /**
     * Parses the stored expiry and calls updateCreditCard with the account id, payment method id,
     * expiry, security code and card type. Loading is true from subscription until the call ends
     * either way; success runs startPayment and failure runs onErrorUpdatingExpiry.
     */
    public final void submitCard() {
        try {
            CreditCard.ExpiryDate.Companion companion = CreditCard.ExpiryDate.Companion;
            CreditCard.ExpiryDate expiryDate = companion.parse(form.getExpiry());
            String accountId = account.getAccountId();
            Completable update = profileRepository.updateCreditCard(accountId, paymentMethodId, expiryDate, null,
                    form.getSecurityCode(), cardToUpdate);
            // Goes through ErrorUpdatingExpiryReference, which calls onErrorUpdatingExpiry on this instance.
            Function1 onError = new ErrorUpdatingExpiryReference(this);
            disposables.add(disposable = update
                    .doOnSubscribe(subscription -> loadingMutable.postValue(Boolean.TRUE))
                    .doFinally(() -> loadingMutable.postValue(Boolean.FALSE))
                    .subscribe(this::startPayment, error -> onError.invoke(error)));
        } catch (NumberFormatException e) {
            Timber.e("Failed to parse card expiry. This should not happen if form validation is working properly");
            onErrorUpdatingExpiry(e);
        } catch (NullPointerException e) {
            Timber.e("Form should not be null.");
            onErrorUpdatingExpiry(e);
        }
    }

    /**
     * Static bridge through which ErrorUpdatingExpiryReference reaches the private onErrorUpdatingExpiry.
     */
    public static final void reportErrorUpdatingExpiry(UpdateCreditCardExpiryViewModel model, Throwable error) {
        model.onErrorUpdatingExpiry(error);
    }

    /**
     * Default-argument bridge: when bit 1 of mask is set the passed flag is ignored and false is
     * used, so mask 1 with forceRefresh true still reloads without forcing; marker is never read.
     */
    public static void reloadProfile$default(UpdateCreditCardExpiryViewModel model, boolean forceRefresh, int mask, Object marker) {
        model.reloadProfile((mask & 1) != 0 ? false : forceRefresh);
    }

    public final LiveData<FormViewState> getFormState() {
        return formState;
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    public final LiveData<Message> getMessage() {
        return message;
    }

    public final LiveData<ProcessState> getProcessState() {
        return processState;
    }

    public final LiveData<Tenant> getTenantEvent() {
        return tenantEvent;
    }

    public final LiveData<ScreenState> getScreenState() {
        return screenState;
    }

    /**
     * Emits the tenant only after a profile has been applied; before that the call does nothing.
     */
    public final void requestTenantNavigation() {
        Tenant tenant = this.tenant;
        if (tenant != null) {
            tenantEventMutable.setValue(tenant);
        }
    }

    /**
     * Public entry for loading the profile again; forceRefresh goes both to the repository and to
     * the balance loading call.
     */
    public final void reloadProfile(boolean forceRefresh) {
        loadProfile(forceRefresh);
    }

    /**
     * Value holder for the two field states and the save flag, compared by value through equals
     * and hashCode.
     */
    public static final class FormViewState {
        private final FieldValidationState expiry;
        private final FieldValidationState securityCode;
        private final boolean saveEnabled;

        public FormViewState(FieldValidationState expiry, FieldValidationState securityCode, boolean saveEnabled) {
            this.expiry = expiry;
            this.securityCode = securityCode;
            this.saveEnabled = saveEnabled;
        }

        public final FieldValidationState getExpiry() {
            return expiry;
        }

        public final boolean getSaveEnabled() {
            return saveEnabled;
        }

        public final FieldValidationState getSecurityCode() {
            return securityCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FormViewState)) {
                return false;
            }
            FormViewState other = (FormViewState) o;
            if (!Objects.equals(expiry, other.expiry)) {
                return false;
            }
            if (!Objects.equals(securityCode, other.securityCode)) {
                return false;
            }
            return saveEnabled == other.saveEnabled;
        }

        @Override
        public int hashCode() {
            // Combines the fields as (expiry * 31 + securityCode) * 31 + flag, where true counts
            // as 1.
            return (expiry.hashCode() * 31 + securityCode.hashCode()) * 31 + (saveEnabled ? 1 : 0);
        }

        @Override
        public String toString() {
            return "FormViewState(expiry=" + expiry + ", securityCode=" + securityCode + ", saveEnabled=" + saveEnabled + ")";
        }
    }

    /**
     * The private constructor limits subclasses to the nested ones: FinishError, FinishSuccess and
     * StartPayment.
     */
    public abstract static class ProcessState {
        private ProcessState() {
        }

        public static final class FinishError extends ProcessState {
            private final int errorMessageResId;

            public FinishError(int errorMessageResId) {
                super();
                this.errorMessageResId = errorMessageResId;
            }

            public final int getErrorMessageResId() {
                return errorMessageResId;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof FinishError)) {
                    return false;
                }
                FinishError other = (FinishError) o;
                return errorMessageResId == other.errorMessageResId;
            }

            @Override
            public int hashCode() {
                return errorMessageResId;
            }

            @Override
            public String toString() {
                return "FinishError(errorMessageResId=" + errorMessageResId + ")";
            }
        }

        public static final class FinishSuccess extends ProcessState {
            private final int successMessageResId;

            public FinishSuccess(int successMessageResId) {
                super();
                this.successMessageResId = successMessageResId;
            }

            public final int getSuccessMessageResId() {
                return successMessageResId;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof FinishSuccess)) {
                    return false;
                }
                FinishSuccess other = (FinishSuccess) o;
                return successMessageResId == other.successMessageResId;
            }

            @Override
            public int hashCode() {
                return successMessageResId;
            }

            @Override
            public String toString() {
                return "FinishSuccess(successMessageResId=" + successMessageResId + ")";
            }
        }

        public static final class StartPayment extends ProcessState {
            private final BigDecimal topUpAmount;
            private final TopUpType cardToUpdate;

            public StartPayment(BigDecimal topUpAmount, TopUpType cardToUpdate) {
                super();
                this.topUpAmount = topUpAmount;
                this.cardToUpdate = cardToUpdate;
            }

            public final TopUpType getCardToUpdate() {
                return cardToUpdate;
            }

            public final BigDecimal getTopUpAmount() {
                return topUpAmount;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof StartPayment)) {
                    return false;
                }
                StartPayment other = (StartPayment) o;
                if (!Objects.equals(topUpAmount, other.topUpAmount)) {
                    return false;
                }
                return cardToUpdate == other.cardToUpdate;
            }

            @Override
            public int hashCode() {
                // topUpAmount is used directly here; startPayment only builds StartPayment with a
                // non-null amount.
                return topUpAmount.hashCode() * 31 + cardToUpdate.hashCode();
            }

            @Override
            public String toString() {
                return "StartPayment(topUpAmount=" + topUpAmount + ", cardToUpdate=" + cardToUpdate + ")";
            }
        }
    }

    /**
     * Either the card Content or a FullScreenError made of three resource ids; the private
     * constructor admits only these nested subclasses.
     */
    public abstract static class ScreenState {
        private ScreenState() {
        }

        public static final class Content extends ScreenState {
            private final BigDecimal topUpAmount;
            private final PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel cardData;
            private final boolean showProcessesChangingMessage;

            public Content(BigDecimal topUpAmount, PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel cardData,
                    boolean showProcessesChangingMessage) {
                super();
                this.topUpAmount = topUpAmount;
                this.cardData = cardData;
                this.showProcessesChangingMessage = showProcessesChangingMessage;
            }

            public final PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel getCardData() {
                return cardData;
            }

            public final boolean getShowProcessesChangingMessage() {
                return showProcessesChangingMessage;
            }

            public final BigDecimal getTopUpAmount() {
                return topUpAmount;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Content)) {
                    return false;
                }
                Content other = (Content) o;
                if (!Objects.equals(topUpAmount, other.topUpAmount)) {
                    return false;
                }
                if (!Objects.equals(cardData, other.cardData)) {
                    return false;
                }
                return showProcessesChangingMessage == other.showProcessesChangingMessage;
            }

            @Override
            public int hashCode() {
                // A null topUpAmount counts as 0, since Content is built with whatever amount
                // start() received.
                int hashCode = ((topUpAmount == null ? 0 : topUpAmount.hashCode()) * 31 + cardData.hashCode()) * 31;
                return hashCode + (showProcessesChangingMessage ? 1 : 0);
            }

            @Override
            public String toString() {
                return "Content(topUpAmount=" + topUpAmount + ", cardData=" + cardData
                        + ", showProcessesChangingMessage=" + showProcessesChangingMessage + ")";
            }
        }

        public static final class FullScreenError extends ScreenState {
            private final int errorTitle;
            private final int errorMessage;
            private final int errorIcon;

            public FullScreenError(int errorTitle, int errorMessage, int errorIcon) {
                super();
                this.errorTitle = errorTitle;
                this.errorMessage = errorMessage;
                this.errorIcon = errorIcon;
            }

            public final int getErrorIcon() {
                return errorIcon;
            }

            public final int getErrorMessage() {
                return errorMessage;
            }

            public final int getErrorTitle() {
                return errorTitle;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof FullScreenError)) {
                    return false;
                }
                FullScreenError other = (FullScreenError) o;
                if (errorTitle != other.errorTitle) {
                    return false;
                }
                if (errorMessage != other.errorMessage) {
                    return false;
                }
                return errorIcon == other.errorIcon;
            }

            @Override
            public int hashCode() {
                // For ids 1, 2 and 3 this gives (1 * 31 + 2) * 31 + 3 = 1026.
                return (errorTitle * 31 + errorMessage) * 31 + errorIcon;
            }

            @Override
            public String toString() {
                return "FullScreenError(errorTitle=" + errorTitle + ", errorMessage=" + errorMessage + ", errorIcon=" + errorIcon + ")";
            }
        }
    }

    // Does nothing: the confirm button of the cancel prompt needs no extra action
    static final class NoOpConfirmAction extends Lambda implements Function1 {
        /**
         * Shared single instance, used as the block of the cancel prompt's confirm action.
         */
        public static final NoOpConfirmAction INSTANCE = new NoOpConfirmAction();

        NoOpConfirmAction() {
            // Declares arity 1 for the Lambda base.
            super(1);
        }

        public final void consume(Object o) {
        }

        @Override
        public Object invoke(Object o) {
            consume(o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Function reference bound to a view model instance; invoke casts its argument to Throwable
     * and forwards it through the static bridge to onErrorUpdatingExpiry.
     */
    static final class ErrorUpdatingExpiryReference extends FunctionReferenceImpl implements Function1 {
        public final void onError(Throwable t) {
            UpdateCreditCardExpiryViewModel.reportErrorUpdatingExpiry((UpdateCreditCardExpiryViewModel) receiver, t);
        }

        ErrorUpdatingExpiryReference(Object o) {
            // Arity 1, the bound receiver, the owning class and the referenced name and signature
            // are stored in the FunctionReferenceImpl base.
            super(1, o, UpdateCreditCardExpiryViewModel.class, "onErrorUpdatingExpiry",
                    "onErrorUpdatingExpiry(Ljava/lang/Throwable;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            onError((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Bound to the current form; createViewState calls it with a failed ValidationRule and it
     * returns the expiry error string id from getExpiryErrorResId.
     */
    static final class ExpiryErrorReference extends FunctionReferenceImpl implements Function1 {
        ExpiryErrorReference(Object o) {
            super(1, o, ExpiryFieldState.class, "getErrorMessageForExpiry", "getErrorMessageForExpiry(Lcom/calviren/lib/linktcore/forms/domain/Rule;)I", 0);
        }

        @Override
        public final Object invoke(Object validationRule) {
            return ((ExpiryFieldState) receiver).getExpiryErrorResId((ValidationRule<?>) validationRule);
        }
    }

    /**
     * Security code counterpart of ExpiryErrorReference: the bound form maps a failed rule to a
     * string id through getSecurityCodeErrorResId.
     */
    static final class SecurityCodeErrorReference extends FunctionReferenceImpl implements Function1 {
        SecurityCodeErrorReference(Object o) {
            super(1, o, ExpiryFieldState.class, "getErrorMessageForSecurityCode", "getErrorMessageForSecurityCode(Lcom/calviren/lib/linktcore/forms/domain/Rule;)I", 0);
        }

        @Override
        public final Object invoke(Object validationRule) {
            return ((ExpiryFieldState) receiver).getSecurityCodeErrorResId((ValidationRule<?>) validationRule);
        }
    }
}
