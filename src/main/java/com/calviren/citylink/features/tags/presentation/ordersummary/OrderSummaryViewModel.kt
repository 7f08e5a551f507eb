/*
 * Runs an order summary screen for tag orders. It loads the tenant config and the user profile,
 * then builds the order form state, the payment card options and the mailing address text. It then
 * hands the order to the order processor and turns the result or error into screen events, prompts
 * or error states. setOrder must be called first: it stores the order and starts the one-time load
 * that fills the lateinit account and ABN config, which the card edit, removal and placement
 * handlers read later. Payment choices live in the payment options LiveData, and refreshOrderForm
 * folds them into the form's place-order button whenever they change.
 */
package com.calviren.citylink.features.tags.presentation.ordersummary

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.AnalyticsService
import app.payment.redaction.PaymentRedactor.redactCreditCard
import cardremoval.CardRemovalMessages
import com.calviren.citylink.config.domain.model.AbnConfig
import com.calviren.citylink.domain.exception.PaymentException
import com.calviren.citylink.domain.exception.tag.FaultyTagReplacementOrderException
import com.calviren.citylink.domain.exception.tag.LostReplacementOrderTagException
import com.calviren.citylink.domain.exception.tag.UpdateTagStatusException
import com.calviren.citylink.domain.exception.tag.VehicleAlreadyAssociatedException
import com.calviren.citylink.domain.model.payment.isExpired
import com.calviren.citylink.features.payment.presentation.PaymentPromptFactory
import com.calviren.citylink.features.tags.presentation.ordersummary.model.ViewState
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.presentation.etags.model.Order
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.PaymentReceipt
import com.calviren.lib.core.domain.model.PaymentType
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.core.domain.model.TopUpType
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView
import com.calviren.lib.linktcore.presentation.widget.CardReplaceSheet as ReplaceCardOptions
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.tuui.model.Message as TuuiMessage
import errors.ErrorMessageMapper as ErrorMessageResolver
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.Single as Singles
import ui2.SingleEventLiveData
import app.cards.CardMessageFactory
import app.cards.createInfoMessage
import dialog.DialogHelper
import app.tags.availability.OrderProcessor
import payment2.PaymentAnalytics
import gateway.ConfigGateway as ConfigRepository
import gateway.AccountGateway as ProfileRepository
import resources.ResourceProvider as ResourcesService
import common.CommonStrings
import support.SupportStrings
import app.analytics.tag.OrderTagAnalytics as TagManagementAnalytics
import com.calviren.citylink.ColorResourceIds
import java.math.BigDecimal
import kotlin.properties.Delegates

/**
 * Takes its collaborators through the constructor. orderToViewStateMapper builds the initial form
 * state from the order, and tagTransactionUseCase performs the placement.
 */
class OrderSummaryViewModel(
    private val profileRepository: ProfileRepository,
    private val configRepository: ConfigRepository,
    private val resourcesService: ResourcesService,
    private val analyticsService: AnalyticsService,
    private val tagManagementAnalytics: TagManagementAnalytics,
    private val paymentAnalytics: PaymentAnalytics,
    private val errorMessageResolver: ErrorMessageResolver,
    private val tagTransactionUseCase: OrderProcessor,
    private val orderToViewStateMapper: OrderFormMapper
) : ViewModel() {

    /**
     * Set by onAutoTopUpToggled. It is copied into new-card payment information and into each
     * PaymentOptions built afterwards.
     */
    private var autoTopUpSelected = false
    /**
     * Null whenever auto top-up is switched off. It is set either by the toggle itself or by the
     * option picked in the replace-card sheet.
     */
    private var selectedPaymentType: PaymentType? = null
    /**
     * Assigned by setOrder before any load starts. getData, trackScreenView and observeOrderResult
     * all read it, so it must be set before they run.
     */
    private lateinit var order: Order
    /**
     * Filled, together with abnConfig, only by a successful getData. Handlers that read them
     * assume the load has finished.
     */
    private lateinit var account: Account
    private lateinit var abnConfig: AbnConfig
    private var legacyUser: Boolean = false
    /**
     * True from subscription until doFinally of a placement. handleBackPress returns it so back
     * presses are swallowed while an order is in flight.
     */
    private var orderProcessing = false
    /**
     * Kept so the offline retry in onOrderError can observe the same placement Single again.
     */
    private var pendingOrder: Single<OrderProcessor.OrderResult>? = null
    /**
     * A user-chosen address set before the load finishes survives, because getData only falls back
     * to the account's mail address when this is still null.
     */
    private var mailingAddress: Address? = null
    private var loadDisposable: Disposable? = null
    private var removeCardDisposable: Disposable? = null
    /**
     * Guards getData so repeated setOrder calls replace the order but never start a second load.
     */
    private var dataRequested = false

    private val _viewState = MutableLiveData<ViewState>()
    internal val viewState: LiveData<ViewState> = _viewState

    private val _mailingAddressText = MutableLiveData<CharSequence>()
    val mailingAddressText: LiveData<CharSequence> = _mailingAddressText

    private val _paymentOptions = MutableLiveData<PaymentOptions>()
    val paymentOptions: LiveData<PaymentOptions> = _paymentOptions

    /**
     * Holds a string resource id for the payment section header, changed by
     * onPaymentSelectionMessage choices.
     */
    private val _paymentSelectionMessage = MutableLiveData<Int>()
    val paymentSelectionMessage: LiveData<Int> = _paymentSelectionMessage

    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = _loadingState

    private val _prompt = SingleEventLiveData<Message>()
    val prompt: LiveData<Message> = _prompt

    private val _cardSelection = SingleEventLiveData<ReplaceCardOptions.ReplaceOptionsModel>()
    val cardSelection: LiveData<ReplaceCardOptions.ReplaceOptionsModel> = _cardSelection

    private val _tenant = SingleEventLiveData<Tenant>()
    val tenantLiveData: LiveData<Tenant> = _tenant

    private val _tuuiMessage = SingleEventLiveData<TuuiMessage>()
    val tuuiMessage: LiveData<TuuiMessage> = _tuuiMessage

    private val _screenEvent = SingleEventLiveData<ScreenEvent>()
    val screenEvent: LiveData<ScreenEvent> = _screenEvent

    private val _infoEvent = SingleEventLiveData<Message>()
    val infoEvent: LiveData<Message> = _infoEvent

    /**
     * Read from the repository on every access rather than cached.
     */
    val tenant: Tenant get() = profileRepository.getTenant()

    /**
     * Resolved on first use only, by the generic error paths that put the support number into
     * their message.
     */
    private val customerSupportNumber by lazy {
        resourcesService.getString(CommonStrings.ETAGS_CUSTOMER_SUPPORT_NUMBER).toString()
    }

    /**
     * Delegates.observable runs its handler after every assignment, even an unchanged one, so each
     * validation report re-evaluates the place-order button.
     */
    private var validationCreditCardForm: Boolean by Delegates.observable(false) { _, _, _ ->
        refreshOrderForm()
    }

    /**
     * Each call replaces the order, but only the first call triggers getData.
     */
    fun setOrder(order: Order) {
        this.order = order
        if (!dataRequested) {
            dataRequested = true
            getData()
        }
    }

    fun setMailingAddress(newAddress: Address) {
        mailingAddress = newAddress
        _mailingAddressText.value = newAddress.addressFormattedTwoLines
    }

    /**
     * Replacing deselects both stored cards and shows the new-card form, so only a valid new card
     * can then enable ordering. Not replacing hides the form without reselecting a card. If
     * options are still null they stay null, but the form is refreshed either way.
     */
    fun setReplaceSavedCard(replace: Boolean) {
        _paymentOptions.value = _paymentOptions.value?.let { options ->
            if (replace) {
                val autoPayCard = options.autoPayCard?.copy(isSelected = false)
                val savedCard = options.savedCard?.copy(isSelected = false)
                options.copy(autoPayCard = autoPayCard, savedCard = savedCard, showNewCardForm = true)
            } else {
                options.copy(showNewCardForm = false)
            }
        }
        refreshOrderForm()
    }

    /**
     * Clears every card selection and hides the new-card form, which leaves the place-order button
     * disabled while the payment section is shown.
     */
    fun deselectCards() {
        _paymentOptions.value = _paymentOptions.value?.let { options ->
            val autoPayCard = options.autoPayCard?.copy(isSelected = false)
            val savedCard = options.savedCard?.copy(isSelected = false)
            options.copy(autoPayCard = autoPayCard, savedCard = savedCard, showNewCardForm = false)
        }
        refreshOrderForm()
    }

    /**
     * Returns whether the back press was consumed. A terminal error consumes it and navigates
     * back; otherwise it is consumed only while an order is processing, and the dismiss tap is
     * tracked only when nothing is processing.
     */
    fun handleBackPress(): Boolean {
        if (!orderProcessing) {
            analyticsService.trackCta(StringResourceIds.MODULE, StringResourceIds.SCREEN, StringResourceIds.EDITCARD_DISMISS)
        }
        return if (_viewState.value is ViewState.TerminalFullScreenError) {
            _screenEvent.postValue(ScreenEvent.NavigateBack)
            true
        } else {
            orderProcessing
        }
    }

    fun onValidationCreditCardFormChanged(validationCreditCardForm: Boolean) {
        this.validationCreditCardForm = validationCreditCardForm
        refreshOrderForm()
    }

    /**
     * Rebuilds payment options from a fresh profile, for example after a card is removed. The new
     * cards use PaymentCardView's default isSelected of false. The disposable replaces
     * loadDisposable so onCleared disposes it.
     */
    fun refreshProfile() {
        loadDisposable = profileRepository.getProfile().subscribe({
            _paymentOptions.postValue(createPaymentOptions(it.account))
        }, {
            showErrorFetchingData(it)
        })
    }

    fun onCloseRequested() {
        analyticsService.trackCta(StringResourceIds.MODULE, StringResourceIds.SCREEN, StringResourceIds.DISMISS)
        _screenEvent.value = ScreenEvent.Dismiss
    }

    /**
     * Maps the sheet choice to a payment type: SaveAsNewCard and ReplaceManualCard both give
     * FAVOURITE_CREDIT_CARD, and ReplaceAutoCard gives DIRECT_DEBIT_CREDIT_CARD. A null or other
     * option changes nothing.
     */
    fun onPaymentMethodSelected(option: ReplaceCardOptions.ReplaceOption?) {
        when (option) {
            ReplaceCardOptions.ReplaceOption.SaveAsNewCard -> {
                selectedPaymentType = PaymentType.FAVOURITE_CREDIT_CARD
                _paymentSelectionMessage.value = StringResourceIds.PAYMENTDETAIL_HEADER_PAYMENT
            }

            is ReplaceCardOptions.ReplaceOption.ReplaceAutoCard -> {
                selectedPaymentType = PaymentType.DIRECT_DEBIT_CREDIT_CARD
                // The header text only switches when an auto-pay card exists and no saved card
                // does.
                if (_paymentOptions.value?.autoPayCard != null && _paymentOptions.value?.savedCard == null) {
                    _paymentSelectionMessage.value = StringResourceIds.EDIT_CARD_REPLACE_BUTTON_TEXT
                }
            }

            is ReplaceCardOptions.ReplaceOption.ReplaceManualCard -> {
                selectedPaymentType = PaymentType.FAVOURITE_CREDIT_CARD
            }

            else -> {}
        }
    }

    /**
     * Before the load supplies an address, the tap is tracked but no edit screen opens.
     */
    fun onMailingAddressClicked() {
        analyticsService.trackCta(StringResourceIds.MODULE, StringResourceIds.SCREEN, StringResourceIds.EDIT_ORDER)
        mailingAddress?.let { address ->
            _screenEvent.value = ScreenEvent.EditMailingAddress(address)
        }
    }

    fun onAutoTopUpEditClicked() {
        analyticsService.trackCta(StringResourceIds.MODULE, StringResourceIds.SCREEN, StringResourceIds.EDIT_AUTOTOPUP)
        // Arguments are isAutoTopUp = true, includeUpdateCardOption = legacyUser and
        // includeRemoveCardOption = false.
        _screenEvent.value = ScreenEvent.EditCardOptions(true, legacyUser, false)
    }

    fun onFavouriteCardEditClicked() {
        analyticsService.trackCta(StringResourceIds.MODULE, StringResourceIds.SCREEN, StringResourceIds.EDIT_FAVOURITE)
        // The remove option is offered only for the Galileo product type; account must already be
        // loaded.
        val isGalileoFavCard = account.productType is ProductType.GalileoProductType
        _screenEvent.value = ScreenEvent.EditCardOptions(false, legacyUser, isGalileoFavCard)
    }

    /**
     * Requires the current state to be an OrderForm; otherwise requireNotNull throws
     * IllegalArgumentException. Both the save and replace flags take the same value.
     */
    fun setSaveCardEnabled(enabled: Boolean) {
        val currentState = requireNotNull(_viewState.value as? ViewState.OrderForm)
        _viewState.value = currentState.copy(saveCardEnabled = enabled, replaceCardEnabled = enabled)
    }

    /**
     * Completes the order object in place from the screen state, then starts the placement. Tag
     * holder, faulty-tag and new-tag orders need a mailing address, or checkNotNull throws
     * IllegalStateException. Lost or stolen orders take the replacement checkbox, an address only
     * when a replacement is wanted, and payment details only when there is something to pay.
     */
    fun placeOrder(creditCard: CreditCard? = null, surcharge: BigDecimal? = null) {
        val currentOrder = order
        val currentState = requireNotNull(_viewState.value as? ViewState.OrderForm)
        when (currentOrder) {
            is Order.TagHolderOrder -> {
                analyticsService.trackCta(StringResourceIds.MODULE, StringResourceIds.SCREEN, StringResourceIds.ORDER_TAGS)
                currentOrder.mailingAddress = checkNotNull(mailingAddress) { "Something isn't right. Mailing address cannot be null while ordering." }
            }

            is Order.FaultyTagReplacementOrder -> {
                analyticsService.trackCta(StringResourceIds.MODULE, StringResourceIds.SCREEN, StringResourceIds.REPLACE_FAULTY_TAGS)
                currentOrder.mailingAddress = checkNotNull(mailingAddress) { "Something isn't right. Mailing address cannot be null while ordering." }
            }

            is Order.NewTagOrder -> {
                analyticsService.trackCta(StringResourceIds.MODULE, StringResourceIds.SCREEN, StringResourceIds.ORDER_TAGS)
                currentOrder.mailingAddress = checkNotNull(mailingAddress) { "Something isn't right. Mailing address cannot be null while ordering." }
            }

            is Order.LostOrStolenTagReplacementOrder -> {
                analyticsService.trackCta(StringResourceIds.MODULE, StringResourceIds.SCREEN, StringResourceIds.REPORT_LOST_TAGS)
                currentOrder.orderReplacement = currentState.orderReplacementTagOptionChecked
                currentOrder.mailingAddress = if (currentOrder.orderReplacement) mailingAddress else null

                // BigDecimal comparison through compareTo ignores scale, so an amount of 0.00 is
                // not greater than zero and no payment information is attached.
                if (currentOrder.amount > BigDecimal.ZERO) {
                    val paymentOptions = requireNotNull(_paymentOptions.value) { "Payment options must be available in order to pay for a lost or stolen tag" }
                    currentOrder.paymentInformation = when {
                        // Branch order matters: a shown new-card form wins over any selected card,
                        // then auto-pay, then the saved card. With nothing chosen,
                        // IllegalStateException is thrown before any network call.
                        paymentOptions.showNewCardForm -> {
                            analyticsService.trackCta(StringResourceIds.MODULE, StringResourceIds.SCREEN, StringResourceIds.ADD_NEW_CARD)
                            requireNotNull(creditCard) {
                                "Credit card must be provided if showNewCardForm is true"
                            }
                            // Falls back to SURCHARGE_NOT_AVAILABLE when no surcharge was
                            // supplied. The current auto top-up flag and payment type travel with
                            // the card.
                            Order.LostOrStolenTagReplacementOrder.PaymentInformation.NewCard(creditCard, surcharge ?: PaymentReceipt.SURCHARGE_NOT_AVAILABLE, autoTopUpSelected, selectedPaymentType)
                        }

                        paymentOptions.autoPayCard?.isSelected == true -> {
                            analyticsService.trackCta(StringResourceIds.MODULE, StringResourceIds.SCREEN, StringResourceIds.ADD_AUTO_CARD)
                            Order.LostOrStolenTagReplacementOrder.PaymentInformation.DirectDebitCard
                        }

                        paymentOptions.savedCard?.isSelected == true -> {
                            analyticsService.trackCta(StringResourceIds.MODULE, StringResourceIds.SCREEN, StringResourceIds.ADD_FAVOURITE_CARD)
                            Order.LostOrStolenTagReplacementOrder.PaymentInformation.FavouriteCard
                        }

                        else -> {
                            throw IllegalStateException("Payment method must be selected in order to be able to place an order.")
                        }
                    }
                }
            }
        }

        // doOnSubscribe and doFinally run per subscription, so each observation, including an
        // offline retry, shows and hides loading and toggles orderProcessing again.
        pendingOrder = tagTransactionUseCase.placeOrder(currentOrder).doOnSubscribe {
            _loadingState.postValue(LoadingState(true))
            orderProcessing = true
        }.doFinally {
            _loadingState.postValue(LoadingState(false))
            orderProcessing = false
        }
        observeOrderResult(pendingOrder!!)
    }

    /**
     * Disposes the load/order subscription and any card removal still in flight.
     */
    override fun onCleared() {
        super.onCleared()
        loadDisposable?.dispose()
        removeCardDisposable?.dispose()
    }

    fun onReplaceCardConfirmed(autoTopUp: Boolean, amountToPayAfterReplacement: BigDecimal?) {
        paymentAnalytics.trackCcReplace()
        _screenEvent.value = ScreenEvent.ReplaceCard(autoTopUp, amountToPayAfterReplacement)
    }

    /**
     * Switching off clears the payment type and returns. Switching on with no stored cards picks
     * direct debit for a non-prepaid account without auto top-up, else favourite. Otherwise it
     * opens the replace sheet: with an auto-pay card and no saved card, SaveAsNewCard is offered
     * and preselected; with both cards it is not offered and the auto-pay option is the default.
     */
    fun onAutoTopUpToggled(selected: Boolean) {
        autoTopUpSelected = selected

        if (!selected) {
            selectedPaymentType = null
            return
        }

        if (_paymentOptions.value?.autoPayCard == null && _paymentOptions.value?.savedCard == null) {
            selectedPaymentType = if (hasNonPrepaidWithoutAutoTopUp) PaymentType.DIRECT_DEBIT_CREDIT_CARD else PaymentType.FAVOURITE_CREDIT_CARD
            return
        }

        _paymentOptions.value?.let { options ->
            val showSaveAsNewCardOption = options.autoPayCard != null && options.savedCard == null
            val autoPayOption = options.autoPayCard?.let { ReplaceCardOptions.ReplaceOption.ReplaceAutoCard(it.cardData) }
            val replaceOption = options.savedCard?.let { ReplaceCardOptions.ReplaceOption.ReplaceManualCard(it.cardData) }
            val defaultOption = if (showSaveAsNewCardOption) ReplaceCardOptions.ReplaceOption.SaveAsNewCard else autoPayOption

            _cardSelection.value = ReplaceCardOptions.ReplaceOptionsModel(showSaveAsNewCardOption, autoPayOption, replaceOption, defaultOption)
        }
    }

    /**
     * Selects the saved card and deselects the auto-pay card. If there is no saved card, nothing
     * ends up selected.
     */
    fun onCardReplaceToggled() {
        _paymentOptions.value = _paymentOptions.value?.let { paymentOptions ->
            val autoPayCard = paymentOptions.autoPayCard?.copy(isSelected = false)
            val savedCard = paymentOptions.savedCard?.copy(isSelected = true)
            paymentOptions.copy(autoPayCard = autoPayCard, savedCard = savedCard, showNewCardForm = false)
        }
        refreshOrderForm()
    }

    /**
     * Reports a fatal error while the terminal error is on screen; otherwise it reports the order
     * summary for the current order.
     */
    fun trackScreenView() {
        if (_viewState.value is ViewState.TerminalFullScreenError) {
            tagManagementAnalytics.trackFatalError()
        } else {
            tagManagementAnalytics.trackOrderSummary(order)
        }
    }

    fun onUpdateCardExpiry(autoTopUp: Boolean, amountToPayAfterUpdate: BigDecimal?) {
        paymentAnalytics.trackCcUpdate()
        _screenEvent.value = ScreenEvent.UpdateCardExpiry(autoTopUp, amountToPayAfterUpdate)
    }

    fun onSupportInfoRequested() {
        _tenant.value = tenant
    }

    fun showInfoMessage() {
        _infoEvent.value = CardMessageFactory.createInfoMessage()
    }

    /**
     * The card is deleted only when the confirmation prompt invokes its callback.
     */
    fun onCardRemovalRequested(autoTopUp: Boolean) {
        _prompt.postValue(CardRemovalMessages.createRemoveCardConfirmation {
            deletePaymentMethod(autoTopUp)
        })
    }

    /**
     * Zips config and profile so both must succeed before the form is built. Any failure goes to
     * showErrorFetchingData, whose offline retry calls getData again.
     */
    private fun getData() {
        loadDisposable = Singles.zip(configRepository.observeConfig(), profileRepository.getProfile()) { config, profile ->
            Pair(config.getTenantConfig(profile.tenant).abnConfig, profile)
        }.doOnSubscribe {
            _loadingState.postValue(LoadingState(true))
        }.doFinally {
            _loadingState.postValue(LoadingState(false))
        }.subscribe({ (config, profile) ->
            abnConfig = config
            account = profile.account
            legacyUser = profile.isLegacyUser
            if (mailingAddress == null) {
                mailingAddress = account.addresses!!.mailAddress
            }
            // The form state is posted first, then address text and options, and refreshOrderForm
            // recomputes the place-order button from them.
            _viewState.postValue(orderToViewStateMapper.toOrderForm(order))
            _mailingAddressText.postValue(mailingAddress!!.addressFormattedTwoLines)
            _paymentOptions.postValue(createPaymentOptions(profile.account))
            refreshOrderForm()
        }, {
            showErrorFetchingData(it)
        })
    }

    /**
     * The auto-pay card appears only when the auto top-up payment method is a CreditCard. Expired
     * cards are shown but marked not selectable. The auto-pay button text is manual replace for
     * prepaid products and auto update for others.
     */
    private fun createPaymentOptions(account: Account): PaymentOptions {
        val autoPayCard = (account.topUpSettings?.autoTopUpPaymentMethod as? CreditCard)?.let {
            PaymentCardView(
                PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel(redactCreditCard(it),
                    if (account.productType.isPrepaid) {
                        CommonStrings.EDIT_CARD_MANUAL_REPLACE_BUTTON_TEXT
                    } else {
                        CommonStrings.EDIT_CARD_AUTO_UPDATE_BUTTON_TEXT
                    }, legacyUser), !it.isExpired
            )
        }

        val savedCard = account.favouriteCreditCard?.let {
            PaymentCardView(PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel(redactCreditCard(it)), !it.isExpired)
        }
        // The new-card form starts open only when the account has neither card.
        val showNewCardForm = autoPayCard == null && savedCard == null
        // Label precedence: a non-prepaid account without auto top-up wins, then a saved card,
        // then the plain payment header. The caption and its colour follow the same first
        // condition.
        val toggleFormLabel = if (hasNonPrepaidWithoutAutoTopUp) {
            StringResourceIds.PAYMENTDETAIL_HEADER_LOW_BALANCE_2
        } else if (savedCard != null) {
            StringResourceIds.EDIT_CARD_REPLACE_BUTTON_TEXT
        } else {
            StringResourceIds.PAYMENTDETAIL_HEADER_PAYMENT
        }
        val toggleFormCaption = if (hasNonPrepaidWithoutAutoTopUp) {
            StringResourceIds.PAYMENTDETAIL_ACCOUNT_UPDATED_MESSAGE
        } else {
            StringResourceIds.PAYMENTDETAIL_CAPTION
        }
        val toggleFormCaptionColorRes = if (hasNonPrepaidWithoutAutoTopUp) {
            ColorResourceIds.orange_red
        } else android.R.attr.textColorSecondary
        // The save-or-replace toggle is hidden for overdue accounts, and replaceSavedCard carries
        // the current auto top-up flag.
        return PaymentOptions(
            autoPayCard,
            savedCard, showNewCardForm, account.status != Account.Status.OVERDUE, toggleFormLabel, toggleFormCaption, toggleFormCaptionColorRes, autoTopUpSelected
        )
    }

    /**
     * True for a non-prepaid product whose auto top-up is off. Missing top-up settings count as
     * off, so a postpaid account with null settings gives true. It needs account to be loaded.
     */
    private val hasNonPrepaidWithoutAutoTopUp: Boolean
        get() {
            return !account.productType.isPrepaid && !(account.topUpSettings?.isAutoTopUp ?: false)
        }

    /**
     * Network and timeout failures get a retryable offline screen; any other failure becomes a
     * terminal error with the support number.
     */
    private fun showErrorFetchingData(error: Throwable) {
        when (error) {
            is NoNetworkException, is TimeOutException -> {
                _viewState.postValue(
                    ViewState.FullScreenError(
                        IntResourceIdsC.OFFLINE_IMAGE, resourcesService.getString(CommonStrings.A_YOUR_APP_IS_OFFLINE_HEADING), resourcesService.getString(CommonStrings.OFFLINE_BODY_TEXT_2),
                        CommonStrings.OFFLINE_ALERT_CONNECTION_LOST_TRY_AGAIN_BUTTON_3
                    ) {
                        getData()
                    }
                )
            }

            else -> {
                showTerminalError(
                    resourcesService.getString(CommonStrings.COMMON_TEXT_ERROR_SOMETHING_WENT_WRONG), resourcesService.getFormattedString(StringResourceIds.COMMON_TEXT_ERROR_MESSAGE_SUFFIX, customerSupportNumber)
                )
            }
        }
    }

    /**
     * Tracks a fatal error and shows a dead-end screen. Its button calls customer support by
     * phone, or with includeUrl opens the contact-us URL from config; if that URL is absent the
     * button does nothing.
     */
    private fun showTerminalError(title: CharSequence, message: CharSequence, includeUrl: Boolean = false) {
        tagManagementAnalytics.trackFatalError()
        _viewState.postValue(
            ViewState.TerminalFullScreenError(IntResourceIdsC.ERROR_IMAGE, title, message, SupportStrings.OFFLINE_ALERT_CUSTOMER_SUPPORT_BUTTON) {
                if (!includeUrl) {
                    _screenEvent.value = ScreenEvent.CallCustomerSupport(CommonStrings.ETAGS_CUSTOMER_SUPPORT_NUMBER)
                } else {
                    configRepository.getConfig()?.helpCentre?.urls?.contactUsUrl?.let {
                        _screenEvent.value = ScreenEvent.OpenUrl(it)
                    }
                }
            }
        )
    }

    /**
     * Disposes whatever loadDisposable held, either the profile load or an earlier attempt, so
     * only the latest order subscription stays live. Success carries the order, result and ABN
     * config to the receipt screen.
     */
    private fun observeOrderResult(source: Single<OrderProcessor.OrderResult>) {
        loadDisposable?.dispose()
        loadDisposable = source.subscribe({ result ->
            _screenEvent.postValue(ScreenEvent.Receipt(order, result, abnConfig))
        }, {
            onOrderError(it)
        })
    }

    /**
     * Only the offline case offers an in-screen retry of the pending placement. A timeout shows a
     * dialog, and payment errors are routed by their cause.
     */
    private fun onOrderError(error: Throwable) {
        when (error) {
            is NoNetworkException -> {
                _viewState.postValue(
                    ViewState.FullScreenError(
                        IntResourceIdsC.OFFLINE_IMAGE, resourcesService.getString(CommonStrings.A_YOUR_APP_IS_OFFLINE_HEADING), resourcesService.getString(CommonStrings.OFFLINE_BODY_TEXT_2),
                        CommonStrings.OFFLINE_ALERT_CONNECTION_LOST_TRY_AGAIN_BUTTON_3
                    ) {
                        observeOrderResult(pendingOrder!!)
                    }
                )
            }

            is TimeOutException -> {
                _prompt.postValue(DialogHelper.timeOutMessage())
            }

            is VehicleAlreadyAssociatedException -> {
                showVehicleAlreadyAssociatedPrompt()
            }

            is PaymentException -> {
                handlePaymentException(error)
            }

            is LostReplacementOrderTagException, is FaultyTagReplacementOrderException -> {
                // Lost and faulty replacement failures use the URL variant of the terminal error.
                showTerminalError(
                    resourcesService.getString(CommonStrings.COMMON_TEXT_ERROR_SOMETHING_WENT_WRONG), resourcesService.getFormattedString(StringResourceIds.ETAGS_CUSTOMER_SUPPORT_MESSAGE), true
                )
            }

            is UpdateTagStatusException -> {
                // A failure to update the tag status shows a dismissible prompt rather than a
                // full-screen error.
                _prompt.postValue(Message.Prompt.Builder().title(StringResourceIds.REPORT_TAGS_ERROR_MESSAGE_TITLE).message(StringResourceIds.REPORT_TAGS_ERROR_MESSAGE_MESSAGE).build())
            }

            else -> {
                showTerminalError(
                    resourcesService.getString(CommonStrings.COMMON_TEXT_ERROR_SOMETHING_WENT_WRONG), resourcesService.getFormattedString(StringResourceIds.COMMON_TEXT_ERROR_MESSAGE_SUFFIX, customerSupportNumber)
                )
            }
        }
    }

    /**
     * The order is treated as a faulty-tag replacement order. Close and cancel actions are added
     * only when no single valid vehicle exists; close dismisses the screen.
     */
    private fun showVehicleAlreadyAssociatedPrompt() {
        val faultyTagOrder = order as Order.FaultyTagReplacementOrder
        val builder = Message.Prompt.Builder().title("").message(StringResourceIds.REPLACE_FAULTY_TAGS_ERROR_CLOSE_ACCOUNT_NOTICE)
        if (!faultyTagOrder.singleValidVehicleExists) {
            builder.actions(
                CallToAction.ActionBlock(Textual.Res(StringResourceIds.ACTION_CLOSE), action = {
                    onCloseRequested()
                }),
                CallToAction.ActionBlock(Textual.Res(StringResourceIds.ACTION_CANCEL), action = {})
            )
        }
        _prompt.postValue(builder.build())
    }

    /**
     * Branches on the wrapped cause: offline gives a transient message, a payment-service error
     * gives a prompt built from it, a missing cause or a timeout gives a declined terminal screen,
     * and any other cause is mapped into a message.
     */
    private fun handlePaymentException(error: PaymentException) {
        when (val cause = error.cause) {
            is NoNetworkException -> {
                _prompt.postValue(CardMessageFactory.createTransientMessage())
            }

            is com.calviren.lib.bff.payment.exception.PaymentException -> {
                _prompt.postValue((error.cause as? com.calviren.lib.bff.payment.exception.PaymentException)?.let {
                    PaymentPromptFactory.createPrompt(it)
                })
            }

            null, is TimeOutException -> {
                showTerminalError(
                    resourcesService.getString(StringResourceIds.COMMON_SORRY_PAYMENT_DECLINED),
                    resourcesService.getString(StringResourceIds.COMMON_SORRY_PAYMENT_DECLINED_MESSAGE)
                )
            }

            else -> {
                _tuuiMessage.postValue(errorMessageResolver.toMessage(error.cause!!))
            }
        }
    }

    /**
     * Picks the removal error prompt: offline, timeout, or a generic removal failure.
     */
    private fun onRemoveCardError(error: Throwable) {
        val prompt: Message = when (error) {
            is NoNetworkException -> CardMessageFactory.createTransientMessage()
            is TimeOutException -> DialogHelper.timeOutMessage()
            else -> CardRemovalMessages.createRemoveCardErrorMessage()
        }
        _prompt.postValue(prompt)
    }

    /**
     * Looks up the saved method for auto or manual top-up and deletes it by id, disposing any
     * earlier removal first. On success it reloads the profile so the options drop the card.
     */
    private fun deletePaymentMethod(autoTopUp: Boolean) {
        removeCardDisposable?.dispose()
        val paymentMethod = account.getSavedPaymentMethod(if (autoTopUp) TopUpType.AUTO else TopUpType.MANUAL)
        removeCardDisposable = profileRepository.deletePaymentMethod(account.accountId, paymentMethod!!.paymentMethodId!!).doOnSubscribe {
            // Uses setValue rather than postValue, so the removal loading message shows at once
            // when subscribed on the main thread.
            _loadingState.value = LoadingState(true, StringResourceIds.REMOVING_CARD_LOADING_MESSAGE)
        }.doFinally {
            _loadingState.postValue(LoadingState(false))
        }.subscribe({
            refreshProfile()
        }, {
            onRemoveCardError(it)
        })
    }

    // Enables placing the order once a payment option is chosen or the payment section is hidden
    private fun refreshOrderForm() {
        // Only an OrderForm state is updated; error states are left untouched.
        val state = _viewState.value
        if (state is ViewState.OrderForm) {
            val updatedState = if (state.showPaymentDetailsSection) {
                val options = _paymentOptions.value
                // A new card counts only when its form is shown and validated. For example, an
                // invalid new-card form with the saved card selected still enables ordering
                // through the saved card.
                val paymentSelected = (options?.showNewCardForm == true && validationCreditCardForm) ||
                    options?.autoPayCard?.isSelected == true ||
                    options?.savedCard?.isSelected == true
                state.copy(placeOrderButtonEnabled = paymentSelected)
            } else {
                state.copy(placeOrderButtonEnabled = true)
            }
            _viewState.postValue(updatedState)
        }
    }

    /**
     * Wraps a redacted card for display. selectable is false for expired cards, and cards start
     * unselected.
     */
    data class PaymentCardView(val cardData: PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel, val selectable: Boolean = true, val isSelected: Boolean = false)

    /**
     * Everything the payment section renders: the stored cards, whether the new-card form is open,
     * the toggle's visibility, label, caption and caption colour, and the auto top-up flag.
     */
    data class PaymentOptions(
        val autoPayCard: PaymentCardView?, val savedCard: PaymentCardView?, val showNewCardForm: Boolean, val showSaveOrReplaceCardToggle: Boolean, @StringRes val newCardFormToggleLabel: Int,
        @StringRes val newCardFormToggleCaption: Int, val newCardFormToggleCaptionColorRes: Int, val replaceSavedCard: Boolean
    )

    /**
     * An optional string resource replaces the default loading text, as used during card removal.
     */
    data class LoadingState(val showLoading: Boolean, @StringRes val loadingMessage: Int? = null)

    /**
     * One-off navigation and action requests for the screen, emitted through screenEvent.
     */
    sealed class ScreenEvent {
        data class CallCustomerSupport(@StringRes val customerSupportNumberResId: Int) : ScreenEvent()
        object Dismiss : ScreenEvent()
        data class EditCardOptions(val isAutoTopUp: Boolean, val includeUpdateCardOption: Boolean, val includeRemoveCardOption: Boolean) : ScreenEvent()
        data class EditMailingAddress(val address: Address) : ScreenEvent()
        class OpenUrl(val uri: String) : ScreenEvent()
        data class Receipt(
            val order: Order,
            val result: OrderProcessor.OrderResult,
            val abnConfig: AbnConfig,
        ) : ScreenEvent()
        data class ReplaceCard(val isAutoTopUp: Boolean, val amountToPayAfterReplacement: BigDecimal?) : ScreenEvent()
        object NavigateBack : ScreenEvent()
        data class UpdateCardExpiry(val isAutoTopUp: Boolean, val amountToPayAfterUpdate: BigDecimal?) : ScreenEvent()
    }
}
