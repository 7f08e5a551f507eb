/*
 * Runs the identity-check step of username recovery. The screen calls initialize with the
 * verification method, the base search criteria and the recovery input type, then forwards field
 * edits and focus changes. The ViewModel keeps these in formState and republishes per-field
 * validation view state through inputState. On submit it checks only the fields for the active
 * method and, if they pass, runs a username search that merges the typed values into the base
 * criteria. Each result becomes either a one-off view effect or a prompt message, and search
 * errors go out as library messages on their own channel.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.forgotusername.ForgotUsernameInteractor
import app.form.state.FieldValidationState
import app.form.state.FocusState
import app.ui.navigation.AnalyticsTracker
import app.validation.ValidationUtilsKt.createViewState
import account.analytics.ForgotUsernameAnalytics
import account.analytics.LoginAnalyticsTracker
import com.calviren.citylink.StringResources
import com.calviren.citylink.domain.model.ContactDetails
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria
import com.calviren.citylink.features.authenticate.forgotusername.domain.model.FindUsernameResult
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameMethod
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import errors.ErrorMessageMapper
import resources.ResourceProvider
import ui2.SingleEventLiveData

/**
 * Field handlers edit formState in place and then call updateInputState, so inputState follows
 * every edit. The two focus setters near the end only change formState; their effect appears on
 * the next republish.
 */
internal class VerifyIdentityViewModel(
    private val resourcesService: ResourceProvider,
    private val findUsernameUseCase: ForgotUsernameInteractor,
    private val errorMessageResolver: ErrorMessageMapper,
    private val analyticsService: AnalyticsTracker,
    private val authenticateAnalytics: LoginAnalyticsTracker,
    private val forgotUserNameAndPasswordAnalytics: ForgotUsernameAnalytics
) : ViewModel(), LifecycleObserver {

    /**
     * Every handler, submit and onStart branches on this value, so initialize must run first or
     * the lateinit read throws UninitializedPropertyAccessException.
     */
    private lateinit var verifyIdentityType: VerifyIdentityMethod
    /**
     * Only the first initialize call stores its arguments; later calls keep the original method
     * and criteria and just republish the input state.
     */
    private var initialized = false

    /**
     * Set to true with value when the search is subscribed, which is a main-thread-only setter,
     * and cleared with postValue in doFinally, which can run from any thread.
     */
    private val loadingData = MutableLiveData<Boolean>()
    val isLoading = loadingData as LiveData<Boolean>

    private val inputStateData = MutableLiveData<VerifyIdentityInputState>()
    val inputState = inputStateData as LiveData<VerifyIdentityInputState>

    /**
     * Carries navigation-style outcomes of a search; resetEffect puts Idle back after the view has
     * handled one.
     */
    private val effectChannel = SingleEventLiveData<ViewEffect>()
    val effects: LiveData<ViewEffect> = effectChannel

    private val messageChannel = SingleEventLiveData<Message>()
    val messages: LiveData<Message> = messageChannel
    /**
     * Search errors are mapped by errorMessageResolver into this library message type and kept
     * apart from the prompts on messageChannel.
     */
    private val libMessageChannel = SingleEventLiveData<com.calviren.lib.tuui.model.Message>()
    val libMessages: LiveData<com.calviren.lib.tuui.model.Message> = libMessageChannel

    /**
     * Never reassigned in the shown code; it is only mutated through its own setters.
     */
    var formState = VerifyIdentityFormState()
        private set

    /**
     * Holds only the latest search; the composite below keeps all of them so onCleared can dispose
     * each one.
     */
    private var searchDisposable: io.reactivex.disposables.Disposable? = null
    private val searchDisposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * The base criteria for every search; the typed fields are copied onto it and never written
     * back.
     */
    lateinit var primarySearchCriteria: FindUsernameSearchCriteria
        private set

    /**
     * Stored only to be passed unchanged in ShowRecoverUsername when a unique user has no usable
     * contact details.
     */
    lateinit var recoverUserNameInputType: RecoverUsernameMethod
        private set

    fun initialize(
        verifyIdentityType: VerifyIdentityMethod,
        primarySearchCriteria: FindUsernameSearchCriteria,
        recoverUserNameInputType: RecoverUsernameMethod
    ) {
        if (!initialized) {
            initialized = true
            this.verifyIdentityType = verifyIdentityType
            this.primarySearchCriteria = primarySearchCriteria
            this.recoverUserNameInputType = recoverUserNameInputType
        }
        // Runs on every call, including repeated ones, so a re-attached view gets the current
        // field state straight away.
        updateInputState()
    }

    fun onAccountNumberChanged(accountNumber: String) {
        formState.setAccountNumber(accountNumber)
        updateInputState()
    }

    fun onFirstNameFocusChanged(focusEnabled: Boolean) {
        formState.onFirstNameFocusChanged(focusEnabled)
        updateInputState()
    }

    fun onFirstNameChanged(firstName: String) {
        formState.setFirstName(firstName)
        updateInputState()
    }

    fun onLastNameFocusChanged(focusEnabled: Boolean) {
        formState.onLastNameFocusChanged(focusEnabled)
        updateInputState()
    }

    fun onLastNameChanged(lastName: String) {
        formState.setLastName(lastName)
        updateInputState()
    }

    override fun onCleared() {
        searchDisposables.dispose()
        super.onCleared()
    }

    fun onLpnChanged(lpn: String) {
        formState.setLpn(lpn)
        updateInputState()
    }

    /**
     * Fields are marked focused before validation so errors show even on fields the user never
     * touched.
     */
    fun onSubmit() {
        markFieldsFocused()
        updateInputState()

        // Only the active method's fields count; in LPN mode, for example, empty name fields do
        // not block the search.
        val isValid = when (verifyIdentityType) {
            VerifyIdentityMethod.FULL_NAME -> formState.validation.firstName.isValid &&
                formState.validation.lastName.isValid
            VerifyIdentityMethod.LPN -> formState.validation.lpn.isValid
            VerifyIdentityMethod.ACCOUNT_NUMBER -> formState.validation.accountNumber.isValid
        }

        if (isValid) {
            // Submit always searches without a contact value.
            search(null)
        }
    }

    /**
     * First name, last name and LPN always come from formState whatever the method, so fields the
     * method doesn't use carry whatever formState holds for them.
     */
    private fun search(contact: String?) {
        // The primary criteria's account wins; the entered account number is only used when it is empty
        val searchCriteria = primarySearchCriteria.copy(
            account = primarySearchCriteria.account.orEmpty().ifEmpty { formState.accountNumber },
            firstName = formState.firstName,
            lastName = formState.lastName,
            vrn = formState.lpn,
            contact = contact
        )

        // Each search replaces the stored disposable, and every search is also tracked so onCleared disposes them all.
        searchDisposable = findUsernameUseCase.findUsername(searchCriteria)
            .doOnSubscribe { loadingData.value = true }
            .doFinally { loadingData.postValue(false) }
            .subscribe({ onSuccess(it) }, { libMessageChannel.postValue(errorMessageResolver.toMessage(it)) })
            .also { searchDisposables.add(it) }
    }

    private fun markFieldsFocused() {
        when (verifyIdentityType) {
            VerifyIdentityMethod.FULL_NAME -> {
                formState.setFirstNameFocus(FocusState.HAS_BEEN_FOCUSED)
                formState.setLastNameFocus(FocusState.HAS_BEEN_FOCUSED)
            }
            VerifyIdentityMethod.LPN -> formState.setLpnFocus(FocusState.HAS_BEEN_FOCUSED)
            VerifyIdentityMethod.ACCOUNT_NUMBER -> formState.setAccountNumberFocus(FocusState.HAS_BEEN_FOCUSED)
        }
    }

    /**
     * Rebuilds the same merged criteria as search but leaves contact unset in the copy, so the
     * base criteria's own contact is kept rather than the null used for the search.
     */
    private fun onSuccess(result: FindUsernameResult) {
        val updatedSearchCriteria = primarySearchCriteria.copy(
            account = primarySearchCriteria.account.orEmpty().ifEmpty { formState.accountNumber },
            firstName = formState.firstName,
            lastName = formState.lastName,
            vrn = formState.lpn
        )

        when (result) {
            is FindUsernameResult.MultipleAccountsFound -> {
                // The matched account choices pass straight through; the ViewModel makes no
                // further request for them.
                effectChannel.postValue(ViewEffect.ShowMultipleAccounts(result.choices))
            }
            FindUsernameResult.NoUserFound -> {
                showNoUserFound()
            }
            is FindUsernameResult.MoreInfoRequired -> {
                // MoreInfoRequired and MoreInfoRequiredNameOnly both end up in this same prompt.
                showMoreInfoRequired()
            }
            is FindUsernameResult.AccountUpgradeRequired -> {
                showAccountUpgradeRequired(updatedSearchCriteria, result.contactDetails)
            }
            is FindUsernameResult.UniqueUserFound -> {
                // Delivery is offered only when at least one channel is non-empty; for example,
                // email "" with mobile null goes to ShowRecoverUsername instead. The null check
                // makes the later non-null assertion hold.
                if (result.contactDetails != null && (!result.contactDetails?.email.isNullOrEmpty() || !result.contactDetails?.mobile.isNullOrEmpty())) {
                    effectChannel.postValue(
                        ViewEffect.RequestUsernameDelivery(
                            updatedSearchCriteria,
                            result.contactDetails!!
                        )
                    )
                } else {
                    effectChannel.postValue(ViewEffect.ShowRecoverUsername(recoverUserNameInputType))
                }
            }
            FindUsernameResult.MoreInfoRequiredNameOnly -> {
                showMoreInfoRequired()
            }
        }
    }

    /**
     * Each field state is built by createViewState from that field's validation, a flag that is
     * true only once the field is HAS_BEEN_FOCUSED, and a getter for its error text. postValue
     * delivers the state later on the main thread, so a read made straight after a call may still
     * see the older state.
     */
    private fun updateInputState() = when (verifyIdentityType) {
        VerifyIdentityMethod.FULL_NAME -> inputStateData.postValue(
            VerifyIdentityInputState.VerifyIdentityFullName(
                createViewState(
                    resourcesService,
                    formState.validation.firstName,
                    formState.firstNameFocus == FocusState.HAS_BEEN_FOCUSED,
                    formState::getFirstNameErrorMessage
                ),
                createViewState(
                    resourcesService,
                    formState.validation.lastName,
                    formState.lastNameFocus == FocusState.HAS_BEEN_FOCUSED,
                    formState::getLastNameErrorMessage
                )
            )
        )
        VerifyIdentityMethod.LPN -> inputStateData.postValue(
            VerifyIdentityInputState.VerifyIdentityLpn(
                createViewState(
                    resourcesService,
                    formState.validation.lpn,
                    formState.lpnFocus == FocusState.HAS_BEEN_FOCUSED,
                    formState::getLpnErrorMessage
                )
            )
        )
        VerifyIdentityMethod.ACCOUNT_NUMBER -> inputStateData.postValue(
            VerifyIdentityInputState.VerifyIdentityAccountNumber(
                createViewState(
                    resourcesService,
                    formState.validation.accountNumber,
                    formState.accountNumberFocus == FocusState.HAS_BEEN_FOCUSED,
                    formState::getAccountNumberErrorMessage
                )
            )
        )
    }

    /**
     * The failure is tracked against the base criteria and the method, not against the merged
     * values that were searched.
     */
    private fun showNoUserFound() {
        forgotUserNameAndPasswordAnalytics.trackVerificationFailed(
            verifyIdentityType,
            primarySearchCriteria
        )
        messageChannel.postValue(
            Message.Prompt.Builder()
                .title(StringResources.noUserFoundTitle)
                .message(StringResources.noUserFoundMessage)
                .build()
        )
    }

    /**
     * Cancel has an empty action, so choosing it only closes the prompt. Upgrade tracks an
     * analytics event and then sets the effect with value, which must happen on the main thread,
     * carrying the merged criteria and the masked contact details from the result.
     */
    private fun showAccountUpgradeRequired(
        updatedSearchCriteria: FindUsernameSearchCriteria,
        maskedContactDetails: ContactDetails
    ) {
        messageChannel.postValue(
            Message.Prompt.Builder()
                .title(StringResources.accountUpgradeRequiredTitle)
                .message(StringResources.accountUpgradeRequiredMessage)
                .actions(
                    CallToAction.ActionBlock(
                        title = Textual.Res(StringResources.cancel),
                        action = { /* Nothing to do */ }
                    ),
                    CallToAction.ActionBlock(
                        title = Textual.Res(StringResources.upgradeAccount),
                        action = {
                            analyticsService.trackResourceEvent(
                                StringResources.forgotUsernameAnalyticsCategory,
                                StringResources.accountUpgradeAnalyticsAction,
                                StringResources.accountUpgradeAnalyticsLabel
                            )
                            effectChannel.value = ViewEffect.FinishAndUpgradeAccount(
                                searchCriteria = updatedSearchCriteria,
                                maskedContactDetails = maskedContactDetails
                            )
                        }
                    )
                )
                .build()
        )
    }

    /**
     * The analytics event is sent before the prompt is posted, once for each result that needs
     * more information.
     */
    private fun showMoreInfoRequired() {
        analyticsService.trackResourceEvent(
            StringResources.forgotUsernameAnalyticsCategory,
            StringResources.moreInfoRequiredAnalyticsAction,
            StringResources.moreInfoRequiredAnalyticsLabel
        )

        messageChannel.postValue(
            Message.Prompt.Builder()
                .title(StringResources.moreInfoRequiredTitle)
                .message(StringResources.moreInfoRequiredMessage)
                .build()
        )
    }

    /**
     * Despite its name, this only changes the account-number field's focus state and does not
     * republish inputState.
     */
    fun setFormFocusEnabled(focusEnabled: Boolean) {
        formState.onAccountNumberFocusChanged(focusEnabled)
    }

    /**
     * Assigned synchronously so the view can clear an effect it has just handled before the next
     * one arrives.
     */
    fun resetEffect() {
        effectChannel.value =
            ViewEffect.Idle
    }

    fun setLpnFocusEnabled(focusEnabled: Boolean) {
        formState.onLpnFocusChanged(focusEnabled)
    }

    /**
     * Runs only while this ViewModel is registered as an observer of a lifecycle, and reads
     * verifyIdentityType, so initialize must have run before ON_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        forgotUserNameAndPasswordAnalytics.trackVerifyIdentityPrompt(verifyIdentityType)
    }

    sealed class ViewEffect {
        object Idle : ViewEffect()

        data class FinishAndUpgradeAccount(
            val searchCriteria: FindUsernameSearchCriteria,
            val maskedContactDetails: ContactDetails
        ) : ViewEffect()

        /**
         * Not a data class, so two instances compare by identity even when they hold the same
         * input type.
         */
        class ShowRecoverUsername(
            val recoverUserNameInputType: RecoverUsernameMethod
        ) : ViewEffect()

        data class RequestUsernameDelivery(
            val searchCriteria: FindUsernameSearchCriteria,
            val contactDetails: ContactDetails
        ) : ViewEffect()

        data class ShowMultipleAccounts(
            val matchedAccounts: List<FindUsernameResult.MultipleAccountsFound.AccountChoice>
        ) : ViewEffect()
    }

    /**
     * One variant per verification method, each carrying only the field states that method shows.
     */
    sealed class VerifyIdentityInputState {
        data class VerifyIdentityFullName(
            val firstName: FieldValidationState,
            val lastName: FieldValidationState
        ) : VerifyIdentityInputState()

        data class VerifyIdentityLpn(
            val lpn: FieldValidationState
        ) : VerifyIdentityInputState()

        data class VerifyIdentityAccountNumber(
            val accountNumber: FieldValidationState
        ) : VerifyIdentityInputState()
    }
}
