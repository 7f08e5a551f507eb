/*
 * Runs the sign-up request as soon as the view model is created, using the product type, sign-up
 * details, opening fee and payment method read from the saved state, and turns the outcome into UI
 * output. While the request runs, viewState holds Loading. A receipt is logged to analytics and
 * emitted as a one-off FinishSuccess effect, while a failure becomes a FullScreenError state whose
 * buttons retry, open a contact page or call support. The subscription is kept in one field, so a
 * retry disposes the previous one and onCleared disposes the last. onBackPressed acts only while
 * an error is showing, and showLeavePrompt, set by onError, decides whether it asks before
 * dismissing.
 */
package com.calviren.citylink.features.signup.presentation.executesignup

import app.signup.domain.SignUpUseCase as AccountSignUpRepository
import signup.analytics.SignUpAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.calviren.citylink.ColorResources
import com.calviren.citylink.StringResources
import com.calviren.citylink.features.signup.domain.exception.CreatePaymentPreferencesFailedException
import com.calviren.citylink.features.signup.domain.exception.OktaAccountCreationFailedException
import com.calviren.citylink.features.signup.domain.model.SignUpReceipt
import com.calviren.citylink.features.signup.domain.model.signupdetails.SignUpDetails
import com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsViewModel
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.OnCancelBlock
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import gateway.ConfigGateway
import app.helpcentre.StringRes
import java.math.BigDecimal
import ui2.SingleEventLiveData
import timber.log.Timber
import resources.ResourceProvider
import app.signup.productselect.SignUpUseCase

class ExecuteSignUpViewModel(
    savedStateHandle: SavedStateHandle,
    private val accountSignUpRepo: AccountSignUpRepository,
    private val executeSignUpUseCase: SignUpUseCase,
    private val appConfigRepository: ConfigGateway,
    private val resourcesService: ResourceProvider,
    private val signUpAnalytics: SignUpAnalytics
) : ViewModel() {

    /**
     * One-off commands for the screen, sent through a SingleEventLiveData: open a link, dial a
     * number, close the flow, or finish with the receipt and the login credentials taken from the
     * sign-up details.
     */
    sealed class Effect {
        data class OpenUrl(val url: String) : Effect()
        data class Call(val number: String) : Effect()
        object Dismiss : Effect()
        data class FinishSuccess(
            val receipt: SignUpReceipt,
            val userName: String,
            val password: String,
            val isPrepaidTaxi: Boolean,
            val tenant: Tenant
        ) : Effect()
    }

    /**
     * Screen state that persists: Loading while the request runs, or FullScreenError carrying the
     * error view's content; it has no value until executeSignUp runs from init.
     */
    sealed class ViewState {
        data class Loading(
            val tenant: Tenant
        ) : ViewState()
        data class FullScreenError(
            val fullscreenErrorViewState: FullScreenErrorView.ViewState
        ) : ViewState()
    }

    companion object

    /**
     * Holds the subscription of the current sign-up call; each new attempt disposes and replaces
     * it.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null

    private val effectLiveData = SingleEventLiveData<Effect>()
    val effects: LiveData<Effect> = effectLiveData

    private val viewStateLiveData = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateLiveData

    private val messageLiveData = SingleEventLiveData<Message>()
    val messages: LiveData<Message> = messageLiveData

    /**
     * Read lazily from the app config on first use; a null anywhere in the chain yields null,
     * which makes the contact-us action fall back to calling supportPhoneNumber.
     */
    private val contactUsUrl: String? by lazy {
        appConfigRepository.getConfig()?.helpCentre?.urls?.contactUsUrl
    }
    private val supportPhoneNumber: String by lazy {
        resourcesService.getString(coreresources.R.string.support_phone).toString()
    }


    /**
     * All four arguments are required: a missing one throws during construction, before init
     * starts the sign-up.
     */
    private val productType = savedStateHandle.get<ProductType.GalileoProductType>("EXTRA_PRODUCT_TYPE")
        ?: throw IllegalArgumentException("Missing EXTRA_PRODUCT_TYPE argument")

    private val signUpDetails = savedStateHandle.get<SignUpDetails>("EXTRA_SIGN_UP_DETAILS")
        ?: throw IllegalArgumentException("Missing EXTRA_SIGN_UP_DETAILS argument")

    private val openingFee = savedStateHandle.get<BigDecimal>("EXTRA_OPENING_FEE")
        ?: throw IllegalArgumentException("Missing EXTRA_OPENING_FEE argument")

    private val paymentMethodType = savedStateHandle.get<PaymentDetailsViewModel.PaymentMethodChoice>("EXTRA_PAYMENT_METHOD_TYPE")
        ?: throw IllegalArgumentException("Missing EXTRA_PAYMENT_METHOD_TYPE argument")

    // Whether backing out of the error screen asks for confirmation first
    private var showLeavePrompt = true

    /**
     * This block comes after the argument fields, so they are already read when executeSignUp uses
     * them, and the screen starts in Loading.
     */
    init {
        executeSignUp()
    }

    /**
     * Logs the successful account opening, including the receipt's payment error and whether the
     * payment method was saved. loginDetails must be non-null here, or the non-null assertions
     * throw inside the success callback.
     */
    private fun handleReceipt(receipt: SignUpReceipt, signUpDetails: SignUpDetails, tenant: Tenant) {
        signUpAnalytics.trackAccountOpenSuccess(
            tenant,
            signUpDetails,
            productType,
            openingFee,
            paymentMethodType,
            receipt.paymentError,
            receipt.paymentMethodSaveSuccessful,
            null
        )

        // postValue lets this run from whichever thread the use case emits on.
        effectLiveData.postValue(
            Effect.FinishSuccess(
                receipt = receipt,
                userName = signUpDetails.loginDetails!!.userName,
                password = signUpDetails.loginDetails!!.password,
                isPrepaidTaxi = productType.isTaxi,
                tenant = tenant
            )
        )
    }

    /**
     * Logs the error to analytics and Timber, then builds the error screen's content according to
     * the exception type.
     */
    private fun onError(e: Throwable) {
        trackError(e)
        Timber.e(e)

        // Shared by all three error layouts: it prefers the configured contact-us URL and falls
        // back to dialling the support number when the config has none.
        val onContactUs: () -> Unit = {
            signUpAnalytics.trackAccountCreationError(e)
            val contactUsUrl = contactUsUrl
            effectLiveData.value = if (contactUsUrl != null) {
                Effect.OpenUrl(contactUsUrl)
            } else {
                Timber.w("Contact us url not available")
                Effect.Call(supportPhoneNumber)
            }
        }
        // The two named failures show their accountId in the message and offer only contact-us,
        // with no retry; any other error offers try again first and contact-us second.
        val errorState = when (e) {

            is CreatePaymentPreferencesFailedException -> {
                // Turning the prompt off makes a later back press log a cancel and dismiss at
                // once.
                showLeavePrompt = false
                FullScreenErrorView.ViewState(
                    iconResourceId = ColorResources.ic_error,
                    title = resourcesService.getString(coreresources.R.string.title_failure),
                    message = resourcesService.getString(StringResources.sign_up_payment_preferences_failed_message, e.accountId),
                    primaryAction = FullScreenErrorView.ViewState.CallToAction(
                        label = resourcesService.getString(StringRes.contact_us),
                        iconResourceId = ColorResources.ic_contact_us,
                        action = onContactUs
                    )
                )
            }

            is OktaAccountCreationFailedException -> {
                // As in the payment-preferences case, a later back press dismisses without asking.
                showLeavePrompt = false
                FullScreenErrorView.ViewState(
                    iconResourceId = ColorResources.ic_error,
                    title = resourcesService.getString(coreresources.R.string.title_failure),
                    message = resourcesService.getString(StringResources.sign_up_okta_account_failed_message, e.accountId),
                    primaryAction = FullScreenErrorView.ViewState.CallToAction(
                        label = resourcesService.getString(StringRes.contact_us),
                        iconResourceId = ColorResources.ic_contact_us,
                        action = onContactUs
                    )
                )
            }
            else -> {
                // The retry action logs the retry and reruns executeSignUp, which shows Loading
                // again and disposes the previous subscription.
                FullScreenErrorView.ViewState(
                    iconResourceId = ColorResources.ic_error,
                    title = resourcesService.getString(coreresources.R.string.title_failure),
                    message = resourcesService.getString(StringResources.sign_up_failed_message),
                    primaryAction = FullScreenErrorView.ViewState.CallToAction(
                        label = resourcesService.getString(StringResources.try_again),
                        action = {
                            signUpAnalytics.trackTryAgain()
                            executeSignUp()
                        }
                    ),
                    secondaryAction = FullScreenErrorView.ViewState.CallToAction(
                        label = resourcesService.getString(StringRes.contact_us),
                        iconResourceId = ColorResources.ic_contact_us,
                        action = onContactUs
                    )
                )
            }
        }

        // Posted rather than set because onError is the subscription's error callback and may run
        // off the main thread.
        viewStateLiveData.postValue(
            ViewState.FullScreenError(
                fullscreenErrorViewState = errorState
            )
        )
    }

    /**
     * Reads the tenant, shows Loading and subscribes to the use case, always passing false as the
     * last argument. An exception thrown while reading the tenant or setting up the call is logged
     * and closes the flow via Dismiss, without showing the error screen. Failures reported by the
     * running call go to onError instead.
     */
    private fun executeSignUp() {
        try {
            val tenant = accountSignUpRepo.tenant
            // setValue requires the main thread, so this method must be called from it.
            viewStateLiveData.value = ViewState.Loading(tenant = tenant)

            // Disposing the earlier attempt first keeps a stale result from reaching handleReceipt
            // or onError.
            disposable?.dispose()
            executeSignUpUseCase.execute(
                tenant,
                signUpDetails,
                productType,
                openingFee,
                false
            ).subscribe(
                { receipt ->
                    handleReceipt(receipt, signUpDetails, tenant)
                },
                ::onError
            ).also { disposable = it }
        } catch (e: Exception) {
            Timber.e(e)
            effectLiveData.value = Effect.Dismiss
        }
    }

    /**
     * Reads the tenant again from the repository rather than reusing the one passed to the call.
     */
    private fun trackError(e: Throwable) {
        signUpAnalytics.trackAccountOpenError(
            accountSignUpRepo.tenant,
            signUpDetails,
            productType,
            openingFee,
            paymentMethodType,
            e
        )
    }

    /**
     * Acts only while the error screen is shown; during Loading a back press does nothing here.
     */
    fun onBackPressed() {
        if (viewState.value is ViewState.FullScreenError) {
            if (showLeavePrompt) {
                // In the prompt, confirm dismisses the flow, cancel does nothing, and dismissing
                // the dialog logs a leave event. trackLeaveSignUpFlow is called as the prompt is
                // shown.
                messageLiveData.value = Message.Prompt.Builder()
                    .id(6)
                    .title(StringResources.leave_sign_up_title)
                    .message(StringResources.leave_sign_up_message)
                    .actions(
                        CallToAction.ActionBlock(
                            title = Textual.Res(StringResources.leave_sign_up_confirm),
                            args = mapOf("content" to "Leave sign up flow"),
                            action = {
                                effectLiveData.value = Effect.Dismiss
                            }
                        ),
                        CallToAction.ActionBlock(
                            title = Textual.Res(StringResources.leave_sign_up_cancel),
                            args = mapOf("content" to "Leave sign up flow"),
                            action = { /* no-op for cancel leave */ }
                        ),
                        OnCancelBlock { signUpAnalytics.trackLeave() }
                    )
                    .build()
                signUpAnalytics.trackLeaveSignUpFlow()
            } else {
                // With the prompt off, a back press logs a cancel and closes the flow at once.
                signUpAnalytics.trackCancel()
                effectLiveData.value = Effect.Dismiss
            }
        }
    }

    /**
     * Disposing the last subscription stops its callbacks from running after the view model is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
