/*
 * Drives a personal or business details screen: it loads the account profile, keeps an editable
 * form, and exposes view state, progress, one-shot events, messages and prompts as LiveData. init
 * starts the flow once by reading close-account availability and then subscribing to the profile
 * stream. Each successful profile goes through applyProfile, which rebuilds the snapshot,
 * permissions and form before publishViewState turns them into a ViewState. The onXChanged
 * handlers write into the form and republish, but only after a profile has loaded. onSaveClicked
 * sends the form to the update use case and reports success as an event, or failure as a prompt or
 * message; loading and saving share one RxJava subscription field, disposed in onCleared.
 */
package com.calviren.citylink.features.personaldetails.presentation.personaldetails

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics3.AccountAnalyticsTracker
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.exception.ApiErrorResponseException
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow
import com.calviren.lib.bff.accountmanagement.exception.CustomerUsernameNotUniqueException
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.Resource
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktcore.domain.model.UserPermissions
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.PersonalInfo
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.TopUpSettings
import com.calviren.lib.tuui.model.Message
import errors.ErrorMessageMapper
import app.agreements.BetaContract
import app.form.state.FieldValidationState
import gateway.AccountGateway
import gateway.AuthGateway
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import app.payment.creditcard.PaymentNavigationUseCase
import app.session.UserPermissionsProvider
import dialog.DialogHelper
import resources.ResourceProvider
import app.messaging.throttleLoading
import app.profile.PersonalDetailsUseCase
import validation.validateField

class PersonalDetailsViewModel(
    private val resources: ResourceProvider,
    private val paymentNavigationUseCase: PaymentNavigationUseCase,
    private val profileRepository: AccountGateway,
    private val updatePersonalDetailsUseCase: PersonalDetailsUseCase,
    private val permissionsRepository: UserPermissionsProvider,
    private val personalDetailAnalytics: AccountAnalyticsTracker,
    private val errorMessageResolver: ErrorMessageMapper,
    private val authRepository: AuthGateway,
    private val closeAccountAvailabilityManager: BetaContract
) : ViewModel(), LifecycleObserver {

    /**
     * Stays false until fetchCloseAccountFeatureAvailability runs, and is read on every publish to
     * decide whether the close-account card shows.
     */
    private var closeAccountAvailable: Boolean = false

    /**
     * Immutable snapshot of everything the screen renders; a new instance is posted on every
     * publish rather than mutating the old one.
     */
    data class ViewState(
        @StringRes val screenTitle: Int,
        val formattedNameAndTitle: CharSequence,
        val isEditNameEnabled: Boolean,
        val email: Field,
        val username: Field,
        val mobile: Field,
        val altPhone: Field,
        val useEmailAsUsernameChecked: Boolean,
        val useEmailAsUsernameEnabled: Boolean,
        val highlightNumberRequiredMessage: Boolean,
        val taxiViewState: TaxiViewState?,
        val showBusinessInformation: Boolean,
        val businessInformationViewState: BusinessInformationViewState?,
        val saveEnabled: Boolean,
        val closeAccountEnabled: Boolean,
        val showCloseAccountCard: Boolean,
    )

    data class BusinessInformationViewState(
        val businessName: String,
        val businessNumberAbnAcn: String?,
        val businessPhone: Field,
        val businessType: Field,
    )

    data class TaxiViewState(val dcNumber: String)
    /**
     * Pairs a field's editability, taken from the user permission flags, with the result of
     * validating its current form value.
     */
    data class Field(val isEnabled: Boolean, val validationState: FieldValidationState)

    /**
     * Baseline of the values as loaded, kept apart from the form so saves can compare edited
     * values against it and headings can be chosen from it.
     */
    data class PersonalDetailsData(
        val personalInfo: PersonalInfo,
        val businessDetails: Account.BusinessDetails?,
        val productType: ProductType,
        val dcNumber: String?,
    )

    enum class ProgressState {
        LOADING, SAVING, GONE
    }

    /**
     * One-shot effects delivered through SingleEventLiveData, so each is consumed once rather than
     * replayed like the view state.
     */
    sealed class PersonalDetailsEffect {
        object NavigateBack : PersonalDetailsEffect()
        object ShowProfileError : PersonalDetailsEffect()
        object SaveSucceeded : PersonalDetailsEffect()
        object NavigateToAccountClosed : PersonalDetailsEffect()
        object ShowEditName : PersonalDetailsEffect()
        object ShowManualTopUp : PersonalDetailsEffect()
        data class ShowQuickTopUp(
            val topUpSettings: TopUpSettings? = null,
            val favouriteCreditCard: CreditCard? = null
        ) : PersonalDetailsEffect()
    }

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    /**
     * Toast-style messages and dialog prompts use separate single-event channels with different
     * Message types, one from the ui library and one from the core domain.
     */
    private val mutableMessage = SingleEventLiveData<Message>()
    val message: LiveData<Message> = mutableMessage

    private val mutablePrompt = SingleEventLiveData<com.calviren.lib.core.domain.model.Message>()
    val prompt: LiveData<com.calviren.lib.core.domain.model.Message> = mutablePrompt

    private val mutableEvent = SingleEventLiveData<PersonalDetailsEffect>()
    val event: LiveData<PersonalDetailsEffect> = mutableEvent

    private val mutableProgress = MutableLiveData<ProgressState>()
    val progress: LiveData<ProgressState> = mutableProgress

    /**
     * Null until the first successful profile load; the change handlers use this null as their
     * guard so input arriving earlier is ignored.
     */
    private var form: PersonalDetailsForm? = null
    private lateinit var originalPersonalDetails: PersonalDetailsData
    private lateinit var titleAndFullName: String
    private lateinit var account: Account
    private var userDetails: UserPermissions.UserDetails? = null
    private var hasMissingRequiredDetails: Boolean = false

    private var hasShownMissingDetailsPrompt: Boolean = false
    /**
     * Set inside init's coroutine so repeated init calls, for example after a configuration
     * change, do not reload.
     */
    private var hasStarted = false

    /**
     * Holds whichever Rx stream ran last, the profile load or the save, so onCleared can dispose
     * it.
     */
    private var subscription: Disposable? = null

    private suspend fun fetchCloseAccountFeatureAvailability() {
        closeAccountAvailable = closeAccountAvailabilityManager.get()
    }

    private fun publishViewState() {
        // The form, originalPersonalDetails, titleAndFullName and account are all set by
        // applyProfile first, so this must only run after a profile has been applied.
        val form = form ?: throw IllegalArgumentException("Required value was null.")

        // A null or blank number both fall back to the unavailable text; for example "  " shows
        // the fallback while "D123" is shown as is.
        val dcNumber = originalPersonalDetails.dcNumber?.let { if (it.isBlank()) resources.getString(StringResourceIds.dcNumberUnavailable).toString() else it }
            ?: resources.getString(StringResourceIds.dcNumberUnavailable).toString()

        mutableViewState.postValue(ViewState(
            screenTitle = getScreenTitleRes(),
            formattedNameAndTitle = titleAndFullName,
            isEditNameEnabled = hasMissingRequiredDetails,
            email = Field(
                isEnabled = userDetails?.email ?: false,
                validationState = validateField(
                    resources,
                    form.validation.email,
                    errorMessageFor = PersonalDetailsForm.COMPANION::getUsernameErrorMessage
                )
            ),
            username = Field(
                isEnabled = userDetails?.username ?: false,
                validationState = validateField(
                    resources,
                    form.validation.username,
                    errorMessageFor = { PersonalDetailsForm.COMPANION.getFieldErrorMessage(it) }
                )
            ),
            mobile = Field(
                isEnabled = userDetails?.primaryPhone ?: false,
                validationState = validateField(
                    resources,
                    form.validation.mobile,
                    errorMessageFor = { PersonalDetailsForm.COMPANION.getAltPhoneErrorMessage(it) }
                )
            ),
            altPhone = Field(
                isEnabled = userDetails?.secondaryPhone ?: false,
                validationState = validateField(
                    resources,
                    form.validation.altPhone,
                    errorMessageFor = PersonalDetailsForm.COMPANION::getErrorMessage
                )
            ),
            useEmailAsUsernameChecked = form.isUsernameSameAsEmail,
            useEmailAsUsernameEnabled = (userDetails?.email ?: false) &&
                (userDetails?.username ?: false),
            highlightNumberRequiredMessage = !form.validation.mobile.isValid &&
                    !form.validation.altPhone.isValid,
            taxiViewState = if (originalPersonalDetails.productType.isTaxi &&
                account.productType is ProductType.GalileoProductType
            ) {
                // Built only when the loaded product type is a taxi and the account's product type
                // is also a GalileoProductType; otherwise no taxi section is shown.
                TaxiViewState(dcNumber)
            } else {
                null
            },
            showBusinessInformation = originalPersonalDetails.businessDetails != null,
            businessInformationViewState = buildBusinessInformation(form),
            saveEnabled = form.validation.isValid &&
                    form.isEdited &&
                    hasMissingRequiredDetails,
            closeAccountEnabled = isAccountNotRestricted(),
            showCloseAccountCard = closeAccountAvailable
        ))
    }

    /**
     * Business accounts get the business title; any account without business details gets the
     * personal title.
     */
    private fun getScreenTitleRes(): Int =
        if (originalPersonalDetails.businessDetails != null) {
            StringResourceIds.businessDetailsTitle
        } else {
            StringResourceIds.personalDetailsTitle
        }

    /**
     * Posts a prompt whose callback picks the top-up screen from the account's top-up flow: manual
     * payment sends ShowManualTopUp, quick payment sends ShowQuickTopUp with the stored settings
     * and favourite card.
     */
    private fun showPrompt(@StringRes messageRes: Int) {
        mutablePrompt.postValue(DialogHelper.createPrompt(resources, account, messageRes, {
            val flow = paymentNavigationUseCase.getTopUpFlow(account)
            when (flow) {
                TopUpFlow.MANUAL_PAYMENT -> {
                    mutableEvent.postValue(PersonalDetailsEffect.ShowManualTopUp)
                }

                TopUpFlow.QUICK_PAYMENT -> {
                    mutableEvent.postValue(PersonalDetailsEffect.ShowQuickTopUp(account.topUpSettings, account.favouriteCreditCard))
                }
            }
        }))
    }

    /**
     * Null parts are dropped before joining, so a null title with "Ana" and "Lee" gives "Ana Lee".
     */
    private fun formatFullName(personalInfo: PersonalInfo) = listOfNotNull(
        personalInfo.title,
        personalInfo.givenName,
        personalInfo.familyName
    ).joinToString(separator = " ")

    /**
     * True unless the status is overdrawn, overdue or suspended; for example an OVERDUE account
     * disables the close-account action.
     */
    private fun isAccountNotRestricted() = listOf(
        Account.Status.OVERDRAWN,
        Account.Status.OVERDUE,
        Account.Status.SUSPENDED
    ).contains(account.status).not()

    /**
     * Each emission updates progress first, LOADING for Resource.Loading and GONE otherwise, then
     * the subscriber shows an error effect or applies the loaded profile.
     */
    private fun loadProfile() {
        subscription = profileRepository.getProfileResource(false)
            .throttleLoading()
            .doOnNext { resource ->
                mutableProgress.postValue(
                    if (resource is Resource.Loading) ProgressState.LOADING else ProgressState.GONE
                )
            }
            .subscribe { resource ->
                when (resource) {
                    is Resource.Error -> mutableEvent.postValue(PersonalDetailsEffect.ShowProfileError)
                    is Resource.Success -> applyProfile(resource.data)
                    is Resource.Loading -> {}
                }
            }
    }

    /**
     * Returns null for accounts without business details, which together with
     * showBusinessInformation hides the business section.
     */
    private fun buildBusinessInformation(form: PersonalDetailsForm): BusinessInformationViewState? =
        originalPersonalDetails.businessDetails?.let {
            BusinessInformationViewState(
                businessName = it.businessName,
                businessNumberAbnAcn = it.businessNumberAbnAcn,
                businessPhone = Field(
                    isEnabled = userDetails?.businessPhone ?: false,
                    validationState = validateField(
                        resources,
                        form.validation.businessPhone,
                        errorMessageFor = PersonalDetailsForm.COMPANION::getBusinessErrorMessage
                    )
                ),
                businessType = Field(
                    isEnabled = userDetails?.businessType ?: false,
                    validationState = validateField(
                        resources,
                        form.validation.businessType,
                        errorMessageFor = PersonalDetailsForm.COMPANION::getPhoneErrorMessage
                    )
                )
            )
        }

    /**
     * Order matters: userDetails and account are set before the form is built and before
     * publishViewState reads them. The !! throws if the permissions provider returns null for this
     * account.
     */
    private fun applyProfile(profile: Profile) {
        userDetails = permissionsRepository.getUserDetails(profile.account)
        account = profile.account

        originalPersonalDetails = PersonalDetailsData(
            personalInfo = profile.personalInfo,
            businessDetails = profile.account.businessDetails,
            productType = profile.account.productType,
            dcNumber = profile.account.dcNumber
        )
        titleAndFullName = formatFullName(originalPersonalDetails.personalInfo)
        form = PersonalDetailsForm(originalPersonalDetails, userDetails!!)

        // The flag is true when any consumer field permission is true, or a business field
        // permission is true on an account that has business details; it gates name editing,
        // saving and the prompt below.
        val hasMissingConsumerDetails = (userDetails?.email == true || userDetails?.username == true || userDetails?.primaryPhone == true || userDetails?.secondaryPhone == true)
        val hasMissingBusinessDetails = (userDetails?.businessPhone == true || userDetails?.businessType == true)

        hasMissingRequiredDetails = (hasMissingConsumerDetails || (hasMissingBusinessDetails && (profile.account.businessDetails != null)))

        // The not-editable prompt is shown at most once per ViewModel, even though refreshes and
        // messages call this method again.
        if (!hasMissingRequiredDetails && !hasShownMissingDetailsPrompt) {
            showPrompt(StringResourceIds.detailsNotEditableMessage)
            hasShownMissingDetailsPrompt = true
        }

        publishViewState()
    }

    /**
     * Throws if no profile has loaded yet. The early return happens only when the published state
     * has saveEnabled false; with no published state the save goes ahead.
     */
    fun onSaveClicked() {
        val form = form ?: throw IllegalArgumentException("Can only save changes if form exists")
        if (mutableViewState.value?.saveEnabled == false) return

        val originalDetails = originalPersonalDetails.personalInfo

        if (originalDetails.username != form.username) {
            personalDetailAnalytics.trackUsernameUpdated()
        }

        if (originalDetails.emailAddress != form.email) {
            personalDetailAnalytics.trackEmailAddressUpdated()
        }

        // Phone analytics fire unless the stored primary number equals the form's secondary phone
        // and the stored mobile equals the form's primary phone, with null stored numbers treated
        // as empty strings.
        if ((originalDetails.contactNumbers.primaryNumber ?: "") == form.secondaryPhone) {
            if ((originalDetails.contactNumbers.mobileNumber ?: "") != form.primaryPhone) {
                personalDetailAnalytics.trackPhoneNumbersUpdated()
            }
        } else {
            personalDetailAnalytics.trackPhoneNumbersUpdated()
        }

        // Captured before the save so onSaveCompleted gets the new username only when it changed;
        // original "anna" and form "anna2" gives "anna2", an unchanged username gives null.
        val changedUsername = form.username.takeIf { it != originalDetails.username }

        // doOnSubscribe sets progress directly, so it shows SAVING at once when subscribed on the
        // main thread; doFinally hides progress and clears the field after success, error or
        // dispose.
        subscription = updatePersonalDetailsUseCase.execute(form)
            .doOnSubscribe { mutableProgress.value = ProgressState.SAVING }
            .doFinally {
                mutableProgress.postValue(ProgressState.GONE)
                subscription = null
            }
            .subscribe(
                { onSaveCompleted(changedUsername) },
                { error ->
                    when (error) {
                        is CustomerUsernameNotUniqueException -> {
                            // A duplicate username gets a dedicated dialog prompt instead of the
                            // generic message used for other failures.
                            mutablePrompt.postValue(com.calviren.lib.core.domain.model.Message.Prompt(
                                title = Textual.Res(StringResourceIds.usernameNotUniqueTitle),
                                message = Textual.Res(StringResourceIds.usernameNotUniqueMessage)
                            ))
                        }

                        is ApiErrorResponseException -> {
                            // API errors go through the mapper with this screen's update error
                            // title and message as fallbacks; any other error uses the mapper's
                            // generic conversion.
                            mutableMessage.postValue(errorMessageResolver.mapApiError(
                                error,
                                StringResourceIds.updateDetailsErrorTitle,
                                StringResourceIds.updateDetailsErrorMessage
                            ))
                        }

                        else -> {
                            mutableMessage.postValue(errorMessageResolver.toMessage(error))
                        }
                    }

                }
            )
    }

    /**
     * The device token is re-registered under the new username only when the save changed it; a
     * SaveSucceeded effect is posted in both cases.
     */
    private fun onSaveCompleted(changedUsername: String?) {
        if (changedUsername != null) {
            authRepository.setDeviceToken(changedUsername)
        }

        mutableEvent.postValue(PersonalDetailsEffect.SaveSucceeded)
    }

    /**
     * Each change handler below follows the same pattern: update one form property, then publish
     * fresh view state so validation and save enablement are recomputed.
     */
    fun onUseEmailAsUsernameChanged(checked: Boolean) {
        form?.let {
            it.isUsernameSameAsEmail = checked
            publishViewState()
        }
    }

    fun onUsernameChanged(username: String) {
        form?.let {
            it.username = username
            publishViewState()
        }
    }

    // Loads the close-account availability and the profile only on the first call.
    fun init() {
        viewModelScope.launch {
            if (hasStarted.not()) {
                hasStarted = true
                fetchCloseAccountFeatureAvailability()
                loadProfile()
            }
        }
    }

    /**
     * Disposes only the subscription currently held; streams that finished have already cleared or
     * replaced it.
     */
    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    fun onAltPhoneChanged(altPhone: String) {
        form?.let {
            it.secondaryPhone = altPhone
            publishViewState()
        }
    }

    fun onBusinessPhoneChanged(businessPhone: String) {
        form?.let {
            it.businessPhone = businessPhone
            publishViewState()
        }
    }

    fun onBusinessTypeChanged(businessType: String) {
        form?.let {
            it.businessType = businessType
            publishViewState()
        }
    }

    /**
     * The name permission flag decides between opening the name editor and a not-editable prompt
     * that offers top-up.
     */
    fun onEditNameClicked() {
        if (userDetails?.name == true) {
            mutableEvent.postValue(PersonalDetailsEffect.ShowEditName)
        } else {
            showPrompt(StringResourceIds.nameNotEditableMessage)
        }
    }

    /**
     * Shows the received message and then reloads the profile, so the screen reflects whatever
     * produced the message.
     */
    fun onMessageReceived(message: Message) {
        mutableMessage.postValue(message)
        loadProfile()
    }

    fun onEmailChanged(email: String) {
        form?.let {
            it.email = email
            publishViewState()
        }
    }

    fun onMobileChanged(mobile: String) {
        form?.let {
            it.primaryPhone = mobile
            publishViewState()
        }
    }

    /**
     * Fires on every ON_START of a lifecycle this object is observing, so the screen view is
     * tracked each time it becomes visible.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        personalDetailAnalytics.trackScreenView()
    }

    /**
     * Uses a direct assignment rather than postValue, so it must be called on the main thread.
     */
    fun onBackClicked() {
        mutableEvent.value = PersonalDetailsEffect.NavigateBack
    }

    /**
     * The auto-payment check suspends in viewModelScope; when it is enabled the user gets a
     * request-submitted prompt instead of navigation to account closing.
     */
    fun onCloseAccountClicked() {
        viewModelScope.launch {
            if (profileRepository.isAutoPaymentEnabled()) {
                personalDetailAnalytics.trackRequestAlreadySubmitted()
                mutablePrompt.postValue(com.calviren.lib.core.domain.model.Message.Prompt.Builder()
                    .title(StringResourceIds.closeAccountRequestSubmittedTitle)
                    .message(StringResourceIds.closeAccountRequestSubmittedMessage)
                    .build())
            } else {
                personalDetailAnalytics.trackCloseAccount()
                mutableEvent.postValue(PersonalDetailsEffect.NavigateToAccountClosed)
            }
        }
    }

    /**
     * Reloads through the same path as init, which reapplies the profile and rebuilds the form
     * from the server values.
     */
    fun onRefresh() {
        loadProfile()
    }
}
