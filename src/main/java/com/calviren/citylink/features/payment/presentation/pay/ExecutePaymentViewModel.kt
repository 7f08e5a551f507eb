/*
 * Runs a single payment for the signed-in account and reports the outcome to the screen through
 * three LiveData streams: the view state, one-off effects and error prompts. startPayment stores
 * the top-up flow and the payment-method-updated flag, then runPayment loads the profile, picks
 * the saved payment method and charges it. Non-legacy profiles are charged through the top-up
 * manager; legacy profiles go through the payment gateway. After a successful charge the profile
 * is reloaded and the balance may be refreshed before FinishSuccess is emitted. Any failure in the
 * chain goes to onError, which tracks it and builds a prompt.
 */
package com.calviren.citylink.features.payment.presentation.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.balance.BalanceDisplayUseCase
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.exception.ApiErrorResponseException
import com.calviren.citylink.domain.model.AccountAgreementId
import com.calviren.citylink.features.payment.presentation.PaymentPromptFactory
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow
import com.calviren.lib.bff.payment.exception.PaymentException
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.PaymentMethod
import com.calviren.lib.core.domain.model.PaymentReceipt
import com.calviren.lib.core.domain.model.PaymentType
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.tuui.model.Action
import app.payment.creditcard.TopUpPaymentManager
import dialog.DialogAction
import dialog.DialogHelper
import io.reactivex.disposables.Disposable
import gateway.AccountGateway
import gateway.ConfigGateway
import gateway.PaymentGateway
import payment2.PaymentAnalytics
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import app.resources2.StringIds
import ui2.SingleEventLiveData
import java.math.BigDecimal

class ExecutePaymentViewModel(
    private val configRepository: ConfigGateway,
    private val profileRepository: AccountGateway,
    private val paymentRepository: PaymentGateway,
    private val makePaymentUseCase: TopUpPaymentManager,
    private val analyticsService: PaymentAnalytics,
    private val updateProfileAccountBalanceUseCase: BalanceDisplayUseCase
) : ViewModel() {

    /**
     * One-off outcomes for the screen. FinishSuccess ends a completed payment; Call and OpenUrl
     * come from the maintenance call-to-action button; Dismiss is sent by the action on every
     * error prompt.
     */
    sealed class PaymentEffect {
        data class FinishSuccess(
            val receipt: PaymentReceipt,
            val productType: ProductType,
            val accountId: String,
            val preSurchargeAmount: BigDecimal,
            val newBalance: BigDecimal?,
            val paymentMethodUpdatedSuccessfully: Boolean?,
            val accountStatus: Account.Status
        ) : PaymentEffect()

        data class Call(val number: String) : PaymentEffect()
        data class OpenUrl(val url: String) : PaymentEffect()
        object Dismiss : PaymentEffect()
    }

    data class ViewState(
        val tenant: Tenant
    )

    /**
     * Error prompts are posted here only from onError and exposed read-only through prompt.
     */
    private val promptEvent = SingleEventLiveData<Message.Prompt>()

    val prompt: LiveData<Message.Prompt>
        get() = promptEvent

    private val effectEvent = SingleEventLiveData<PaymentEffect>()

    val effect: LiveData<PaymentEffect>
        get() = effectEvent

    private val mutableViewState = MutableLiveData<ViewState>()

    /**
     * Set in startPayment before runPayment starts, because onError and the success analytics both
     * read it; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var topUpFlow: TopUpFlow

    val viewState: LiveData<ViewState>
        get() = mutableViewState

    private var disposable: Disposable? = null

    /**
     * Makes startPayment act only once per ViewModel instance, so calling it again, for example
     * from a recreated screen, does not charge a second time.
     */
    private var started = false
    private var paymentMethodUpdated: Boolean? = null

    /**
     * Assigned inside the first flatMap of runPayment; finishPayment reads it only on success, and
     * by then it has been set.
     */
    private lateinit var account: Account

    private fun createPayment(
        tenant: Tenant,
        account: Account,
        amount: BigDecimal,
        method: PaymentMethod,
        entityReferenceId: String
    ): Single<PaymentReceipt> {
        // A credit card must carry a store reference id. This runs inside the flatMap lambda, so
        // the exception becomes an error in the Rx chain and reaches onError.
        return if (method is CreditCard) {
            val storeReferenceId = method.storeReferenceId
                ?: throw IllegalArgumentException("Store reference Id cannot be null")
            makePaymentUseCase.topUp(
                tenant,
                account,
                amount,
                method,
                entityReferenceId,
                storeReferenceId,
                false
            )
        } else {
            makePaymentUseCase.payWithPaymentMethod(
                tenant,
                account,
                amount,
                method,
                entityReferenceId,
                false
            )
        }
    }

    /**
     * Prefers the tenant's maintenance config and falls back to the global maintenanceMode when
     * there is no tenant or the tenant has none. Null when there is no config or no
     * call-to-action. The button's block emits Call or OpenUrl; other action kinds do nothing.
     */
    private val maintenanceCallToAction: CallToAction?
        get() {
            val config = configRepository.config

            return config?.let {
                val profile = profileRepository.currentProfile
                val tenant = profile?.tenant

                val maintenanceConfig = tenant?.let { config.getTenantConfig(it).maintenanceModeConfig }
                    ?: config.maintenanceMode

                val callToAction = maintenanceConfig?.callToAction

                callToAction?.let {
                    CallToAction.ActionBlock(Textual.Text(it.label)) {
                        if (callToAction is Action.Call) {
                            effectEvent.value = PaymentEffect.Call(callToAction.number)
                        } else if (callToAction is Action.VisitUrl) {
                            effectEvent.value = PaymentEffect.OpenUrl(callToAction.url)
                        }
                    }
                }
            }
        }

    /**
     * A Hidden result gives a null balance, so FinishSuccess carries newBalance = null and the
     * amount is shown without a balance.
     */
    private fun receiptWithBalance(
        result: BalanceDisplayUseCase.Result,
        receipt: PaymentReceipt
    ): Pair<PaymentReceipt, BigDecimal?> {
        return when (result) {
            BalanceDisplayUseCase.Result.Hidden -> {
                Pair(receipt, null)
            }
            is BalanceDisplayUseCase.Result.Balance -> {
                Pair(receipt, result.balance.amount)
            }
        }
    }

    /**
     * Only manual and quick payments record a failure event; other flows are not tracked. An
     * ApiErrorResponseException without errorText falls back to the generic prompt, like any
     * unlisted exception.
     */
    private fun onError(throwable: Throwable) {
        when (topUpFlow) {
            TopUpFlow.MANUAL_PAYMENT -> analyticsService.trackPayButtonUnsuccessful()
            TopUpFlow.QUICK_PAYMENT -> analyticsService.trackQuickPaymentUnsuccessful()
            else -> Unit
        }

        val dismissCall = { effectEvent.value = PaymentEffect.Dismiss }
        val dismissAction = DialogAction(dismissCall)

        val message: Message.Prompt = when (throwable) {
            is ApiErrorResponseException -> {
                throwable.errorText?.let {
                    Message.Prompt.Builder()
                        .title(it.title)
                        .message(it.message)
                        .actions(dismissAction)
                        .build()
                } ?: DialogHelper.genericErrorPrompt(dismissCall)
            }
            is TimeOutException -> {
                Message.Prompt.Builder()
                    .title(StringResourceIds.timeout_title)
                    .message(StringResourceIds.timeout_message)
                    .actions(dismissAction)
                    .build()
            }
            is NoNetworkException -> {
                Message.Prompt.Builder()
                    .title(StringIds.no_network_title)
                    .message(StringIds.no_network_message)
                    .actions(dismissAction)
                    .build()
            }
            is PaymentException -> PaymentPromptFactory.createPrompt(
                throwable, maintenanceCallToAction, dismissAction
            )
            else -> DialogHelper.genericErrorPrompt(dismissCall)
        }

        // postValue works off the main thread, and the chain in runPayment sets no scheduler of
        // its own.
        promptEvent.postValue(message)
    }

    /**
     * status is the account status from the profile loaded before the charge, not from the profile
     * reloaded afterwards. paymentMethodUpdated is the value stored in startPayment.
     */
    private fun finishPayment(
        receipt: PaymentReceipt,
        amount: BigDecimal,
        newBalance: BigDecimal?,
        status: Account.Status
    ) {
        effectEvent.postValue(
            PaymentEffect.FinishSuccess(
                receipt,
                account.productType,
                account.accountId,
                amount,
                newBalance,
                paymentMethodUpdated,
                status
            )
        )
    }

    private fun runPayment(
        amount: BigDecimal,
        paymentType: PaymentType
    ) {
        // The tenant is published synchronously, before the asynchronous chain starts.
        mutableViewState.value = ViewState(profileRepository.getTenant())

        // Disposes any earlier subscription so two chains never emit for the same screen.
        disposable?.dispose()
        disposable = profileRepository.getProfile()
            .flatMap { profile ->
                account = profile.account

                // Throws if the account has no saved method for paymentType. The Rx chain catches
                // this and routes it to onError.
                val paymentMethod = profile.account.getSavedPaymentMethod(paymentType)!!

                // Non-legacy profiles use the method's paymentMethodId as the entity reference; a
                // missing id fails the chain the same way.
                val paymentCall = if (profile.isLegacyUser == false) {
                    val paymentMethodId = paymentMethod.paymentMethodId
                        ?: throw IllegalArgumentException("Payment method Id cannot be null")

                    createPayment(
                        profile.tenant,
                        profile.account,
                        amount,
                        paymentMethod,
                        paymentMethodId
                    )
                } else {
                    // The legacy path needs an agreement id. A null one fails the chain and goes
                    // to onError.
                    val agreementId = profile.account.agreementId!!
                    val accountAgreementId = AccountAgreementId(profile.account.accountId, agreementId)

                    paymentRepository.createPaymentReceipt(
                        profile.tenant,
                        accountAgreementId,
                        amount,
                        paymentMethod,
                        paymentType
                    )
                }
                // Success is tracked only after the charge succeeds, using the amount on the
                // receipt rather than the requested amount.
                paymentCall.doOnSuccess {
                    analyticsService.trackTopUpSuccess(topUpFlow, paymentType, it.paymentAmount)
                }
            }
            .flatMap { receipt ->
                profileRepository.getProfile(true)
                    .flatMap { profile ->
                        // Pending and legacy accounts skip the balance refresh
                        if (profile.account.status == Account.Status.ACCOUNT_PENDING || profile.isLegacyUser) {
                            Single.just(Pair(receipt, null))
                        } else {
                            // rxSingle wraps the suspending balance use case as a Single. If the
                            // profile reload or the balance lookup fails, the onErrorReturn below
                            // turns it into Pair(receipt, null), so a payment that has already
                            // gone through still ends in FinishSuccess and never in an error
                            // prompt.
                            rxSingle {
                                updateProfileAccountBalanceUseCase.execute(
                                    BalanceDisplayUseCase.Params(
                                        profile.account,
                                        profile.tenant
                                    )
                                )
                            }
                                .map { receiptWithBalance(it, receipt) }
                        }
                    }
                    .onErrorReturn { Pair(receipt, null) }
            }
            .subscribe({ (receipt: PaymentReceipt, newBalance: BigDecimal?) ->
                finishPayment(
                    receipt,
                    amount,
                    newBalance,
                    account.status
                )
            }, this::onError)
    }

    /**
     * Entry point from the screen. It must be called before anything that reads topUpFlow.
     */
    fun startPayment(
        amount: BigDecimal,
        paymentType: PaymentType,
        topUpFlow: TopUpFlow,
        paymentMethodUpdated: Boolean?
    ) {
        if (!started) {
            started = true
            this.topUpFlow = topUpFlow
            this.paymentMethodUpdated = paymentMethodUpdated
            runPayment(amount, paymentType)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the in-flight chain so that no effect or prompt is posted after the ViewModel
        // is cleared.
        disposable?.dispose()
    }
}
