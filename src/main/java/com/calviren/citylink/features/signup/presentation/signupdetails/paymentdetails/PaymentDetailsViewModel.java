/*
 * Backs the payment step of sign-up. initialize binds a shared sign-up view model and builds a
 * mutable form from its saved details. Each edit rewrites the form and republishes it as a Prepaid
 * or Postpaid state, chosen by product type. onContinue and submitPaymentMethod only submit when
 * terms are accepted, and the latter also needs a valid form; they then turn the form into
 * PaymentDetails and save them to the shared model. Link actions fetch the tenant config, pick one
 * URL and emit an open-link event, with loading and retry prompts. initialize must run first.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import signup.analytics.SignUpAnalytics;

import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.config.domain.model.Urls;
import com.calviren.citylink.features.signup.domain.model.signupdetails.PaymentDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.TopUpDetails;
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel;
import com.calviren.lib.core.domain.model.BankAccount;
import com.calviren.lib.core.domain.model.CallToAction;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.core.domain.model.Textual;
import com.calviren.lib.linktdomain.model.DomainExtensionsKt;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import dialog.DialogHelper;

import gateway.ConfigGateway;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;

import ui2.SingleEventLiveData;

import payment3.PaymentSelection;

import app.resources2.StringIds;

import app.signup.domain.SignUpUseCase;

public final class PaymentDetailsViewModel extends ViewModel {
    /**
     * Supplies the tenant used in published states and in the card disclaimer event.
     */
    private final SignUpUseCase accountSignUpRepo;
    private final SignUpAnalytics analytics;
    /**
     * Source of the tenant config whose Urls feed the link actions in openUrl.
     */
    private final ConfigGateway configRepository;
    /**
     * Subscription of the latest openUrl fetch. It is disposed before each new fetch and in
     * onCleared, so at most one fetch started here is live at a time.
     */
    private io.reactivex.disposables.Disposable disposable;
    /**
     * Mutable form that the update and clear methods edit in place; it is null until initialize,
     * so those methods cannot be called earlier.
     */
    private PaymentDetailsForm paymentDetailsForm;
    /**
     * Source of product type, opening fee, saved top-up details and home state, and receiver of
     * savePaymentDetails; assigned once by initialize.
     */
    private SignUpDetailsViewModel sharedViewModel;
    /**
     * Makes initialize take effect once; later calls keep the existing form and shared model even
     * when passed a different model.
     */
    private boolean initialised = false;
    private final MutableLiveData<PaymentDetailsState> mutableState = new MutableLiveData<>();
    private final LiveData<PaymentDetailsState> state = mutableState;
    /**
     * Starts as not accepted and not flagged. termsState below applies distinctUntilChanged, so
     * setting a value equal in both flags does not notify observers again.
     */
    private final MutableLiveData<TermsAndConditionsViewState> mutableTermsState = new MutableLiveData<>(new TermsAndConditionsViewState(false, false));
    private final LiveData<TermsAndConditionsViewState> termsState = Transformations.distinctUntilChanged(mutableTermsState);
    /**
     * Receives the retry prompt posted when an openUrl config fetch fails.
     */
    private final SingleEventLiveData<Message> mutableMessageEvents = new SingleEventLiveData<>();
    private final LiveData<Message> messageEvents = mutableMessageEvents;
    /**
     * True from the moment an openUrl fetch is subscribed until it completes, fails or is
     * disposed.
     */
    private final MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>();
    private final LiveData<Boolean> loading = mutableLoading;
    /**
     * Carries ApplyPromoCode, OpenLinkInCustomTab and ShowCardDisclaimer for the view to act on.
     */
    private final SingleEventLiveData<PaymentDetailsEvent> mutableEvents = new SingleEventLiveData<>();
    private final LiveData<PaymentDetailsEvent> events = mutableEvents;
    /**
     * Carries FormInvalid or TermsNotAccepted when onContinue or submitPaymentMethod refuses to
     * submit.
     */
    private final SingleEventLiveData<FormValidationResult> mutableFormValidation = new SingleEventLiveData<>();
    private final LiveData<FormValidationResult> formValidation = mutableFormValidation;
    /**
     * Feeds the snackbar shown after clearPaymentMethod.
     */
    private final SingleEventLiveData<Message> mutableSnackbarMessage = new SingleEventLiveData<>();
    private final LiveData<Message> snackbarMessage = mutableSnackbarMessage;

    public PaymentDetailsViewModel(SignUpUseCase accountSignUpRepo, ConfigGateway configRepository, SignUpAnalytics analytics) {
        this.accountSignUpRepo = accountSignUpRepo;
        this.configRepository = configRepository;
        this.analytics = analytics;
    }

    private final BigDecimal getOpeningFee() {
        return getSharedViewModel().getOpeningFee();
    }

    private final ProductType.GalileoProductType getProductType() {
        return getSharedViewModel().getProductType();
    }

    /**
     * Reads the method stored with the shared model's top-up details, or null when there are no
     * top-up details. SAVED_CARD and SAVED_BANK take their method from here.
     */
    private final PaymentMethod getSavedPaymentMethod() {
        TopUpDetails topUpDetails = getSharedViewModel().getSignUpDetails().getTopUpDetails();
        if (topUpDetails != null) {
            return topUpDetails.getPaymentMethod();
        }
        return null;
    }

    private final SignUpDetailsViewModel getSharedViewModel() {
        return this.sharedViewModel;
    }

    public final LiveData<FormValidationResult> getFormValidation() {
        return this.formValidation;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final LiveData<Message> getMessageEvents() {
        return this.messageEvents;
    }

    public final LiveData<PaymentDetailsEvent> getEvents() {
        return this.events;
    }

    public final LiveData<Message> getSnackbarMessage() {
        return this.snackbarMessage;
    }

    public final LiveData<PaymentDetailsState> getState() {
        return this.state;
    }

    public final LiveData<TermsAndConditionsViewState> getTermsState() {
        return this.termsState;
    }

    /**
     * SAVED_* choices take the method stored with the top-up details, and NEW_* choices take the
     * one entered in the form. The method must be the kind the choice names, CreditCard for *_CARD
     * and BankAccount for *_BANK, or an IllegalArgumentException is thrown. For example, NEW_BANK
     * with a CreditCard in the form fails. So does NEW_CARD with no method entered, because null
     * is never an instance and the message is "Failed requirement."
     */
    private final PaymentDetails buildPaymentDetails(PaymentDetailsForm paymentDetailsForm) {
        PaymentMethodChoice paymentMethodChoice = paymentDetailsForm.getPaymentMethodChoice();
        PaymentMethod paymentMethod = null;
        switch (paymentMethodChoice) {
            case SAVED_CARD:
                if (getSavedPaymentMethod() instanceof CreditCard) {
                    paymentMethod = getSavedPaymentMethod();
                    if (paymentMethod == null) {
                        throw new IllegalArgumentException("Must input a payment method".toString());
                    }
                } else {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                break;
            case SAVED_BANK:
                if (getSavedPaymentMethod() instanceof BankAccount) {
                    paymentMethod = getSavedPaymentMethod();
                    if (paymentMethod == null) {
                        throw new IllegalArgumentException("Must input a payment method".toString());
                    }
                } else {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                break;
            case NEW_CARD:
                if (paymentDetailsForm.getPaymentMethod() instanceof CreditCard) {
                    paymentMethod = paymentDetailsForm.getPaymentMethod();
                    if (paymentMethod == null) {
                        throw new IllegalArgumentException("Must input a payment method".toString());
                    }
                } else {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                break;
            case NEW_BANK:
                if (paymentDetailsForm.getPaymentMethod() instanceof BankAccount) {
                    paymentMethod = paymentDetailsForm.getPaymentMethod();
                    if (paymentMethod == null) {
                        throw new IllegalArgumentException("Must input a payment method".toString());
                    }
                } else {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Promo code and opt-in pass through exactly as stored in the form, including a null promo
        // code.
        return new PaymentDetails(paymentMethod, paymentDetailsForm.getPromoCode(), paymentDetailsForm.getReceivePromoNotifications());
    }

    // Loads the tenant config and opens the selected URL; on failure a prompt offers a retry.
    private final void openUrl(KProperty1<Urls, String> urlSelector) {
        // Drop any earlier fetch first, so that repeated taps or a retry leave only the newest
        // request able to emit a link.
        io.reactivex.disposables.Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        ConfigGateway configGateway = this.configRepository;
        // The tenant used for the config lookup comes from the shared model's home state.
        Tenant tenant = DomainExtensionsKt.toTenant(getSharedViewModel().getHomeState());
        // doOnSubscribe raises loading before any emission. doFinally lowers it on completion, on
        // error, or on disposal, including disposal by the next openUrl call.
        this.disposable = configGateway.observeTenantConfig(tenant)
                .doOnSubscribe(subscription -> this.mutableLoading.setValue(Boolean.TRUE))
                .doFinally(() -> onOpenUrlFinished(this))
                .subscribe(config -> {
                    // The selector reads one field of the config's Urls, and a null URL emits
                    // nothing. Each config the stream emits produces its own open-link event.
                    String str = urlSelector.get(((TenantConfig) config).getUrls());
                    if (str != null) {
                        this.mutableEvents.postValue(new PaymentDetailsEvent.OpenLinkInCustomTab(new Textual.Text(str, null)));
                    }
                }, error -> this.mutableMessageEvents.postValue(new Message.Prompt(new Textual.Text("", null), new Textual.Res(StringIds.genericError, null), CollectionsKt.listOf(new CallToAction.ActionBlock(new Textual.Res(StringIds.retry, null), -1, null, action -> {
                    openUrl(urlSelector);
                    return Unit.INSTANCE;
                })), null, 3, true)));
    }

    /**
     * Uses postValue, which LiveData accepts from any thread, because doFinally runs on whichever
     * thread the stream ends on.
     */
    private static final void onOpenUrlFinished(PaymentDetailsViewModel viewModel) {
        viewModel.mutableLoading.postValue(Boolean.FALSE);
    }

    @Override
    protected void onCleared() {
        // Dispose the pending fetch so its callbacks cannot post to this view model after it is
        // cleared.
        io.reactivex.disposables.Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        super.onCleared();
    }

    /**
     * Saves the built PaymentDetails together with the current choice on the shared model. A
     * mismatch between choice and method throws from buildPaymentDetails before anything is saved.
     */
    private final void submitPaymentDetails() {
        SignUpDetailsViewModel sharedViewModel = getSharedViewModel();
        PaymentMethodChoice paymentMethodChoice = this.paymentDetailsForm.getPaymentMethodChoice();
        sharedViewModel.savePaymentDetails(buildPaymentDetails(this.paymentDetailsForm), paymentMethodChoice);
    }

    /**
     * Seeds the form when the step opens. Prepaid derives the choice from the saved top-up method:
     * CreditCard gives SAVED_CARD, BankAccount gives SAVED_BANK, none gives NEW_CARD, and any
     * other kind throws. Postpaid always starts on NEW_BANK. Method, promo code and opt-in come
     * from earlier saved payment details, or are null, null and false when there are none.
     */
    private final PaymentDetailsForm buildFormFromDetails(PaymentDetails paymentDetails) {
        PaymentMethodChoice paymentMethodChoice;
        PaymentMethod paymentMethod;
        String promoCode;
        ProductType.GalileoProductType productType = getProductType();
        if (productType instanceof ProductType.GalileoProductType.Prepaid) {
            PaymentMethod savedPaymentMethod = getSavedPaymentMethod();
            if (savedPaymentMethod instanceof CreditCard) {
                paymentMethodChoice = PaymentMethodChoice.SAVED_CARD;
            } else if (savedPaymentMethod instanceof BankAccount) {
                paymentMethodChoice = PaymentMethodChoice.SAVED_BANK;
            } else {
                if (savedPaymentMethod != null) {
                    throw new IllegalArgumentException("Payment Details Form not defined for saved payment method: " + getSavedPaymentMethod());
                }
                paymentMethodChoice = PaymentMethodChoice.NEW_CARD;
            }
        } else if (Intrinsics.areEqual(productType, ProductType.GalileoProductType.Postpaid.INSTANCE)) {
            paymentMethodChoice = PaymentMethodChoice.NEW_BANK;
        } else {
            // Reached only for a product type that is neither Prepaid nor the Postpaid singleton.
            throw new NoWhenBranchMatchedException();
        }
        PaymentMethodChoice paymentMethodChoice2 = paymentMethodChoice;
        if (paymentDetails != null) {
            paymentMethod = paymentDetails.getPaymentMethod();
        } else {
            paymentMethod = null;
        }
        if (paymentDetails != null) {
            promoCode = paymentDetails.getPromoCode();
        } else {
            promoCode = null;
        }
        return new PaymentDetailsForm(paymentMethodChoice2, paymentMethod, promoCode, paymentDetails != null ? paymentDetails.getReceivePromoNotifications() : false);
    }

    /**
     * Emits the current promo code, possibly null, together with the product type. The form is not
     * changed here; it changes only through updatePromoCode.
     */
    public final void applyPromoCode() {
        this.mutableEvents.setValue(new PaymentDetailsEvent.ApplyPromoCode(this.paymentDetailsForm.getPromoCode(), getProductType()));
    }

    /**
     * Removes the entered method but keeps the choice, shows the cleared-method snackbar and
     * republishes the state without the method.
     */
    public final void clearPaymentMethod() {
        this.paymentDetailsForm.setPaymentMethod(null);
        this.mutableSnackbarMessage.setValue(DialogHelper.INSTANCE.paymentMethodClearedMessage());
        updateFormState();
    }

    /**
     * Delegates to the shared model; this step's form and state are untouched.
     */
    public final void clearVehicleDetails() {
        getSharedViewModel().clearVehicleDetails();
    }

    /**
     * Only the first call has any effect. The form and shared model read by the edit, submit and
     * link methods exist only after this call.
     */
    public final void initialize(SignUpDetailsViewModel sharedViewModel) {
        if (!this.initialised) {
            this.initialised = true;
            this.sharedViewModel = sharedViewModel;
            this.paymentDetailsForm = buildFormFromDetails(sharedViewModel.getSignUpDetails().getPaymentDetails());
            // Publishes the seeded state right away, so the view can render before any edit.
            updateFormState();
        }
    }

    /**
     * Checks only the terms checkbox, not the payment form. If terms are not accepted, it flags
     * the checkbox as an error, reports TermsNotAccepted and stops. Otherwise it saves the form as
     * it stands.
     */
    public final void onContinue() {
        TermsAndConditionsViewState value = this.mutableTermsState.getValue();
        boolean termsAccepted = false;
        if (value != null && value.isAccepted()) {
            termsAccepted = true;
        }
        if (!termsAccepted) {
            this.mutableTermsState.setValue(new TermsAndConditionsViewState(false, true));
            this.mutableFormValidation.postValue(FormValidationResult.TermsNotAccepted.INSTANCE);
            return;
        }
        submitPaymentDetails();
    }

    /**
     * Clearing the method on every switch keeps a method entered for one choice from reaching
     * another. A card left over after switching to NEW_BANK would make buildPaymentDetails throw.
     */
    public final void onPaymentMethodChoiceChanged(PaymentMethodChoice paymentMethodChoice) {
        this.paymentDetailsForm.setPaymentMethodChoice(paymentMethodChoice);
        this.paymentDetailsForm.setPaymentMethod(null);
        updateFormState();
    }

    /**
     * The disclaimer event carries the tenant from the sign-up use case, not the one derived from
     * home state in openUrl.
     */
    public final void openCardDisclaimer() {
        this.mutableEvents.setValue(new PaymentDetailsEvent.ShowCardDisclaimer(this.accountSignUpRepo.getTenant()));
    }

    /**
     * Each link action passes a property reference naming the single Urls field that openUrl
     * should read.
     */
    public final void openCreditReportingPolicy() {
        openUrl(CreditReportingPolicyUrlGetter.INSTANCE);
    }

    public final void openPrivacyPolicy() {
        openUrl(PrivacyPolicyUrlGetter.INSTANCE);
    }

    public final void openStatementOfNotifiableMatters() {
        openUrl(StatementOfNotifiableMattersUrlGetter.INSTANCE);
    }

    /**
     * Prepaid opens the prepaid terms URL and Postpaid the postpaid one; any other product type
     * throws.
     */
    public final void openTerms() {
        ProductType.GalileoProductType productType = getProductType();
        if (productType instanceof ProductType.GalileoProductType.Prepaid) {
            openUrl(TermsAndConditionsPrepaidUrlGetter.INSTANCE);
        } else if (Intrinsics.areEqual(productType, ProductType.GalileoProductType.Postpaid.INSTANCE)) {
            openUrl(TermsAndConditionsPostpaidUrlGetter.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * forceValidate(true) is called first and every time, and its result is taken as form
     * validity. The terms checkbox is flagged whenever terms are unaccepted, but FormInvalid wins
     * as the reported result. For example, an invalid form with unaccepted terms shows the
     * checkbox error and reports FormInvalid. Only when both checks pass is the entered method
     * copied into the form and submitted.
     */
    public final void submitPaymentMethod(PaymentSelection paymentMethodForm) {
        boolean forceValidate = paymentMethodForm.forceValidate(true);
        TermsAndConditionsViewState value = this.mutableTermsState.getValue();
        boolean termsAccepted = false;
        if (value != null && value.isAccepted()) {
            termsAccepted = true;
        }
        if (!termsAccepted) {
            this.mutableTermsState.setValue(new TermsAndConditionsViewState(false, true));
        }
        if (!forceValidate) {
            this.mutableFormValidation.setValue(FormValidationResult.FormInvalid.INSTANCE);
        } else if (!termsAccepted) {
            this.mutableFormValidation.setValue(FormValidationResult.TermsNotAccepted.INSTANCE);
        } else {
            // The method reaches the form only here, just before buildPaymentDetails reads it; the
            // state is not republished for it.
            this.paymentDetailsForm.setPaymentMethod(paymentMethodForm.getPaymentMethod());
            submitPaymentDetails();
        }
    }

    /**
     * Reports the payment information screen to analytics; form and state are not touched.
     */
    public final void trackScreen() {
        this.analytics.trackPaymentInformation();
    }

    /**
     * Stores the text as given, null or empty included, then republishes the state.
     */
    public final void updatePromoCode(String promoCode) {
        this.paymentDetailsForm.setPromoCode(promoCode);
        updateFormState();
    }

    /**
     * Stores the opt-in and republishes; buildPaymentDetails later copies it into PaymentDetails
     * unchanged.
     */
    public final void updateReceivePromo(boolean receivePromo) {
        this.paymentDetailsForm.setReceivePromoNotifications(receivePromo);
        updateFormState();
    }

    /**
     * Any user change clears the error flag, and distinctUntilChanged on termsState suppresses a
     * repeat of the same value.
     */
    public final void updateTermsAccepted(boolean accepted) {
        this.mutableTermsState.setValue(new TermsAndConditionsViewState(accepted, false));
    }

    /**
     * Rebuilds the view state from the form and the shared model. Prepaid adds the saved method
     * and the auto top-up flag, and keeps the form method only if it is a CreditCard. Postpaid
     * passes the form method as it is. LiveData.setValue must run on the main thread, so every
     * caller of this method must too.
     */
    private final void updateFormState() {
        MutableLiveData<PaymentDetailsState> mutableLiveData;
        PaymentDetailsState paymentDetailsState;
        boolean isAutoTopUp;
        ProductType.GalileoProductType productType = getProductType();
        if (productType instanceof ProductType.GalileoProductType.Prepaid) {
            mutableLiveData = this.mutableState;
            PaymentMethod savedPaymentMethod = getSavedPaymentMethod();
            Tenant tenant = this.accountSignUpRepo.getTenant();
            PaymentMethodChoice paymentMethodChoice = this.paymentDetailsForm.getPaymentMethodChoice();
            // A bank account or a null method in the form becomes a null card in the Prepaid
            // state.
            CreditCard creditCard = this.paymentDetailsForm.getPaymentMethod() instanceof CreditCard ? (CreditCard) this.paymentDetailsForm.getPaymentMethod() : null;
            String promoCode = this.paymentDetailsForm.getPromoCode();
            boolean receivePromoNotifications = this.paymentDetailsForm.getReceivePromoNotifications();
            BigDecimal openingFee = getOpeningFee();
            // Auto top-up is true only when the top-up details are the AutoTopUpDetails kind; null
            // top-up details give false.
            if (getSharedViewModel().getSignUpDetails().getTopUpDetails() instanceof TopUpDetails.AutoTopUpDetails) {
                isAutoTopUp = true;
            } else {
                isAutoTopUp = false;
            }
            paymentDetailsState = new PaymentDetailsState.Prepaid(savedPaymentMethod, tenant, paymentMethodChoice, creditCard, promoCode, receivePromoNotifications, openingFee, isAutoTopUp);
        } else if (Intrinsics.areEqual(productType, ProductType.GalileoProductType.Postpaid.INSTANCE)) {
            mutableLiveData = this.mutableState;
            paymentDetailsState = new PaymentDetailsState.Postpaid(this.accountSignUpRepo.getTenant(), this.paymentDetailsForm.getPaymentMethodChoice(), this.paymentDetailsForm.getPaymentMethod(), this.paymentDetailsForm.getPromoCode(), this.paymentDetailsForm.getReceivePromoNotifications(), getOpeningFee());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        mutableLiveData.setValue(paymentDetailsState);
    }

    /**
     * Outcomes posted to formValidation. Each subtype is a singleton, so observers can compare
     * results by identity.
     */
    public static abstract class FormValidationResult {

        public static final class FormInvalid extends FormValidationResult {
            public static final FormInvalid INSTANCE = new FormInvalid();

            private FormInvalid() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class TermsNotAccepted extends FormValidationResult {
            public static final TermsNotAccepted INSTANCE = new TermsNotAccepted();

            private TermsNotAccepted() {
                super((DefaultConstructorMarker) null);
            }
        }

        private FormValidationResult() {
        }

        public FormValidationResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Events the view consumes from events: apply a promo code, open a link, or show the card
     * disclaimer.
     */
    public static abstract class PaymentDetailsEvent {

        public static final class ApplyPromoCode extends PaymentDetailsEvent {
            private final String promoCode;
            private final ProductType.GalileoProductType productType;

            public ApplyPromoCode(String promoCode, ProductType.GalileoProductType productType) {
                super((DefaultConstructorMarker) null);
                this.promoCode = promoCode;
                this.productType = productType;
            }

            public final String getPromoCode() {
                return this.promoCode;
            }

            public final ProductType.GalileoProductType getProductType() {
                return this.productType;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ApplyPromoCode)) {
                    return false;
                }
                ApplyPromoCode applyPromoCode = (ApplyPromoCode) other;
                if (!Intrinsics.areEqual(this.promoCode, applyPromoCode.promoCode) || !Intrinsics.areEqual(this.productType, applyPromoCode.productType)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.promoCode;
                // A null promo code hashes as 0, and productType must be non-null. Example: a null
                // code with a product hash of 7 gives 0*31+7 = 7.
                return (str == null ? 0 : str.hashCode()) * 31 + this.productType.hashCode();
            }

            @Override
            public String toString() {
                // The promo code is labelled existingPromoCode in this text.
                return "ApplyPromoCode(existingPromoCode=" + this.promoCode + ", productType=" + this.productType + ")";
            }
        }

        public static final class OpenLinkInCustomTab extends PaymentDetailsEvent {
            private final Textual url;

            public OpenLinkInCustomTab(Textual url) {
                super((DefaultConstructorMarker) null);
                this.url = url;
            }

            public final Textual getUrl() {
                return this.url;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Equality rests on url alone, using its equals.
                if (!(other instanceof OpenLinkInCustomTab) || !Intrinsics.areEqual(this.url, ((OpenLinkInCustomTab) other).url)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public String toString() {
                return "OpenLinkInCustomTab(url=" + this.url + ")";
            }
        }

        public static final class ShowCardDisclaimer extends PaymentDetailsEvent {
            private final Tenant tenant;

            public ShowCardDisclaimer(Tenant tenant) {
                super((DefaultConstructorMarker) null);
                this.tenant = tenant;
            }

            public final Tenant getTenant() {
                return this.tenant;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Tenant is compared by reference, not by equals.
                if (!(other instanceof ShowCardDisclaimer) || this.tenant != ((ShowCardDisclaimer) other).tenant) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.tenant.hashCode();
            }

            @Override
            public String toString() {
                return "ShowCardDisclaimer(tenant=" + this.tenant + ")";
            }
        }

        private PaymentDetailsEvent() {
        }

        public PaymentDetailsEvent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Mutable holder owned by the view model. equals and hashCode cover all four fields, so the
     * hash changes whenever a setter edits the form.
     */
    public static final class PaymentDetailsForm {
        private PaymentMethodChoice paymentMethodChoice;
        private PaymentMethod paymentMethod;
        private String promoCode;
        private boolean receivePromoNotifications;

        public PaymentDetailsForm(PaymentMethodChoice paymentMethodChoice, PaymentMethod paymentMethod, String promoCode, boolean receivePromoNotifications) {
            this.paymentMethodChoice = paymentMethodChoice;
            this.paymentMethod = paymentMethod;
            this.promoCode = promoCode;
            this.receivePromoNotifications = receivePromoNotifications;
        }

        public final void setPaymentMethodChoice(PaymentMethodChoice paymentMethodChoice) {
            this.paymentMethodChoice = paymentMethodChoice;
        }

        public final PaymentMethod getPaymentMethod() {
            return this.paymentMethod;
        }

        public final PaymentMethodChoice getPaymentMethodChoice() {
            return this.paymentMethodChoice;
        }

        public final String getPromoCode() {
            return this.promoCode;
        }

        public final boolean getReceivePromoNotifications() {
            return this.receivePromoNotifications;
        }

        public final void setPaymentMethod(PaymentMethod paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentDetailsForm)) {
                return false;
            }
            PaymentDetailsForm paymentDetailsForm = (PaymentDetailsForm) other;
            // The choice is compared by reference; the method and promo code are compared with
            // null-aware equals.
            if (this.paymentMethodChoice != paymentDetailsForm.paymentMethodChoice || !Intrinsics.areEqual(this.paymentMethod, paymentDetailsForm.paymentMethod) || !Intrinsics.areEqual(this.promoCode, paymentDetailsForm.promoCode) || this.receivePromoNotifications != paymentDetailsForm.receivePromoNotifications) {
                return false;
            }
            return true;
        }

        public final void setPromoCode(String promoCode) {
            this.promoCode = promoCode;
        }

        public final void setReceivePromoNotifications(boolean receivePromoNotifications) {
            this.receivePromoNotifications = receivePromoNotifications;
        }

        @Override
        public int hashCode() {
            // The choice must be non-null. Example: a choice hash c with a null method, a null
            // promo code and no opt-in gives ((c*31+0)*31+0)*31+0 = c*29791.
            int result = this.paymentMethodChoice.hashCode() * 31;
            PaymentMethod paymentMethod = this.paymentMethod;
            result = (result + (paymentMethod == null ? 0 : paymentMethod.hashCode())) * 31;
            String str = this.promoCode;
            result = (result + (str != null ? str.hashCode() : 0)) * 31;
            return result + (this.receivePromoNotifications ? 1 : 0);
        }

        @Override
        public String toString() {
            return "PaymentDetailsForm(paymentMethodChoice=" + this.paymentMethodChoice + ", paymentMethod=" + this.paymentMethod + ", promoCode=" + this.promoCode + ", receivePromoNotifications=" + this.receivePromoNotifications + ")";
        }
    }

    /**
     * SAVED_* take the method stored with the top-up details, and NEW_* take the method entered in
     * the form. buildPaymentDetails requires a card or a bank account to match each choice.
     */
    public enum PaymentMethodChoice {
        SAVED_CARD,
        SAVED_BANK,
        NEW_CARD,
        NEW_BANK
    }

    /**
     * Immutable snapshot published through state; Prepaid and Postpaid share the abstract getters
     * declared below.
     */
    public static abstract class PaymentDetailsState {

        /**
         * Postpaid snapshot holding the form method of any kind, with no saved method and no auto
         * top-up flag.
         */
        public static final class Postpaid extends PaymentDetailsState {
            private final BigDecimal openingPaymentAmount;
            private final PaymentMethod paymentMethod;
            private final PaymentMethodChoice paymentMethodChoice;
            private final String promoCode;
            private final boolean receivePromoNotifications;
            private final Tenant tenant;

            public Postpaid(Tenant tenant, PaymentMethodChoice paymentMethodChoice, PaymentMethod paymentMethod, String promoCode, boolean receivePromoNotifications, BigDecimal openingPaymentAmount) {
                super((DefaultConstructorMarker) null);
                this.tenant = tenant;
                this.paymentMethodChoice = paymentMethodChoice;
                this.paymentMethod = paymentMethod;
                this.promoCode = promoCode;
                this.receivePromoNotifications = receivePromoNotifications;
                this.openingPaymentAmount = openingPaymentAmount;
            }

            @Override
            public BigDecimal getOpeningPaymentAmount() {
                return this.openingPaymentAmount;
            }

            @Override
            public PaymentMethod getPaymentMethod() {
                return this.paymentMethod;
            }

            @Override
            public PaymentMethodChoice getPaymentMethodChoice() {
                return this.paymentMethodChoice;
            }

            @Override
            public String getPromoCode() {
                return this.promoCode;
            }

            @Override
            public boolean getReceivePromoNotifications() {
                return this.receivePromoNotifications;
            }

            @Override
            public Tenant getTenant() {
                return this.tenant;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Postpaid)) {
                    return false;
                }
                Postpaid postpaid = (Postpaid) other;
                // Tenant and choice are compared by reference. The opening amount uses
                // BigDecimal.equals, which counts scale, so 10.0 and 10.00 make states unequal.
                if (getTenant() != postpaid.getTenant() || getPaymentMethodChoice() != postpaid.getPaymentMethodChoice() || !Intrinsics.areEqual(getPaymentMethod(), postpaid.getPaymentMethod()) || !Intrinsics.areEqual(getPromoCode(), postpaid.getPromoCode()) || getReceivePromoNotifications() != postpaid.getReceivePromoNotifications() || !Intrinsics.areEqual(getOpeningPaymentAmount(), postpaid.getOpeningPaymentAmount())) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int result = getTenant().hashCode() * 31 + getPaymentMethodChoice().hashCode();
                PaymentMethod paymentMethod2 = getPaymentMethod();
                result = result * 31 + (paymentMethod2 == null ? 0 : paymentMethod2.hashCode());
                String promoCode2 = getPromoCode();
                result = (result * 31 + (promoCode2 != null ? promoCode2.hashCode() : 0)) * 31;
                // The opening amount must be non-null, or hashing throws a NullPointerException.
                return (result + (getReceivePromoNotifications() ? 1 : 0)) * 31 + getOpeningPaymentAmount().hashCode();
            }

            @Override
            public String toString() {
                return "Postpaid(tenant=" + getTenant() + ", paymentMethodChoice=" + getPaymentMethodChoice() + ", paymentMethod=" + getPaymentMethod() + ", promoCode=" + getPromoCode() + ", receivePromoNotifications=" + getReceivePromoNotifications() + ", openingPaymentAmount=" + getOpeningPaymentAmount() + ")";
            }
        }

        /**
         * Prepaid snapshot that keeps the saved top-up method separate from the card entered in
         * the form.
         */
        public static final class Prepaid extends PaymentDetailsState {
            private final CreditCard card;
            private final boolean isAutoTopUp;
            private final BigDecimal openingPaymentAmount;
            private final PaymentMethodChoice paymentMethodChoice;
            private final String promoCode;
            private final boolean receivePromoNotifications;
            private final PaymentMethod savedPaymentMethod;
            private final Tenant tenant;

            public Prepaid(PaymentMethod paymentMethod, Tenant tenant, PaymentMethodChoice paymentMethodChoice, CreditCard creditCard, String promoCode, boolean receivePromoNotifications, BigDecimal openingPaymentAmount, boolean isAutoTopUp) {
                super((DefaultConstructorMarker) null);
                this.savedPaymentMethod = paymentMethod;
                this.tenant = tenant;
                this.paymentMethodChoice = paymentMethodChoice;
                this.card = creditCard;
                this.promoCode = promoCode;
                this.receivePromoNotifications = receivePromoNotifications;
                this.openingPaymentAmount = openingPaymentAmount;
                this.isAutoTopUp = isAutoTopUp;
            }

            @Override
            public BigDecimal getOpeningPaymentAmount() {
                return this.openingPaymentAmount;
            }

            /**
             * Narrows the abstract getter to CreditCard, since only a card entered in the form is
             * kept in this state.
             */
            @Override
            public CreditCard getPaymentMethod() {
                return this.card;
            }

            @Override
            public PaymentMethodChoice getPaymentMethodChoice() {
                return this.paymentMethodChoice;
            }

            @Override
            public String getPromoCode() {
                return this.promoCode;
            }

            @Override
            public boolean getReceivePromoNotifications() {
                return this.receivePromoNotifications;
            }

            public final PaymentMethod getSavedPaymentMethod() {
                return this.savedPaymentMethod;
            }

            @Override
            public Tenant getTenant() {
                return this.tenant;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Prepaid)) {
                    return false;
                }
                Prepaid prepaid = (Prepaid) other;
                // Same rules as Postpaid, plus the saved method and the auto top-up flag.
                if (!Intrinsics.areEqual(this.savedPaymentMethod, prepaid.savedPaymentMethod) || getTenant() != prepaid.getTenant() || getPaymentMethodChoice() != prepaid.getPaymentMethodChoice() || !Intrinsics.areEqual(getPaymentMethod(), prepaid.getPaymentMethod()) || !Intrinsics.areEqual(getPromoCode(), prepaid.getPromoCode()) || getReceivePromoNotifications() != prepaid.getReceivePromoNotifications() || !Intrinsics.areEqual(getOpeningPaymentAmount(), prepaid.getOpeningPaymentAmount()) || this.isAutoTopUp != prepaid.isAutoTopUp) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                PaymentMethod paymentMethod = this.savedPaymentMethod;
                int result = (paymentMethod == null ? 0 : paymentMethod.hashCode()) * 31 + getTenant().hashCode();
                result = result * 31 + getPaymentMethodChoice().hashCode();
                CreditCard paymentMethod2 = getPaymentMethod();
                result = result * 31 + (paymentMethod2 == null ? 0 : paymentMethod2.hashCode());
                String promoCode2 = getPromoCode();
                result = (result * 31 + (promoCode2 != null ? promoCode2.hashCode() : 0)) * 31;
                result = ((result + (getReceivePromoNotifications() ? 1 : 0)) * 31 + getOpeningPaymentAmount().hashCode()) * 31;
                return result + (this.isAutoTopUp ? 1 : 0);
            }

            public final boolean isAutoTopUp() {
                return this.isAutoTopUp;
            }

            @Override
            public String toString() {
                return "Prepaid(savedPaymentMethod=" + this.savedPaymentMethod + ", tenant=" + getTenant() + ", paymentMethodChoice=" + getPaymentMethodChoice() + ", paymentMethod=" + getPaymentMethod() + ", promoCode=" + getPromoCode() + ", receivePromoNotifications=" + getReceivePromoNotifications() + ", openingPaymentAmount=" + getOpeningPaymentAmount() + ", isAutoTopUp=" + this.isAutoTopUp + ")";
            }
        }

        public abstract BigDecimal getOpeningPaymentAmount();

        public abstract PaymentMethod getPaymentMethod();

        public abstract PaymentMethodChoice getPaymentMethodChoice();

        public abstract String getPromoCode();

        public abstract boolean getReceivePromoNotifications();

        public abstract Tenant getTenant();

        private PaymentDetailsState() {
        }

        public PaymentDetailsState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Checkbox state: whether terms are accepted and whether to show them as an error. Equality on
     * both flags is what lets distinctUntilChanged drop repeats.
     */
    public static final class TermsAndConditionsViewState {
        private final boolean isAccepted;
        private final boolean showAsError;

        public TermsAndConditionsViewState(boolean isAccepted, boolean showAsError) {
            this.isAccepted = isAccepted;
            this.showAsError = showAsError;
        }

        public final boolean getShowAsError() {
            return this.showAsError;
        }

        public final boolean isAccepted() {
            return this.isAccepted;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TermsAndConditionsViewState)) {
                return false;
            }
            TermsAndConditionsViewState termsAndConditionsViewState = (TermsAndConditionsViewState) other;
            if (this.isAccepted != termsAndConditionsViewState.isAccepted || this.showAsError != termsAndConditionsViewState.showAsError) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: accepted without error hashes to 31, error while unaccepted to 1, and both
            // flags set to 32.
            return (this.isAccepted ? 1 : 0) * 31 + (this.showAsError ? 1 : 0);
        }

        @Override
        public String toString() {
            return "TermsAndConditionsViewState(isAccepted=" + this.isAccepted + ", showAsError=" + this.showAsError + ")";
        }
    }
}
