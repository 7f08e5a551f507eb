/*
 * Drives the username-recovery search screen for one recovery method: email address, mobile number
 * or account number. The screen must call setInputType first, because inputType and form are
 * lateinit and every other method reads them. After that it forwards field edits and focus changes
 * into the form state and observes loading, button state, navigation, messages and prompts. On
 * submit, only the chosen field is validated; a valid entry starts a search, and each result kind
 * becomes either a navigation event or a prompt.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import account.analytics.ForgotUsernameAnalytics
import app.form.state.FieldValidationState
import app.form.state.FocusState
import app.forgotusername.ForgotUsernameInteractor
import app.resources2.StringIds
import app.validation.ValidationUtilsKt.createViewState
import com.calviren.citylink.StringResources
import com.calviren.citylink.domain.model.ContactDetails
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria
import com.calviren.citylink.features.authenticate.forgotusername.domain.model.FindUsernameResult
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.tuui.model.Message
import errors.ErrorMessageMapper
import resources.ResourceProvider
import ui2.SingleEventLiveData
import com.calviren.lib.core.domain.model.Message as coreMessage

/**
 * VM for Recover Username - Search User.
 *
 * @property findUsernameUseCase Find username use case, performs the search.
 * @property errorMessageResolver Error message resolver service.
 * @property resourcesService Resources service.
 * @property forgotUserNameAndPasswordAnalytics Analytics service.
 */
internal class RecoverUsernameViewModel(
    private val findUsernameUseCase: ForgotUsernameInteractor,
    private val errorMessageResolver: ErrorMessageMapper,
    private val resourcesService: ResourceProvider,
    private val forgotUserNameAndPasswordAnalytics: ForgotUsernameAnalytics
) : ViewModel(), LifecycleObserver {

    /**
     * Validation view state for the single field of the current method, published on buttonState;
     * there is one subtype per RecoverUsernameMethod value.
     */
    sealed class RecoverAction {
        data class RecoverUserNameFromEmail(val email: FieldValidationState) : RecoverAction()
        data class RecoverUserNameFromMobileNumber(val mobileNumber: FieldValidationState) : RecoverAction()
        data class RecoverUserNameFromAccountNumber(val accountNumber: FieldValidationState) : RecoverAction()
    }

    /**
     * Screen destinations chosen by the search flow; NoOp is what the screen sets after handling
     * an event, so the same destination is not handled again.
     */
    internal sealed class NavigationEvent {
        object NoOp : NavigationEvent()
        data class VerifyIdentityWithNameOnly(
            val searchCriteria: FindUsernameSearchCriteria,
            val recoverUserNameInputType: RecoverUsernameMethod
        ) : NavigationEvent()
        data class VerifyIdentity(
            val searchCriteria: FindUsernameSearchCriteria,
            val recoverUserNameInputType: RecoverUsernameMethod
        ) : NavigationEvent()
        data class RequestUsernameDelivery(
            val searchCriteria: FindUsernameSearchCriteria,
            val contactDetails: ContactDetails
        ) : NavigationEvent()
        class ChangeInputType(val recoverUserNameInputType: RecoverUsernameMethod) : NavigationEvent()
        data class FinishAndUpgradeAccount(
            val searchCriteria: FindUsernameSearchCriteria,
            val maskedContactDetails: ContactDetails
        ) : NavigationEvent()
    }

    /**
     * Guards setInputType so that later calls keep the first method and the form that already
     * holds the user's input.
     */
    private var inputTypeSet: Boolean = false
    /**
     * Written by findUsername before it subscribes, and read with !! in onSuccess and in the
     * prompt builders, which only run after a search has been started.
     */
    private var lastSearchCriteria: FindUsernameSearchCriteria? = null

    private lateinit var inputType: RecoverUsernameMethod
    private lateinit var form: RecoverUsernameFormState
    /**
     * Holds the in-flight search so that a new search or onCleared can dispose it.
     */
    private var searchDisposable: io.reactivex.disposables.Disposable? = null

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableButtonState = MutableLiveData<RecoverAction>()
    val buttonState: LiveData<RecoverAction> = mutableButtonState

    private val mutableNavigation = SingleEventLiveData<NavigationEvent>()
    val navigation: LiveData<NavigationEvent> = mutableNavigation

    private val mutableMessage = SingleEventLiveData<Message>()
    val message: LiveData<Message> = mutableMessage

    private val mutablePrompt = SingleEventLiveData<coreMessage>()
    val prompt: LiveData<coreMessage> = mutablePrompt

    /**
     * The first call fixes the method and creates an empty form; any later call ignores its
     * argument and only republishes the button state.
     */
    fun setInputType(recoverUserNameInputType: RecoverUsernameMethod) {
        if (!inputTypeSet) {
            inputTypeSet = true
            inputType = recoverUserNameInputType
            form = RecoverUsernameFormState()
        }
        updateButtonState()
    }

    /**
     * Builds the view state from the current field's validation, whether that field has been
     * focused, and its violation-message getter; the focus flag presumably lets an untouched field
     * stay free of errors.
     */
    private fun updateButtonState() {
        val buttonState = when (inputType) {
            RecoverUsernameMethod.EMAIL_ADDRESS -> {
                RecoverAction.RecoverUserNameFromEmail(
                    createViewState(
                        resourcesService,
                        form.validation.email,
                        form.emailFocusState == FocusState.HAS_BEEN_FOCUSED, form::getEmailViolationMessageId
                    )
                )
            }
            RecoverUsernameMethod.MOBILE_NUMBER -> {
                RecoverAction.RecoverUserNameFromMobileNumber(
                    createViewState(
                        resourcesService,
                        form.validation.mobileNumber,
                        form.mobileNumberFocusState == FocusState.HAS_BEEN_FOCUSED, form::getMobileNumberViolationMessageId
                    )
                )
            }
            RecoverUsernameMethod.ACCOUNT_NUMBER -> {
                RecoverAction.RecoverUserNameFromAccountNumber(
                    createViewState(
                        resourcesService,
                        form.validation.accountNumber,
                        form.accountNumberFocusState == FocusState.HAS_BEEN_FOCUSED, form::getAccountNumberViolationMessageId
                    )
                )
            }
        }

        // postValue hands the value to the main thread, so this works from any thread, but
        // observers see it asynchronously, and back-to-back posts may only deliver the last one.
        mutableButtonState.postValue(buttonState)
    }

    /**
     * Runs only if the screen registers this object as a lifecycle observer; setInputType must
     * come before ON_START, or reading inputType throws UninitializedPropertyAccessException.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        forgotUserNameAndPasswordAnalytics.trackEnterContactDetail(inputType)
    }

    /**
     * Same effect as clearNavigation; both reset the event to NoOp with setValue, so they must be
     * called on the main thread.
     */
    fun dismissNavigation() {
        mutableNavigation.value = NavigationEvent.NoOp
    }

    fun clearNavigation() {
        mutableNavigation.value = NavigationEvent.NoOp
    }

    /**
     * Focus changes only update the form and do not republish button state; the next edit or
     * submit shows their effect.
     */
    fun setAccountNumberFocused(hasFocus: Boolean) {
        form.updateAccountNumber(hasFocus)
    }

    /**
     * Each edit revalidates and republishes the account-number view state.
     */
    fun onAccountNumberChanged(accountNumber: String) {
        form.setAccountNumber(accountNumber)
        updateButtonState()
    }

    fun setEmailFocused(hasFocus: Boolean) {
        form.updateEmail(hasFocus)
    }

    fun onEmailChanged(emailAddress: String) {
        form.setEmail(emailAddress)
        updateButtonState()
    }

    fun setMobileNumberFocused(hasFocus: Boolean) {
        form.updateMobileNumber(hasFocus)
    }

    fun onMobileNumberChanged(mobileNumber: String) {
        form.setMobileNumber(mobileNumber)
        updateButtonState()
    }

    /**
     * The field is marked as focused before revalidation, so a user who submits without touching
     * the field still sees its violation message.
     */
    fun onSubmit() {
        markFocusedField()
        updateButtonState()

        // Only the current method's field decides validity; the other two fields are not checked.
        val isValid = when (inputType) {
            RecoverUsernameMethod.EMAIL_ADDRESS -> {
                form.validation.email.isValid()
            }
            RecoverUsernameMethod.MOBILE_NUMBER -> {
                form.validation.mobileNumber.isValid()
            }
            RecoverUsernameMethod.ACCOUNT_NUMBER -> {
                form.validation.accountNumber.isValid()
            }
        }

        // Invalid input ends here with no search and no loading indicator.
        if (isValid) {
            findUsername()
        }
    }

    private fun markFocusedField() {
        when (inputType) {
            RecoverUsernameMethod.EMAIL_ADDRESS -> form.setEmailFocusState(FocusState.HAS_BEEN_FOCUSED)
            RecoverUsernameMethod.MOBILE_NUMBER -> form.setMobileFocusState(FocusState.HAS_BEEN_FOCUSED)
            RecoverUsernameMethod.ACCOUNT_NUMBER -> form.setAccountNumberFocusState(FocusState.HAS_BEEN_FOCUSED)
        }
    }

    /**
     * onSubmit passes no argument, so accountId is null on that path.
     */
    private fun findUsername(accountNumberInput: String? = null) {
        val inputAccountNumber = accountNumberInput
        // All three form fields are copied into the criteria whatever the method, so text left in
        // another field also goes into the search.
        val searchCriteria = FindUsernameSearchCriteria(
            email = form.email,
            mobile = form.mobileNumber,
            account = form.accountNumber,
            accountId = inputAccountNumber
        ).also {
            lastSearchCriteria = it
        }

        // A search by mobile number alone goes straight to identity verification.
        if (isMobileNumberOnlySearch(searchCriteria)) {
            // No network call is made on this path, so loading never turns on; setValue requires
            // the main thread.
            mutableNavigation.value = NavigationEvent.VerifyIdentity(searchCriteria, inputType)
            return
        }

        // Disposing the previous search first means only the latest request can reach onSuccess or
        // post an error.
        searchDisposable?.dispose()
        searchDisposable = findUsernameUseCase.findUsername(searchCriteria)
            .doOnSubscribe {
                // setValue runs on the thread that calls subscribe below, which is the caller of
                // findUsername.
                mutableLoading.value = true
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so loading is cleared in every
                // case.
                mutableLoading.postValue(false)
            }
            .subscribe(
                ::onSuccess
            ) {
                // Failures become a Message for the screen; navigation is left unchanged.
                mutableMessage.postValue(errorMessageResolver.toMessage(it))
            }
    }

    /**
     * Example: mobile "a" with every other field null or blank gives true; if the form still holds
     * email text "b", the result is false and a normal search runs.
     */
    private fun isMobileNumberOnlySearch(searchCriteria: FindUsernameSearchCriteria): Boolean =
        !searchCriteria.mobile.isNullOrBlank() &&
            searchCriteria.account.isNullOrBlank() &&
            searchCriteria.email.isNullOrBlank() &&
            searchCriteria.vrn.isNullOrBlank() &&
            searchCriteria.firstName.isNullOrBlank() &&
            searchCriteria.lastName.isNullOrBlank()

    /**
     * Maps each result kind to one event; lastSearchCriteria is non-null here because findUsername
     * sets it before subscribing.
     */
    private fun onSuccess(findUsernameResult: FindUsernameResult) {
        when (findUsernameResult) {
            FindUsernameResult.MoreInfoRequired -> {
                // An account-number search that needs more information goes to name-only
                // verification; email and mobile searches go to full identity verification.
                if (inputType == RecoverUsernameMethod.ACCOUNT_NUMBER) {
                    mutableNavigation.postValue(
                        NavigationEvent.VerifyIdentityWithNameOnly(
                            lastSearchCriteria!!,
                            inputType
                        )
                    )
                } else {
                    mutableNavigation.postValue(
                        NavigationEvent.VerifyIdentity(
                            lastSearchCriteria!!,
                            inputType
                        )
                    )
                }
            }
            is FindUsernameResult.MultipleAccountsFound -> {
                mutableNavigation.postValue(
                    NavigationEvent.VerifyIdentity(
                        lastSearchCriteria!!,
                        inputType
                    )
                )
            }
            FindUsernameResult.NoUserFound -> {
                emitNoUserFoundPrompt(lastSearchCriteria!!)
            }
            is FindUsernameResult.UniqueUserFound -> {
                // Delivery is offered only when the masked details include a non-empty email or
                // mobile; otherwise the screen is asked to change input type, with the current
                // method attached.
                val maskedContactDetails = findUsernameResult.contactDetails
                if (maskedContactDetails != null &&
                        (!maskedContactDetails.email.isNullOrEmpty() || !maskedContactDetails.mobile.isNullOrEmpty())) {
                    mutableNavigation.postValue(
                        NavigationEvent.RequestUsernameDelivery(
                            lastSearchCriteria!!,
                            maskedContactDetails
                        )
                    )
                } else {
                    mutableNavigation.postValue(NavigationEvent.ChangeInputType(inputType))
                }
            }
            FindUsernameResult.MoreInfoRequiredNameOnly -> {
                mutableNavigation.postValue(
                    NavigationEvent.VerifyIdentityWithNameOnly(
                        lastSearchCriteria!!,
                        inputType
                    )
                )
            }
            is FindUsernameResult.AccountUpgradeRequired -> {
                emitAccountUpgradePrompt(lastSearchCriteria!!, findUsernameResult.contactDetails)
            }
        }
    }

    /**
     * Chooses the first non-blank field in the order email, mobile, account; for example, blank
     * email, mobile "a" and account "b" gives the mobile prompt. Only the email and account cases
     * send analytics.
     */
    private fun emitNoUserFoundPrompt(
        searchCriteria: FindUsernameSearchCriteria
    ) {
        when {
            !searchCriteria.email.isNullOrBlank() -> {
                mutablePrompt.postValue(
                    coreMessage.Prompt.Builder()
                        .title(StringResources.emailNotFoundTitle)
                        .message(StringResources.emailNotFoundMessage)
                        .build()
                )

                forgotUserNameAndPasswordAnalytics.trackEmailAddressNotFound()
            }
            !searchCriteria.mobile.isNullOrBlank() -> {
                mutablePrompt.postValue(
                    coreMessage.Prompt.Builder()
                        .title(StringResources.mobileNumberNotFoundTitle)
                        .message(StringResources.mobileNumberNotFoundMessage)
                        .build()
                )
            }
            !searchCriteria.account.isNullOrBlank() -> {
                mutablePrompt.postValue(
                    coreMessage.Prompt.Builder()
                        .title(StringResources.accountNumberNotFoundTitle)
                        .message(StringResources.accountNumberNotFoundMessage)
                        .build()
                )

                forgotUserNameAndPasswordAnalytics.trackAccountNumberNotFound()
            }
            else -> {
                // Fallback for criteria with all three fields blank; it uses StringIds rather than
                // StringResources.
                mutablePrompt.postValue(
                    coreMessage.Prompt.Builder()
                        .title(StringIds.noUserFoundTitle)
                        .message(StringIds.noUserFoundMessage)
                        .build()
                )
            }
        }
    }

    /**
     * The prompt's action captures these criteria and details, so tapping it navigates with the
     * values from this search, even if a later search has changed lastSearchCriteria.
     */
    private fun emitAccountUpgradePrompt(
        searchCriteria: FindUsernameSearchCriteria,
        maskedContactDetails: ContactDetails
    ) {
        mutablePrompt.postValue(
            coreMessage.Prompt.Builder()
                .title(StringResources.accountUpgradeTitle)
                .message(StringResources.accountUpgradeMessage)
                .actions(
                    CallToAction.ActionBlock(Textual.Res(StringResources.accountUpgradeAction)) {
                        // setValue here means the action must be invoked on the main thread.
                        mutableNavigation.value = NavigationEvent.FinishAndUpgradeAccount(
                            searchCriteria,
                            maskedContactDetails
                        )
                    }
                )
                .build()
        )
    }

    /**
     * Disposing the in-flight search stops its callbacks from posting loading, message or
     * navigation updates after the view model is cleared.
     */
    override fun onCleared() {
        searchDisposable?.dispose()
        super.onCleared()
    }
}
