/*
 * Runs a manual payment screen. It loads the user's profile, then decides whether the user types
 * the amount or the amount is fixed to a computed minimum. It shows either the saved cards or a
 * new-card form, and can save a new card into the favourite slot or the auto top-up slot. UI state
 * lives in private properties whose setters push each value into LiveData that skips equal
 * repeats; one-off outcomes go out as effect, message and action events. A payment is a single Rx
 * chain: charge, optional card save, profile refresh for the new balance, then a receipt effect.
 * Most methods read the lateinit profile, so they depend on the first profile load having
 * succeeded.
 */
package com.calviren.citylink.presentation.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.form.FieldError
import app.analytics3.AnalyticsEventBuilder
import app.account.balance.BalanceDisplayUseCase
import app.payment.redaction.redactCreditCard
import app.cards.CardMessageFactory
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.config.domain.model.AmlConfig
import com.calviren.citylink.domain.exception.ApiErrorResponseException
import com.calviren.citylink.domain.exception.ForbiddenException
import com.calviren.citylink.domain.exception.MaintenanceException
import com.calviren.citylink.domain.model.AccountAgreementId
import com.calviren.citylink.features.payment.presentation.PaymentPromptFactory
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow
import com.calviren.lib.bff.payment.exception.PaymentException
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.tuui.model.Action
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.PaymentReceipt
import com.calviren.lib.core.domain.model.PaymentType
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.core.domain.model.TopUpType
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView
import com.calviren.lib.linktcore.presentation.widget.CardReplaceSheet
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import coreresources.CoreStringResourceIds
import app.common2.ErrorMessageMapper
import formatting.AmountFormatter
import gateway.AccountGateway
import gateway.AuthGateway
import gateway.ConfigGateway
import gateway.PaymentGateway
import gateway.TenantSessionGateway
import app.inappmessage.EventTrigger
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import timber.log.Timber
import dialog.DialogHelper as CommonMessages
import dialog.paymentInformation
import payment2.PaymentAnalytics
import app.session.UserPermissionsProvider
import resources.ResourceProvider
import app.analytics.AnalyticsTracker as ScreenAnalytics
import deeplink.DeepLink
import com.calviren.citylink.R
import app.payment.creditcard.AmountDueUseCase
import app.payment.creditcard.PaymentMethodSaver
import app.payment.creditcard.TopUpPaymentManager
import app.payment.creditcard.TopUpRecommender
import app.payment.creditcard.PaymentConstants

/**
 * ViewModel for manual payment screen.
 *
 * Allows users to make payments from either their saved cards or from a new credit card.
 */
class PaymentViewModel(
    private val resources: ResourceProvider,
    private val authRepository: AuthGateway,
    private val paymentRepository: PaymentGateway,
    private val permissionsRepository: UserPermissionsProvider,
    private val profileRepository: AccountGateway,
    private val errorMessageResolver: ErrorMessageMapper,
    private val analyticsService: AnalyticsTracker,
    private val paymentAnalytics: PaymentAnalytics,
    private val tenantProvider: TenantSessionGateway,
    private val saveOrReplacePaymentMethodUseCase: PaymentMethodSaver,
    private val makePaymentUseCase: TopUpPaymentManager,
    private val recommendedTopUpAmountUseCase: TopUpRecommender,
    internal val getMinimumAmountUseCase: AmountDueUseCase,
    private val configRepository: ConfigGateway,
    private val inAppMessagingComponent: EventTrigger,
    private val screenAnalytics: ScreenAnalytics,
    private val updateProfileAccountBalanceUseCase: BalanceDisplayUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Collects the validator's latest error text; the amount state reads it back right after each
     * validator call.
     */
    private val errorMessageHolder = ErrorMessageHolder()
    /**
     * Checks the typed amount and reports failures into errorMessageHolder; its satisfied state is
     * one of the two conditions for the pay button.
     */
    private val amountValidator = AmountValidator(errorMessageHolder, resources, null, 0)

    /**
     * The amount passed to every payment call and shown as the pre-surcharge amount on the
     * receipt; only onAmountChanged writes it, and it stays zero until then.
     */
    private var topUpAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Set only when updateRecommendedAmount accepts a recommendation; while null, auto-fill is off
     * and onRecommendedAmountClicked does nothing.
     */
    private var recommendedTopUpAmount: BigDecimal? = null
    /**
     * The slot a new card is saved into, favourite or auto top-up; null means no save is chosen,
     * and getSaveOrReplaceObservable requires a value.
     */
    private var selectedPaymentType: PaymentType? = null
    /**
     * Ticked-checkbox flag; on the new-card form the pay button can only be enabled while this is
     * true.
     */
    private var saveOrReplaceChecked = false

    /**
     * Assigned on the initial load and again in refreshPaymentState; any method that reads it
     * before the first successful load throws.
     */
    lateinit var profile: Profile
    /**
     * Taken from the initial load only and copied into both receipt effects.
     */
    private lateinit var accountStatus: Account.Status

    /**
     * Built from the profile by updateSavedCards; null when the account has no favourite credit
     * card.
     */
    private var favouriteCard: PaymentCardViewState? = null
    /**
     * Null unless the account's auto top-up payment method is a credit card.
     */
    private var autoTopUpCard: PaymentCardViewState? = null

    /**
     * Handles kept so onCleared can cancel work, and so a new delete or payment cancels the one
     * still running.
     */
    private var paymentSubscription: Disposable? = null
    private var initialLoadSubscription: Disposable? = null
    private var profileSubscription: Disposable? = null
    private var deletePaymentMethodSubscription: Disposable? = null
    private var startPaymentSubscription: Disposable? = null

    private val mutablePaymentAmountState = MutableLiveData<PaymentAmountState>()
    /**
     * Identical data-class states are not re-delivered to observers.
     */
    val paymentAmountStateLiveData: LiveData<PaymentAmountState> =
        mutablePaymentAmountState.distinctUntilChanged()
    /**
     * Assigning this property is the only way amount changes reach the screen; the setter forwards
     * every value to the LiveData.
     */
    private var paymentAmountState: PaymentAmountState = PaymentAmountState.createDefault()
        set(value) {
            field = value
            mutablePaymentAmountState.value = value
        }

    private val mutableCardFormState = MutableLiveData<CardFormState>()
    val cardFormStateLiveData: LiveData<CardFormState> = mutableCardFormState.distinctUntilChanged()
    /**
     * Starts as an empty saved-card list until the profile load picks the real form.
     */
    private var cardFormState: CardFormState = CardFormState.SavedCardList.createEmpty()
        set(value) {
            field = value
            mutableCardFormState.value = value
        }

    /**
     * The initializer writes the backing field directly and skips the setter, so the LiveData
     * declared below can be seeded from this value.
     */
    private var payButtonState: PayButtonViewState = PayButtonViewState.createInitial(resources)
        set(value) {
            field = value
            mutablePayButtonState.value = value
        }
    private val mutablePayButtonState = MutableLiveData(payButtonState)
    val payButtonStateLiveData: LiveData<PayButtonViewState> = mutablePayButtonState.distinctUntilChanged()

    private val mutableMessages = SingleEventLiveData<Message>()
    val messages: LiveData<Message> = mutableMessages

    private val mutableEffects = SingleEventLiveData<PaymentEffect>()
    val effects: LiveData<PaymentEffect> = mutableEffects

    private val mutableLoadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = mutableLoadingState

    private val mutableSaveOrReplaceEnabled = MutableLiveData<Boolean>()
    val saveOrReplaceEnabled: LiveData<Boolean> = mutableSaveOrReplaceEnabled

    private val mutableErrorMessages = SingleEventLiveData<Message>()
    val errorMessages: LiveData<Message> = mutableErrorMessages

    private val mutablePaymentCompleted = SingleEventLiveData<Unit>()
    val paymentCompletedEvents: LiveData<Unit> = mutablePaymentCompleted

    /**
     * Carries a closure that re-runs an edit-card handler; it is emitted when no refresh token is
     * present.
     */
    private val mutablePaymentAction = SingleEventLiveData<() -> Unit>()
    val paymentAction: LiveData<() -> Unit> = mutablePaymentAction

    /**
     * Read from the tenant provider on every access, never cached.
     */
    val tenant: Tenant? get() = tenantProvider.getTenant()

    init {
        // Deep-link context handed to screen analytics; it may be absent.
        val contextData = savedStateHandle.get<DeepLink.DeepLinkContext>("contextData")
        // The loading indicator is switched on at subscribe time and off after either success or
        // error.
        initialLoadSubscription = profileRepository.getProfile()
            .doOnSubscribe {
                mutableLoadingState.value = LoadingState(true)
            }
            .doFinally {
                mutableLoadingState.value = LoadingState(false)
            }
            .subscribe({ loadedProfile ->
                screenAnalytics.trackOnceOffPayment(contextData, loadedProfile.account.productType.isTaxi)
                profile = loadedProfile
                accountStatus = loadedProfile.account.status
                // The card view states must exist before showInitialCardForm reads favouriteCard
                // and autoTopUpCard.
                updateSavedCards()
                val editManualPaymentAmount =
                    permissionsRepository.getPayments(loadedProfile.account).editManualPaymentAmount
                // Editable path: the field starts empty, any recommendation is added, and a
                // positive amount due prefills the field. A zero or missing amount due leaves it
                // empty.
                if (editManualPaymentAmount) {
                    paymentAmountState = PaymentAmountState.Editable.createDefault()
                    updateRecommendedAmount(loadedProfile)
                    loadedProfile.account.balance?.amountDue?.amount
                        ?.takeIf { it > BigDecimal.ZERO }
                        ?.let { onAmountChanged(AmountFormatter.formatInput(it)) }
                } else {
                    // Non-editable path: the minimum comes from a suspend call, so it runs in
                    // viewModelScope and is cancelled together with the ViewModel.
                    viewModelScope.launch {
                        val minimumAmount = getMinimumAmountUseCase.getMinimumAmount(loadedProfile)
                        // onAmountChanged runs first so topUpAmount and the validator hold the
                        // minimum. The read-only state assigned next then overwrites the Editable
                        // copy that onAmountChanged produced.
                        onAmountChanged(AmountFormatter.formatInput(minimumAmount))
                        paymentAmountState = PaymentAmountState.NonEditable(
                            amount = AmountFormatter.formatCurrency(minimumAmount),
                            minimumAmountDueDisplay = isBelowMinimumAmount(),
                            textColour = android.R.attr.textColorPrimary,
                        )
                    }
                }
                showInitialCardForm()
            }, {
                // Maintenance and forbidden errors close the screen with no message. Network and
                // timeout errors give the no-connection text, and any other error gives the
                // service-unavailable text. Every error ends in Finish.
                val stringResId = when (it) {
                    is NoNetworkException, is TimeOutException -> CoreStringResourceIds.noConnectionMessage
                    is MaintenanceException, is ForbiddenException -> null
                    else -> CoreStringResourceIds.serviceUnavailableMessage
                }

                Timber.e(it, "Error fetching profile on manual payment screen")
                val message = stringResId?.let(resources::getText)
                mutableEffects.value = PaymentEffect.Finish(message)
            })
    }

    /**
     * Shows the new-card form when there are no saved cards or the account is pending, so pending
     * accounts never start on the saved list; otherwise shows the saved-card list.
     */
    private fun showInitialCardForm() {
        if (favouriteCard == null && autoTopUpCard == null ||
            profile.account.status == Account.Status.ACCOUNT_PENDING
        ) {
            updateCardFormState()
        } else {
            showSavedCardForm()
        }
    }

    /**
     * Uses the tenant's maintenance config when the current profile has a tenant and that config
     * is set, otherwise the global maintenance config. Returns null when there is no config, no
     * maintenance config or no call to action.
     */
    private fun getCallToAction(): CallToAction? {
        val config = configRepository.getConfig() ?: return null
        val maintenanceModeConfig = profileRepository.getCurrentProfile()?.tenant
            ?.let { config.getTenantConfig(it).maintenanceModeConfig }
            ?: config.maintenanceMode
        return maintenanceModeConfig?.callToAction?.let { callToAction ->
            CallToAction.ActionBlock(
                Textual.Text(callToAction.label),
                action = { openAction(callToAction) },
            )
        }
    }

    /** Sends an event whose category, action and label are string resources. */
    private fun AnalyticsTracker.trackEvent(categoryResId: Int, actionResId: Int, labelResId: Int?) {
        trackEvent(
            AnalyticsEventBuilder(
                resources.getString(categoryResId),
                resources.getString(actionResId),
                labelResId?.let { resources.getString(it) },
            ).build()
        )
    }

    /** Sends a screen event named by a string resource. */
    private fun AnalyticsTracker.trackScreenEvent(nameResId: Int) {
        trackScreen(resources.getString(nameResId))
    }

    /**
     * Only call and URL actions turn into effects; other action kinds are dropped.
     */
    private fun openAction(action: Action) {
        when (action) {
            is Action.Call -> mutableEffects.value = PaymentEffect.Call(action.number)
            is Action.VisitUrl -> mutableEffects.value = PaymentEffect.OpenUrl(action.url)
            else -> Unit
        }
    }

    /**
     * Emits true once the card is stored in the selected slot and false if storing fails, so a
     * failed save never undoes a payment that already succeeded. Auto top-up type replaces the
     * auto top-up card and favourite type replaces the favourite card; the bank-account and plain
     * credit-card types go to error().
     */
    private fun getSaveOrReplaceObservable(
        card: CreditCard,
    ): Single<Boolean> {
        // Throws if no slot has been selected, which paymentResultHandler avoids by only calling
        // here when the save option is ticked.
        val paymentType = requireNotNull(selectedPaymentType) { "The user must have chosen the card type to save or replace" }
        return when (paymentType) {
            PaymentType.DIRECT_DEBIT_CREDIT_CARD -> saveOrReplacePaymentMethodUseCase.replaceAutoTopUpCard(card)
            PaymentType.FAVOURITE_CREDIT_CARD -> saveOrReplacePaymentMethodUseCase.replaceFavouriteCard(card)
            PaymentType.DIRECT_DEBIT_BANK_ACCOUNT,
            PaymentType.CREDIT_CARD -> error("Invalid card slot. TODO: use TopUpType instead of PaymentType")
        }.andThen(Single.just(true))
            .onErrorResumeNext(Single.just(false))
    }

    /**
     * Stores the checkbox state and re-evaluates the pay button at once.
     */
    private fun setSaveOrReplaceChecked(
        isChecked: Boolean,
    ) {
        saveOrReplaceChecked = isChecked
        updatePayButtonState()
    }

    /**
     * Picks the charge call that matches the current form. Legacy users go through the payment
     * repository, keyed by account and agreement id; all other users go through the top-up use
     * case. cache() makes any later subscriber reuse the first result, so resubscribing does not
     * charge the card again.
     */
    private fun getPaymentObservable(card: CreditCard?): Single<PaymentReceipt> {
        return when (val state = cardFormState) {
            is CardFormState.NewCardForm -> {
                // New-card path: the card must be non-null, and legacy accounts also need an
                // agreement id; either null throws.
                val observable = if (profile.isLegacyUser) {
                    val id = AccountAgreementId(
                        profile.account.accountId,
                        profile.account.agreementId!!,
                    )
                    paymentRepository.createCardPaymentReceipt(profile.tenant, id, topUpAmount, card!!)
                } else {
                    makePaymentUseCase.payWithNewCard(
                        profile.tenant,
                        profile.account,
                        topUpAmount,
                        card!!,
                    )
                }
                observable
                    .doOnSuccess { receipt ->
                        paymentAnalytics.trackTopUpSuccess(
                            TopUpFlow.MANUAL_PAYMENT,
                            PaymentType.CREDIT_CARD,
                            receipt.paymentAmount,
                        )
                    }
                    .cache()
            }
            is CardFormState.SavedCardList -> {
                // The selection is compared by value with manualCard. A match means the favourite
                // card slot; anything else, including no selection, means the auto top-up slot.
                val isFavouriteCard = state.selectedOption == state.manualCard
                val paymentType = if (isFavouriteCard) {
                    PaymentType.FAVOURITE_CREDIT_CARD
                } else {
                    PaymentType.DIRECT_DEBIT_CREDIT_CARD
                }
                // The saved method for the chosen slot must exist on the account.
                val savedPaymentMethod = profile.account.getSavedPaymentMethod(paymentType)!!

                val observable = if (profile.isLegacyUser) {
                    val id = AccountAgreementId(profile.account.accountId, profile.account.agreementId!!)
                    paymentRepository.createPaymentReceipt(
                        profile.tenant,
                        id,
                        topUpAmount,
                        savedPaymentMethod,
                        paymentType,
                    )
                } else {
                    // A saved credit card needs both a payment method id and a store reference id;
                    // other saved methods need only the payment method id.
                    if (savedPaymentMethod is CreditCard) {
                        makePaymentUseCase.payWithSavedCard(
                            profile.tenant,
                            profile.account,
                            topUpAmount,
                            savedPaymentMethod,
                            savedPaymentMethod.paymentMethodId!!,
                            savedPaymentMethod.storeReferenceId!!,
                        )
                    } else {
                        makePaymentUseCase.payWithSavedPaymentMethod(
                            profile.tenant,
                            profile.account,
                            topUpAmount,
                            savedPaymentMethod,
                            savedPaymentMethod.paymentMethodId!!,
                        )
                    }
                }

                observable
                    .doOnSuccess { receipt ->
                        paymentAnalytics.trackTopUpSuccess(TopUpFlow.MANUAL_PAYMENT, paymentType, receipt.paymentAmount)
                    }
                    .cache()
            }
        }
    }

    /**
     * True only when the amount is positive, the amount field is editable, the account is not
     * ACTIVE, and the product type is neither Postpaid nor RX_TGLSS. Example: a SUSPENDED account
     * with a recommendation of 40 passes; the same account once ACTIVE gets no recommendation.
     */
    private fun isManualPaymentEditable(profile: Profile, paymentAmount: BigDecimal) =
        paymentAmount > BigDecimal.ZERO &&
            paymentAmountState is PaymentAmountState.Editable &&
            profile.account.status != Account.Status.ACTIVE &&
            profile.account.productType != ProductType.GalileoProductType.Postpaid &&
            profile.account.productType != ProductType.LegacyProductType.RX_TGLSS

    /**
     * Rebuilds the new-card form. Labels are tried in order: an explicit favourite choice, then
     * the auto top-up slot while no favourite card exists, then auto top-up being off, then a
     * missing favourite card, and finally replace. Example: with no explicit choice, a non-prepaid
     * account without auto top-up gets the save-as-auto-top-up label.
     */
    private fun updateCardFormState(saveOptionSelected: Boolean = false) {
        val labelResId = when {
            saveOptionSelected && selectedPaymentType == PaymentType.FAVOURITE_CREDIT_CARD ->
                StringResourceIds.saveFavouriteCardLabel
            saveOptionSelected && selectedPaymentType == PaymentType.DIRECT_DEBIT_CREDIT_CARD && isFavouriteCardMissing() ->
                StringResourceIds.replaceCardLabel
            isAutoTopUpDisabled() -> StringResourceIds.saveAutoTopUpCardLabel
            isFavouriteCardMissing() -> StringResourceIds.saveFavouriteCardLabel
            else -> StringResourceIds.replaceCardLabel
        }

        // When auto top-up is off, both the caption and its colour switch to the not-set-up
        // warning.
        val captionResId = if (isAutoTopUpDisabled()) {
            StringResourceIds.autoTopUpNotSetUpCaption
        } else {
            StringResourceIds.saveCardCaption
        }

        val captionColour = if (isAutoTopUpDisabled()) {
            R.attr.textColorError
        } else {
            android.R.attr.textColorSecondary
        }

        // The checkbox's ticked state mirrors whether a save slot is selected, not
        // saveOrReplaceChecked. The use-saved-card button appears only for non-pending accounts
        // that have a favourite card or an auto top-up credit card.
        cardFormState = CardFormState.NewCardForm(
            // If the account is pending, then we don't allow saving cards as auto top-up or favourite
            saveOrReplace = if (profile.account.status == Account.Status.ACCOUNT_PENDING) {
                null
            } else {
                CardFormState.NewCardForm.SaveOrReplace(
                    label = resources.getText(labelResId),
                    caption = resources.getText(captionResId),
                    isChecked = selectedPaymentType != null,
                    captionColour = captionColour,
                )
            },
            useSavedCardButtonVisible = profile.account.status != Account.Status.ACCOUNT_PENDING &&
                (profile.account.favouriteCreditCard != null ||
                    (profile.account.topUpSettings?.autoTopUpPaymentMethod as? CreditCard) != null),
        )
        updatePayButtonState()
    }

    /**
     * Preselects the favourite card whenever it exists, even an expired one. Otherwise it
     * preselects the auto top-up card, but only when that credit card's status is OK. With
     * neither, nothing is selected and the pay button stays disabled.
     */
    private fun showSavedCardForm() {
        val selectedOption = favouriteCard ?: autoTopUpCard?.takeIf {
            val creditCardStatus =
                (profile.account.topUpSettings?.autoTopUpPaymentMethod as? CreditCard)?.status
            creditCardStatus == CreditCard.CardState.OK
        }
        cardFormState = CardFormState.SavedCardList(
            manualCard = favouriteCard,
            autoCard = autoTopUpCard,
            selectedOption = selectedOption,
        )
        // Moving to the saved list clears the save checkbox.
        setSaveOrReplaceChecked(false)
        updatePayButtonState()
    }

    /**
     * Returns false when there is no amount due or the product is prepaid; otherwise checks
     * whether the amount due is below the configured minimum.
     */
    private fun isBelowMinimumAmount(): Boolean {
        val minimumAmountDueValue = profile.account.balance?.amountDue

        if (minimumAmountDueValue == null || profile.account.productType.isPrepaid) return false

        return minimumAmountDueValue.amount < PaymentConstants.getMinimumAmount()
    }

    /**
     * Example: a valid amount with a saved card selected enables the button; a valid amount on the
     * new-card form with the save checkbox unticked leaves it disabled.
     */
    private fun updatePayButtonState() {
        val hasSelectedCard = (cardFormState as? CardFormState.SavedCardList)?.selectedOption != null
        val isSavingNewCard = cardFormState is CardFormState.NewCardForm && saveOrReplaceChecked

        payButtonState = payButtonState.copy(
            enabled = amountValidator.isSatisfied() && (hasSelectedCard || isSavingNewCard),
        )
    }

    /**
     * Expired cards are kept but marked not selectable. The auto top-up card is taken only when
     * the auto top-up method is a credit card, and its label depends on whether the product is
     * prepaid.
     */
    private fun updateSavedCards() {
        favouriteCard = profile.account.favouriteCreditCard?.let {
            PaymentCardViewState(
                PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel(it.redactCreditCard()),
                it.status != CreditCard.CardState.EXPIRED,
            )
        }
        autoTopUpCard = (profile.account.topUpSettings?.autoTopUpPaymentMethod as? CreditCard)?.let {
            PaymentCardViewState(
                PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel(
                    it.redactCreditCard(),
                    if (profile.account.productType.isPrepaid) {
                        CoreStringResourceIds.autoTopUpPrepaidLabel
                    } else {
                        CoreStringResourceIds.autoTopUpPostpaidLabel
                    },
                    profile.isLegacyUser,
                ),
                it.status != CreditCard.CardState.EXPIRED,
            )
        }
    }

    /**
     * Stores and shows a recommendation only when isManualPaymentEditable accepts the amount. Each
     * listed status picks its own message. LOW_BALANCE and any unlisted status set child index 0;
     * SUSPENDED, OVERDRAWN and OVERDUE keep index 1. The state is only updated while it is
     * Editable.
     */
    private fun updateRecommendedAmount(profile: Profile) {
        val recommendedAmount = recommendedTopUpAmountUseCase.getRecommendedTopUpAmount(profile)
        if (!isManualPaymentEditable(profile, recommendedAmount)) return
        recommendedTopUpAmount = recommendedAmount
        val formattedAmount = AmountFormatter.formatCurrency(recommendedAmount)
        val buttonText = resources.getString(StringResourceIds.recommendedAmountButton, formattedAmount)
        var displayedChildIdx = 1
        var message: CharSequence = resources.getText(StringResourceIds.recommendedAmountMessage)
        when (profile.account.status) {
            Account.Status.LOW_BALANCE -> {
                message = resources.getText(StringResourceIds.recommendedAmountLowBalanceMessage)
                displayedChildIdx = 0
            }
            Account.Status.SUSPENDED ->
                message = resources.getText(StringResourceIds.recommendedAmountSuspendedMessage)
            Account.Status.OVERDRAWN ->
                message = resources.getText(StringResourceIds.recommendedAmountOverdrawnMessage)
            Account.Status.OVERDUE ->
                message = resources.getText(StringResourceIds.recommendedAmountOverdueMessage)
            else -> {
                Timber.w("Account with ACCOUNT_PENDING status should not reach the editable manual payment screen.")
                displayedChildIdx = 0
            }
        }
        (paymentAmountState as? PaymentAmountState.Editable)?.let {
            paymentAmountState = it.copy(
                recommended = PaymentAmountState.Editable.Recommended(
                    message,
                    buttonText,
                    displayedChildIdx,
                    isAutoFillAllowed(),
                ),
            )
        }
    }

    /**
     * Disposes any earlier payment first. The chain runs charge, optional save, profile refresh,
     * then delivery on the main thread. doOnError sits before the later steps, so it only sees
     * errors from the charge itself.
     */
    private fun submitPaymentWithCard(card: CreditCard?) {
        startPaymentSubscription?.dispose()

        startPaymentSubscription = getPaymentObservable(card)
            .map { PaymentResult(it) }
            .doOnError { paymentAnalytics.trackPayButtonUnsuccessful() }
            .flatMap { paymentResult -> paymentResultHandler(paymentResult, card) }
            .flatMap { paymentResult -> fetchProfileForReceipt(paymentResult) }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { updateLoadingFlag(true) }
            .doFinally { loadingFlagFalse() }
            .subscribe(
                { applyPaymentResult(it) },
                { handlePaymentError(it) },
            )
    }

    /**
     * Saves the card only when the new-card form shows the save option ticked and a card was
     * passed. Otherwise cardSaveSuccessful stays null, which later selects the receipt without a
     * card update.
     */
    private fun paymentResultHandler(
        paymentResult: PaymentResult,
        card: CreditCard?,
    ): Single<PaymentResult> =
        if ((cardFormState as? CardFormState.NewCardForm)?.saveOrReplace?.isChecked == true && card != null) {
            getSaveOrReplaceObservable(card)
                .map { paymentResult.copy(cardSaveSuccessful = it) }
        } else {
            Single.just(paymentResult)
        }

    /**
     * Fetches the profile again, passing true, so the receipt can show the new balance. Any
     * failure here falls back to the receipt without a balance instead of failing the payment.
     */
    private fun fetchProfileForReceipt(
        paymentResult: PaymentResult,
    ): Single<PaymentResult> =
        profileRepository.getProfile(true)
            .flatMap { updatedProfile ->
                updateProfileAccountBalanceUseCase.execute(updatedProfile)
                    .map { applyBalanceUpdate(it, paymentResult) }
            }
            .onErrorReturn { paymentResult }

    /**
     * A Hidden result leaves newBalance null, so no balance is shown.
     */
    private fun applyBalanceUpdate(
        result: BalanceDisplayUseCase.Result,
        paymentResult: PaymentResult,
    ): PaymentResult =
        when (result) {
            is BalanceDisplayUseCase.Result.Balance -> paymentResult.copy(newBalance = result.balance.amount)
            BalanceDisplayUseCase.Result.Hidden -> paymentResult
        }

    /**
     * The save option is disabled while loading and re-enabled afterwards.
     */
    private fun updateLoadingFlag(loading: Boolean) {
        mutableLoadingState.value = LoadingState(loading)
        mutableSaveOrReplaceEnabled.value = !loading
    }

    private fun loadingFlagFalse() {
        updateLoadingFlag(false)
    }

    /**
     * API errors go through the shared mapper. Payment exceptions get a prompt carrying the
     * maintenance call to action when one is configured. Every other error gets the generic
     * payment error prompt.
     */
    private fun handlePaymentError(e: Throwable) {
        mutableErrorMessages.value = when (e) {
            is ApiErrorResponseException -> errorMessageResolver.map(e)
            is PaymentException -> PaymentPromptFactory.createPrompt(e, getCallToAction())
            else -> Message.Prompt.Builder()
                .title(StringResourceIds.paymentErrorTitle)
                .message(StringResourceIds.paymentErrorMessage)
                .build()
        }
    }

    /**
     * preSurchargeAmount is whatever topUpAmount holds when the result arrives.
     */
    private fun applyPaymentResult(result: PaymentResult) {
        mapPaymentResult(
            PaymentReceiptFields(
                receipt = result.receipt,
                productType = profile.account.productType,
                accountId = profile.account.accountId,
                preSurchargeAmount = topUpAmount,
                newBalance = result.newBalance,
                paymentMethodUpdatedSuccessfully = result.cardSaveSuccessful,
            )
        )
    }

    /**
     * Finish is emitted before the receipt effect. Any non-null save outcome, true or false,
     * selects the variant that reports the card update.
     */
    private fun mapPaymentResult(fields: PaymentReceiptFields) {
        mutableEffects.value = PaymentEffect.Finish(null)
        val paymentMethodUpdatedSuccessfully = fields.paymentMethodUpdatedSuccessfully
        if (paymentMethodUpdatedSuccessfully != null) {
            mutableEffects.value = PaymentEffect.PaymentReceiptWithPaymentMethodUpdate(
                fields.receipt,
                fields.productType,
                fields.accountId,
                fields.preSurchargeAmount,
                fields.newBalance,
                paymentMethodUpdatedSuccessfully,
                accountStatus,
            )
        } else {
            mutableEffects.value = PaymentEffect.PaymentReceiptWithoutPaymentMethodUpdate(
                fields.receipt,
                fields.productType,
                fields.accountId,
                fields.preSurchargeAmount,
                fields.newBalance,
                accountStatus,
            )
        }
    }

    /**
     * Removes the saved method in the auto top-up or manual slot; that method and its id must
     * exist. Success reloads the profile and rebuilds the cards, and errors go to handleError.
     */
    private fun deletePaymentMethod(isAutoTopUp: Boolean) {
        deletePaymentMethodSubscription?.dispose()

        val accountId = profile.account.accountId
        val paymentMethod = profile.account.getSavedPaymentMethod(
            if (isAutoTopUp) TopUpType.AUTO else TopUpType.MANUAL
        )!!

        deletePaymentMethodSubscription = profileRepository
            .deletePaymentMethod(accountId, paymentMethod.paymentMethodId!!)
            .doOnSubscribe {
                mutableLoadingState.value = LoadingState(
                    showLoading = true,
                    loadingMessage = StringResourceIds.deletingPaymentMethodMessage,
                )
            }
            .doFinally {
                mutableLoadingState.value = LoadingState(false)
            }
            .subscribe(::refreshPaymentState, ::handleError)
    }

    /**
     * Network and timeout errors get their own messages; anything else gets the transient card
     * message.
     */
    private fun handleError(e: Throwable) {
        val message = when (e) {
            is NoNetworkException -> CommonMessages.noNetwork()
            is TimeOutException -> CommonMessages.timeoutMessage()
            else -> CardMessageFactory.createTransientMessage()
        }
        mutableErrorMessages.value = message
    }

    /**
     * Opens the payment method screen for the auto top-up or manual slot and carries the amount
     * along.
     */
    fun onAddCardClicked(isAutoTopUp: Boolean, topUpAmount: BigDecimal?) {
        paymentAnalytics.trackCcReplace()
        if (isAutoTopUp) {
            mutableEffects.value = PaymentEffect.AutoTopUpPaymentMethod(topUpAmount)
        } else {
            mutableEffects.value = PaymentEffect.ManualPaymentMethod(topUpAmount)
        }
    }

    /**
     * Ticking with no saved cards picks the slot directly: auto top-up when auto top-up is off,
     * favourite otherwise. Ticking with saved cards opens the replace sheet, and the slot is then
     * set later by onPaymentMethodChanged.
     */
    fun onSaveCardToggled(isChecked: Boolean) {
        if (isChecked) {
            val autoCard = autoTopUpCard
            if (autoCard == null && favouriteCard == null) {
                selectedPaymentType = if (isAutoTopUpDisabled()) {
                    PaymentType.DIRECT_DEBIT_CREDIT_CARD
                } else {
                    PaymentType.FAVOURITE_CREDIT_CARD
                }
            } else {
                val autoTopUpOption = autoCard?.let { CardReplaceSheet.ReplaceOption.ReplaceAutoCard(it.cardData) }
                val favouriteOption = favouriteCard?.let { CardReplaceSheet.ReplaceOption.ReplaceManualCard(it.cardData) }
                // Preselects saving as a new card when no favourite card exists; otherwise the
                // auto top-up option, which is null when there is no auto top-up card.
                val selectedOption = if (isFavouriteCardMissing()) {
                    CardReplaceSheet.ReplaceOption.SaveAsNewCard
                } else {
                    autoTopUpOption
                }
                mutableEffects.value = PaymentEffect.ReplaceCard(
                    CardReplaceSheet.ReplaceOptionsModel(isFavouriteCardMissing(), autoTopUpOption, favouriteOption, selectedOption)
                )
            }
        } else {
            // Unticking clears the slot, so no card is saved.
            selectedPaymentType = null
        }
        (cardFormState as? CardFormState.NewCardForm)?.let {
            cardFormState = it.copy(saveOrReplace = it.saveOrReplace?.copy(isChecked = isChecked))
        }
        updatePayButtonState()
    }

    /**
     * Sends the expiry update to the auto top-up or favourite screen, together with the amount to
     * pay afterwards.
     */
    fun onUpdateCardExpiryClicked(isAutoTopUp: Boolean, amountToPayAfterUpdate: BigDecimal?) {
        paymentAnalytics.trackCcUpdate()
        if (isAutoTopUp) {
            mutableEffects.value = PaymentEffect.UpdateAutoTopUpCreditCardExpiry(amountToPayAfterUpdate)
        } else {
            mutableEffects.value = PaymentEffect.UpdateFavouriteCreditCardExpiry(amountToPayAfterUpdate)
        }
    }

    /**
     * Reloads the profile and rebuilds the cards, ignoring errors. Unlike the initial load, it
     * neither checks for a pending account nor updates accountStatus.
     */
    fun refreshPaymentState() {
        profileSubscription = profileRepository.getProfile()
            .subscribe({
                profile = it
                updateSavedCards()
                if (favouriteCard == null && autoTopUpCard == null) {
                    updateCardFormState()
                } else {
                    showSavedCardForm()
                }
            }, { })
    }

    /**
     * Works only on the saved list, and only for a selectable (not expired) card.
     */
    fun selectAutoCard() {
        val state = cardFormState as? CardFormState.SavedCardList ?: return
        if (state.autoCard?.selectable == true) {
            cardFormState = state.copy(selectedOption = state.autoCard)
            updatePayButtonState()
        } else {
            Timber.w("Manual card selected but not enabled in UI.")
        }
    }

    fun selectManualCard() {
        val state = cardFormState as? CardFormState.SavedCardList ?: return
        if (state.manualCard?.selectable == true) {
            cardFormState = state.copy(selectedOption = state.manualCard)
            updatePayButtonState()
        } else {
            Timber.w("Manual card selected but not enabled in UI.")
        }
    }

    /**
     * Does nothing without a config or a current tenant; postValue lets this run from any thread.
     */
    fun showAmlDisclaimer() {
        val config = configRepository.getConfig() ?: return
        val tenant = profileRepository.getCurrentProfile()?.tenant ?: return
        mutableEffects.postValue(PaymentEffect.AmlBottomSheet(config.getTenantConfig(tenant).amlConfig))
    }

    /**
     * Commas are stripped before parsing, e.g. "1,234.50" becomes 1234.50. Empty text gives zero.
     * Any other text that is not a number after removing commas also gives zero.
     */
    fun onAmountChanged(value: String) {
        topUpAmount = value.takeIf { it.isNotEmpty() }?.let {
            it.replace(",", "").toBigDecimalOrNull()
        } ?: BigDecimal.ZERO

        // The validator receives the raw text, commas included; its error is read back from
        // errorMessageHolder just below.
        amountValidator.setValue(value)

        (paymentAmountState as? PaymentAmountState.Editable)?.let {
            // Only the Editable state changes here; a NonEditable state is left as it is.
            paymentAmountState = it.copy(
                // If the text isn't empty then reveal the dollar sign
                dollarSignEnabled = value.isNotEmpty(),
                // Update error message
                amountError = errorMessageHolder.getErrorMessage(),
                amount = value,
                recommended = it.recommended?.copy(
                    autoFillButtonEnabled = isAutoFillAllowed(),
                ),
            )
        }

        updatePayButtonState()
    }

    /**
     * Allows auto-fill when the validator parses no amount. Otherwise it allows it only while the
     * recommendation is higher than the current amount: recommendation 50 with 20 typed gives
     * true, with 60 typed gives false, and no recommendation gives false.
     */
    private fun isAutoFillAllowed(): Boolean {
        val currentAmount = amountValidator.parseAmount()
            ?: return true
        return recommendedTopUpAmount?.let {
            it > currentAmount
        } ?: false
    }

    /**
     * Disposes every subscription the ViewModel holds.
     */
    override fun onCleared() {
        super.onCleared()

        startPaymentSubscription?.dispose()
        initialLoadSubscription?.dispose()
        initialLoadSubscription = null
        paymentSubscription?.dispose()
        paymentSubscription = null
        startPaymentSubscription?.dispose()
        startPaymentSubscription = null
        profileSubscription?.dispose()
        profileSubscription = null
        deletePaymentMethodSubscription?.dispose()
        deletePaymentMethodSubscription = null
    }

    /**
     * Only losing focus has an effect: an invalid amount shows its error, and a valid amount is
     * rewritten in formatted form.
     */
    fun onAmountFocusChanged(hasFocus: Boolean) {
        amountValidator.onFocusChanged(hasFocus)

        if (!hasFocus) {
            if (amountValidator.isErrorShown()) {
                (paymentAmountState as? PaymentAmountState.Editable)?.let {
                    paymentAmountState = it.copy(
                        amountError = errorMessageHolder.getErrorMessage(),
                    )
                }
                updatePayButtonState()
            } else {
                // Relies on the validator parsing every value that shows no error.
                val value = requireNotNull(amountValidator.parseAmount()) { "Value must be valid" }
                onAmountChanged(AmountFormatter.formatInput(value))
            }
        }
    }

    /**
     * Both the new-card and the auto-replace choices rebuild the form with the save option
     * selected. A manual-card replacement only sets the favourite slot, and null is ignored.
     */
    fun onPaymentMethodChanged(option: CardReplaceSheet.ReplaceOption?) {
        when (option) {
            CardReplaceSheet.ReplaceOption.SaveAsNewCard -> {
                selectedPaymentType = PaymentType.FAVOURITE_CREDIT_CARD
                updateCardFormState(true)
            }
            is CardReplaceSheet.ReplaceOption.ReplaceAutoCard -> {
                selectedPaymentType = PaymentType.DIRECT_DEBIT_CREDIT_CARD
                updateCardFormState(true)
            }
            is CardReplaceSheet.ReplaceOption.ReplaceManualCard -> {
                selectedPaymentType = PaymentType.FAVOURITE_CREDIT_CARD
            }
            else -> Unit
        }
    }

    /**
     * With a refresh token, records analytics and opens the auto top-up card editor; the remove
     * option is never offered there. Without a token, it emits a closure that repeats this call.
     */
    fun onEditCardClicked() {
        if (authRepository.hasRefreshToken()) {
            analyticsService.trackEvent(
                StringResourceIds.analyticsCategoryAutoTopUp,
                StringResourceIds.analyticsActionEditCard,
                null,
            )
            mutableEffects.value = PaymentEffect.EditCard(
                true,
                includeUpdateCardOption = profile.isLegacyUser,
                includeRemoveCardOption = false,
            )
        } else {
            mutablePaymentAction.value = { onEditCardClicked() }
        }
    }

    /**
     * For the favourite card, legacy users get the update option and all other users get the
     * remove option.
     */
    fun onEditFavouriteCardClicked() {
        if (authRepository.hasRefreshToken()) {
            analyticsService.trackScreenEvent(StringResourceIds.analyticsEventEditFavouriteCard)
            mutableEffects.value = PaymentEffect.EditCard(
                false,
                includeUpdateCardOption = profile.isLegacyUser,
                includeRemoveCardOption = !profile.isLegacyUser,
            )
        } else {
            mutablePaymentAction.value = { onEditFavouriteCardClicked() }
        }
    }

    /**
     * Fills in the recommendation through onAmountChanged, so validation and button state follow.
     */
    fun onRecommendedAmountClicked() {
        analyticsService.trackEvent(
            StringResourceIds.analyticsCategoryManualPayment,
            StringResourceIds.analyticsActionRecommendedAmount,
            StringResourceIds.analyticsLabelRecommendedAmount,
        )
        recommendedTopUpAmount?.let {
            onAmountChanged(AmountFormatter.formatInput(it))
        }
    }

    /**
     * The completion event fires before any check, even when the submit is blocked.
     */
    fun onCardSubmitted(card: CreditCard?) {
        mutablePaymentCompleted.value = Unit
        // && binds tighter than ||, so the submit is blocked on the new-card form with the save
        // option unticked, or whenever the amount fails validation; the amount error is shown in
        // both cases.
        if (cardFormState !is CardFormState.SavedCardList && !saveOrReplaceChecked || !amountValidator.validate()) {
            (paymentAmountState as? PaymentAmountState.Editable)?.let {
                paymentAmountState = it.copy(
                    amountError = errorMessageHolder.getErrorMessage(),
                )
            }
            updatePayButtonState()
            return
        }
        analyticsService.trackEvent(
            StringResourceIds.analyticsCategoryManualPayment,
            StringResourceIds.analyticsActionPay,
            StringResourceIds.analyticsLabelPay,
        )
        submitPaymentWithCard(card)
    }

    fun showNewCardForm() {
        updateCardFormState()
    }

    fun showSavedCards() {
        showSavedCardForm()
    }

    fun onSaveOrReplaceCheckedChanged(isChecked: Boolean) {
        setSaveOrReplaceChecked(isChecked)
    }

    /**
     * Runs on viewModelScope; the returned Job lets the caller wait for it or cancel it.
     */
    fun triggerFirebaseInAppMessageEvent(): Job = viewModelScope.launch {
        inAppMessagingComponent.triggerEvent("MANUAL_PAYMENT_SCREEN", true)
    }

    fun showCardSurchargesDisclaimer() {
        mutableEffects.value = PaymentEffect.CardSurchargesDisclaimerDetails(profileRepository.getTenant())
    }

    fun showPromptMessage() {
        mutableMessages.value = CommonMessages.paymentInformation()
    }

    /**
     * The prompt receives a callback that deletes the card in the given slot.
     */
    fun onRemoveCardClicked(isAutoTopUp: Boolean) {
        mutableErrorMessages.value = CardMessageFactory.createRemoveCardPrompt {
            deletePaymentMethod(isAutoTopUp)
        }
    }

    /**
     * An RX_TGLSS account never counts as missing a favourite card.
     */
    private fun isFavouriteCardMissing(): Boolean {
        return profile.account.favouriteCreditCard == null &&
            profile.account.productType != ProductType.LegacyProductType.RX_TGLSS
    }

    /**
     * Prepaid accounts never count as having auto top-up off; for other accounts, an unset
     * isAutoTopUp counts as off.
     */
    private fun isAutoTopUpDisabled(): Boolean {
        return !profile.account.productType.isPrepaid && profile.account.topUpSettings?.isAutoTopUp != true
    }

    companion object

    /**
     * The FieldError sink the validator writes into; it only keeps the latest message, and a clear
     * resets it to null.
     */
    private class ErrorMessageHolder : FieldError {
        private var errorMessage: CharSequence? = null

        override fun clear() {
            errorMessage = null
        }

        override fun showError(message: CharSequence) {
            errorMessage = message
        }

        fun getErrorMessage(): CharSequence? {
            return errorMessage
        }
    }

    /**
     * loadingMessage is an optional string resource shown with the spinner.
     */
    data class LoadingState(val showLoading: Boolean, val loadingMessage: Int? = null)

    sealed class PaymentEffect {
        data class AmlBottomSheet(val amlConfig: AmlConfig) : PaymentEffect()

        data class AutoTopUpPaymentMethod(
            val topUpAmount: BigDecimal?,
            val requestCode: Int = 998,
            val explicitlyPreventSwitchingPaymentMethods: Boolean = true,
            val prefillForm: Boolean = false,
        ) : PaymentEffect()

        data class Call(val number: String) : PaymentEffect()

        data class CardSurchargesDisclaimerDetails(val tenant: Tenant) : PaymentEffect()

        data class EditCard(
            val isAutoTopUp: Boolean,
            val includeUpdateCardOption: Boolean,
            val includeRemoveCardOption: Boolean,
        ) : PaymentEffect()

        data class Finish(val message: CharSequence?) : PaymentEffect()

        data class ManualPaymentMethod(
            val topUpAmount: BigDecimal?,
            val requestCode: Int = 999,
            val prefillForm: Boolean = false,
        ) : PaymentEffect()

        data class OpenUrl(val url: String) : PaymentEffect()

        data class PaymentReceiptWithPaymentMethodUpdate(
            val receipt: PaymentReceipt,
            val productType: ProductType,
            val accountId: String,
            val preSurchargeAmount: BigDecimal,
            val newBalance: BigDecimal?,
            val paymentMethodUpdatedSuccessfully: Boolean,
            val accountStatus: Account.Status,
        ) : PaymentEffect()

        data class PaymentReceiptWithoutPaymentMethodUpdate(
            val receipt: PaymentReceipt,
            val productType: ProductType,
            val accountId: String,
            val preSurchargeAmount: BigDecimal,
            val newBalance: BigDecimal?,
            val accountStatus: Account.Status,
        ) : PaymentEffect()

        data class ReplaceCard(val model: CardReplaceSheet.ReplaceOptionsModel) : PaymentEffect()

        data class UpdateAutoTopUpCreditCardExpiry(val amountToPayAfterUpdate: BigDecimal?) : PaymentEffect()

        data class UpdateFavouriteCreditCardExpiry(val amountToPayAfterUpdate: BigDecimal?) : PaymentEffect()
    }

    sealed class PaymentAmountState {
        companion object {
            fun createDefault(): PaymentAmountState = Editable.createDefault()
        }

        /**
         * The derived flags are computed for each instance, so every copy recomputes them.
         */
        data class Editable(
            val dollarSignEnabled: Boolean,
            val editableAmountVisible: Boolean,
            val amountError: CharSequence?,
            val amount: CharSequence,
            val recommended: Recommended?,
        ) : PaymentAmountState() {
            val hasAmountError = (amountError != null)
            val hasRecommended = recommended != null

            data class Recommended(
                val message: CharSequence,
                val buttonText: CharSequence,
                val displayedChildIdx: Int,
                val autoFillButtonEnabled: Boolean,
            ) {
                companion object
            }

            companion object {
                /**
                 * The default has no dollar sign, a visible field, no error, empty text and no
                 * recommendation.
                 */
                fun createDefault(): Editable = Editable(false, true, null, "", null)
            }
        }

        data class NonEditable(
            val amount: String?,
            val minimumAmountDueDisplay: Boolean,
            val textColour: Int,
        ) : PaymentAmountState() {
            companion object
        }
    }

    data class PayButtonViewState(
        val enabled: Boolean,
        val text: CharSequence,
    ) {
        companion object {
            fun createInitial(resources: ResourceProvider) =
                PayButtonViewState(
                    enabled = false,
                    text = resources.getText(StringResourceIds.payButtonText),
                )
        }
    }

    sealed class CardFormState {
        /**
         * These flags are set in the base constructor from the runtime subtype.
         */
        val isSavedCardList: Boolean = this is SavedCardList
        val isNewCardForm: Boolean = this is NewCardForm

        companion object;

        data class NewCardForm(
            val saveOrReplace: SaveOrReplace?,
            val useSavedCardButtonVisible: Boolean,
        ) : CardFormState() {
            companion object;

            data class SaveOrReplace(
                val label: CharSequence,
                val caption: CharSequence,
                val isChecked: Boolean,
                val captionColour: Int?,
            )
        }

        data class SavedCardList(
            val manualCard: PaymentCardViewState?,
            val autoCard: PaymentCardViewState?,
            val selectedOption: PaymentCardViewState?,
        ) : CardFormState() {
            val hasBothCards = manualCard != null && autoCard != null
            val hasManualCard = manualCard != null
            val hasAutoCard = autoCard != null

            companion object {
                fun createEmpty(): SavedCardList = SavedCardList(null, null, null)
            }
        }
    }

    data class PaymentCardViewState(
        val cardData: PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel,
        val selectable: Boolean,
    )

    data class PaymentReceiptFields(
        val receipt: PaymentReceipt,
        val productType: ProductType,
        val accountId: String,
        val preSurchargeAmount: BigDecimal,
        val newBalance: BigDecimal?,
        val paymentMethodUpdatedSuccessfully: Boolean?,
    )

    /**
     * cardSaveSuccessful is null when no save was attempted, and newBalance is null when the
     * refresh failed or the balance is hidden.
     */
    data class PaymentResult(
        val receipt: PaymentReceipt,
        val cardSaveSuccessful: Boolean? = null,
        val newBalance: BigDecimal? = null,
    )
}
