/*
 * Holds and validates the primary and mailing addresses entered on a signup address screen, then
 * emits the chosen addresses as a single submit result. Saved-state arguments seed both addresses
 * at construction. Each address is either an AutoSearch state, filled from a search pick, or a
 * Manual state, whose fields the user edits one at a time and which is checked as each field loses
 * focus. The manual-search toggles switch a state between the two forms. onNextClicked validates
 * everything, reads the states back, and emits either a legacy or a current result type on the
 * navigation flow.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails

import signup.analytics.SignUpAnalytics
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.StringResources
import com.calviren.citylink.domain.model.signuplegacy.VerifiedAddresses
import com.calviren.citylink.features.signup.domain.model.SearchAddressDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressDetails
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.AddressType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import validation.OptionalAddressFieldValidationUseCase
import validation.PostCodeValidationUseCase
import validation.StateValidationUseCase
import validation.SuburbValidationUseCase
import app.violation.ViolationChecker
import java.util.Locale

/**
 * The injected use cases each check one field and return Valid or Violation.
 * addressDetailsErrorMapper turns a violation into a string resource id, which is wrapped in
 * Validation.ErrorMessage. Each public handler runs its work in viewModelScope. Each handler reads
 * a state flow, builds a modified copy and writes it back, so the flows only ever receive new
 * immutable values.
 */
class SignupAddressesViewModel(
    savedStateHandle: SavedStateHandle,
    private val addressLineFieldUseCase: ViolationChecker,
    private val optionalAddressFieldValidationUseCase: OptionalAddressFieldValidationUseCase,
    private val suburbValidationUseCase: SuburbValidationUseCase,
    private val postCodeValidationUseCase: PostCodeValidationUseCase,
    private val stateValidationUseCase: StateValidationUseCase,
    private val addressDetailsErrorMapper: ViolatedRuleMessageMapper,
    private val signupAnalytics: SignUpAnalytics
) : ViewModel() {

    /**
     * This stays null when the saved state has no "extra_state". In that case every field handler
     * finds no Manual state and does nothing, and areAddressesValid treats the null validation as
     * invalid.
     */
    private val _primaryAddressState = MutableStateFlow<AddressState?>(null)
    val primaryAddressStateFlow = _primaryAddressState.asStateFlow()

    private val _mailingAddressState = MutableStateFlow<AddressState?>(null)
    val mailingAddressStateFlow = _mailingAddressState.asStateFlow()

    /**
     * When true, the mailing address is neither validated nor submitted. It starts true and is
     * then set by populateMailingAddress from whether a mailing addressLine1 was passed in.
     */
    private val _sameAsPrimaryState = MutableStateFlow(true)
    val sameAsPrimaryStateFlow = _sameAsPrimaryState.asStateFlow()

    /**
     * This flow has no replay and no buffer, so emit suspends until current collectors take the
     * result. A result emitted while nothing is collecting is not delivered later.
     */
    private val _navigationEvent = MutableSharedFlow<SubmitResult>()
    val navigationEventsFlow = _navigationEvent.asSharedFlow()

    /**
     * This is read from saved state before populateAddresses runs. It is copied into every
     * AutoSearch built from a search pick, and it selects which SubmitResult subtype onNextClicked
     * emits.
     */
    private var isLegacy: Boolean = false

    /**
     * The boolean extras default to false when absent. The two address extras may be null, which
     * leaves the address fields null but still creates the states.
     */
    init {
        val enterAddressDetails = savedStateHandle.get<Address>("extra_primary_address")
        val enterMailingAddressDetails = savedStateHandle.get<Address>("extra_mailing_address")
        val extraState = savedStateHandle.get<State>("extra_state")
        val isBusiness = savedStateHandle.get<Boolean>("is_business_account") ?: false
        isLegacy = savedStateHandle.get<Boolean>("is_legacy") ?: false
        populateAddresses(
            enterAddressDetails,
            enterMailingAddressDetails,
            isLegacy,
            extraState,
            isBusiness
        )
    }

    private fun populateAddresses(
        enterAddressDetails: Address?,
        enterMailingAddressDetails: Address?,
        isLegacy: Boolean,
        extraState: State?,
        isBusiness: Boolean
    ) {
        // Both states are built only when an extra_state is present. Inside apply, the explicit
        // extraState argument is the same non-null receiver.
        extraState?.apply {
            populatePrimaryAddress(enterAddressDetails, isLegacy, extraState, isBusiness)
            populateMailingAddress(enterMailingAddressDetails, isLegacy, extraState)
        }
    }

    /**
     * Both the field values and the errors are wiped, not just the errors, while the AutoSearch or
     * Manual form and the address type are kept. A null mailing state is left as it is.
     */
    private fun clearMailingValidation() {
        val currentMailingState = _mailingAddressState.value
        when (currentMailingState) {
            is AddressState.AutoSearch -> {
                _mailingAddressState.value = currentMailingState.copy(
                    addressInfo = AddressInfo(), validation = Validation()
                )
            }

            is AddressState.Manual -> {
                _mailingAddressState.value = currentMailingState.copy(
                    addressInfo = AddressInfo(), validation = Validation()
                )
            }

            else -> {

            }
        }
    }

    /**
     * The coroutine only builds and assigns a new state, so the work runs on viewModelScope's main
     * dispatcher. The state name from the search is converted to an abbreviation, which becomes
     * null if no State matches.
     */
    fun onMailingAddressSearchSelected(searchAddressDetails: SearchAddressDetails) {
        viewModelScope.launch {
            val addressInfo = AddressInfo(
                fullAddress = searchAddressDetails.fullAddress,
                addressLine1 = searchAddressDetails.streetName,
                addressLine2 = null,
                suburb = searchAddressDetails.suburb,
                postCode = searchAddressDetails.postCode,
                state = getStateAbbreviation(searchAddressDetails.state.orEmpty()),
                country = searchAddressDetails.country
            )
            // An empty Validation is always valid, so the only possible error here is "required",
            // when the search result has no fullAddress.
            val fullAddressError = checkAddressLine1Error(addressInfo.fullAddress, Validation())
            val mailingAddressType = AddressType.MAILING_ADDRESS
            // A search pick always replaces the mailing state with AutoSearch, even if it was
            // Manual, and always uses MAILING_ADDRESS.
            _mailingAddressState.value = AddressState.AutoSearch(
                addressInfo = addressInfo,
                validation = Validation(fullAddressError = fullAddressError),
                isLegacy = isLegacy,
                addressType = mailingAddressType
            )
        }
    }

    /**
     * Arguments are passed in the order addressLine1, addressLine2, suburb, state, postCode, type.
     * fullAddress and country are not carried into the Address.
     */
    private fun toAddress(addressInfo: AddressInfo, type: AddressType): Address {
        return Address(
            addressInfo.addressLine1,
            addressInfo.addressLine2,
            addressInfo.suburb,
            addressInfo.state,
            addressInfo.postCode,
            type
        )
    }

    /**
     * Only addressLine1Error is replaced. The other errors in the existing Validation are kept, so
     * the state stays invalid while any other field error remains.
     */
    private suspend fun validateAddressLine1Changed(state: AddressState.Manual): AddressState.Manual {
        val currentValidation = state.validation
        val message = validateAddressLineField(state.addressInfo.addressLine1)
        val validation = currentValidation.copy(addressLine1Error = message)
        return state.copy(validation = validation)
    }

    private suspend fun validateAddressLineField(fieldValue: String?): Validation.ErrorMessage? {
        return when (val validation = addressLineFieldUseCase.execute(fieldValue.orEmpty())) {
            is ViolationChecker.Result.Valid -> null
            is ViolationChecker.Result.Violation -> {
                val errorMessage =
                    addressDetailsErrorMapper.mapAddressRule(validation.violation)
                Validation.ErrorMessage(errorMessage)
            }
        }
    }

    /**
     * The plain field-change handlers only store the new text in a Manual state. They leave
     * validation untouched until the matching focus-loss or "Now" method runs. In AutoSearch form,
     * the edit is dropped.
     */
    fun onPostCodeValueChangedForMailingAddress(postCode: String) {
        viewModelScope.launch {
            val currentState = _mailingAddressState.value
            if (currentState is AddressState.Manual) {
                val postCodeChanged = currentState.addressInfo.copy(postCode = postCode)
                _mailingAddressState.value = currentState.copy(addressInfo = postCodeChanged)
            }
        }
    }

    fun onPostCodeValueChangedForPrimaryAddress(postCode: String) {
        viewModelScope.launch {
            val currentState = _primaryAddressState.value
            if (currentState is AddressState.Manual) {
                val postCodeChanged = currentState.addressInfo.copy(postCode = postCode)

                _primaryAddressState.value = currentState.copy(addressInfo = postCodeChanged)
            }
        }
    }

    /**
     * Unlike the text fields, the state picker validates immediately. The abbreviation is looked
     * up twice, once to store and once to validate. An unknown name stores null and is validated
     * as an empty string.
     */
    fun onMailingAddressStateSelected(state: String) {
        viewModelScope.launch {
            val currentMailingState = _mailingAddressState.value
            if (currentMailingState is AddressState.Manual) {
                val currentValidation = currentMailingState.validation
                val stateChanged = currentMailingState.addressInfo.copy(state = getStateAbbreviation(state))

                val stateError = validateState(getStateAbbreviation(state))
                val validation = currentValidation.copy(stateError = stateError)
                _mailingAddressState.value = currentMailingState.copy(addressInfo = stateChanged, validation = validation)
            }
        }
    }

    /**
     * This is the same construction as the mailing search pick. The difference is that the address
     * type is taken from the existing primary state, so a business or personal type set at init
     * survives a new search. It falls back to PERSONAL_ADDRESS only when no state exists yet.
     */
    fun onPrimaryAddressSearchSelected(searchAddressDetails: SearchAddressDetails) {
        viewModelScope.launch {
            val addressInfo = AddressInfo(
                fullAddress = searchAddressDetails.fullAddress,
                addressLine1 = searchAddressDetails.streetName,
                addressLine2 = null,
                suburb = searchAddressDetails.suburb,
                state = getStateAbbreviation(searchAddressDetails.state.orEmpty()),
                postCode = searchAddressDetails.postCode,
                country = searchAddressDetails.country
            )
            val message = checkAddressLine1Error(addressInfo.fullAddress, Validation())
            _primaryAddressState.value = AddressState.AutoSearch(
                addressInfo = addressInfo,
                validation = Validation(fullAddressError = message),
                isLegacy = isLegacy,
                addressType = _primaryAddressState.value?.addressType ?: AddressType.PERSONAL_ADDRESS
            )
        }
    }

    /**
     * A null fullAddress gives "required". Otherwise, any error already in the passed validation
     * gives "invalid", and that includes an earlier fullAddressError. Example: with fullAddress
     * set and suburbError present, the result is fullAddressInvalid. With no errors at all, it is
     * null.
     */
    private fun checkAddressLine1Error(
        fullAddress: String?,
        validation: Validation
    ) = if (fullAddress == null) {
        Validation.ErrorMessage(StringResources.fullAddressRequired)
    } else if (!validation.isValid) {
        Validation.ErrorMessage(StringResources.fullAddressInvalid)
    } else {
        null
    }

    fun onPrimaryAddressStateSelected(state: String) {
        viewModelScope.launch {
            val currentPrimaryState = _primaryAddressState.value
            if (currentPrimaryState is AddressState.Manual) {
                val currentValidation = currentPrimaryState.validation
                val stateChanged = currentPrimaryState.addressInfo.copy(state = getStateAbbreviation(state))
                val stateError = validateState(getStateAbbreviation(state))
                val validation = currentValidation.copy(stateError = stateError)
                _primaryAddressState.value = currentPrimaryState.copy(addressInfo = stateChanged, validation = validation)
            }
        }
    }

    /**
     * The name is lowercased with the device locale before lookup. Any exception from
     * State.fromFullName, such as an unrecognised name, is swallowed and yields null.
     */
    private fun getStateAbbreviation(state: String) = try {
        State.fromFullName(state.lowercase(Locale.getDefault())).abbreviation
    } catch (ex: Exception) {
        null
    }

    fun onSuburbChangedForMailingAddress(suburb: String) {
        viewModelScope.launch {
            val currentState = _mailingAddressState.value
            if (currentState is AddressState.Manual) {
                val suburbChanged = currentState.addressInfo.copy(suburb = suburb)
                _mailingAddressState.value = currentState.copy(addressInfo = suburbChanged)
            }
        }
    }

    fun onSuburbChangedForPrimaryAddress(suburb: String) {
        viewModelScope.launch {
            val currentState = _primaryAddressState.value
            if (currentState is AddressState.Manual) {
                val suburbChanged = currentState.addressInfo.copy(suburb = suburb)
                _primaryAddressState.value = currentState.copy(addressInfo = suburbChanged)
            }
        }
    }

    /**
     * Turning the switch off only flips the flag and keeps whatever mailing data is present.
     * Turning it on also clears the mailing fields and errors, so re-enabling separate mailing
     * starts from empty.
     */
    fun onSameAsPrimaryChanged(enabled: Boolean) {
        _sameAsPrimaryState.value = enabled
        if (enabled) {
            clearMailingValidation()
        }
    }

    fun onAddressLine1ValueChangedForMailingAddress(addressLine1: String) {
        viewModelScope.launch {
            val currentState = _mailingAddressState.value
            if (currentState is AddressState.Manual) {
                val line1Changed = currentState.addressInfo.copy(addressLine1 = addressLine1)
                _mailingAddressState.value = currentState.copy(addressInfo = line1Changed)
            }
        }
    }

    fun onAddressLine1ValueChangedForPrimaryAddress(addressLine1: String) {
        viewModelScope.launch {
            val currentState = _primaryAddressState.value
            if (currentState is AddressState.Manual) {
                val line1Changed = currentState.addressInfo.copy(addressLine1 = addressLine1)
                _primaryAddressState.value = currentState.copy(addressInfo = line1Changed)
            }
        }
    }

    fun onAddressLine2ValueChangedForMailingAddress(addressLine2: String) {
        viewModelScope.launch {
            val currentState = _mailingAddressState.value
            if (currentState is AddressState.Manual) {
                val line2Changed = currentState.addressInfo.copy(addressLine2 = addressLine2)
                _mailingAddressState.value = currentState.copy(addressInfo = line2Changed)
            }
        }
    }

    fun onAddressLine2ValueChangedForPrimaryAddress(addressLine2: String) {
        viewModelScope.launch {
            val currentState = _primaryAddressState.value
            if (currentState is AddressState.Manual) {
                val line2Changed = currentState.addressInfo.copy(addressLine2 = addressLine2)
                _primaryAddressState.value = currentState.copy(addressInfo = line2Changed)
            }
        }
    }

    /**
     * The steps must run in this order: validation writes fresh errors into the flows, and
     * areAddressesValid then reads those flows. The mailing address is validated only when it is
     * separate from the primary address.
     */
    fun onNextClicked() {
        viewModelScope.launch {
            // For an AutoSearch state whose stored full address has an error, this may also launch
            // a separate switch to Manual. That switch runs after this coroutine rather than
            // within it.
            validatePrimaryAddress()
            if (!_sameAsPrimaryState.value) {
                validateMailingAddress()
            }
            // When the addresses are invalid, the coroutine stops without emitting, and the
            // updated errors in the state flows are what the screen shows.
            if (areAddressesValid().not()) {
                return@launch
            }
            val primaryAddressInfo = _primaryAddressState.value?.addressInfo
            val primaryAddressType = _primaryAddressState.value?.addressType
            val mailingAddressInfo = _mailingAddressState.value?.addressInfo
            // This is a guard that cannot be reached after a successful validity check, because a
            // null primary state counts as invalid. It is also needed for smart-casting to a
            // non-null value.
            if (primaryAddressInfo == null) {
                return@launch
            }
            if (primaryAddressType == null) {
                return@launch
            }
            val primaryAddress = toAddress(primaryAddressInfo, primaryAddressType)
            // The mailing address is null either when it is the same as the primary address or
            // when no mailing state exists. Otherwise, it is always typed MAILING_ADDRESS,
            // whatever type the state holds.
            val mailingAddress = if (_sameAsPrimaryState.value) {
                null
            } else if (mailingAddressInfo == null) {
                null
            } else {
                toAddress(mailingAddressInfo, AddressType.MAILING_ADDRESS)
            }
            val result = if (isLegacy) {
                SubmitResult.VerifiedAddressesResult(
                    verifiedAddresses = VerifiedAddresses(primaryAddress, mailingAddress)
                )
            } else {
                // The boolean argument is true exactly when mailingAddress is null. That covers
                // both the same-as-primary case and a missing mailing state.
                SubmitResult.AddressDetailsResult(
                    addressDetails = AddressDetails(
                        primaryAddress,
                        mailingAddress == null,
                        mailingAddress
                    )
                )
            }
            _navigationEvent.emit(result)
        }
    }

    /**
     * Example: primary valid and sameAsPrimary true gives true. Primary valid, sameAsPrimary false
     * and a mailing state with suburbError gives false. A null state on either required side gives
     * false.
     */
    private fun areAddressesValid(): Boolean {
        val primaryAddressValidation = _primaryAddressState.value?.validation?.isValid ?: false
        val anotherAddressIsValid = if (sameAsPrimaryStateFlow.value) {
            primaryAddressValidation
        } else {
            _mailingAddressState.value?.validation?.isValid ?: false
        }
        return primaryAddressValidation && anotherAddressIsValid
    }

    /**
     * The state passed in is the saved extra_state, not a field of the mailing Address. Every
     * seeded mailing state therefore carries that state's abbreviation.
     */
    private fun populateMailingAddress(
        enterMailingAddressDetails: Address?,
        isLegacy: Boolean,
        state: State
    ) {
        // A mailing address with a null addressLine1, or no mailing address at all, is treated as
        // the same as the primary address.
        if (enterMailingAddressDetails?.addressLine1 == null) {
            _sameAsPrimaryState.value = true
        } else {
            _sameAsPrimaryState.value = false
        }

        // The state is seeded as AutoSearch with fullAddress left null. If the user submits with a
        // separate mailing address and never picks a search result, the "required" full-address
        // error appears.
        _mailingAddressState.value =
            AddressState.AutoSearch(
                addressInfo = AddressInfo(
                    addressLine1 = enterMailingAddressDetails?.addressLine1,
                    addressLine2 = enterMailingAddressDetails?.addressLine2,
                    suburb = enterMailingAddressDetails?.suburb,
                    state = state.abbreviation,
                    postCode = enterMailingAddressDetails?.postcode
                ),
                validation = Validation(),
                isLegacy = isLegacy,
                addressType = AddressType.MAILING_ADDRESS
            )
    }

    /**
     * The primary address type is fixed here from the business flag. Later primary search picks
     * and manual toggles keep whatever type this sets.
     */
    private fun populatePrimaryAddress(
        enterAddressDetails: Address?,
        isLegacy: Boolean,
        state: State,
        isBusiness: Boolean
    ) {
        _primaryAddressState.value =
            AddressState.AutoSearch(
                addressInfo = AddressInfo(
                    addressLine1 = enterAddressDetails?.addressLine1,
                    addressLine2 = enterAddressDetails?.addressLine2,
                    suburb = enterAddressDetails?.suburb,
                    state = state.abbreviation,
                    postCode = enterAddressDetails?.postcode
                ),
                validation = Validation(),
                isLegacy = isLegacy,
                addressType = if (isBusiness) AddressType.BUSINESS_ADDRESS else AddressType.PERSONAL_ADDRESS
            )
    }

    private suspend fun validateMailingAddress() {
        val currentState = _mailingAddressState.value
        if (currentState is AddressState.AutoSearch) {
            val fullAddressError =
                checkAddressLine1Error(currentState.addressInfo.fullAddress, currentState.validation)
            _mailingAddressState.value = currentState.copy(
                validation =
                    currentState
                        .validation
                        .copy(fullAddressError = fullAddressError)
            )

            // The switch to manual entry is triggered only when a full address exists but is
            // marked invalid. A missing address keeps the search view showing "required".
            if (fullAddressError != null && currentState.addressInfo.fullAddress != null) {
                onMailingAddressManualSearchClicked()
            }

        } else if (currentState is AddressState.Manual) {

            // The four validators are suspend calls run one after another. All results are written
            // in a single state update, so collectors never see a half-updated validation.
            val line1Error = validateAddressLineField(currentState.addressInfo.addressLine1)
            val suburbError = validateSuburb(currentState.addressInfo.suburb)
            val postCodeError = validatePostCode(currentState.addressInfo.postCode)
            val stateError = validateState(currentState.addressInfo.state)

            val newValidation = currentState.validation.copy(
                addressLine1Error = line1Error,
                postCodeError = postCodeError,
                stateError = stateError,
                suburbError = suburbError
            )
            _mailingAddressState.value = currentState.copy(validation = newValidation)
        }
    }

    /**
     * This mirrors validateMailingAddress but reads and writes the primary state. It is always
     * called by onNextClicked, whatever the value of sameAsPrimary.
     */
    private suspend fun validatePrimaryAddress() {
        val currentState = _primaryAddressState.value
        if (currentState is AddressState.AutoSearch) {
            val fullAddressError =
                checkAddressLine1Error(currentState.addressInfo.fullAddress, currentState.validation)
            _primaryAddressState.value = currentState.copy(
                validation =
                    currentState
                        .validation
                        .copy(fullAddressError = fullAddressError)
            )
            if (fullAddressError != null && currentState.addressInfo.fullAddress != null) {
                onPrimaryAddressManualSearchClicked()
            }

        } else if (currentState is AddressState.Manual) {
            val line1Error = validateAddressLineField(currentState.addressInfo.addressLine1)
            val suburbError = validateSuburb(currentState.addressInfo.suburb)
            val postCodeError = validatePostCode(currentState.addressInfo.postCode)
            val stateError = validateState(currentState.addressInfo.state)
            val newValidation = currentState.validation.copy(
                addressLine1Error = line1Error,
                postCodeError = postCodeError,
                stateError = stateError,
                suburbError = suburbError

            )
            _primaryAddressState.value = currentState.copy(validation = newValidation)
        }
    }

    /**
     * Validation on focus loss applies only to Manual states. Gaining focus does nothing.
     */
    fun onMailingPostCodeFocusChanged(focused: Boolean) {
        if (!focused) {
            validateMailingAddressPostCode()
        }
    }

    fun onPrimaryPostCodeFocusChanged(focused: Boolean) {
        if (!focused) {
            validatePrimaryAddressPostCode()
        }
    }

    /**
     * This runs the same postcode check as focus loss, for callers that need it without a focus
     * event.
     */
    fun validateMailingAddressPostCodeNow() {
        validateMailingAddressPostCode()
    }

    /**
     * This toggles the form. AutoSearch becomes Manual with the same info, errors and type. Manual
     * becomes AutoSearch after a full recheck. isLegacy is carried from the current state, not
     * from the field.
     */
    fun onPrimaryAddressManualSearchClicked() {
        viewModelScope.launch {
            val currentState = _primaryAddressState.value
            if (currentState is AddressState.AutoSearch) {
                _primaryAddressState.value = AddressState.Manual(
                    addressInfo = currentState.addressInfo,
                    validation = currentState.validation,
                    isLegacy = currentState.isLegacy,
                    addressType = currentState.addressType
                )
                // Analytics is recorded only when switching into manual entry, not when switching
                // back.
                signupAnalytics.trackEnterAddressManually()
                return@launch
            } else if (currentState is AddressState.Manual) {
                // Revalidate the manual fields and switch back to the search view with the composed full address
                val line1Error = validateAddressLineField(currentState.addressInfo.addressLine1)
                val suburbError = validateSuburb(currentState.addressInfo.suburb)
                val postCodeError = validatePostCode(currentState.addressInfo.postCode)
                val stateError = validateState(currentState.addressInfo.state)
                val newValidation = currentState.validation.copy(
                    fullAddressError = null,
                    addressLine1Error = line1Error,
                    postCodeError = postCodeError,
                    stateError = stateError,
                    suburbError = suburbError
                )
                // The full address is composed from the manual fields and is never null. As a
                // result, checkAddressLine1Error can only return "invalid" or null here.
                val fullAddress = currentState.addressInfo.getAddressInfo()
                // Example: with every field error null, the full address error is null. With a
                // postCodeError present, newValidation is invalid, so fullAddressInvalid is stored
                // alongside the field errors.
                val fullAddressError = checkAddressLine1Error(fullAddress, newValidation)
                val newAddressState = AddressState.AutoSearch(
                    addressInfo = currentState.addressInfo.copy(
                        fullAddress = fullAddress
                    ),
                    validation = newValidation.copy(
                        fullAddressError = fullAddressError
                    ),
                    isLegacy = currentState.isLegacy,
                    addressType = currentState.addressType
                )
                _primaryAddressState.value = newAddressState

            }
        }
    }

    /**
     * A null postcode is validated as an empty string. A violation is mapped to a message through
     * mapPostcodeRule.
     */
    private suspend fun validatePostCode(fieldValue: String?): Validation.ErrorMessage? {
        val result = postCodeValidationUseCase.execute(fieldValue ?: "")
        return when (result) {
            is PostCodeValidationUseCase.Result.Valid -> null
            is PostCodeValidationUseCase.Result.Violation -> {
                val errorMessage =
                    addressDetailsErrorMapper.mapPostcodeRule(result.violation)
                Validation.ErrorMessage(errorMessage)
            }
        }
    }

    /**
     * This is the mailing twin of onPrimaryAddressManualSearchClicked. validateMailingAddress also
     * calls it to move an invalid searched address into manual entry.
     */
    fun onMailingAddressManualSearchClicked() {
        viewModelScope.launch {
            val currentState = _mailingAddressState.value
            if (currentState is AddressState.AutoSearch) {
                _mailingAddressState.value = AddressState.Manual(
                    addressInfo = currentState.addressInfo,
                    validation = currentState.validation,
                    isLegacy = currentState.isLegacy,
                    addressType = currentState.addressType
                )
                signupAnalytics.trackEnterAddressManually()
                return@launch
            } else if (currentState is AddressState.Manual) {
                // Revalidate the manual fields and switch back to the search view with the composed full address
                val line1Error = validateAddressLineField(currentState.addressInfo.addressLine1)
                val suburbError = validateSuburb(currentState.addressInfo.suburb)
                val postCodeError = validatePostCode(currentState.addressInfo.postCode)
                val stateError = validateState(currentState.addressInfo.state)
                val newValidation = currentState.validation.copy(
                    fullAddressError = null,
                    addressLine1Error = line1Error,
                    postCodeError = postCodeError,
                    stateError = stateError,
                    suburbError = suburbError
                )
                val fullAddress = currentState.addressInfo.getAddressInfo()
                val fullAddressError = checkAddressLine1Error(fullAddress, newValidation)
                val newAddressState = AddressState.AutoSearch(
                    addressInfo = currentState.addressInfo.copy(
                        fullAddress = fullAddress
                    ),
                    validation = newValidation.copy(
                        fullAddressError = fullAddressError
                    ),
                    isLegacy = currentState.isLegacy,
                    addressType = currentState.addressType
                )
                _mailingAddressState.value = newAddressState
            }
        }
    }

    /**
     * Each focus handler validates only its own field, and only when focus is lost. Each "Now"
     * method below runs the same check without a focus event.
     */
    fun onMailingAddressLine1FocusChanged(focused: Boolean) {
        if (focused.not()) {
            validateMailingAddressLine1()
        }
    }

    fun onPrimaryAddressLine1FocusChanged(focused: Boolean) {
        if (focused.not()) {
            validatePrimaryAddressLine1()
        }
    }

    fun onMailingAddressLine2FocusChanged(focused: Boolean) {
        if (focused.not()) {
            validateMailingAddressLine2()
        }
    }

    fun onPrimaryAddressLine2FocusChanged(focused: Boolean) {
        if (focused.not()) {
            validatePrimaryAddressLine2()
        }
    }

    fun validateMailingAddressLine1Now() {
        validateMailingAddressLine1()
    }

    fun validatePrimaryAddressLine1Now() {
        validatePrimaryAddressLine1()
    }

    fun validateMailingAddressLine2Now() {
        validateMailingAddressLine2()
    }

    fun validatePrimaryAddressLine2Now() {
        validatePrimaryAddressLine2()
    }

    fun validatePrimaryAddressPostCodeNow() {
        validatePrimaryAddressPostCode()
    }

    /**
     * This only forwards to analytics and does not touch any state.
     */
    fun trackAddressDetails() {
        signupAnalytics.trackAddressDetails()
    }

    /**
     * As with the other per-field validators, a mailing state that is AutoSearch or null is left
     * unchanged.
     */
    private fun validateMailingAddressPostCode() {
        viewModelScope.launch {
            val state = _mailingAddressState.value
            if (state is AddressState.Manual) {
                val newState = validatePostCodeChanged(state)
                _mailingAddressState.value = newState
            }
        }
    }

    /**
     * Only postCodeError is replaced, and all other errors are kept.
     */
    private suspend fun validatePostCodeChanged(state: AddressState.Manual): AddressState.Manual {
        val currentValidation = state.validation
        val message = validatePostCode(state.addressInfo.postCode)
        val validation = currentValidation.copy(postCodeError = message)
        return state.copy(validation = validation)
    }

    /**
     * The state abbreviation is validated, so a name that failed to convert arrives as null and is
     * checked as an empty string.
     */
    private suspend fun validateState(fieldValue: String?): Validation.ErrorMessage? {
        val result = stateValidationUseCase.execute(fieldValue ?: "")
        return when (result) {
            is StateValidationUseCase.Result.Valid -> null
            is StateValidationUseCase.Result.Violation -> {
                val errorMessage = addressDetailsErrorMapper.mapNameRule(result.violation)
                Validation.ErrorMessage(errorMessage)
            }
        }
    }

    /**
     * A null suburb is checked as an empty string.
     */
    private suspend fun validateSuburb(fieldValue: String?): Validation.ErrorMessage? {
        val result = suburbValidationUseCase.execute(fieldValue ?: "")
        return when (result) {
            is SuburbValidationUseCase.Result.Valid -> null
            is SuburbValidationUseCase.Result.Violation -> {
                val errorMessage = addressDetailsErrorMapper.mapPhoneRule(result.violation)
                Validation.ErrorMessage(errorMessage)
            }
        }
    }

    private suspend fun validateAddressLine2Changed(state: AddressState.Manual): AddressState.Manual {
        val currentValidation = state.validation
        val message = validateOptionalAddressLineField(state.addressInfo.addressLine2)
        val validation = currentValidation.copy(addressLine2Error = message)
        return state.copy(validation = validation)
    }

    private suspend fun validateOptionalAddressLineField(fieldValue: String?): Validation.ErrorMessage? {
        if (fieldValue.isNullOrBlank()) {
            return null
        }
        return when (val validation =
            optionalAddressFieldValidationUseCase.execute(fieldValue)) {
            is OptionalAddressFieldValidationUseCase.Result.Valid -> null
            is OptionalAddressFieldValidationUseCase.Result.Violation -> {
                val errorMessage =
                    addressDetailsErrorMapper.mapAddressRule(validation.violation)
                Validation.ErrorMessage(errorMessage)
            }
        }
    }


    /**
     * Both suburb focus handlers validate only on focus loss and only for Manual states.
     */
    fun onMailingSuburbFocusChanged(focused: Boolean) {
        if (focused.not()) {
            validateMailingAddressSuburb()
        }
    }

    fun onPrimarySuburbFocusChanged(focused: Boolean) {
        if (focused.not()) {
            validatePrimaryAddressSuburb()
        }
    }

    fun validateMailingSuburb() {
        validateMailingAddressSuburb()
    }

    fun validatePrimarySuburbNow() {
        validatePrimaryAddressSuburb()
    }

    /**
     * Each per-field validator launches its own coroutine and writes back a state derived from the
     * value read at launch. An edit made while a suspend check is running can be overwritten by
     * that write.
     */
    private fun validateMailingAddressLine1() {
        viewModelScope.launch {
            val mailingAddressState = _mailingAddressState.value
            if (mailingAddressState is AddressState.Manual) {
                val newValue = validateAddressLine1Changed(mailingAddressState)
                _mailingAddressState.value = newValue
            }
        }
    }

    private fun validatePrimaryAddressLine1() {
        viewModelScope.launch {
            val primaryAddressState = _primaryAddressState.value
            if (primaryAddressState is AddressState.Manual) {
                val newValue = validateAddressLine1Changed(primaryAddressState)
                _primaryAddressState.value = newValue
            }
        }
    }

    private fun validateMailingAddressLine2() {
        viewModelScope.launch {
            val mailingAddressState = _mailingAddressState.value
            if (mailingAddressState is AddressState.Manual) {
                val newValue = validateAddressLine2Changed(mailingAddressState)
                _mailingAddressState.value = newValue
            }
        }
    }

    private fun validatePrimaryAddressLine2() {
        viewModelScope.launch {
            val primaryAddressState = _primaryAddressState.value
            if (primaryAddressState is AddressState.Manual) {
                val newValue = validateAddressLine2Changed(primaryAddressState)
                _primaryAddressState.value = newValue
            }
        }
    }

    private fun validatePrimaryAddressPostCode() {
        viewModelScope.launch {
            val primaryAddressState = _primaryAddressState.value
            if (primaryAddressState is AddressState.Manual) {
                val newState = validatePostCodeChanged(primaryAddressState)
                _primaryAddressState.value = newState
            }
        }
    }

    private fun validateMailingAddressSuburb() {
        viewModelScope.launch {
            val mailingAddressState = _mailingAddressState.value
            if (mailingAddressState is AddressState.Manual) {
                val validationState = validateSuburbChanged(mailingAddressState)
                _mailingAddressState.value = validationState
            }
        }
    }

    private fun validatePrimaryAddressSuburb() {
        viewModelScope.launch {
            val primaryAddressState = _primaryAddressState.value
            if (primaryAddressState is AddressState.Manual) {
                val validationState = validateSuburbChanged(primaryAddressState)
                _primaryAddressState.value = validationState
            }
        }
    }


    /**
     * Only suburbError is replaced, and all other errors are kept.
     */
    private suspend fun validateSuburbChanged(state: AddressState.Manual): AddressState.Manual {
        val currentValidation = state.validation
        val message = validateSuburb(state.addressInfo.suburb)
        val validation = currentValidation.copy(suburbError = message)
        return state.copy(validation = validation)
    }

    /**
     * All fields are nullable, and the defaults give the empty info used when clearing the mailing
     * address. fullAddress and country come only from a search pick or from composing a full
     * address, and neither is passed on by toAddress.
     */
    data class AddressInfo(
        val fullAddress: String? = null,
        val addressLine1: String? = null,
        val addressLine2: String? = null,
        val postCode: String? = null,
        val state: String? = null,
        val suburb: String? = null,
        val country: String? = null
    ) {

        /**
         * Non-blank parts are joined in a fixed order. Example: "1 Main St", "Unit 2",
         * "Springfield", "XY", "1234" gives "1 Main St, Unit 2, Springfield XY 1234". If every
         * part is blank, the result is an empty string.
         */
        fun getAddressInfo(): String {
            val addressInfo = SpannableStringBuilder()

            if (!addressLine1.isNullOrBlank()) {
                addressInfo.append(addressLine1)
            }

            if (!addressLine2.isNullOrBlank()) {
                addressInfo.append(", ").append(addressLine2)
            }

            if (!suburb.isNullOrBlank()) {
                addressInfo.append(", ").append(suburb)
            }

            if (!state.isNullOrBlank()) {
                addressInfo.append(" ").append(state)
            }

            if (!postCode.isNullOrBlank()) {
                addressInfo.append(" ").append(postCode)
            }

            // The country is appended after a comma with no space. Example: "... 1234" with
            // country "AB" ends "... 1234,AB".
            if (!country.isNullOrBlank()) {
                addressInfo.append(",").append(country)
            }

            return addressInfo.toString()
        }
    }

    /**
     * The two forms share info, validation and type. isLegacy is declared on each form separately,
     * so code must check for AutoSearch or Manual before reading it.
     */
    sealed interface AddressState {
        val addressInfo: AddressInfo
        val validation: Validation
        val addressType: AddressType

        /**
         * Only fullAddressError is checked in this form. Field errors carried over from Manual
         * still count toward isValid.
         */
        data class AutoSearch(
            override val addressInfo: AddressInfo,
            override val validation: Validation,
            val isLegacy: Boolean,
            override val addressType: AddressType
        ) : AddressState

        /**
         * This is the only form that the field-change, focus and state-picker handlers modify.
         */
        data class Manual(
            override val addressInfo: AddressInfo,
            override val validation: Validation,
            val isLegacy: Boolean,
            override val addressType: AddressType
        ) : AddressState
    }

    /**
     * A null field means that field has no error. Each handler replaces only the fields it
     * checked.
     */
    data class Validation(
        val fullAddressError: ErrorMessage? = null,
        val addressLine1Error: ErrorMessage? = null,
        val addressLine2Error: ErrorMessage? = null,
        val postCodeError: ErrorMessage? = null,
        val stateError: ErrorMessage? = null,
        val suburbError: ErrorMessage? = null
    ) {
        /**
         * This value is computed once when each instance is built. Every copy is a new instance,
         * so the result always matches the fields it was built with.
         */
        val isValid: Boolean =
            fullAddressError == null && addressLine1Error == null && addressLine2Error == null &&
                    postCodeError == null && stateError == null && suburbError == null

        /**
         * ErrorMessage is a plain class, so two messages with the same resource id are not equal.
         * Validations holding them compare as different, and each rewritten state is emitted even
         * when the messages look the same.
         */
        class ErrorMessage(@StringRes val messageResId: Int)
    }

    /**
     * Exactly one of these is emitted per successful submit. Which one is chosen by isLegacy, and
     * collectors tell them apart by type.
     */
    sealed interface SubmitResult {
        class AddressDetailsResult(val addressDetails: AddressDetails) : SubmitResult
        class VerifiedAddressesResult(val verifiedAddresses: VerifiedAddresses) : SubmitResult
    }
}
