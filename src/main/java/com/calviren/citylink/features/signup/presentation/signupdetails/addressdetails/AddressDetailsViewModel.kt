/*
 * Drives the sign-up address step. It holds a primary address and an optional mailing address in
 * an AddressDetailsValidator, turns the validator's results and focus flags into LiveData view
 * states, and sends the addresses off for verification. initialise must run first: it binds the
 * shared sign-up view model, builds the form once from the saved address details, and prefills
 * both state fields. Field setters and search hits write into the form, and most of them rebuild
 * the ViewState. validate marks fields as focused and, if the form is valid, passes the combined
 * verification result to the shared view model.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.form.state.FieldValidationState
import app.form.state.FocusState
import app.validation.createViewState
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.model.AddressVerificationResult
import com.calviren.citylink.features.signup.domain.model.SearchAddressDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressCategory
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressVerificationOptions
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.AddressType
import featureflags.FeatureManager
import gateway.SignUpGateway
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resources.ResourceProvider
import signup.analytics.SignUpAnalytics
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Optional

class AddressDetailsViewModel(
    private val resources: ResourceProvider,
    private val userManagementRepository: SignUpGateway,
    private val analytics: SignUpAnalytics,
    private val featureManager: FeatureManager
) : ViewModel() {
    /**
     * Set only by the first initialise call. Until then, any method that reaches useBusinessName
     * or the shared view model throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedViewModel: SignUpDetailsViewModel
    /**
     * Holds the latest verification subscription, so that a new validate run can dispose the
     * previous one and onCleared can dispose it too.
     */
    private var verificationDisposable: Disposable? = null

    /**
     * Rebuilt in full by updateViewState. The two title ids depend on whether the shared view
     * model uses a business name.
     */
    data class ViewState(
        @StringRes val firstAddressTitle: Int,
        val primaryAddressViewState: AddressViewState,
        @StringRes val sameAsFirstAddressToggleTitle: Int,
        val usePrimaryForMailingAddress: Boolean,
        val mailingAddressViewState: AddressViewState,
        val isAddressSearchAvailable: Boolean
    )

    /**
     * Holds one display state for each of the five address fields. The same shape is used for both
     * the primary and the mailing address.
     */
    data class AddressViewState(
        val addressLine1: FieldValidationState,
        val addressLine2: FieldValidationState,
        val suburb: FieldValidationState,
        val state: FieldValidationState,
        val postCode: FieldValidationState
    )

    /**
     * Only the constructor fields are copied by copy(). The val properties below are recomputed
     * from them each time a new instance is made.
     */
    data class AddressUIViewState(
        val showPrimaryAddressManualEntry: Boolean,
        val showMailingAddressManualEntry: Boolean,
        val primaryAddressButtonState: ButtonViewState,
        val mailingAddressButtonState: ButtonViewState,
        val isAddressSearchAvailable: Boolean,
        val isPrimaryAddressSameAsMailingAddress: Boolean
    ) {
        /**
         * Worked example: with manual entry off and the same-as toggle off, this is true. Turning
         * on either one makes it false.
         */
        val primaryAddressSearchVisible = !showPrimaryAddressManualEntry && !isPrimaryAddressSameAsMailingAddress
        val mailingAddressSearchVisible = showMailingAddressManualEntry && !isPrimaryAddressSameAsMailingAddress
        /**
         * When the mailing address reuses the primary one, this flag is false even if search is
         * available, while addressSearchEnabled stays true.
         */
        val addressSearchButtonVisible = isAddressSearchAvailable && !isPrimaryAddressSameAsMailingAddress
        val addressSearchEnabled = isAddressSearchAvailable
    }

    /**
     * Published once a search hit carries a full address. The view can read it as ready-made text
     * for the matching address field.
     */
    data class AddressAutoPopulateViewState(
        val address: String,
        val addressType: AddressType
    )

    data class ButtonViewState(
        @StringRes val textId: Int,
        val showIcon: Boolean
    )

    /**
     * Created once in initialise from the shared view model's saved address details. Every update
     * method and validate read or write it, so they all need initialise to have run.
     */
    private lateinit var form: AddressDetailsValidator
    /**
     * Guards the one-time setup, so that a later initialise call does not rebuild the form or
     * overwrite user input with the home-state defaults.
     */
    private var initialised = false

    private var isAddressSearchAvailable = false
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState
    private val mutableUiState = MutableLiveData<AddressUIViewState>()
    val uiState: LiveData<AddressUIViewState> = mutableUiState

    /**
     * Stays null until a primary search hit that has a fullAddress arrives.
     */
    private val mutablePrimaryAddress = MutableStateFlow<AddressAutoPopulateViewState?>(null)
    val primaryAddress = mutablePrimaryAddress.asStateFlow()
    private val mutableMailingAddress = MutableStateFlow<AddressAutoPopulateViewState?>(null)
    val mailingAddress = mutableMailingAddress.asStateFlow()

    private val mutableEvents = MutableSharedFlow<Any>()
    private val events = mutableEvents.asSharedFlow()

    private val mutableSearching = MutableLiveData<Boolean>()
    val searching: LiveData<Boolean> = mutableSearching

    /**
     * Safe to call again, for example when the view is recreated. Later calls skip setup but still
     * refresh the view state and rerun the search-availability check, which resets the
     * manual-entry toggles.
     */
    fun initialise(sharedViewModel: SignUpDetailsViewModel) {
        if (!initialised) {
            initialised = true
            this.sharedViewModel = sharedViewModel
            form = AddressDetailsValidator(sharedViewModel.signUpDetails.addressDetails)
            setDefaultStates()
        }

        // This runs before the launched check updates isAddressSearchAvailable, so the ViewState
        // built here carries the value from before this call.
        updateViewState()
        checkIfAddressSearchFeatureIsAvailable()
    }

    /**
     * Text changes only update the form. The view state is rebuilt on the next focus change, state
     * change or postcode change.
     */
    fun updateAddressLine1(addressCategory: AddressCategory, addressLine1: String) {
        form.setAddressLine1(addressCategory, addressLine1)
    }

    fun updateAddressLine1Focus(addressCategory: AddressCategory, focused: Boolean) {
        form.setAddressLine1Focus(addressCategory, focused)
        updateViewState()
    }

    fun updateAddressLine2(addressCategory: AddressCategory, addressLine2: String) {
        form.setAddressLine2(addressCategory, addressLine2)
    }

    fun updateAddressLine2Focus(addressCategory: AddressCategory, focused: Boolean) {
        form.setAddressLine2Focus(addressCategory, focused)
        updateViewState()
    }

    fun updateSuburb(addressCategory: AddressCategory, suburb: String) {
        form.setSuburb(addressCategory, suburb)
    }

    fun updateSuburbFocus(addressCategory: AddressCategory, focused: Boolean) {
        form.setSuburbFocus(addressCategory, focused)
        updateViewState()
    }

    /**
     * A search hit reaches this through applySearchDetails, after its abbreviation has been parsed
     * into a State.
     */
    fun updateState(addressCategory: AddressCategory, state: State) {
        if (State.values().contains(state)) {
            form.setState(addressCategory, state.abbreviation)
        }

        updateViewState()
    }

    fun updateStateFocus(addressCategory: AddressCategory, focused: Boolean) {
        form.setStateFocus(addressCategory, focused)
        updateViewState()
    }

    /**
     * Unlike the other text setters, this one rebuilds the view state on every change.
     */
    fun updatePostcode(addressCategory: AddressCategory, postCode: String) {
        form.setPostcode(addressCategory, postCode)
        updateViewState()
    }

    fun updatePostcodeFocus(addressCategory: AddressCategory, focused: Boolean) {
        form.setPostcodeFocus(addressCategory, focused)
        updateViewState()
    }

    /**
     * Keeps the toggle and its button together: true shows the manual-entry text with an icon. If
     * no UI state has been set yet, the null value is kept and nothing changes.
     */
    fun setMailingAddressManualEntry(showManualMailingAddressEntry: Boolean) {
        mutableUiState.value =
            mutableUiState.value?.copy(
                showMailingAddressManualEntry = showManualMailingAddressEntry,
                mailingAddressButtonState = buttonState(showManualMailingAddressEntry)
            )
    }

    fun setPrimaryAddressManualEntry(showManualPrimaryAddressEntry: Boolean) {
        mutableUiState.value =
            mutableUiState.value?.copy(
                showPrimaryAddressManualEntry = showManualPrimaryAddressEntry,
                primaryAddressButtonState = buttonState(showManualPrimaryAddressEntry)
            )
    }

    /**
     * The UI flag is read back from the form, not taken from the argument, so the view sees
     * whatever value the form kept.
     */
    fun setUsePrimaryForMailingAddress(usePrimaryForMailingAddress: Boolean) {
        form.setUsePrimaryForMailingAddress(usePrimaryForMailingAddress)
        updateViewState()

        mutableUiState.value =
            mutableUiState.value?.copy(isPrimaryAddressSameAsMailingAddress = form.usePrimaryForMailingAddress)
    }

    /**
     * If the hit has no fullAddress, nothing is auto-populated, but the separate fields are still
     * applied. The address type follows the shared view model's business-name choice.
     */
    fun onPrimaryAddressSearchResult(searchHit: SearchAddressDetails) {
        searchHit.fullAddress?.let {
            val addressType =
                if (useBusinessName()) AddressType.BUSINESS_ADDRESS else AddressType.PERSONAL_ADDRESS
            mutablePrimaryAddress.value = AddressAutoPopulateViewState(
                address = it,
                addressType = addressType
            )
        }

        applySearchDetails(AddressCategory.PRIMARY_ADDRESS, searchHit)
    }

    /**
     * Mailing hits always use AddressType.MAILING_ADDRESS, whatever the business-name choice.
     */
    fun onMailingAddressSearchResult(searchHit: SearchAddressDetails) {
        searchHit.fullAddress?.let {
            mutableMailingAddress.value = AddressAutoPopulateViewState(
                address = it,
                addressType = AddressType.MAILING_ADDRESS
            )
        }

        applySearchDetails(AddressCategory.MAILING_ADDRESS, searchHit)
    }

    /**
     * Disposes any verification still in flight, so that its callbacks do not reach the shared
     * view model after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        verificationDisposable?.dispose()
    }

    /**
     * Marking the fields as focused lets createViewState show errors even on fields the user never
     * touched. Mailing fields are skipped when the primary address is reused for mail.
     */
    fun validate() {
        form.markPrimaryFocused()

        if (!form.usePrimaryForMailingAddress) {
            form.markMailingFocused()
        }

        updateViewState()

        if (form.validation.isValid) {
            val primaryAddress =
                form.primaryAddress.toAddress(if (useBusinessName()) AddressType.BUSINESS_ADDRESS else AddressType.PERSONAL_ADDRESS)
            // A null mailing address means the primary address doubles as the mailing address, and
            // only one address is verified.
            val mailingAddress = if (form.usePrimaryForMailingAddress) null else form.mailingAddress.toAddress(AddressType.MAILING_ADDRESS)

            verifyAddresses(primaryAddress, mailingAddress)
        }
    }

    fun trackAddressDetails() {
        analytics.trackAddressDetails()
    }

    /**
     * Null fields in the hit are skipped, so those form values stay as they were. An unknown or
     * null state abbreviation is dropped by stateFromAbbreviation.
     */
    private fun applySearchDetails(category: AddressCategory, details: SearchAddressDetails) {
        details.streetName?.let { updateAddressLine1(category, it) }
        details.postCode?.let { updatePostcode(category, it) }
        details.suburb?.let { updateSuburb(category, it) }
        stateFromAbbreviation(details.state)?.let { updateState(category, it) }
    }

    /**
     * The two lambdas build an AddressVerificationResult either from the address paired with the
     * received value or from errorRetrievingSuggestionsFor(address).
     */
    private fun verifyAddress(address: Address): Single<AddressVerificationResult> = userManagementRepository
        .validateAddress(address)
        .A { AddressVerificationResult(address, it) }
        .I { AddressVerificationResult.errorRetrievingSuggestionsFor(address) }

    private fun verifyAddresses(primaryAddress: Address, mailingAddress: Address?) {
        val primaryCall = verifyAddress(primaryAddress)
        // Without a mailing address, an empty Optional stands in its place so that the combining
        // lambda still gets two values. orElse(null) then turns it back into a null mailing
        // result.
        val mailingCall: Single<Optional<AddressVerificationResult>> = if (mailingAddress == null) {
            Single.just(Optional.empty())
        } else {
            verifyAddress(mailingAddress).A { Optional.of(it) }
        }

        // Disposes the earlier run before starting a new one, so that a repeated validate does not
        // deliver two results.
        verificationDisposable?.dispose()
        // The lambdas set searching to true, post false afterwards, and pass the
        // AddressVerificationOptions to the shared view model's onAddressDetailsComplete.
        verificationDisposable =
            primaryCall
                .a0(mailingCall) { primaryResult, mailingResult ->
                    AddressVerificationOptions(primaryResult, mailingResult.orElse(null))
                }
                .p { mutableSearching.value = true }
                .m { mutableSearching.postValue(false) }
                .K { sharedViewModel.onAddressDetailsComplete(it) }
    }

    private fun firstAddressTitleRes() = if (useBusinessName()) {
        StringResourceIds.businessAddressTitle
    } else {
        StringResourceIds.personalAddressTitle
    }

    private fun sameAsFirstAddressToggleTitleRes() = if (useBusinessName()) {
        StringResourceIds.sameAsBusinessAddressToggleTitle
    } else {
        StringResourceIds.sameAsPersonalAddressToggleTitle
    }

    /**
     * Worked example: buttonState(false) gives the addressButtonText with no icon, and
     * buttonState(true) gives the manualAddressButtonText with an icon.
     */
    private fun buttonState(manual: Boolean): ButtonViewState {
        return if (!manual) {
            ButtonViewState(StringResourceIds.addressButtonText, false)
        } else {
            ButtonViewState(StringResourceIds.manualAddressButtonText, true)
        }
    }

    private fun useBusinessName() = sharedViewModel.isUseBusinessName

    /**
     * This method reads every field's validation result and focus flag from the form, so it has to
     * run after any form change for the view to reflect it. It uses postValue, so it may be called
     * from any thread, and the update lands later on the main thread.
     */
    private fun updateViewState() {
        val firstTitle = firstAddressTitleRes()
        val pLine1State = createViewState(
            resources,
            form.validation.primaryAddressLine1,
            form.primaryAddress.line1Focus == FocusState.HAS_BEEN_FOCUSED,
            form::getAddressLineErrorStringRes
        )
        // For the second line, the third argument is true only once the field has been focused and
        // is non-empty, so an empty second line gets false here.
        val pLine2State = createViewState(
            resources,
            form.validation.primaryAddressLine2,
            form.primaryAddress.line2Focus == FocusState.HAS_BEEN_FOCUSED &&
                form.primaryAddress.addressLine2.isNotEmpty(),
            form::getAddressLineErrorStringRes
        )
        val pSuburbState = createViewState(
            resources,
            form.validation.primarySuburb,
            form.primaryAddress.suburbFocus == FocusState.HAS_BEEN_FOCUSED,
            form::getSuburbErrorStringRes
        )
        val pStateState = createViewState(
            resources,
            form.validation.primaryState,
            form.primaryAddress.stateFocus == FocusState.HAS_BEEN_FOCUSED,
            form::getStateErrorStringRes
        )
        val pPostcodeState = createViewState(
            resources,
            form.validation.primaryPostCode,
            form.primaryAddress.postcodeFocus == FocusState.HAS_BEEN_FOCUSED,
            form::getPostCodeErrorStringRes
        )

        val primaryViewState = AddressViewState(
            pLine1State,
            pLine2State,
            pSuburbState,
            pStateState,
            pPostcodeState
        )

        val secondTitle = sameAsFirstAddressToggleTitleRes()
        // Shown as the toggle value. When it is true, the mailing field states are still computed
        // but refer to the unused mailing part of the form.
        val useFirstForMailingAddress = form.usePrimaryForMailingAddress

        val mLine1State = createViewState(
            resources,
            form.validation.mailingAddressLine1,
            form.mailingAddress.line1Focus == FocusState.HAS_BEEN_FOCUSED,
            form::getAddressLineErrorStringRes
        )
        val mLine2State = createViewState(
            resources,
            form.validation.mailingAddressLine2,
            form.mailingAddress.line2Focus == FocusState.HAS_BEEN_FOCUSED &&
                form.mailingAddress.addressLine2.isNotEmpty(),
            form::getAddressLineErrorStringRes
        )
        val mSuburbState = createViewState(
            resources,
            form.validation.mailingSuburb,
            form.mailingAddress.suburbFocus == FocusState.HAS_BEEN_FOCUSED,
            form::getSuburbErrorStringRes
        )
        val mStateState = createViewState(
            resources,
            form.validation.mailingState,
            form.mailingAddress.stateFocus == FocusState.HAS_BEEN_FOCUSED,
            form::getStateErrorStringRes
        )
        val mPostcodeState = createViewState(
            resources,
            form.validation.mailingPostCode,
            form.mailingAddress.postcodeFocus == FocusState.HAS_BEEN_FOCUSED,
            form::getPostCodeErrorStringRes
        )

        val mailingViewState = AddressViewState(
            mLine1State,
            mLine2State,
            mSuburbState,
            mStateState,
            mPostcodeState
        )

        mutableViewState.postValue(
            ViewState(
                firstTitle,
                primaryViewState,
                secondTitle,
                useFirstForMailingAddress,
                mailingViewState,
                isAddressSearchAvailable
            )
        )
    }

    /**
     * Prefills the state of both addresses with the shared view model's home state. This runs only
     * on the first initialise, so later state choices are not overwritten.
     */
    private fun setDefaultStates() {
        form.setState(AddressCategory.PRIMARY_ADDRESS, sharedViewModel.getHomeState().abbreviation)
        form.setState(AddressCategory.MAILING_ADDRESS, sharedViewModel.getHomeState().abbreviation)
    }

    /**
     * With both defaults false, both toggles are in search mode and both buttons show the search
     * text without an icon.
     */
    private fun updateContinueState(
        state: Boolean = false,
        isMailingAddressManual: Boolean = false
    ) {
        val primaryButton = buttonState(state)
        val mailingButton = buttonState(isMailingAddressManual)
        // setValue replaces the whole UI state at once, so any manual-entry choice made before
        // this call is lost.
        mutableUiState.setValue(
            AddressUIViewState(
                showPrimaryAddressManualEntry = state,
                showMailingAddressManualEntry = isMailingAddressManual,
                primaryAddressButtonState = primaryButton,
                mailingAddressButtonState = mailingButton,
                isAddressSearchAvailable = isAddressSearchAvailable,
                isPrimaryAddressSameAsMailingAddress = form.usePrimaryForMailingAddress
            )
        )
    }

    // Resets both manual-entry toggles, then refreshes search availability from the feature manager
    private fun checkIfAddressSearchFeatureIsAvailable(): Job = viewModelScope.launch {
        updateContinueState()
        // Stored in a field as well, so that later ViewState rebuilds carry the same availability
        // that the UI state gets below.
        isAddressSearchAvailable = featureManager.get()
        mutableUiState.value = mutableUiState.value?.copy(isAddressSearchAvailable = isAddressSearchAvailable)
    }

    /**
     * Any exception thrown while parsing becomes null, and a null abbreviation also yields null.
     * Either way, applySearchDetails leaves the form's state as it was.
     */
    private fun stateFromAbbreviation(state: String?): State? = try {
        state?.let { State.fromAbbreviation(it) }
    } catch (ex: Exception) {
        null
    }
}
