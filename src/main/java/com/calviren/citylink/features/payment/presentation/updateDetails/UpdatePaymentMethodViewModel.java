/*
 * Backs a screen where a user adds, replaces or edits the payment method used for automatic or
 * manual top-ups. The host calls initialize once with the top-up type, amounts and flags. That
 * call loads the profile, picks a bank or card form from the saved method, and publishes the form
 * through LiveData while a loading state wraps the request. The view then calls the select methods
 * or savePaymentMethod, and saving picks a saver or gateway call by top-up type and ends in a
 * top-up-now action or a success message. Load failures become error form states, save failures
 * become transient messages, and every subscription sits in one CompositeDisposable that is
 * disposed in onCleared.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import errors.ErrorMessageMapper;
import gateway.AccountGateway;
import io.reactivex.Single;
import com.calviren.citylink.data.api.model.response.ApiErrorBody;
import com.calviren.citylink.domain.exception.ApiErrorResponseException;
import com.calviren.citylink.domain.model.payment.PaymentMethodType;
import com.calviren.citylink.domain.model.payment.PaymentMethodTypeKt;
import payment3.PaymentSelection;
import dialog.DialogHelper;
import payment2.PaymentAnalytics;
import app.payment.creditcard.PaymentMethodSaver;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;
import com.calviren.lib.core.domain.model.BankAccount;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.core.domain.model.TopUpType;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.tuui.model.Message;
import com.calviren.linkt.R;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.math.BigDecimal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.session.UserPermissionsProvider;
import livedata.MutableLiveEvent;

/**
 * Also a LifecycleObserver, so that ON_START of the observed owner re-tracks the screen view. The
 * profile, topUpType and saved method are shared state that most methods read without null checks,
 * so they are only valid after the first successful profile load.
 */
public final class UpdatePaymentMethodViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Source of the profile and of the gateway calls used for manual card saves.
     */
    private final AccountGateway profileRepository;

    /**
     * Gives the payment permissions for an account; only its change-type flag is read, in
     * canSwitchPaymentMethodType.
     */
    private final UserPermissionsProvider userPermissionsRepository;

    /**
     * Used only for AUTO top-ups, where it saves or replaces the auto payment together with the
     * min and max amounts.
     */
    private final PaymentMethodSaver setUpOrReplaceAutoTopUpUseCase;

    /**
     * Turns no-network, time-out and some API errors into user messages in resolveError.
     */
    private final ErrorMessageMapper errorMessageResolver;

    private final PaymentAnalytics analytics;

    /**
     * Written on subscribe and in doFinally of both the profile load and the save, so it returns
     * to not-loading whether the call succeeds, fails or is disposed.
     */
    private final MutableLiveData<LoadingState> mutableLoadingState = new MutableLiveData<>();

    /**
     * Descriptive state of whether the view should be displaying loading
     */
    private final LiveData<LoadingState> loadingState = mutableLoadingState;

    /**
     * Holds a bank form, a card form or an error state, replaced on each profile load result and
     * each method selection.
     */
    private final MutableLiveData<FormState> mutableFormState = new MutableLiveData<>();

    /**
     * Descriptive state of the view
     */
    private final LiveData<FormState> formState = mutableFormState;

    /**
     * Carries one-off actions: cancel, top up now, open tenant, and the success message after a
     * save.
     */
    private final MutableLiveEvent<ActionEvent> mutableActionEvents = new MutableLiveEvent<ActionEvent>();

    /**
     * Events that the view should perform
     */
    private final LiveData<ActionEvent> actionEvents = mutableActionEvents;

    /**
     * Receives the save-failure messages built in resolveError.
     */
    private final MutableLiveEvent<com.calviren.lib.tuui.model.Message> mutableTransientMessage = new MutableLiveEvent<>();

    /**
     * Transient message the view should display
     */
    private final LiveData<com.calviren.lib.tuui.model.Message> transientMessage = mutableTransientMessage;

    /**
     * Echoes whatever setSwitchState receives; nothing else in this class writes it.
     */
    private final MutableLiveEvent<Boolean> mutableSwitchState = new MutableLiveEvent<Boolean>();

    private final LiveData<Boolean> switchState = mutableSwitchState;

    /**
     * Only written by emitErrorMessage, with the payment-method-cleared dialog message.
     */
    private final MutableLiveEvent<com.calviren.lib.core.domain.model.Message> mutableErrorMessage = new MutableLiveEvent<com.calviren.lib.core.domain.model.Message>();

    /**
     * Error message the view should display
     */
    private final LiveData<com.calviren.lib.core.domain.model.Message> errorMessage = mutableErrorMessage;

    /**
     * Created on first use by SuccessMessageSupplier and reused for every later successful save.
     */
    private final Lazy detailsUpdatedMessage = LazyKt.lazy(SuccessMessageSupplier.INSTANCE);

    /**
     * Null until the first profile load succeeds; a retry replaces it.
     */
    private Profile profile;

    /**
     * Holds both profile-load and save subscriptions so onCleared can stop them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Makes initialize run only once, so a repeated call does not reload the profile or overwrite
     * the stored arguments.
     */
    private boolean initialized;
    
    /**
     * Top up type of the payment method
     */
    private TopUpType topUpType;

    /**
     * Passed to the auto-payment saver; when both this and maxAmount are non-null, the save shows
     * loading without text.
     */
    private BigDecimal minAmount;

    /**
     * Upper amount passed to the auto-payment saver along with minAmount.
     */
    private BigDecimal maxAmount;

    /**
     * The saved payment method already on the account
     */
    private PaymentMethod savedPaymentMethod;

    /**
     * When true, a non-bank selection can't be switched to another type; see
     * canSwitchPaymentMethodType.
     */
    private boolean isReplacing;

    /**
     * When true, the form is pre-filled with the saved method if its class matches the selected
     * form.
     */
    private boolean isEditing;
    
    //It's only have value when the payment needs to perform an action before top up immediately
    private BigDecimal topUpNowAmount;

    /**
     * Starts as BANK, is overwritten from the saved method when the profile loads, and is then
     * changed by the select methods.
     */
    private PaymentMethodType paymentMethodType;

    public UpdatePaymentMethodViewModel(AccountGateway profileRepository, UserPermissionsProvider userPermissionsRepository, PaymentMethodSaver setUpOrReplaceAutoTopUpUseCase, ErrorMessageMapper errorMessageResolver, PaymentAnalytics analytics) {
        super();
        this.profileRepository = profileRepository;
        this.userPermissionsRepository = userPermissionsRepository;
        this.setUpOrReplaceAutoTopUpUseCase = setUpOrReplaceAutoTopUpUseCase;
        this.errorMessageResolver = errorMessageResolver;
        this.analytics = analytics;
        paymentMethodType = PaymentMethodType.BANK;
    }

    /**
     * @return the descriptive state of whether the view should be displaying loading
     */
    public final LiveData<UpdatePaymentMethodViewModel.LoadingState> getLoadingState() {
        return loadingState;
    }

    /**
     * @return the descriptive state of the view
     */
    public final LiveData<UpdatePaymentMethodViewModel.FormState> getFormState() {
        return formState;
    }

    /**
     * @return Events that the view should perform
     */
    public final LiveData<UpdatePaymentMethodViewModel.ActionEvent> getActionEvents() {
        return actionEvents;
    }

    public final LiveData<com.calviren.lib.tuui.model.Message> getTransientMessage() {
        return transientMessage;
    }

    public final LiveData<Boolean> getSwitchState() {
        return switchState;
    }

    public final LiveData<com.calviren.lib.core.domain.model.Message> getErrorMessage() {
        return errorMessage;
    }

    /**
     * Reads the saved method for the current top-up type from the loaded profile. The profile must
     * be non-null, so this is only called after a successful load.
     */
    private final boolean hasSavedPaymentMethod() {
        Profile currentProfile = profile;
        Account account = currentProfile.getAccount();
        TopUpType type = topUpType;
        return account.getSavedPaymentMethod(type) != null;
    }

    /**
     * Stores the screen arguments and starts the profile load. minAmount and maxAmount are used
     * for AUTO saves, and topUpNowAmount triggers a top-up action after a save. Later calls are
     * ignored because of the initialized flag.
     */
    public final void initialize(TopUpType topUpType, BigDecimal minAmount, BigDecimal maxAmount, boolean isReplacing, boolean isEditing, BigDecimal topUpNowAmount) {
        if (initialized) {
            return;
        }
        initialized = true;
        this.topUpType = topUpType;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.isReplacing = isReplacing;
        this.isEditing = isEditing;
        this.topUpNowAmount = topUpNowAmount;
        // Loading comes last so that onProfileSuccess sees topUpType and isEditing already set.
        loadProfile();
    }

    public final void emitDismissAction() {
        // Reads no state, so it works before the profile loads.
        mutableActionEvents.setValue(CancelAction.INSTANCE);
    }

    /**
     * Fetches the profile and shows a loading state around the request. The Kotlin lambdas are
     * adapted to Rx Consumer through invoke, and results go to onProfileSuccess or
     * onErrorRetrievingData.
     */
    private final void loadProfile() {
        CompositeDisposable disposables = this.disposables;
        AccountGateway profileRepository = this.profileRepository;
        Single<Profile> profileSingle = profileRepository.getProfile();
        Single<Profile> loadingSingle = profileSingle.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                // Mask 2 selects the default for the message argument, so loading shows with no
                // text.
                UpdatePaymentMethodViewModel.this.mutableLoadingState.setValue(new UpdatePaymentMethodViewModel.LoadingState(true, null, 2, null));
            }
        });
        Single<Profile> terminatedSingle = loadingSingle.doFinally(new Action() {
            @Override
            public final void run() {
                // doFinally runs after success, error or disposal, so loading is always cleared.
                UpdatePaymentMethodViewModel.this.mutableLoadingState.setValue(new UpdatePaymentMethodViewModel.LoadingState(false, null, 2, null));
            }
        });
        Function1<Profile, Unit> onProfileSuccessLambda = profile -> {
            onProfileSuccess(profile);
            return Unit.INSTANCE;
        };
        Consumer<Profile> consumerAdapter = onProfileSuccessLambda::invoke;
        Function1<Throwable, Unit> onErrorRetrievingDataLambda = error -> {
            onErrorRetrievingData(error);
            return Unit.INSTANCE;
        };
        Disposable subscription = terminatedSingle.subscribe(consumerAdapter, onErrorRetrievingDataLambda::invoke);
        // Kept in the composite so onCleared stops a pending load.
        disposables.add(subscription);
    }

    /**
     * Needs a loaded profile, since emitFormState reads it. Under MANUAL the rebuilt form is a
     * card form whatever type is chosen.
     */
    public final void selectCardMethod() {
        paymentMethodType = PaymentMethodType.CARD;
        emitFormState();
    }

    /**
     * Same rules as selectCardMethod; under AUTO this rebuilds the bank form.
     */
    public final void selectBankMethod() {
        paymentMethodType = PaymentMethodType.BANK;
        emitFormState();
    }

    public final void setSwitchState(boolean isChecked) {
        mutableSwitchState.setValue(isChecked);
    }

    public final void emitErrorMessage() {
        mutableErrorMessage.setValue(DialogHelper.paymentMethodClearedMessage());
    }

    /**
     * Try to execute [loadProfile] again
     */
    public final void retryLoadProfile() {
        // Called after an error state; it builds a fresh subscription with the same loading
        // feedback.
        loadProfile();
    }

    /**
     * BANK always allows switching. Any other type needs the account's change-type payment
     * permission and must not be a replacement. Example: CARD with the permission but isReplacing
     * true gives false.
     */
    private final boolean canSwitchPaymentMethodType() {
        if (paymentMethodType != PaymentMethodType.BANK) {
            Profile currentProfile = profile;
            if (!userPermissionsRepository.getPayments(currentProfile.getAccount()).getChangeType() || isReplacing) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only no-network gets its own title, message and image; any other throwable falls to the
     * generic error state.
     */
    private final void onErrorRetrievingData(Throwable error) {
        if (error instanceof NoNetworkException) {
            mutableFormState.setValue(new ErrorState(R.string.error_no_network_title, R.string.error_no_network_message, R.drawable.img_screen_state_error_network));
            return;
        }
        mutableFormState.setValue(new ErrorState(R.string.error_generic_title, R.string.error_generic_message, R.drawable.img_screen_state_error_general));
    }

    /**
     * Caches the profile and saved method, then chooses the starting form type. The saved method's
     * own type wins. With no saved method, or one that maps to no type, AUTO starts on BANK and
     * MANUAL on CARD. The form and screen tracking run only after both fields are set.
     */
    private final void onProfileSuccess(Profile profile) {
        this.profile = profile;
        Account account = profile.getAccount();
        TopUpType type = topUpType;
        savedPaymentMethod = account.getSavedPaymentMethod(type);
        PaymentMethodType resolvedType;
        PaymentMethod paymentMethod = savedPaymentMethod;
        // Example: AUTO with nothing saved skips the mapping and resolves to BANK; AUTO with a
        // saved method resolves through toPaymentMethodType.
        if (paymentMethod == null || (resolvedType = PaymentMethodTypeKt.toPaymentMethodType(paymentMethod)) == null) {
            TopUpType currentType = topUpType;
            if (currentType == TopUpType.AUTO) {
                resolvedType = PaymentMethodType.BANK;
            } else {
                resolvedType = PaymentMethodType.CARD;
            }
        }
        paymentMethodType = resolvedType;
        emitFormState();
        trackScreenView();
    }

    /**
     * Construct the form state of the view based on values loaded in [onProfileSuccess] and emit
     */
    private final void emitFormState() {
        // Builds the form for topUpType and paymentMethodType. Pre-filling uses the saved method
        // only when isEditing is true and its class matches the form; otherwise the form gets null
        // and starts empty.
        PaymentMethod paymentMethod;
        Profile currentProfile = profile;
        // Postpaid is the negation of isPrepaid. It decides the extra auto-debit message resource
        // and the card form's postpaid flag.
        boolean isPostpaid = !currentProfile.getAccount().getProductType().isPrepaid();
        MutableLiveData<FormState> formStateSource = mutableFormState;
        TopUpType type = topUpType;
        FormState newState;
        switch (type) {
            case AUTO:
                PaymentMethodType selectedPaymentMethod = paymentMethodType;
                switch (selectedPaymentMethod) {
                    case BANK:
                        BankAccount bankAccount;
                        // A saved card never pre-fills the bank form; the bank account becomes
                        // null here.
                        if (isEditing) {
                            PaymentMethod paymentMethod2 = savedPaymentMethod;
                            if (paymentMethod2 instanceof BankAccount) {
                                bankAccount = (BankAccount) paymentMethod2;
                            } else {
                                bankAccount = null;
                            }
                        } else {
                            bankAccount = null;
                        }
                        Profile latestProfile = profile;
                        Tenant tenant = latestProfile.getTenant();
                        Integer postpaidMessage = isPostpaid ? R.string.ps_update_details_postpaid_auto_debit_message_bank_account : null;
                        newState = new BankFormState(bankAccount, tenant, postpaidMessage, hasSavedPaymentMethod(), profile.isLegacyUser());
                        break;
                    case CARD:
                        BigDecimal topUpNowAmount = this.topUpNowAmount;
                        CreditCard creditCard;
                        if (isEditing) {
                            PaymentMethod  paymentMethod2 = savedPaymentMethod;
                            if (paymentMethod2 instanceof CreditCard) {
                                creditCard = (CreditCard) paymentMethod2;
                            } else {
                                creditCard = null;
                            }
                        } else {
                            creditCard = null;
                        }
                        Profile latestProfile2 = profile;
                        Tenant tenant2 = latestProfile2.getTenant();
                        // Only AUTO card forms can offer switching; the manual branch below passes
                        // false.
                        boolean canSwitchCard = canSwitchPaymentMethodType();
                        Integer postpaidCardMessage = isPostpaid ? R.string.ps_update_details_postpaid_auto_debit_message_card : null;
                        newState = new CardFormState(topUpNowAmount, creditCard, tenant2, canSwitchCard, postpaidCardMessage, hasSavedPaymentMethod(), isPostpaid, profile.isLegacyUser());
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                break;
            // MANUAL ignores paymentMethodType and always builds a card form without a postpaid
            // message.
            case MANUAL:
                BigDecimal topUpNowAmount2 = topUpNowAmount;
                CreditCard creditCard2;
                if (isEditing) {
                    paymentMethod = savedPaymentMethod;
                    if (paymentMethod instanceof CreditCard) {
                        creditCard2 = (CreditCard) paymentMethod;
                    } else {
                        creditCard2 = null;
                    }
                } else {
                    creditCard2 = null;
                }
                Profile latestProfile3 = profile;
                Tenant tenant3 = latestProfile3.getTenant();
                newState = new CardFormState(topUpNowAmount2, creditCard2, tenant3, false, null, hasSavedPaymentMethod(), isPostpaid, profile.isLegacyUser());
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // setValue is a LiveData call that must run on the main thread.
        formStateSource.setValue(newState);
    }

    /**
     * Try to perform the requested top up immediately
     * @throws IllegalArgumentException if there is a requested top up immediately with a non-card payment method
     */
    private final void onSavePaymentSuccess() {
        // The amount and top-up type travel in TopUpNowAction. With no amount, the screen instead
        // gets the cached success message wrapped in ShowTransientMessage.
        if (topUpNowAmount != null) {
            // The double negative reads as: the selected type is BANK.
            if (!(paymentMethodType != PaymentMethodType.BANK)) {
                String message = "Cannot make a manual top-up with a bank account, topUpNowAmount should be null".toString();
                throw new IllegalArgumentException(message);
            }
            BigDecimal decimal = topUpNowAmount;
            TopUpType type = topUpType;
            mutableActionEvents.setValue(new TopUpNowAction(decimal, type));
            return;
        }
        com.calviren.lib.tuui.model.Message.TransientRes res = getDetailsUpdatedMessage();
        mutableActionEvents.setValue(new ShowTransientMessage(res));
    }

    /**
     * Forces the lazy value; the cast holds because the supplier only returns TransientRes.
     */
    private final com.calviren.lib.tuui.model.Message.TransientRes getDetailsUpdatedMessage() {
        Object value = detailsUpdatedMessage.getValue();
        return (Message.TransientRes) value;
    }

    /**
     * Validates the form, chooses the save call by topUpType, then runs it with loading feedback.
     * Success goes to onSavePaymentSuccess and failure to resolveError. Requires a loaded profile.
     */
    public final void savePaymentMethod(PaymentSelection paymentMethodForm) {
        // Mask 1 makes the Kotlin default replace the passed false. When validation fails, nothing
        // is saved or tracked.
        if (!PaymentSelection.ForceValidateDefaults.forceValidate(paymentMethodForm, false, 1, null)) {
            return;
        }
        PaymentMethod method = paymentMethodForm.getPaymentMethod();
        Profile currentProfile = profile;
        Account account = currentProfile.getAccount();
        TopUpType type = topUpType;
        // Read before the save starts, so the loading text and the replacement id describe the
        // method saved before this request.
        PaymentMethod existingMethod = account.getSavedPaymentMethod(type);
        Completable saveCompletable;
        TopUpType currentType = topUpType;
        switch (currentType) {
            case AUTO:
                if (method instanceof CreditCard) {
                    // Analytics fire when the save is prepared, before subscription and whatever
                    // its outcome.
                    analytics.trackAutoTopUpByCreditCard();
                }
                else if (method instanceof BankAccount) {
                    analytics.trackAutoTopUpByBankAccount();
                }
                PaymentMethodSaver setUpOrReplaceAutoTopUpUseCase = this.setUpOrReplaceAutoTopUpUseCase;
                Profile latestProfile = profile;
                // AUTO saves go through the saver with both amounts, for either a card or a bank
                // account.
                saveCompletable = setUpOrReplaceAutoTopUpUseCase.saveOrReplaceAutoPayment(method, minAmount, maxAmount);
                break;
            case MANUAL:
                // Manual top-ups accept only cards; anything else throws before any request or
                // loading state.
                if (method instanceof CreditCard) {
                    Profile latestProfile2 = profile;
                    boolean legacyUser = latestProfile2.isLegacyUser();
                    if (legacyUser) {
                        // Legacy users add the card without an account id or top-up type.
                        saveCompletable = profileRepository.addCreditCard((CreditCard) method);
                    }
                    else if (!legacyUser) {
                        boolean hasSaved = hasSavedPaymentMethod();
                        if (hasSaved) {
                            AccountGateway profileRepository = this.profileRepository;
                            Profile latestProfile3 = profile;
                            String accountId = latestProfile3.getAccount().getAccountId();
                            String replacedPaymentMethodId = existingMethod.getPaymentMethodId();
                            TopUpType type2 = topUpType;
                            // Non-legacy users with a saved method replace it by its id; without
                            // one they add a new method. Example: a non-legacy account with a
                            // saved card goes to updatePaymentMethod with that card's id.
                            saveCompletable = profileRepository.updatePaymentMethod(accountId, replacedPaymentMethodId, method, type2);
                        }
                        else if (!hasSaved) {
                            AccountGateway profileRepository2 = this.profileRepository;
                            Profile latestProfile3 = profile;
                            String accountId2 = latestProfile3.getAccount().getAccountId();
                            TopUpType type3 = topUpType;
                            saveCompletable = profileRepository2.addPaymentMethod(accountId2, method, type3);
                        }
                        else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                    else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    throw new IllegalArgumentException("Only credit cards can be used for manual top up".toString());
                }
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // The save runs on the io scheduler; its outcome reaches the screen's LiveData on the main thread.
        saveCompletable = saveCompletable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Loading starts on subscribe, and its text is chosen at that moment from
        // hasSavedPaymentMethod and the type of the method captured earlier.
        Completable backgroundCompletable = saveCompletable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                MutableLiveData<LoadingState> loadingSource = UpdatePaymentMethodViewModel.this.mutableLoadingState;
                Integer loadingMessage;
                // No loading text is shown when both amounts are given (the amounts are saved). Otherwise
                // the text depends on the existing method's type, or on whether nothing is saved
                // yet.
                if (UpdatePaymentMethodViewModel.this.minAmount != null && UpdatePaymentMethodViewModel.this.maxAmount != null) {
                    loadingMessage=null;
                }
                else {
                    // Example: with minAmount and maxAmount null and a saved card present, the
                    // text is the replacing-card one; with nothing saved, it is the adding-card
                    // one.
                    if (UpdatePaymentMethodViewModel.this.hasSavedPaymentMethod()) {
                        PaymentMethod method = existingMethod;
                        PaymentMethodType type3 = PaymentMethodTypeKt.toPaymentMethodType(method);
                        int messageRes;
                        switch (type3) {
                            case CARD:
                                messageRes = R.string.ps_loading_replacing_card;
                                break;
                            case BANK:
                                messageRes = R.string.ps_loading_replacing_bank;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        loadingMessage = messageRes;
                    }
                    else {
                        loadingMessage = R.string.ps_loading_adding_card;
                    }
                }

                loadingSource.setValue(new UpdatePaymentMethodViewModel.LoadingState(true, loadingMessage));
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                // Clears loading on completion, error or disposal.
                UpdatePaymentMethodViewModel.this.mutableLoadingState.setValue(new UpdatePaymentMethodViewModel.LoadingState(false, null, 2, null));
            }
        });
        Function0<Unit> onSavePaymentSuccessLambda = () -> {
            onSavePaymentSuccess();
            return Unit.INSTANCE;
        };
        Action actionAdapter = onSavePaymentSuccessLambda::invoke;
        Function1<Throwable, Unit> resolveErrorLambda = error -> {
            resolveError(error);
            return Unit.INSTANCE;
        };
        Disposable subscription = backgroundCompletable.subscribe(actionAdapter, resolveErrorLambda::invoke);
        // Added to the composite through the RxKotlin addTo helper, so onCleared cancels an
        // in-flight save.
        DisposableKt.addTo(subscription, disposables);
    }

    /**
     * Maps a save failure to a transient message. No-network and time-out use the mapper's
     * messages. An API error is mapped only when its body's mnemonic is the multiple-updates one,
     * and any other failure, including a missing body, gets the generic failed-to-update text.
     */
    private final void resolveError(Throwable error) {
        Message message;
        if (error instanceof NoNetworkException) {
            message = errorMessageResolver.createNoNetworkMessage();
        }
        else if (error instanceof TimeOutException) {
            message = errorMessageResolver.createTimeOutAlert();
        }
        else if (error instanceof ApiErrorResponseException) {
            ApiErrorResponseException apiErrorResponseException = (ApiErrorResponseException) error;
            ApiErrorBody body = apiErrorResponseException.getBody();
            if (Intrinsics.areEqual(body != null ? body.getApiMnemonic() : null, "ISSUE_MULTIPLE_UPDATES_FOR_PAYMENT")) {
                // Mask 6 leaves the mapper's last two optional arguments at their defaults.
                message = ErrorMessageMapper.mapApiError$default(errorMessageResolver, (ApiErrorResponseException) error, null, null, 6, null);
            }
            else {
                message = new Message.TransientRes(R.string.ps_error_failed_to_update_payment_details);
            }
        }
        else {
            message = new Message.TransientRes(R.string.ps_error_failed_to_update_payment_details);
        }
        mutableTransientMessage.setValue(message);
    }

    /**
     * Emit an action event for the profile's tenant
     */
    public final void emitTenantAction() {
        // Requires a loaded profile; the tenant comes from it.
        Profile currentProfile = profile;
        Tenant tenant = currentProfile.getTenant();
        mutableActionEvents.setValue(new OpenTenantAction(tenant));
    }

    /**
     * Each ON_START of the observed lifecycle counts as a screen view, so returning to the screen
     * tracks again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        trackScreenView();
    }

    /**
     * Track analytics for the current top up type once the profile is loaded
     */
    private final void trackScreenView() {
        // Before the first load finishes there is nothing to track; onProfileSuccess tracks once
        // the profile arrives.
        if (profile == null) {
            return;
        }
        switch (topUpType) {
            case AUTO:
                // For AUTO, a switchable selection counts as a change of method, otherwise as a
                // card update.
                boolean canSwitchPaymentMethodType = canSwitchPaymentMethodType();
                if (canSwitchPaymentMethodType) {
                    analytics.trackChangeAutoTopUpPaymentMethod();
                } else {
                    analytics.trackUpdateAutoTopUpCard();
                }
                break;
            case MANUAL:
                analytics.trackUpdateManualTopUpCard();
                break;
            default:
                break;
        }
    }

    /**
     * Unsubscribe disposables on view clear
     */
    @Override
    protected void onCleared() {
        // Disposing the composite cancels pending load and save calls, and RxJava also disposes
        // anything added to it afterwards.
        disposables.dispose();
    }

    /**
     * Descriptive state of the loading
     * @property showLoading flag for whether loading should be visible
     * @property loadingMessage optional message to display with loading
     */
    public static final class LoadingState {

        private final boolean showLoading;

        private final Integer loadingMessage;

        public LoadingState(boolean showLoading, Integer loadingMessage) {
            this.showLoading = showLoading;
            this.loadingMessage = loadingMessage;
        }

        /**
         * optional message to display with loading
         */
        public final Integer getLoadingMessage() {
            return loadingMessage;
        }

        public final boolean getShowLoading() {
            return showLoading;
        }

        /**
         * Kotlin default-argument form: bit 2 of mask swaps loadingMessage for null, so a call
         * with mask 2 always means no text.
         */
        public LoadingState(boolean showLoading, Integer loadingMessage, int mask, DefaultConstructorMarker marker) {
            this(showLoading, (mask & 2) != 0 ? null : loadingMessage);
        }

        /**
         * Two states are equal when the flag and the message both match, with null messages
         * counting as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof UpdatePaymentMethodViewModel.LoadingState) {
                    UpdatePaymentMethodViewModel.LoadingState loadingState = (UpdatePaymentMethodViewModel.LoadingState) o;
                    if (this.showLoading == loadingState.showLoading && Intrinsics.areEqual(this.loadingMessage, loadingState.loadingMessage)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: showLoading true and no message gives 1 * 31 + 0 = 31.
            int loadingHashCode = this.showLoading ? 1 : 0;

            int i = loadingHashCode * 31;
            Integer messageInt = this.loadingMessage;
            int messageHashCode = 0;
            if (messageInt != null) {
                messageHashCode = messageInt.hashCode();
            }

            return i + messageHashCode;
        }

        @Override
        public String toString() {
            return "LoadingState(showLoading=" + this.showLoading + ", loadingMessage=" + this.loadingMessage + ")";
        }
    }

    /**
     * Descriptive state of form
     */
    public abstract static class FormState {

        private FormState() {

        }

        public FormState(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Title for the screen while this state shows, or null to leave the title as it is.
         */
        public Integer getScreenTitleResId() {
            return null;
        }
    }

    /**
     * Events that the view should perform
     */
    public abstract static class ActionEvent {

        private ActionEvent() {

        }

        public ActionEvent(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Supplies the success message for the lazy field. Each invoke builds a new TransientRes, but
     * the Lazy keeps the first.
     */
    static final class SuccessMessageSupplier extends Lambda<Message.TransientRes> implements Function0<Message.TransientRes> {

        public static final SuccessMessageSupplier INSTANCE = new SuccessMessageSupplier();

        @Override
        public final Message.TransientRes invoke() {
            return new Message.TransientRes(R.string.ps_details_updated_successfully);
        }

        SuccessMessageSupplier() {
            // Arity 0 matches Function0.
            super(0);
        }
    }
}
