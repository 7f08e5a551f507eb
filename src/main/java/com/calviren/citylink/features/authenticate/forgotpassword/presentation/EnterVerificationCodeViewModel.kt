/*
 * Drives the screen where a user types the password recovery code sent to their mobile or email,
 * and lets them resend it or switch contact method. initialize must run before any other call,
 * because it fills the lateinit shared view model, contact method and address that every view
 * state reads. Typed codes are validated locally and, once valid, sent to the verify use case,
 * whose result either hands off to the shared view model or marks the field as in error. Resend
 * and switch requests go through the recovery use case, and a coroutine countdown keeps the resend
 * button disabled until a stored instant passes.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation

import account.analytics.ForgotUsernameAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.StringResources
import com.calviren.citylink.domain.model.ContactMethod
import com.calviren.citylink.features.authenticate.forgotpassword.domain.model.VerifyCodeResult
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import common.CommonStrings
import forms.FieldValue
import forgotpassword.RequestPasswordRecoveryUseCase
import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState.CodeState
import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState.CodeState.Code
import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState.CodeState.Loading
import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState.SendingState
import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState.SendingState.SendingCode
import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState.SendingState.Sent
import forgotpassword.VerifyRecoveryCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import resources.ResourceProvider
import app.validation2.ZipCodeRules
import java.io.Serializable
import java.time.Clock
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Screen state is published through three LiveData streams: the form view state, the resend button
 * label and enabled flag, and one-off messages.
 */
class EnterVerificationCodeViewModel(
    private val clock: Clock,
    private val requestPasswordRecoveryUseCase: RequestPasswordRecoveryUseCase,
    private val resources: ResourceProvider,
    private val verifyRecoveryCodeUseCase: VerifyRecoveryCode,
    private val forgotUserNameAndPasswordAnalytics: ForgotUsernameAnalytics,
) : ViewModel() {

    /**
     * Receives navigation, success and status-message calls, and is passed into both use cases.
     */
    private lateinit var sharedViewModel: ForgotPasswordViewModel

    private lateinit var address: String
    private lateinit var contactMethod: ContactMethod
    /**
     * Stays null when the user has only the one contact method, so no switch button is offered.
     */
    private var otherMethodButtonResId: Int? = null

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableResendButtonState = MutableLiveData<ResendButtonViewState>()
    val resendButtonState: LiveData<ResendButtonViewState> = mutableResendButtonState

    private val codeInput = CodeInputState()

    /**
     * Set only by an Invalid or Expired verify result, and cleared when a new code is typed or a
     * resent code arrives.
     */
    private var hasError: Boolean = false
    private val mutableMessage = SingleEventLiveData<Message>()
    val message: LiveData<Message> = mutableMessage
    /**
     * The instant after which resending is allowed; getCanResendAt exposes it so a caller can pass
     * it back to initialize.
     */
    private var canResendAt: Instant? = null
    /**
     * Shared by recovery and verify requests, so starting either one disposes whichever request is
     * still pending.
     */
    private var resendSubscription: io.reactivex.disposables.Disposable? = null
    private var countdownJob: Job? = null
    /**
     * Makes setup run once per view model instance, even if initialize is called again.
     */
    private var initialized = false

    fun getCanResendAt(): Serializable? = canResendAt

    fun initialize(
        sharedViewModel: ForgotPasswordViewModel,
        contactMethod: ContactMethod,
        canResendAt: Serializable?
    ) {
        // Only the analytics call below runs on repeat calls; the stored state is kept.
        if (!initialized) {
            initialized = true
            restoreCanResendAt(canResendAt)
            this.sharedViewModel = sharedViewModel
            this.contactMethod = contactMethod
            // The address shown is the contact detail for the chosen method, and the switch button
            // is offered only when the other detail is also present; a missing detail for the
            // chosen method throws IllegalArgumentException.
            address = when (contactMethod) {
                ContactMethod.MOBILE -> {
                    if (sharedViewModel.contactDetails?.email != null) {
                        otherMethodButtonResId = StringResources.useEmailInstead
                    }
                    requireNotNull(sharedViewModel.contactDetails?.mobile) {
                        "Contact method is MOBILE but user has no mobile number"
                    }
                }
                ContactMethod.EMAIL -> {
                    if (sharedViewModel.contactDetails?.mobile != null) {
                        otherMethodButtonResId = StringResources.useMobileInstead
                    }
                    requireNotNull(sharedViewModel.contactDetails?.email) {
                        "Contact method is EMAIL but user has no email address"
                    }
                }
            }.replace('*', '•')
            mutableViewState.value = createViewState()
            // A restored instant resumes the earlier countdown; otherwise resending is blocked for
            // 30 seconds from now.
            startCountdown(this.canResendAt ?: clock.instant().plusSeconds(RESEND_DELAY_SECONDS))
        }
        forgotUserNameAndPasswordAnalytics.trackEnterVerificationCode()
    }

    fun onResendClicked() {
        forgotUserNameAndPasswordAnalytics.trackResendWithCommunicationMethod()
        // Drops any pending verify or resend request before starting a new one.
        resendSubscription?.dispose()
        requestRecoveryCode(this.contactMethod)
    }

    fun onSwitchMethodClicked() {
        resendSubscription?.dispose()
        // The stored contact method is not changed here; handleRecoveryRequestResult compares the
        // returned method against it to tell a switch from a resend.
        val newMethod = when (contactMethod) {
            ContactMethod.MOBILE -> ContactMethod.EMAIL
            ContactMethod.EMAIL -> ContactMethod.MOBILE
        }
        requestRecoveryCode(newMethod)
        forgotUserNameAndPasswordAnalytics.trackUseAlternativeContactMethod(newMethod)
    }

    /**
     * Every keystroke clears the error caption and re-renders, and a code that passes validation
     * is submitted straight away, with no separate submit action.
     */
    fun onCodeEntered(code: String) {
        hasError = false
        codeInput.code = code
        mutableViewState.value = createViewState()
        if (codeInput.validate().isValid) {
            submitVerificationCode(codeInput.code)
        }
    }

    /**
     * Only the Rx request needs manual disposal; the countdown job lives in viewModelScope and is
     * cancelled with it.
     */
    override fun onCleared() {
        resendSubscription?.dispose()
        super.onCleared()
    }

    /**
     * A code for the current method counts as a resend: it shows a transient message, restarts the
     * 30-second countdown and empties the input. A code for the other method is handed to the
     * shared view model instead.
     */
    private fun handleRecoveryRequestResult(state: CodeState) {
        if (state is Code) {
            if (state.contactMethod == contactMethod) {
                mutableMessage.postValue(Message.Transient(Textual.Res(StringResources.codeResent)))
                val canResendAt = clock.instant().plusSeconds(RESEND_DELAY_SECONDS)
                this.startCountdown(canResendAt)
                codeInput.code = ""
                hasError = false
                mutableViewState.postValue(createViewState())
            } else {
                sharedViewModel.showCodeSent(state.contactMethod, StringResources.codeSentToOtherMethod)
            }
        } else if (state is Loading) {
            sharedViewModel.showSuccess()
        }
    }

    private fun enableResendButton() {
        val text = resources.getString(StringResources.resendCode)
        mutableResendButtonState.value = ResendButtonViewState(text, true)
    }

    private fun onVerifyCodeResult(result: VerifyCodeResult) {
        if (result is VerifyCodeResult.Valid) {
            sharedViewModel.onCodeVerified(result)
        } else if (result == VerifyCodeResult.Invalid || result == VerifyCodeResult.Expired) {
            // Any other non-valid result leaves the screen unchanged.
            hasError = true
            mutableViewState.postValue(createViewState())
        }
    }

    /**
     * Reads lateinit fields, so calling this before initialize throws
     * UninitializedPropertyAccessException.
     */
    private fun createViewState(): ViewState {
        val address = this.address
        val verificationCode = this.codeInput.code
        // Error has priority over the legacy check, so an invalid code shows ERROR even in legacy
        // mode.
        val captionState = when {
            hasError -> ViewState.VerificationCodeCaptionState.ERROR
            sharedViewModel.isLegacy() -> ViewState.VerificationCodeCaptionState.NONE
            else -> ViewState.VerificationCodeCaptionState.HELPER
        }
        return ViewState(
            address,
            verificationCode,
            captionState,
            otherMethodButtonResId
        )
    }

    private fun requestRecoveryCode(method: ContactMethod) {
        // doFinally clears the shared status message on completion, on error, and when the
        // subscription is disposed by a later request.
        this.resendSubscription = requestPasswordRecoveryUseCase
            .requestRecovery(sharedViewModel, method)
            .doFinally(sharedViewModel::clearErrorMessage)
            .subscribe({
                when (it) {
                    is SendingState -> showRecoveryError(it)
                    is CodeState -> handleRecoveryRequestResult(it)
                }
            }, ::showErrorMessage)
    }

    private fun showErrorMessage(e: Throwable) {
        val message: Int
        if ((e is TimeOutException || e is NoNetworkException)) {
            message = CommonStrings.genericError
        } else {
            message = CommonStrings.genericError
        }
        mutableMessage.postValue(Message.Transient(Textual.Res(message)))
        // A failed request also empties the code field, so the user must type it again.
        codeInput.code = ""
        mutableViewState.postValue(createViewState())
    }

    /**
     * SendingState results are reported as errors, with one string for each of the two states.
     */
    private fun showRecoveryError(result: SendingState) {
        val stringId = when (result) {
            is SendingCode -> StringResources.sendingCodeError
            is Sent -> StringResources.codeSentError
        }
        sharedViewModel.showErrorMessage(stringId)
    }

    /**
     * Each call cancels the running countdown, so only one job updates the button at a time.
     */
    private fun startCountdown(canResendAt: Instant) {
        this.canResendAt = canResendAt
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // A deadline already in the past gives zero, which enables the button on the first
            // emission.
            val seconds: Long =
                ChronoUnit.SECONDS.between(clock.instant(), canResendAt).coerceAtLeast(0)
            // Emits the remaining seconds down to zero, one value per second
            flow {
                // For 3 seconds left it emits 3, then 2, 1 and 0 at one-second gaps, and leaves
                // the loop after one more delay; for 0 it emits 0 only.
                var i = seconds - 1
                emit(seconds)
                while (true) {
                    delay(1000)
                    if (i >= 0) {
                        emit(i)
                        i--
                    } else {
                        break
                    }
                }
            }.collect { remainingTime ->
                if (remainingTime > 0) {
                    mutableResendButtonState.value = ResendButtonViewState(
                        resources.getString(StringResources.resendCodeIn, remainingTime),
                        false
                    )
                } else {
                    // Zero is the only value that re-enables the button; every positive value
                    // shows the remaining seconds, disabled.
                    enableResendButton()
                }
            }
        }
    }

    private fun submitVerificationCode(code: String) {
        // Cancels any pending resend so that its result cannot overwrite the verify result.
        resendSubscription?.dispose()
        resendSubscription = verifyRecoveryCodeUseCase
            .execute(sharedViewModel, code)
            .doOnSubscribe { sharedViewModel.showErrorMessage(StringResources.verifyingCode) }
            .doFinally(sharedViewModel::clearErrorMessage)
            .subscribe(
                ::onVerifyCodeResult,
                ::showErrorMessage
            )
    }

    private fun restoreCanResendAt(canResendAt: Serializable?) {
        // A non-null value that is not an Instant throws ClassCastException here.
        this.canResendAt = canResendAt as Instant?
    }

    /**
     * Immutable snapshot of the form, rebuilt by createViewState after each change.
     */
    data class ViewState(
        val address: String,
        val verificationCode: String,
        val verificationCodeCaptionState: VerificationCodeCaptionState,
        val useOtherContactMethodButtonResId: Int?,
    ) {

        enum class VerificationCodeCaptionState { NONE, HELPER, ERROR }
    }

    data class ResendButtonViewState(
        val resendButtonLabel: CharSequence?,
        val resendButtonEnabled: Boolean,
    )

    private companion object {
        /**
         * Seconds the user must wait after a code is sent before resending.
         */
        private const val RESEND_DELAY_SECONDS = 30L
    }

    /**
     * Holds the typed code between keystrokes; validity decides whether onCodeEntered submits it.
     */
    class CodeInputState {

        data class Validation(
            val verificationCodeFieldResult: FieldValue<String>,
            val isValid: Boolean,
        )

        var code: String = ""

        /**
         * isValid is copied from the field result, so both always agree.
         */
        fun validate(): Validation {
            val fieldResult = ZipCodeRules.INSTANCE.validate(code)
            return Validation(fieldResult, fieldResult.isValid())
        }
    }
}
