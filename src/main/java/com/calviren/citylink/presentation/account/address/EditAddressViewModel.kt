/*
 * Holds the state of an address form and validates it through injected use cases. The form is
 * either one composed full-address line (AutoSearch) or separate editable fields (Manual). It
 * starts in AutoSearch, built from an address, address type and state read from the
 * SavedStateHandle; search results replace it, and the manual-entry action toggles between the two
 * modes. Field edits only land in Manual mode and are validated when a field loses focus. The next
 * action validates the whole form, then emits an AddressSubmitEvent carrying the overall validity
 * and the address type.
 */
package com.calviren.citylink.presentation.account.address

import android.text.SpannableStringBuilder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import address.analytics.AddressAnalytics
import validation.OptionalAddressFieldValidationUseCase
import validation.PostCodeValidationUseCase
import validation.StateValidationUseCase
import validation.SuburbValidationUseCase
import app.violation.ViolationChecker
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.signup.domain.model.SearchAddressDetails
import com.calviren.citylink.features.signup.presentation.signupdetails.ViolatedRuleMessageMapper
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.AddressType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Each field validator returns Valid or Violation; addressDetailsErrorMapper turns violations into
 * message resource ids before they reach the view state.
 */
class EditAddressViewModel(
    savedStateHandle: SavedStateHandle,
    private val addressLineFieldUseCase: ViolationChecker,
    private val optionalAddressFieldValidationUseCase: OptionalAddressFieldValidationUseCase,
    private val suburbValidationUseCase: SuburbValidationUseCase,
    private val postCodeValidationUseCase: PostCodeValidationUseCase,
    private val stateValidationUseCase: StateValidationUseCase,
    private val addressDetailsErrorMapper: ViolatedRuleMessageMapper,
    private val analytics: AddressAnalytics,
) : ViewModel() {

    /**
     * Starts as null, but init replaces it straight away and every later write in this class
     * stores a non-null ViewState, so the null branches below only cover an unset state.
     */
    private val _viewStateFlow = MutableStateFlow<ViewState?>(null)
    val viewState: StateFlow<ViewState?> = _viewStateFlow.asStateFlow()
    /**
     * No replay or buffer is configured, so emit suspends until current collectors take the event,
     * and an event emitted while nothing collects is dropped rather than delivered later.
     */
    private val _submitEventFlow = MutableSharedFlow<AddressSubmitEvent>()
    val addressSubmitEvents: SharedFlow<AddressSubmitEvent> = _submitEventFlow.asSharedFlow()

    /**
     * Any of these keys may be missing and give null; setInitialAddress handles a null address,
     * type and state.
     */
    init {
        setInitialAddress(
            address = savedStateHandle.get<Address>("extra_address"),
            addressType = savedStateHandle.get<AddressType>("extra_address_type"),
            state = savedStateHandle.get<State>("extra_state"),
        )
    }

    /**
     * A null postcode is validated as the empty string; Valid means no error, and a violation is
     * mapped to its message resource.
     */
    internal suspend fun validatePostCode(postCode: String?): ValidationError? {
        return when (val result = postCodeValidationUseCase.execute(postCode.orEmpty())) {
            is PostCodeValidationUseCase.Result.Valid -> null
            is PostCodeValidationUseCase.Result.Violation -> ValidationError(addressDetailsErrorMapper.mapPostcodeRule(result.violation))
        }
    }

    /**
     * Only the postcode error is replaced; every other field error is copied from the current
     * validation.
     */
    private suspend fun validatePostCodeChanged(viewState: ViewState.Manual): ViewState {
        val currentValidation = viewState.validation
        val postCodeError = validatePostCode(viewState.addressInfo.postCode)
        val newValidation = currentValidation.copy(postCodeError = postCodeError)
        return viewState.copy(
            validation = newValidation,
        )
    }

    /**
     * Null becomes the empty string before the use case runs, so a missing state is judged like an
     * empty one.
     */
    internal suspend fun validateState(state: String?): ValidationError? {
        return when (val result = stateValidationUseCase.execute(state.orEmpty())) {
            is StateValidationUseCase.Result.Valid -> null
            is StateValidationUseCase.Result.Violation -> ValidationError(addressDetailsErrorMapper.mapNameRule(result.violation))
        }
    }

    /**
     * A null suburb is checked as the empty string; only a Violation produces an error.
     */
    internal suspend fun validateSuburb(suburb: String?): ValidationError? {
        return when (val result = suburbValidationUseCase.execute(suburb.orEmpty())) {
            is SuburbValidationUseCase.Result.Valid -> null
            is SuburbValidationUseCase.Result.Violation -> ValidationError(addressDetailsErrorMapper.mapPhoneRule(result.violation))
        }
    }

    private suspend fun validateSuburbChanged(viewState: ViewState.Manual): ViewState {
        val currentValidation = viewState.validation
        val suburbError = validateSuburb(viewState.addressInfo.suburb)
        val newValidation = currentValidation.copy(suburbError = suburbError)
        return viewState.copy(
            validation = newValidation,
        )
    }

    /**
     * Runs the whole-form check for the current mode and writes the new errors into the state,
     * then emits the submit event.
     */
    internal suspend fun validateAddress() {
        when (val viewState = _viewStateFlow.value) {
            is ViewState.AutoSearch -> {
                // validate
                val fullAddressError = validateFullAddress(fullAddress = viewState.addressInfo.fullAddress, viewState.validation)
                // In AutoSearch mode only the full-address error is recomputed, from the composed
                // line and the errors already stored; the individual field errors are left as they
                // are.
                _viewStateFlow.value = viewState.copy(
                    validation = viewState.validation.copy(
                        fullAddressError = fullAddressError,
                    ),
                )

                // auto search errors should trigger to Manual mode
                if (fullAddressError != null && viewState.addressInfo.fullAddress != null) {
                    onAddressManualSearchClicked()
                }
            }

            is ViewState.Manual -> {
                val currentValidation = viewState.validation
                val addressLine1Error = validateAddressLineField(viewState.addressInfo.addressLine1)
                val suburbError = validateSuburb(viewState.addressInfo.suburb)
                val postCodeError = validatePostCode(viewState.addressInfo.postCode)
                val stateError = validateState(viewState.addressInfo.state)

                val newValidation = currentValidation.copy(
                    fullAddressError = null,
                    addressLine1Error = addressLine1Error,
                    suburbError = suburbError,
                    postCodeError = postCodeError,
                    stateError = stateError,
                )
                _viewStateFlow.value = viewState.copy(
                    validation = newValidation,
                )
            }

            // With no state nothing is validated, and emitSubmitResult then returns early as well.
            null -> {}
        }
        // Emitted after the validation write, so the event reflects the errors just computed.
        emitSubmitResult()
    }

    private suspend fun validateAddressLine1Changed(viewState: ViewState.Manual): ViewState {
        val currentValidation = viewState.validation
        val addressLine1Error = validateAddressLineField(viewState.addressInfo.addressLine1)
        val newValidation = currentValidation.copy(
            addressLine1Error = addressLine1Error,
        )
        return viewState.copy(
            validation = newValidation,
        )
    }

    private suspend fun validateAddressLine2Changed(viewState: ViewState.Manual): ViewState {
        val currentValidation = viewState.validation
        val addressLine2Error = validateOptionalAddressLineField(viewState.addressInfo.addressLine2)
        val newValidation = currentValidation.copy(
            addressLine2Error = addressLine2Error,
        )
        return viewState.copy(
            validation = newValidation,
        )
    }

    private suspend fun validateAddressLineField(addressLine: String?): ValidationError? {
        return when (val result = addressLineFieldUseCase.execute(addressLine.orEmpty())) {
            is ViolationChecker.Result.Valid -> null
            is ViolationChecker.Result.Violation -> {
                val message = addressDetailsErrorMapper.mapAddressRule(result.violation)
                ValidationError(messageRes = message)
            }
        }
    }

    /**
     * Null yields the required message, a present line with any stored field error yields the
     * invalid message, and otherwise there is no error. An empty string counts as present, so it
     * can only fail through the stored errors.
     */
    private fun validateFullAddress(fullAddress: String?, validation: Validation): ValidationError? {
        return if (fullAddress == null) {
            ValidationError(StringResourceIds.errorFullAddressRequired)
        } else if (!validation.isValid) {
            ValidationError(StringResourceIds.errorFullAddressInvalid)
        } else {
            null
        }
    }

    private suspend fun validateOptionalAddressLineField(addressLine: String?): ValidationError? {
        // Null, empty or whitespace-only input skips the use case entirely and counts as valid.
        if (addressLine.isNullOrBlank()) return null

        return when (val result = optionalAddressFieldValidationUseCase.execute(addressLine)) {
            is OptionalAddressFieldValidationUseCase.Result.Valid -> null
            is OptionalAddressFieldValidationUseCase.Result.Violation -> {
                val message = addressDetailsErrorMapper.mapAddressRule(result.violation)
                ValidationError(messageRes = message)
            }
        }
    }

    /**
     * Builds the first AutoSearch state from the saved extras. The full line is composed only when
     * an address was passed, so starting without one gives no full line and no errors.
     */
    private fun setInitialAddress(address: Address?, addressType: AddressType?, state: State?) {
        val addressLine1: String? = address?.addressLine1
        val addressLine2: String? = address?.addressLine2
        val suburb: String? = address?.suburb
        val postCode: String? = address?.postcode
        // An explicit state argument wins: its abbreviation replaces the address's own state
        // value.
        val stateValue: String? = state?.abbreviation ?: address?.state

        val info = AddressInfo(
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            suburb = suburb,
            postCode = postCode,
            state = stateValue,
            fullAddress = null,
            country = null,
        )
        val fullAddress = if (address != null) info.composeFullAddress() else null

        // A missing address type falls back to PERSONAL_ADDRESS, so the state always carries a
        // type.
        _viewStateFlow.value = ViewState.AutoSearch(
            addressInfo = info.copy(
                fullAddress = fullAddress,
            ),
            validation = Validation(),
            addressType = addressType ?: AddressType.PERSONAL_ADDRESS,
        )
    }

    /**
     * Keeps the current mode and address type but empties every field and error; with no state it
     * does nothing.
     */
    private fun clearAddressFields() {
        when (val viewState = _viewStateFlow.value) {
            is ViewState.AutoSearch -> {
                _viewStateFlow.value = viewState.copy(
                    addressInfo = AddressInfo(),
                    validation = Validation(),
                )
            }
            is ViewState.Manual -> {
                _viewStateFlow.value = viewState.copy(
                    addressInfo = AddressInfo(),
                    validation = Validation(),
                )
            }
            else -> {}
        }
    }

    /**
     * With no state, no event is sent.
     */
    private suspend fun emitSubmitResult() {
        val viewState = _viewStateFlow.value ?: return
        val validation = viewState.validation

        // isValid reflects every stored field error, including ones left over from earlier checks.
        _submitEventFlow.emit(AddressSubmitEvent(isValid = validation.isValid, addressType = viewState.addressType))
    }

    /**
     * Edits are stored only in Manual mode and without validation; in AutoSearch, or with no
     * state, the value is dropped. Checks wait for focus loss or submit.
     */
    fun onAddressLine1ValueChanged(addressLine1: String) {
        viewModelScope.launch {
            val viewState = _viewStateFlow.value
            if (viewState is ViewState.Manual) {
                _viewStateFlow.value = viewState.copy(
                    addressInfo = viewState.addressInfo.copy(
                        addressLine1 = addressLine1,
                    ),
                )
            }
        }
    }

    fun onAddressLine2ValueChanged(addressLine2: String) {
        viewModelScope.launch {
            val viewState = _viewStateFlow.value
            if (viewState is ViewState.Manual) {
                _viewStateFlow.value = viewState.copy(
                    addressInfo = viewState.addressInfo.copy(
                        addressLine2 = addressLine2,
                    ),
                )
            }
        }
    }

    fun onAddressSearchResult(searchAddressDetails: SearchAddressDetails) {
        viewModelScope.launch {
            // With no prior state there is no address type to keep, so the result is ignored.
            val viewState = _viewStateFlow.value ?: return@launch
            val info = AddressInfo(
                addressLine1 = searchAddressDetails.streetName,
                addressLine2 = null,
                postCode = searchAddressDetails.postCode,
                state = searchAddressDetails.state,
                suburb = searchAddressDetails.suburb,
            )
            _viewStateFlow.value = ViewState.AutoSearch(
                addressInfo = info.copy(
                    fullAddress = info.composeFullAddress(),
                ),
                validation = Validation(),
                addressType = viewState.addressType,
            )
        }
    }

    /**
     * The state name is converted to its abbreviation before storage and validated at once, unlike
     * the text fields, which wait for focus loss.
     */
    fun onAddressStateSelected(state: String) {
        viewModelScope.launch {
            val viewState = _viewStateFlow.value
            if (viewState is ViewState.Manual) {
                // If the lookup fails, stateAbbreviation gives null, so the stored state is null
                // and validateState checks an empty string.
                val newAddressInfo = viewState.addressInfo.copy(state = stateAbbreviation(state))
                val newValidation = viewState.validation.copy(
                    stateError = validateState(state = stateAbbreviation(state)),
                )
                _viewStateFlow.value = viewState.copy(
                    addressInfo = newAddressInfo,
                    validation = newValidation,
                )
            }
        }
    }

    /**
     * Like the other field setters, this records the text only in Manual mode; the postcode is
     * checked on focus loss.
     */
    fun onPostCodeValueChanged(postCode: String) {
        viewModelScope.launch {
            val viewState = _viewStateFlow.value
            if (viewState is ViewState.Manual) {
                _viewStateFlow.value = viewState.copy(
                    addressInfo = viewState.addressInfo.copy(
                        postCode = postCode,
                    ),
                )
            }
        }
    }

    fun onSuburbValueChanged(suburb: String) {
        viewModelScope.launch {
            val viewState = _viewStateFlow.value
            if (viewState is ViewState.Manual) {
                _viewStateFlow.value = viewState.copy(
                    addressInfo = viewState.addressInfo.copy(
                        suburb = suburb,
                    ),
                )
            }
        }
    }

    /**
     * Only switching the option on for a mailing address clears its fields. Switching it off
     * leaves them as they are, and personal addresses are never cleared here.
     */
    fun onSameAddressChanged(isSame: Boolean) {
        val addressType = _viewStateFlow.value?.addressType
        if (addressType == AddressType.MAILING_ADDRESS && isSame) {
            clearAddressFields()
        }
    }

    /**
     * Each launch helper reads the Manual state, suspends while validating, then writes back a
     * copy built from that snapshot. That copy replaces any change made in between. Outside Manual
     * mode nothing happens.
     */
    private fun launchPostCodeValidation() {
        viewModelScope.launch {
            val viewState = _viewStateFlow.value as? ViewState.Manual ?: return@launch
            _viewStateFlow.value = validatePostCodeChanged(viewState)
        }
    }

    private fun launchSuburbValidation() {
        viewModelScope.launch {
            val viewState = _viewStateFlow.value as? ViewState.Manual ?: return@launch
            _viewStateFlow.value = validateSuburbChanged(viewState)
        }
    }

    private fun launchAddressLine1Validation() {
        viewModelScope.launch {
            val viewState = _viewStateFlow.value as? ViewState.Manual ?: return@launch
            _viewStateFlow.value = validateAddressLine1Changed(viewState)
        }
    }

    private fun launchAddressLine2Validation() {
        viewModelScope.launch {
            val viewState = _viewStateFlow.value as? ViewState.Manual ?: return@launch
            _viewStateFlow.value = validateAddressLine2Changed(viewState)
        }
    }

    /**
     * Validation runs only when focus is lost; gaining focus does nothing.
     */
    fun onAddressLine1FocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            launchAddressLine1Validation()
        }
    }

    fun onAddressLine2FocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            launchAddressLine2Validation()
        }
    }

    fun onPostCodeFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            launchPostCodeValidation()
        }
    }

    fun onSuburbFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            launchSuburbValidation()
        }
    }

    /**
     * Same effect as onAddressLine1FocusChanged(false).
     */
    fun onAddressLine1Unfocused() {
        launchAddressLine1Validation()
    }

    fun onAddressLine2Unfocused() {
        launchAddressLine2Validation()
    }

    fun onPostCodeUnfocused() {
        launchPostCodeValidation()
    }

    fun onSuburbUnfocused() {
        launchSuburbValidation()
    }

    /**
     * From AutoSearch it switches to Manual, keeping the fields and errors. From Manual it
     * re-checks the fields and returns to AutoSearch with a freshly composed full line.
     */
    fun onAddressManualSearchClicked() {
        viewModelScope.launch {
            val prevViewState = _viewStateFlow.value
            when (prevViewState) {
                is ViewState.AutoSearch -> {
                    // trigger change to manual mode
                    _viewStateFlow.value = ViewState.Manual(
                        addressInfo = prevViewState.addressInfo,
                        validation = prevViewState.validation,
                        addressType = prevViewState.addressType,
                    )
                    // Tracked only on the switch into Manual, not on the way back.
                    analytics.trackManualAddressEntry()
                }
                is ViewState.Manual -> {
                    val currentValidation = prevViewState.validation
                    val addressLine1Error = validateAddressLineField(prevViewState.addressInfo.addressLine1)
                    val suburbError = validateSuburb(prevViewState.addressInfo.suburb)
                    val postCodeError = validatePostCode(prevViewState.addressInfo.postCode)
                    val stateError = validateState(prevViewState.addressInfo.state)

                    val newValidation = currentValidation.copy(
                        fullAddressError = null,
                        addressLine1Error = addressLine1Error,
                        suburbError = suburbError,
                        postCodeError = postCodeError,
                        stateError = stateError,
                    )
                    // composeFullAddress never returns null, so only the invalid message can
                    // result here. For example, if the postcode check failed,
                    // newValidation.isValid is false and the new AutoSearch state carries
                    // errorFullAddressInvalid alongside the postcode error.
                    val fullAddressError = validateFullAddress(prevViewState.addressInfo.composeFullAddress(), newValidation)
                    _viewStateFlow.value = ViewState.AutoSearch(
                        addressInfo = prevViewState.addressInfo.copy(
                            fullAddress = prevViewState.addressInfo.composeFullAddress(),
                        ),
                        validation = newValidation.copy(
                            fullAddressError = fullAddressError,
                        ),
                        addressType = prevViewState.addressType,
                    )
                }
                null -> {}
            }
        }
    }

    /**
     * Runs the whole-form check, which ends by emitting the submit event.
     */
    fun onNextClicked() {
        viewModelScope.launch {
            validateAddress()
        }
    }

    /**
     * Lowercases the name with the default locale and looks it up through State.fromFullName; any
     * exception thrown on the way yields null.
     */
    private fun stateAbbreviation(name: String): String? {
        return try {
            val locale = java.util.Locale.getDefault()
            val stateName = name.lowercase(locale)
            State.fromFullName(stateName).abbreviation
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sent once per validateAddress call that found a state; isValid is the validation result at
     * that moment.
     */
    class AddressSubmitEvent(val isValid: Boolean, val addressType: AddressType)

    /**
     * Both modes carry the same three values, so switching between them moves addressInfo,
     * validation and addressType across, with only the composed full line and errors recomputed on
     * the way back to AutoSearch.
     */
    sealed interface ViewState {
        val addressInfo: AddressInfo
        val validation: Validation
        val addressType: AddressType

        data class AutoSearch(
            override val addressInfo: AddressInfo,
            override val validation: Validation,
            override val addressType: AddressType,
        ) : ViewState

        data class Manual(
            override val addressInfo: AddressInfo,
            override val validation: Validation,
            override val addressType: AddressType,
        ) : ViewState
    }

    /**
     * A null error means that field passed; copies replace one error at a time, keeping the rest.
     */
    data class Validation(
        val fullAddressError: ValidationError? = null,
        val addressLine1Error: ValidationError? = null,
        val addressLine2Error: ValidationError? = null,
        val postCodeError: ValidationError? = null,
        val stateError: ValidationError? = null,
        val suburbError: ValidationError? = null,
    ) {
        /**
         * Computed when each instance is built. Because it is declared in the body, it is left out
         * of the generated equals, hashCode and toString, and copy recomputes it for the new
         * instance.
         */
        val isValid = fullAddressError == null &&
            addressLine1Error == null &&
            addressLine2Error == null &&
            postCodeError == null &&
            stateError == null &&
            suburbError == null
    }

    /**
     * fullAddress holds the composed single line; the other fields hold the separate parts edited
     * in Manual mode.
     */
    data class AddressInfo(
        val fullAddress: String? = null,
        val addressLine1: String? = null,
        val addressLine2: String? = null,
        val postCode: String? = null,
        val state: String? = null,
        val suburb: String? = null,
        val country: String? = null,
    ) {
        fun composeFullAddress(): String {
            val fullAddress = SpannableStringBuilder()

            if (!addressLine1.isNullOrBlank()) {
                fullAddress.append(addressLine1)
            }
            if (!addressLine2.isNullOrBlank()) {
                fullAddress.append(", $addressLine2")
            }
            if (!suburb.isNullOrBlank()) {
                fullAddress.append(", $suburb")
            }
            if (!state.isNullOrBlank()) {
                fullAddress.append(" $state")
            }
            if (!postCode.isNullOrBlank()) {
                fullAddress.append(" $postCode")
            }
            if (!country.isNullOrBlank()) {
                fullAddress.append(",$country")
            }

            return fullAddress.toString()
        }

        fun toAddress(addressType: AddressType): Address? {
            return if (addressLine1 == null || suburb == null || postCode == null || state == null) {
                null
            } else {
                Address(addressLine1, addressLine2, suburb, state, postCode, addressType)
            }
        }
    }

    /**
     * Holds only the string resource id of the message to show.
     */
    class ValidationError(val messageRes: Int)
}
