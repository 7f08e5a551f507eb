/*
 * Drives a screen for editing the user's name. It loads the profile once and keeps an EditNameForm
 * as the source of values to save, then publishes a ViewState, messages, navigation events and a
 * loading flag through LiveData. initialize must succeed before any action method runs, because
 * applyProfile sets the form, account id and tenant that the actions read. Name fields are typed
 * into the view state and copied into the form only when input finishes, and each form change
 * rebuilds the view state. Saving runs EditNameUseCase on the form and ends in a ShowResult event
 * or an error message.
 */
package com.calviren.citylink.features.personaldetails.presentation.editname

import app.ui.navigation.AnalyticsTracker
import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.StringResources
import com.calviren.citylink.config.domain.model.TenantConfig
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.model.Resource
import com.calviren.lib.linktdomain.model.NameChangeReason
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.tuui.model.Message
import errors.ErrorMessageMapper
import gateway.AccountGateway
import gateway.ConfigGateway
import kotlinx.coroutines.launch
import timber.log.Timber
import app.messaging.throttleLoading
import app.profile.EditNameUseCase
import resources.ResourceProvider
import app.form.state.FieldValidationState
import validation.createViewState
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Also a LifecycleObserver, so onStart runs only once an owner's lifecycle registers it.
 */
class EditNameViewModel(
    private val profileRepository: AccountGateway,
    private val resources: ResourceProvider,
    private val analyticsService: AnalyticsTracker,
    private val errorMessageResolver: ErrorMessageMapper,
    private val appConfigRepository: ConfigGateway,
    private val clipboardManager: ClipboardManager,
    private val updateNameUseCase: EditNameUseCase,
) : ViewModel(), LifecycleObserver {

    /**
     * Snapshot rendered by the screen; each name field carries its text, validity and error
     * message together, and saveEnabled reflects the form as of the last rebuild.
     */
    data class ViewState(
            val reasonForChange: NameChangeReason?,
            val title: String?,
            val firstName: FieldValidationState,
            val lastName: FieldValidationState,
            val saveEnabled: Boolean,
    ) {
        /**
         * Alias accessors that return the constructor properties unchanged.
         */
        val selectedReason: NameChangeReason? get() = reasonForChange
        val firstNameValidation: FieldValidationState get() = firstName
        val lastNameValidation: FieldValidationState get() = lastName
        val isSaveEnabled: Boolean get() = saveEnabled
    }

    /**
     * One-shot outputs: Close on back, Dismissed when the profile fails to load, ShowResult after
     * a successful save, ShowUrl for the transfer-account link.
     */
    sealed class NavigationEvent {
        object Close : NavigationEvent()
        object Dismissed : NavigationEvent()
        data class ShowResult(val message: Message.TransientRes) : NavigationEvent()
        data class ShowUrl(val url: String) : NavigationEvent()
    }

    /**
     * Set together in applyProfile; reading any of them before the profile has loaded throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var form: EditNameForm
    private lateinit var accountId: String
    private lateinit var tenant: Tenant

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    private val _messages = MutableLiveData<Message>()
    val messages: LiveData<Message> = _messages

    private val _events = MutableLiveData<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _events

    /**
     * True while the profile is loading or a save is running; onBackClicked reads it to choose
     * between cancelling and closing.
     */
    private val _submitting = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _submitting

    /**
     * Built once on first use and reused for every successful save.
     */
    private val transientRes by lazy {
        Message.TransientRes(StringResources.editNameSuccess)
    }

    /**
     * Guards initialize so the profile subscription is made only once per view model, even if the
     * screen calls it again.
     */
    private var started = false
    private var disposable: Disposable? = null
    private var saveDisposable: Disposable? = null

    /**
     * Disposes the profile stream and any pending save so no result is delivered after the view
     * model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        saveDisposable?.dispose()
    }

    /**
     * Returns null, with an error log, when the app config or this tenant's config is missing;
     * tenant must already be set.
     */
    private fun currentTenantConfig(): TenantConfig? =

            appConfigRepository.config?.getTenantConfig(tenant).also { tenantConfig ->
                if (tenantConfig == null) {
                    Timber.e("Null tenant config in UnpaidNoticesViewModel")
                }
            }

    // region Display
    /**
     * Loads user profile and sets the viewState values.
     */
    fun initialize() {
        if (!started) {
            started = true
            // Loading emissions drive the flag, an error dismisses the screen, and each success
            // re-applies the profile.
            disposable = profileRepository
                    .getProfileResource(false)
                    .throttleLoading()

                    .doOnNext { resource ->
                        _submitting.value = resource is Resource.Loading
                    }
                    .subscribe(
                            { resource ->
                                when (resource) {
                                    is Resource.Error -> _events.value = NavigationEvent.Dismissed
                                    is Resource.Loading -> { /** no-op */ }
                                    is Resource.Success -> {
                                        applyProfile(resource.data)
                                    }
                                }
                            }
                    )
        }
    }

    /**
     * A fresh form is built from the profile's personal info on every call, so a repeated success
     * emission replaces the form and any unsaved edits in it.
     */
    private fun applyProfile(profile: Profile) {
        tenant = profile.tenant
        accountId = profile.account.accountId
        form = EditNameForm(profile.personalInfo)
        updateViewState()
    }

    /**
     * Reached only from the save path; a no-network failure gets the mapper's dedicated message,
     * anything else a generic transient one.
     */
    private fun onError(throwable: Throwable) {
        _messages.value = when (throwable) {
            is NoNetworkException -> errorMessageResolver.createNoNetworkMessage()

            else -> Message.TransientRes(StringResources.genericError)
        }
    }

    /**
     * saveEnabled needs both checks: a valid but unedited form gives false, and after one field
     * changes with validation still passing it becomes true.
     */
    private fun updateViewState() {
        _viewState.value = ViewState(
                reasonForChange = form.changeReason,
                title = form.title,
                firstName = createViewState(
                        resources,
                        form.validation.firstName,
                        errorMessageMap = EditNameForm.COMPANION::getErrorMessage
                ),
                lastName = createViewState(
                        resources,
                        form.validation.lastName,
                        errorMessageMap = EditNameForm.COMPANION::getErrorMessage
                ),
                saveEnabled = (form.validation.isValid && form.isEdited)
        )
    }

    // endregion Display

    // region Actions
    fun onTitleChanged(title: String) {
        // The title goes straight into the form, unlike the name fields, so save availability
        // updates immediately.
        form.title = title
        updateViewState()
    }

    /**
     * Typing updates only the view state, not the form, so saveEnabled is not recomputed until
     * onFirstNameInputFinished copies the value across.
     */
    fun onFirstNameChanged(firstName: String) = viewModelScope.launch {
        // Keeps the existing validity and error message and swaps only the text; nothing happens
        // while no view state exists.
        viewState.value?.firstName?.also { firstNameState ->
            _viewState.value =
                    viewState.value?.copy(
                            firstName = firstNameState.copy(firstName, firstNameState.isValid, firstNameState.errorMessage)
                    )
        }
    }

    /**
     * Typing updates only the view state, not the form; onLastNameInputFinished copies it across and
     * re-validates.
     */
    fun onLastNameChanged(lastName: String) = viewModelScope.launch {
        viewState.value?.lastName?.also { lastNameState ->
            _viewState.value =
                    viewState.value?.copy(
                            lastName = lastNameState.copy(lastName, lastNameState.isValid, lastNameState.errorMessage)
                    )
        }
    }

    fun onFirstNameInputFinished() {
        // Copies the typed text into the form; the rebuild then re-validates and recomputes
        // saveEnabled.
        form.givenName = viewState.value?.firstName?.value.toString()
        updateViewState()
    }

    fun onLastNameInputFinished() {
        form.familyName = viewState.value?.lastName?.value.toString()
        updateViewState()
    }

    fun onReasonSelected(nameChangeReason: NameChangeReason) {
        // Transfer is not stored as a reason: the account id goes to the clipboard and a modal
        // offers to continue to the external flow or cancel with no action.
        if (nameChangeReason == NameChangeReason.TransferAccount) {
            val clip = ClipData.newPlainText("Account ID", accountId)
            clipboardManager.setPrimaryClip(clip)

            val message: Message =
                    Message.ModalRes(
                            titleRes = StringResources.transferAccountTitle,
                            messageRes = StringResources.transferAccountMessage,
                            actionTextRes1 = StringResources.transferAccountCancel,
                            action1 = {},
                            actionTextRes2 = StringResources.transferAccountContinue,
                            action2 = this::startExternalTransferAccountFlow,
                    )
            _messages.value = message
        } else {
            form.changeReason = nameChangeReason
            updateViewState()
        }
    }

    fun onSaveClicked() {
        // Runs unless the current view state marks save as disabled, so it also runs when no view
        // state has been set.
        if (viewState.value?.saveEnabled != false) {
            // The disposable is kept so onBackClicked can cancel; doFinally clears the flag and
            // the reference on success, failure or disposal.
            saveDisposable = updateNameUseCase.execute(form)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { _submitting.value = true }
                    .doFinally {
                        _submitting.value = false
                        saveDisposable = null
                    }
                    .subscribe({ emitFinish() }, { throwable -> onError(throwable) })
        }
    }

    private fun emitFinish() {
        _events.value = NavigationEvent.ShowResult(transientRes)
    }

    fun onBackClicked() {
        // While busy, back cancels rather than leaving; during the initial profile load this only
        // clears the flag, since no save is pending.
        if (_submitting.value == true) {
            _submitting.value = false
            saveDisposable?.dispose()
        } else {
            _events.postValue(NavigationEvent.Close)
        }
    }
    // endregion Actions

    // region External Links

    private fun startExternalTransferAccountFlow() {
        // Does nothing when the tenant config or its transfer URL is absent.
        currentTenantConfig()?.urls?.transferAccountUrl?.also {
            _events.value = NavigationEvent.ShowUrl(it)
        }
    }

    // endregion External Links

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Fires on every ON_START of the observed lifecycle, so returning to the screen tracks it
        // again.
        analyticsService.trackScreenById(StringResources.editNameScreen)
    }
}
