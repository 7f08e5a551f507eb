/*
 * Runs a screen where the user enters a username to start password recovery. It keeps the typed
 * text and a focus state, rebuilds a ViewState from them, and turns recovery results into messages
 * or calls on a shared ForgotPasswordViewModel. init must run first: it stores that shared view
 * model, then either starts recovery at once for a prefilled username or publishes the first view
 * state. onDoneClicked validates the input, then uses a feature check and a tenant lookup to send
 * the code directly, post a FeatureGate whose callback sends it, or show a support prompt.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation

import actions.DismissAction
import account.analytics.ForgotUsernameAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.StringResources
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.CallToAction.ActionBlock
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus.FeatureKey
import app.feature.FeatureGate
import forms.FieldValue
import fieldvalidation.ValidationRule
import app.form.state.FocusState
import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState.CodeState
import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState.SendingState as DeliveryState
import forgotpassword.StartPasswordRecovery
import forgotpassword.StartPasswordRecovery.RecoveryResult
import forgotpassword.StartPasswordRecovery.RecoveryResult.Completed
import forgotpassword.StartPasswordRecovery.RecoveryResult.Sending
import forms.nextFocusState
import forms.ruleErrorMessageId
import app.inappmessage.EventTrigger
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import app.velvania.VelvaNiaFeatureChecker
import app.resources2.StringIds
import app.payment.threshold.FetchTenantFromUsernameUseCase
import app.payment.threshold.FetchTenantFromUsernameUseCase.TenantLookupResult
import validation.LengthRangeRule
import validation.NonEmptyRule
import app.validation2.SpecialCharRules

internal class EnterUsernameViewModel(
    private val fetchUserAndSendCodeUseCase: StartPasswordRecovery,
    private val isVelvaNiaFeatureEnabledUseCase: VelvaNiaFeatureChecker,
    private val fetchTenantFromUsernameUseCase: FetchTenantFromUsernameUseCase,
    private val forgotUserNameAndPasswordAnalytics: ForgotUsernameAnalytics,
    private val inAppMessagingComponent: EventTrigger
) : ViewModel() {

    /**
     * Set only inside init, so any path that reaches it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedViewModel: ForgotPasswordViewModel
    /**
     * Chooses between blocking prompts that navigate back (prefilled) and lighter messages that
     * keep the user on the input.
     */
    private var isPrefilled = false

    /**
     * Holds the single live recovery subscription, so there is at most one request at a time and
     * onCleared can dispose it.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null
    /**
     * Guards init's setup so that calling init again on the same instance does not resend the code
     * or overwrite the typed username.
     */
    private var isInitialized = false

    private val viewStateSource = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateSource

    private val messageSource = SingleEventLiveData<Message>()
    val messages: LiveData<Message> = messageSource

    private val validationSource = SingleEventLiveData<FeatureGate?>()
    val validationResult: LiveData<FeatureGate?> = validationSource

    private var usernameInput: UsernameInput = UsernameInput()
    /**
     * Decides, together with validation, whether updateViewState exposes an error message.
     */
    private var focusState: FocusState = FocusState.UNFOCUSED

    private fun sendCodeForUsername(username: String) {
        // Drops any earlier request so that only the latest one's results reach the screen.
        disposable?.dispose()

        disposable = fetchUserAndSendCodeUseCase
                .execute(sharedViewModel, username)
                .doFinally(sharedViewModel::clearErrorMessage)
                .subscribe({
                    // Sending results are intermediate and shown as message text. Completed
                    // results end the flow, and any stream error goes to showError.
                    when (it) {
                        is Sending -> showValidationMessage(it)
                        is Completed -> handleUsernameEvent(it)
                    }
                }, this::showError)
    }

    /**
     * Success carrying a Code shows where the code went; Success carrying Loading, Unspecified and
     * UserNotFound each map to their own outcome.
     */
    private fun handleUsernameEvent(b: Completed) {
        when (b) {
            is Completed.Success ->
                when (val a = b.wrapped) {
                    is CodeState.Code -> sharedViewModel.showCodeSent(a.contactMethod, StringResources.codeSentTo)
                    is CodeState.Loading -> sharedViewModel.showSuccess()
                }
            is Completed.Unspecified -> sharedViewModel.showEnterCodeError()
            is Completed.UserNotFound -> showFailurePrompt()
        }
    }

    private fun showFailurePrompt() {
        forgotUserNameAndPasswordAnalytics.trackUsernameNotFoundConfirmation()
        val builder = Message.Prompt.Builder()
                .title(Textual.Res(StringResources.usernameNotFoundTitle))
                .message(Textual.Res(StringResources.usernameNotFoundMessage))

        // With a prefilled username, both OK and dismissing go back. Otherwise OK does nothing,
        // which leaves the user on the input to correct the name.
        if (isPrefilled) {
            builder.actions(
                    ActionBlock(
                            Textual.Res(StringIds.ok)
                    ) { sharedViewModel.onBackClicked() },
                    DismissAction { sharedViewModel.onBackClicked() }
            )
        } else {
            builder.actions(
                    ActionBlock(
                            Textual.Res(StringIds.ok)
                    ) {}
            )
        }
        // postValue, unlike setValue, may be called off the main thread, and this runs inside an
        // Rx callback whose thread is not fixed here.
        messageSource.postValue(builder.build())
    }

    private fun updateViewState() {
        val validation = usernameInput.validate()

        // Only the first violation is shown, and only once the state is HAS_BEEN_FOCUSED. For
        // example, an empty name while typing (FOCUSED) shows nothing, but after onDoneClicked it
        // shows the first rule's message.
        val validationError = if (validation.username.isValid() || focusState != FocusState.HAS_BEEN_FOCUSED)
            null
        else
            usernameInput.getValidationMessageRes(validation.username.violations().first())

        // Uses setValue, so callers must be on the main thread.
        viewStateSource.value = ViewState(usernameInput.username, validationError)
    }

    private fun showError(e: Throwable?) {
        val message = if (isPrefilled) {
            // Time-outs and missing network get connection wording. Every other throwable,
            // including null, gets generic wording.
            val (title, message) = if (e is TimeOutException || e is NoNetworkException) {
                StringIds.noConnectionTitle to StringIds.noConnectionMessage
            } else {
                StringIds.genericErrorTitle to StringIds.genericErrorMessage
            }
            Message.Prompt.Builder()
                    .title(Textual.Res(title))
                    .message(Textual.Res(message))
                    .actions(
                            ActionBlock(
                                    Textual.Res(StringIds.ok)
                            ) {},
                            DismissAction { sharedViewModel.onBackClicked() }
                    )
                    .build()
        } else {
            // Without a prefilled name, the error is a transient message instead of a prompt.
            val message = if (e is TimeOutException || e is NoNetworkException) {
                StringIds.noConnectionTransient
            } else {
                StringIds.genericErrorTransient
            }
            Message.Transient(Textual.Res(message))
        }
        messageSource.postValue(message)
    }

    /**
     * Shown when the tenant lookup itself reports an error rather than a found or missing tenant.
     */
    private fun showSupportPrompt() {
        messageSource.postValue(
                Message.Prompt.Builder()
                        .title(Textual.Res(StringIds.genericErrorTitle))
                        .message(Textual.Res(StringIds.genericErrorMessage))
                        .actions(
                                ActionBlock(
                                        Textual.Res(StringIds.ok)
                                ) {},
                                DismissAction { sharedViewModel.onBackClicked() }
                        )
                        .build()
        )
    }

    /**
     * Maps each pending or sending state to a string id on the shared view model. The doFinally in
     * sendCodeForUsername clears it later.
     */
    private fun showValidationMessage(a: RecoveryResult.Sending) {
        val stringId = when (a) {
            is RecoveryResult.Sending.Pending -> StringResources.sendCodePendingError
            is RecoveryResult.Sending.SendingComms -> when (a.wrapped) {
                is DeliveryState.Sent -> StringResources.codeSentError
                is DeliveryState.SendingCode -> StringResources.sendingCodeError
            }
        }
        sharedViewModel.showErrorMessage(stringId)
    }

    fun init(sharedViewModel: ForgotPasswordViewModel, prefilledUsername: String, isPrefilled: Boolean) {
        if (!isInitialized) {
            isInitialized = true
            this.sharedViewModel = sharedViewModel
            this.isPrefilled = isPrefilled
            usernameInput.username = prefilledUsername
            // A prefilled username skips manual entry and starts recovery immediately, so no
            // initial view state is published in that branch.
            if (isPrefilled) {
                sendCodeForUsername(usernameInput.username)
            } else {
                updateViewState()
            }
        }
        // Analytics and the in-app event run on every init call, outside the one-time guard.
        forgotUserNameAndPasswordAnalytics.trackEnterUsernamePrompt()
        viewModelScope.launch {
            inAppMessagingComponent.triggerEvent("FP_ENTER_USERNAME_SCREEN")
        }
    }

    fun onDoneClicked() {
        // Forces errors to show even if the field was never touched.
        focusState = FocusState.HAS_BEEN_FOCUSED

        val validation = usernameInput.validate()

        updateViewState()

        // Invalid input stops here; updateViewState above has already exposed the error.
        if (validation.isValid) {
            viewModelScope.launch {
                try {
                    // With the feature off, no tenant lookup happens and the code is sent straight
                    // away.
                    if (!isVelvaNiaFeatureEnabledUseCase.isFeatureEnabled()) {
                        sendCodeForUsername(usernameInput.username)
                        return@launch
                    }
                    // The user's tenant decides whether the feature is gated by an outage
                    when (val result = fetchTenantFromUsernameUseCase.execute(usernameInput.username)) {
                        is TenantLookupResult.TenantFound ->
                            validationSource.value = FeatureGate(
                                result.tenant,
                                FeatureKey.FORGOT_PASSWORD,
                                {
                                    // The lambda reads usernameInput.username when the gate
                                    // invokes it, not when the gate is built.
                                    sendCodeForUsername(usernameInput.username)
                                },
                                null,
                                result.legacy,
                                true
                            )

                        is TenantLookupResult.TenantNotFound ->
                            sendCodeForUsername(usernameInput.username)

                        is TenantLookupResult.TenantLookupError ->
                            showSupportPrompt()
                    }
                } catch (e: Exception) {
                    // Only the cause is passed, so an exception without a cause reaches showError
                    // as null and produces the generic message.
                    showError(e.cause)
                }
            }
        }
    }

    /**
     * With the feature on, posts a tenant-less FORGOT_USERNAME gate whose callback calls the
     * shared onDoneClicked. With it off, calls the shared onDoneClicked directly.
     */
    fun onForgotUsernameClicked() {
        forgotUserNameAndPasswordAnalytics.trackForgottenUsernameClick()
        viewModelScope.launch {
            if (isVelvaNiaFeatureEnabledUseCase.isFeatureEnabled()) {
                validationSource.value = FeatureGate(
                    null,
                    FeatureKey.FORGOT_USERNAME,
                    { sharedViewModel.onDoneClicked() },
                    )
            } else {
                sharedViewModel.onDoneClicked()
            }
        }
    }

    fun showHelpPrompt() {
        forgotUserNameAndPasswordAnalytics.trackUsernameHintConfirmation()
        // Uses setValue, unlike the other message paths, so this must be called on the main
        // thread.
        messageSource.value = Message.Prompt.Builder()
                .title(Textual.Res(StringResources.usernameHelpTitle))
                .message(Textual.Res(StringResources.usernameHelpMessage))
                .actions(
                        ActionBlock(
                                Textual.Res(StringIds.ok)
                        ) {}
                )
                .build()
    }

    /**
     * Typing resets the state to FOCUSED, which hides an error shown after HAS_BEEN_FOCUSED until
     * the state changes again.
     */
    fun onUsernameChanged(username: String) {
        focusState = FocusState.FOCUSED
        usernameInput.username = username
        updateViewState()
    }

    /**
     * The next state comes from nextFocusState, and the view state is rebuilt so error visibility
     * follows it.
     */
    fun onFocusChanged(hasFocus: Boolean) {
        focusState = focusState.nextFocusState(hasFocus)
        updateViewState()
    }

    override fun onCleared() {
        super.onCleared()

        // Stops any in-flight recovery so its callbacks cannot post to this cleared ViewModel.
        disposable?.dispose()
    }

    /**
     * validationError is a string resource id, or null when no error should be shown.
     */
    data class ViewState(val username: String, val validationError: Int?)

    class UsernameInput {
        var username = ""

        /**
         * NonEmptyRule is matched by equality to its INSTANCE and LengthRangeRule by type. Every
         * other rule falls back to ruleErrorMessageId.
         */
        fun getValidationMessageRes(violatedRule: ValidationRule<*>) = when (violatedRule) {
            NonEmptyRule.INSTANCE -> StringResources.usernameRequiredError

            is LengthRangeRule -> StringResources.usernameLengthError

            else -> violatedRule.ruleErrorMessageId(this)
        }

        data class Validation(val username: FieldValue<String>, val isValid: Boolean)

        /**
         * The whole check is SpecialCharRules.INSTANCE, and isValid copies that field's result, so
         * both values always agree.
         */
        fun validate(): Validation {
            val username = SpecialCharRules.INSTANCE.validate(username)
            return Validation(username, username.isValid())
        }
    }

}
