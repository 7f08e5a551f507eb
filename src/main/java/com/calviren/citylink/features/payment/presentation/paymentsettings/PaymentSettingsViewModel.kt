/*
 * Runs the payment settings screen. On first show it loads the profile from the gateway, stores
 * the account and legacy flag, and posts one of three UI states built from them. User actions
 * check payment permissions: a permitted user gets a one-shot command, and anyone else gets a
 * snackbar prompt whose action routes to a top-up command. Removing a saved method deletes it and
 * then reloads the profile. The account field is lateinit and is set only by a successful load, so
 * handlers that read it need that load to have finished first.
 */
package com.calviren.citylink.features.payment.presentation.paymentsettings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cards.CardMessageFactory
import com.calviren.citylink.DrawableResourceIds
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.BankAccount
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.TopUpType
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.TopUpSettings
import com.calviren.lib.tuui.model.Message
import dialog.DialogHelper
import errors.ErrorMessageMapper
import app.time2.DateFormatter
import gateway.AccountGateway
import app.inappmessage.EventTrigger
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import timber.log.Timber
import app.payment.redaction.PaymentRedactor
import app.session.UserPermissionsProvider
import app.resources2.StringIds
import payment2.PaymentAnalytics
import resources.ResourceProvider
import app.payment.creditcard.PaymentNavigationUseCase
import java.math.BigDecimal
import com.calviren.lib.core.domain.model.Message as CoreMessage

class PaymentSettingsViewModel(
    private val paymentNavigationUseCase: PaymentNavigationUseCase,
    private val profileRepository: AccountGateway,
    private val errorMessageResolver: ErrorMessageMapper,
    private val userPermissionsRepository: UserPermissionsProvider,
    private val resources: ResourceProvider,
    private val analytics: PaymentAnalytics,
    private val inAppMessagingComponent: EventTrigger
) : ViewModel(), LifecycleObserver {

    private companion object

    /**
     * Holds the profile load in flight. It is disposed before each new load and in onCleared, so a
     * newer load replaces an older one instead of running beside it.
     */
    private var profileDisposable: Disposable? = null

    /**
     * Holds the delete request in flight. It is disposed before each new removal and in onCleared.
     */
    private var removeCardDisposable: Disposable? = null

    // region - Model and flags
    private lateinit var account: Account

    /**
     * Copied from the profile on each successful load. It blocks the add-card flag in every UI
     * state, is passed into auto method models, and fills includeUpdateCardOption in edit sheet
     * commands.
     */
    private var legacyUser = false

    /**
     * Lets onScreenShown start only one load for the life of this ViewModel. Later reloads come
     * only from message dismissals and successful removals.
     */
    private var initialLoadStarted: Boolean = false
    /**
     * Permitted users get only a NoOpCommand. Users without permission get the add-card prompt,
     * whose action may still route to a top-up command.
     */
    private fun promptPaymentMethod(hasPermissions: Boolean) {
        emitCommandOrPrompt(
            PaymentSettingsCommand.NoOpCommand, hasPermissions, StringResourceIds.addCardTitle
        )
    }

    // region - View state
    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingStateLiveData: LiveData<LoadingState> get() = _loadingState
    private val _paymentSettingsState = MutableLiveData<PaymentSettingsUiState>()
    val paymentSettingsStateLiveData: LiveData<PaymentSettingsUiState> get() = _paymentSettingsState
    /**
     * Commands for the view to act on. They are set directly, or through emitCommandOrPrompt when
     * a permission applies.
     */
    private val _commandEvents = SingleEventLiveData<PaymentSettingsCommand>()
    val commandEventsLiveData: LiveData<PaymentSettingsCommand> get() = _commandEvents
    private val _messageEvents = SingleEventLiveData<Message>()
    val messageEventsLiveData: LiveData<Message> get() = _messageEvents
    /**
     * Carries permission prompts, remove-card prompts and removal errors, as opposed to the
     * profile-load errors on _messageEvents.
     */
    private val _snackbarEvents = SingleEventLiveData<CoreMessage>()

    val snackbarEventsLiveData: LiveData<CoreMessage> get() = _snackbarEvents
    // endregion

    // region - Payment settings state
    sealed class PaymentSettingsUiState {

        /**
         * Defaults to true only in ManualTopUp. AutoTopUp and HideTopUpOptions default it to
         * false.
         */
        abstract val showSetupAutoTopUp: Boolean
        /**
         * Every branch of publishPaymentState computes this as true only when there is no
         * favourite card and the user is not legacy.
         */
        abstract val showAddCard: Boolean

        /**
         * Resource ids for the top-up header. HideTopUpOptions defaults them to null.
         */
        abstract val topUpMethodTitle: Int?
        abstract val topUpMethodIcon: Int?
        abstract val topUpActionText: Int?
        abstract val triggerAmount: String?

        abstract val manualTopUpMethod: PaymentMethodView.PaymentMethodViewState?
        abstract val autoTopUpMethod: PaymentMethodView.PaymentMethodViewState?

        data class ManualTopUp(
            override val showSetupAutoTopUp: Boolean = true,
            override val showAddCard: Boolean,
            override val topUpMethodTitle: Int?,
            override val topUpMethodIcon: Int?,
            override val topUpActionText: Int?,
            override val triggerAmount: String,
            override val manualTopUpMethod: PaymentMethodView.PaymentMethodViewState?,
            override val autoTopUpMethod: PaymentMethodView.PaymentMethodViewState? = null
        ) : PaymentSettingsUiState()

        /**
         * Used when a prepaid account has auto top-up on. It adds the formatted top-up amount to
         * the shared fields.
         */
        data class AutoTopUp(
            override val showSetupAutoTopUp: Boolean = false,
            override val showAddCard: Boolean,
            override val topUpMethodTitle: Int?,
            override val topUpMethodIcon: Int?,
            override val topUpActionText: Int?,
            override val triggerAmount: String,
            override val manualTopUpMethod: PaymentMethodView.PaymentMethodViewState?,
            override val autoTopUpMethod: PaymentMethodView.PaymentMethodViewState?,
            val topUpAmount: String,
        ) : PaymentSettingsUiState()

        /**
         * Used for non-prepaid products. Top-up texts are empty, but both payment method slots are
         * still filled.
         */
        data class HideTopUpOptions(
            override val showSetupAutoTopUp: Boolean = false,
            override val showAddCard: Boolean,
            override val topUpMethodTitle: Int? = null,
            override val topUpMethodIcon: Int? = null,
            override val topUpActionText: Int? = null,
            override val triggerAmount: String = "",
            override val manualTopUpMethod: PaymentMethodView.PaymentMethodViewState?,
            override val autoTopUpMethod: PaymentMethodView.PaymentMethodViewState?
        ) : PaymentSettingsUiState()
    }
    // endregion

    private fun publishPaymentState(isLegacyUser: Boolean) {

        // Redacted copies of the favourite card and the auto top-up method; only these redacted
        // values reach the UI models.
        val savedTopUpCard = account.favouriteCreditCard?.let(PaymentRedactor::redactCreditCard)
        val savedAutoTopUpPaymentMethod =
            account.topUpSettings?.autoTopUpPaymentMethod?.let(PaymentRedactor::redactPaymentMethod)

        // Picks the state. A prepaid account with isAutoTopUp == true gets AutoTopUp. Any other
        // prepaid account, including one with null topUpSettings, gets ManualTopUp. A non-prepaid
        // account gets HideTopUpOptions.
        if (account.productType.isPrepaid) {
            val isAutoTopUp = account.topUpSettings?.isAutoTopUp == true
            _paymentSettingsState.postValue(
                if (isAutoTopUp) {
                    PaymentSettingsUiState.AutoTopUp(
                        showAddCard = savedTopUpCard == null && !isLegacyUser,
                        topUpMethodTitle = StringResourceIds.autoTopUpTitle,
                        topUpMethodIcon = DrawableResourceIds.autoTopUpIcon,
                        topUpActionText = StringResourceIds.autoTopUpActionText,
                        triggerAmount = account.topUpSettings!!.topUpTrigger.formatTriggerAmount(),
                        manualTopUpMethod = savedTopUpCard?.let(PaymentMethodView.PaymentMethodViewState::PaymentMethodUiModel),
                        autoTopUpMethod = savedAutoTopUpPaymentMethod?.let {
                            // A saved auto method becomes a UI model labelled with the auto top-up
                            // label. Without one, a PaymentMethodMissing placeholder with the same
                            // label takes its place.
                            PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel(
                                it, StringIds.autoTopUpMethodLabel, isLegacyUser
                            )
                        } ?: PaymentMethodView.PaymentMethodViewState.PaymentMethodMissing(
                            StringIds.autoTopUpMethodLabel
                        ),
                        topUpAmount = account.topUpSettings!!.topUpAmount.formatTriggerAmount()
                    )
                } else {
                    // Positional arguments, in order: setup flag, add-card flag, title, icon,
                    // action text, trigger amount and manual method. The trigger shown is the low
                    // balance warning, not the auto trigger, and autoTopUpMethod keeps its null
                    // default.
                    PaymentSettingsUiState.ManualTopUp(
                        true,
                        savedTopUpCard == null && !isLegacyUser,
                        StringResourceIds.manualTopUpTitle,
                        DrawableResourceIds.manualTopUpIcon,
                        StringResourceIds.manualTopUpActionText,
                        account.topUpSettings?.lowBalanceWarningTrigger.formatTriggerAmount(), // low balance trigger
                        savedTopUpCard?.let(PaymentMethodView.PaymentMethodViewState::PaymentMethodUiModel),
                    )
                }
            )
        } else {
            // Non-prepaid accounts use the auto pay label instead of the auto top-up label for the
            // auto method slot.
            _paymentSettingsState.postValue(
                PaymentSettingsUiState.HideTopUpOptions(
                    false,
                    savedTopUpCard == null && !isLegacyUser,
                    manualTopUpMethod = savedTopUpCard?.let(PaymentMethodView.PaymentMethodViewState::PaymentMethodUiModel),
                    autoTopUpMethod = savedAutoTopUpPaymentMethod?.let {
                        PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel(
                            it, StringIds.autoPayMethodLabel, isLegacyUser
                        )
                    } ?: PaymentMethodView.PaymentMethodViewState.PaymentMethodMissing(StringIds.autoPayMethodLabel)
                )
            )
        }
    }

    private fun loadPaymentProfile() {
        // dispose any load task that's still running
        profileDisposable?.dispose()

        // The loading flag goes true on subscribe and false in doFinally. Success hands the
        // profile to onProfileSuccess, and an error is mapped to a Message on _messageEvents.
        profileDisposable = profileRepository.getProfile()
            .doOnSubscribe { _loadingState.postValue(LoadingState(true)) }
            .doFinally { _loadingState.postValue(LoadingState(false)) }
            .subscribe(::onProfileSuccess) {
                _messageEvents.postValue(errorMessageResolver.toMessage(it))
            }
    }

    /**
     * Returns the formatted amount. If the value is null, or the formatter returns null, it logs
     * all four top-up settings values and returns "-". It reads account, so it must run after
     * account is set.
     */
    private fun BigDecimal?.formatTriggerAmount(): String {

        if (this != null) {
            val moneyFormat = DateFormatter.format(this)
            if (moneyFormat != null) {
                return moneyFormat
            }
        }

        val isAutoTopUpEnabled = account.topUpSettings?.isAutoTopUp
        val autoTopUpAmount = account.topUpSettings?.topUpAmount
        val autoTopUpTrigger = account.topUpSettings?.topUpTrigger
        val lowBalTrigger = account.topUpSettings?.lowBalanceWarningTrigger
        Timber.w(
            "Auto top-up or trigger, or low balance trigger amount missing for " +
                "prepaid account.\n" +
                "Is auto-top up enabled: $isAutoTopUpEnabled, auto top-up amount: $autoTopUpAmount, " +
                "auto trigger amount: $autoTopUpTrigger, low bal trigger: $lowBalTrigger"
        )
        return "-"
    }

    /**
     * A permitted user gets the command right away through setValue, which LiveData requires on
     * the main thread. Otherwise the given command is dropped and a prompt with promptTitle is
     * posted instead.
     */
    private fun emitCommandOrPrompt(
        command: PaymentSettingsCommand,
        hasPermission: Boolean,
        promptTitle: Int
    ) {
        if (hasPermission) {
            _commandEvents.value = command
        } else {
            val prompt = DialogHelper.createPrompt(
                resources, account, promptTitle, {
                    // The flow is looked up when the prompt action runs, using the account held at
                    // that moment, not the one held when the prompt was built.
                    when (paymentNavigationUseCase.getTopUpFlow(account)) {
                        TopUpFlow.MANUAL_PAYMENT -> _commandEvents.postValue(
                            PaymentSettingsCommand.ManualTopUpCommand
                        )
                        // The quick top-up command carries the current settings and favourite
                        // card. Any other flow emits nothing.
                        TopUpFlow.QUICK_PAYMENT -> _commandEvents.postValue(
                            PaymentSettingsCommand.ShowQuickTopUp(
                                account.topUpSettings,
                                account.favouriteCreditCard
                            )
                        )
                        else -> {
                            // do nothing
                        }
                    }
                }
            )
            _snackbarEvents.postValue(prompt)
        }
    }

    /**
     * account must be assigned before publishing, because publishPaymentState and
     * formatTriggerAmount both read it.
     */
    private fun onProfileSuccess(profile: Profile) {
        this.account = profile.account
        this.legacyUser = profile.isLegacyUser
        publishPaymentState(legacyUser)
    }

    /**
     * Requires a saved method of the matching type (AUTO or MANUAL) with a non-null id. Otherwise
     * the !! calls throw before any request is made.
     */
    private fun removePaymentMethod(isAutoTopUp: Boolean) {
        removeCardDisposable?.dispose()

        val accountId = account.accountId
        val paymentMethodId =
            account.getSavedPaymentMethod(if (isAutoTopUp) TopUpType.AUTO else TopUpType.MANUAL)!!.paymentMethodId!!

        // While the delete runs, the loading state carries the removeCardSuccessMessage id. On
        // success the profile is reloaded so the state reflects the removal; errors go to
        // onRemoveCardError.
        removeCardDisposable = profileRepository.deletePaymentMethod(accountId, paymentMethodId)
            .doOnSubscribe {
                _loadingState.postValue(
                    LoadingState(true, StringResourceIds.removeCardSuccessMessage)
                )
            }
            .doFinally { _loadingState.postValue(LoadingState(false)) }
            .subscribe({ loadPaymentProfile() }, ::onRemoveCardError)
    }

    /**
     * Network and timeout failures get their own dialog messages. Every other error gets the
     * generic transient card message.
     */
    private fun onRemoveCardError(err: Throwable) {
        val message = when (err) {
            is NoNetworkException -> DialogHelper.noNetworkMessage()
            is TimeOutException -> DialogHelper.timeOutMessage()
            else -> CardMessageFactory.createTransientMessage()
        }

        _snackbarEvents.postValue(message)
    }

    // region - User Actions
    fun onFirstMessageDismissed(message: Message) {
        _messageEvents.postValue(message)
        loadPaymentProfile()
    }

    /**
     * Emits UpdateCard with no permission check, unlike the add and edit actions.
     */
    fun onUpdateCardClicked(isAutoTopUp: Boolean, amountToPayAfterUpdate: BigDecimal?) {
        analytics.trackCcUpdate()
        _commandEvents.postValue(
            PaymentSettingsCommand.UpdateCard(isAutoTopUp, amountToPayAfterUpdate)
        )
    }

    fun onSecondMessageDismissed(message: Message) {
        _messageEvents.postValue(message)
        loadPaymentProfile()
    }

    fun onThirdMessageDismissed(message: Message) {
        _messageEvents.postValue(message)
        loadPaymentProfile()
    }

    /**
     * The profile loads only on the first call, but the in-app messaging event fires on every
     * call.
     */
    fun onScreenShown() {
        if (!initialLoadStarted) {
            initialLoadStarted = true
            loadPaymentProfile()
        }
        triggerFirebaseInAppMessagingEvent()
    }

    /**
     * Requires the addEditManualCard permission. The analytics event is tracked even when the
     * prompt is shown instead.
     */
    fun onAddManualCardClicked() {
        analytics.trackSetUpManualTopUp()
        emitCommandOrPrompt(
            PaymentSettingsCommand.AddManualCardCommand,
            userPermissionsRepository.getPayments(account).addEditManualCard,
            StringResourceIds.addCardTitle
        )
    }

    /**
     * Branches on the type of the auto top-up method: credit card, bank account, none, or anything
     * else.
     */
    fun onAutoTopUpClicked() {
        val permissions = userPermissionsRepository.getPayments(account)
        val autoTopUpPaymentMethod = account.topUpSettings?.autoTopUpPaymentMethod


        when (autoTopUpPaymentMethod) {
            is CreditCard -> {
                analytics.trackCcAutopayEdit()
                // Opens the auto edit sheet with removal off. Legacy users get the update option.
                emitCommandOrPrompt(
                    PaymentSettingsCommand.ShowEditCardBottomSheet(true, legacyUser, false),
                    permissions.editAutoCard,
                    StringResourceIds.addCardTitle
                )
            }
            is BankAccount ->
                emitCommandOrPrompt(
                    PaymentSettingsCommand.EditAutoBankCommand,
                    permissions.editAutoBank,
                    StringResourceIds.addCardTitle
                )
            null -> {
                val topUpSettings = account.topUpSettings
                // Non-prepaid accounts, and prepaid ones with both trigger and amount set, get
                // AddMissingAutoTopUpMethod. For example, a prepaid account with trigger 10 and a
                // null amount gets NoOpCommand, so a permitted user sees nothing happen.
                val command = if ((!account.productType.isPrepaid ||
                            (topUpSettings?.topUpTrigger != null && topUpSettings.topUpAmount != null))
                ) {
                    PaymentSettingsCommand.AddMissingAutoTopUpMethod(
                        topUpSettings?.topUpTrigger,
                        topUpSettings?.topUpAmount
                    )
                } else PaymentSettingsCommand.NoOpCommand

                // This branch checks the addAutoPay permission and uses the auto pay prompt title
                // instead of the add-card title.
                emitCommandOrPrompt(
                    command,
                    permissions.addAutoPay,
                    StringResourceIds.addAutoPayTitle
                )
            }
            else -> {
                // Any type other than CreditCard, BankAccount or null crashes the click handler.
                throw IllegalStateException(
                    "Invalid payment method type: ${autoTopUpPaymentMethod::class.simpleName}"
                )
            }
        }
    }
    // endregion

    override fun onCleared() {
        // Stops both pending requests so their callbacks cannot post to LiveData after the
        // ViewModel is cleared.
        profileDisposable?.dispose()
        profileDisposable = null
        removeCardDisposable?.dispose()
        removeCardDisposable = null
    }

    fun onTopUpSwitchChanged() {
        // Picks the analytics event from the current mode, then applies the changeType permission
        // check.
        if (account.topUpSettings?.isAutoTopUp == true) {
            analytics.trackChangeAutoTopUpSettings()
        } else {
            analytics.trackChangeManualTopUpSettings()
        }
        promptPaymentMethod(userPermissionsRepository.getPayments(account).changeType)
    }

    fun onAddCardClicked() {
        analytics.trackCcSavedCardEdit()
        // Only Galileo products get the remove option in the bottom sheet.
        val hideRemoveCardOption = account.productType is ProductType.GalileoProductType

        // Arguments, in order: not auto top-up, include update option for legacy users, then the
        // Galileo flag.
        val command = PaymentSettingsCommand.ShowEditCardBottomSheet(
            false,
            legacyUser,
            hideRemoveCardOption
        )
        emitCommandOrPrompt(
            command,
            userPermissionsRepository.getPayments(account).addEditManualCard,
            StringResourceIds.addCardTitle
        )
    }

    /**
     * Switching is blocked when an amount is pending or the product is RX_TGLSS. For example, an
     * amount of 20 gives true for any product, while a null amount gives true only for RX_TGLSS.
     */
    fun onReplaceCardClicked(isAutoTopUp: Boolean, amountToPayAfterReplacement: BigDecimal?) {
        analytics.trackCcReplace()
        _commandEvents.postValue(
            PaymentSettingsCommand.ReplaceCard(
                isAutoTopUp, amountToPayAfterReplacement,
                explicitlyPreventSwitchingPaymentMethods = amountToPayAfterReplacement != null
                        || account.productType == ProductType.LegacyProductType.RX_TGLSS
            )
        )
    }

    /**
     * Uses the same changeType permission as the top-up switch, but tracks a different analytics
     * event.
     */
    fun onChangeMethodClicked() {
        analytics.trackSetUpAutoTopUp()
        emitCommandOrPrompt(
            PaymentSettingsCommand.ChangePaymentMethodCommand,
            userPermissionsRepository.getPayments(account).changeType,
            StringResourceIds.addCardTitle
        )
    }

    /**
     * Commands emitted by the view model.
     */
    sealed class PaymentSettingsCommand {

        /**
         * Asks the view to update the card, for auto or manual top-up, with an optional amount to
         * pay afterwards.
         */
        data class UpdateCard(
            val isAutoTopUp: Boolean,
            val amountToPayAfterUpdate: BigDecimal?
        ) : PaymentSettingsCommand()

        data class ReplaceCard(
            val isAutoTopUp: Boolean,
            val amountToPayAfterReplacement: BigDecimal?,
            val explicitlyPreventSwitchingPaymentMethods: Boolean
        ) : PaymentSettingsCommand()

        object AddManualCardCommand : PaymentSettingsCommand()

        /**
         * isAutoTopUp picks which saved method the sheet edits, and the two flags pick which
         * options it offers.
         */
        data class ShowEditCardBottomSheet(
            val isAutoTopUp: Boolean,
            val includeUpdateCardOption: Boolean,
            val includeRemoveCardOption: Boolean
        ) : PaymentSettingsCommand()

        object EditAutoBankCommand : PaymentSettingsCommand()

        // Emitted when no further action is needed; it only triggers the prompt check.
        object NoOpCommand : PaymentSettingsCommand()

        object ChangePaymentMethodCommand : PaymentSettingsCommand()

        /**
         * Built only by the prompt action for the quick payment flow. Both fields default to null.
         */
        data class ShowQuickTopUp(
            val topUpSettings: TopUpSettings? = null,
            val favouriteCreditCard: CreditCard? = null
        ) : PaymentSettingsCommand()

        object ManualTopUpCommand : PaymentSettingsCommand()

        /**
         * Trigger and amount are both non-null for prepaid accounts, but either may be null for
         * non-prepaid ones.
         */
        data class AddMissingAutoTopUpMethod(
            val trigger: BigDecimal?,
            val amount: BigDecimal?
        ) : PaymentSettingsCommand()

    }

    /**
     * State of the loading indicator and message on the screen.
     */
    data class LoadingState(val showLoading: Boolean, val loadingMessage: Int? = null)

    // region - Lifecycles
    private fun triggerFirebaseInAppMessagingEvent() = viewModelScope.launch {
        /**
         * Launched in viewModelScope, so the coroutine is cancelled if the ViewModel is cleared
         * first.
         */
        inAppMessagingComponent.triggerEvent("PAYMENT_SETTINGS_SCREEN", true)
    }

    /**
     * Runs on each ON_START of a lifecycle this object observes, logging the overview event every
     * time, not just once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        analytics.trackOverview()
    }
    // endregion

    // region - Dialogs
    fun onRemoveCardRequested(isAutoTopUp: Boolean) {
        // Only posts a confirmation prompt. The deletion starts only when the prompt's action
        // calls removePaymentMethod.
        _snackbarEvents.postValue(
            CardMessageFactory.createRemoveCardPrompt { removePaymentMethod(isAutoTopUp) }
        )
    }
    // endregion
}
