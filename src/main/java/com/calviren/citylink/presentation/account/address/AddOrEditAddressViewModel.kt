/*
 * Drives an address form screen in one of three modes, chosen at construction from saved-state
 * arguments: adding a mailing address, editing a single tag mailing address, or editing the
 * primary and mailing addresses together. The screen reports field edits through onAddressChanged
 * and each form's validity through onValidationResult. Edits are folded into an immutable view
 * state held in a StateFlow, while validity sets two boolean flags. When the combined flags become
 * true, submitAddresses reads the current view state and either awaits an AddressUpdater call or
 * emits a save request directly. Progress and error flows are set around each call, and one-shot
 * events go out through SharedFlows with no replay, so only collectors active at emission time
 * receive them.
 */
package com.calviren.citylink.presentation.account.address

import address.analytics.AddressAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.StringResourceIds
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.AddressType
import com.calviren.lib.linktdomain.model.Addresses
import gateway.AccountGateway
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.profile.AddressUpdater

/**
 * Keeps all screen state in flows. init must pick a mode before any handler has an effect, because
 * every handler branches on the current view state and does nothing while it is null.
 */
class AddOrEditAddressViewModel(
    savedStateHandle: SavedStateHandle,
    private val updateAddressUseCase: AddressUpdater,
    private val analytics: AddressAnalytics,
    private val profileRepository: AccountGateway,
) : ViewModel() {

    /**
     * Null until init picks a mode. After that its subtype decides how every handler and
     * submitAddresses behave, and handlers replace it with copies instead of mutating it.
     */
    private val _addressState =
        MutableStateFlow<AddOrEditAddressViewState?>(null)
    val addressStateFlow: StateFlow<AddOrEditAddressViewState?> = _addressState.asStateFlow()

    /**
     * Describes which address data the screen opened with. It is set once in initialise and no
     * handler here changes it; in the add-mailing mode it stays null when the profile has no
     * tenant.
     */
    private val _selectionState =
        MutableStateFlow<AddressSelection?>(null)
    val selectionStateFlow: StateFlow<AddressSelection?> = _selectionState.asStateFlow()

    // Event emitted when the user clicks 'Next' on the form.
    private val _nextEvents = MutableSharedFlow<Unit>()
    val nextEventsFlow: SharedFlow<Unit> = _nextEvents.asSharedFlow()

    // Event emitted when address updates are confirmed and user request to save/return result.
    private val _saveRequests = MutableSharedFlow<SaveRequest>()
    val saveRequestsFlow: SharedFlow<SaveRequest> = _saveRequests.asSharedFlow()

    // State to indicate whether the view model is currently in progress and the message shown meanwhile.
    private val _progressState = MutableStateFlow<ProgressState?>(null)
    val progressStateFlow: StateFlow<ProgressState?> = _progressState.asStateFlow()

    // Error to show when saving the address fails.
    private val _errorState = MutableStateFlow<AddressValidationResult?>(null)
    val errorStateFlow: StateFlow<AddressValidationResult?> = _errorState.asStateFlow()

    // Events emitted when the 'same as primary address' checkbox is toggled.
    private val _samePrimaryEvents = MutableSharedFlow<Boolean>(replay = 0)
    val samePrimaryEventsFlow: SharedFlow<Boolean> = _samePrimaryEvents.asSharedFlow()

    /**
     * Validity flags fed by onValidationResult. Both start false, so nothing is submitted until
     * the screen has reported validity for the current mode.
     */
    private val _primaryAddressValid = MutableStateFlow(false)
    private val _mailingAddressValid = MutableStateFlow(false)

    /**
     * combine emits only when one of the flags changes, and a StateFlow ignores assignments of an
     * equal value. Reporting true again while both flags are already true therefore does not
     * trigger another submission, so onTryAgainClicked calls submitAddresses directly instead.
     */
    private val bothAddressesValid: Flow<Boolean> =
        combine(_primaryAddressValid, _mailingAddressValid) { primary, mailing ->
            primary && mailing
        }

    /**
     * Reads the navigation arguments from SavedStateHandle. A missing boolean arrives as null and
     * counts as false in initialise, so with no flags the screen opens in the edit-both mode.
     */
    init {
        val existingAddress: Address? = savedStateHandle["existing_address"]
        val existingAddresses: Addresses? = savedStateHandle["existing_addresses"]

        initialise(
            addMailingAddress = savedStateHandle["add_mailing_address"],
            editTagMailingAddress = savedStateHandle["edit_tag_mailing_address"],
            previousEditAddress = existingAddress,
            previousEditAddresses = existingAddresses
        )
    }

    /**
     * Starts the validity collector first and then chooses exactly one mode. Add-mailing wins when
     * both flags are true, and edit-tag also needs a non-null previous address; otherwise control
     * falls through to editing both addresses.
     */
    private fun initialise(
        addMailingAddress: Boolean?,
        editTagMailingAddress: Boolean?,
        previousEditAddress: Address?,
        previousEditAddresses: Addresses?
    ) {

        // Submit the addresses once both (mailing and primary) are valid.
        viewModelScope.launch {
            // collectLatest cancels a submission that is still running when a new value arrives,
            // such as validity turning false. The CancellationException rethrown in the submit
            // helpers then ends that submission after the progress state is cleared.
            bothAddressesValid.collectLatest { valid ->
                if (valid) {
                    submitAddresses()
                }
            }
        }

        // Configure/initialise adding a mailing address
        if (addMailingAddress == true) {
            profileRepository.currentProfile?.tenant?.let {
                _selectionState.value = AddressSelection.TenantSelected(it.toState())
            }

            // The form starts empty; the mailing address is filled in later through
            // onAddressChanged.
            _addressState.value =
                AddOrEditAddressViewState.AddMailingAddressViewState(mailingAddress = null)
            analytics.trackEditDeliveryAddressScreen()

            // Configure/initialise editing a tag mailing address
        } else if (editTagMailingAddress == true && previousEditAddress != null) {
            _selectionState.value = AddressSelection.MailingAddressSelected(previousEditAddress)
            analytics.trackOrderTagEditDeliveryAddress()
            // Puts the screen into single mailing edit, with the passed address as the baseline
            // that updateUpdateEnabled compares against.
            setAddressSelection(address = previousEditAddress)

            // Configure/initialise editing the primary and mailing address.
        } else {
            analytics.trackEditAddressScreen()
            // A null Addresses is accepted: every address field then becomes null and both
            // same-as-primary values become false.
            loadAddresses(addresses = previousEditAddresses)
        }
    }

    private fun loadAddresses(addresses: Addresses?) {
        val primaryAddress = addresses?.primaryAddress
        val mailingAddress = addresses?.mailAddress

        // True when either stored address is of business type. This is a different test from the
        // view state's sameAsPrimaryAddress below, which compares the two addresses.
        val sameAsPrimary =
            addresses?.primaryAddress?.addressType == AddressType.BUSINESS_ADDRESS || addresses?.mailAddress?.addressType == AddressType.BUSINESS_ADDRESS

        _selectionState.value =
            AddressSelection.ExistingAddresses(primaryAddress = addresses?.primaryAddress,
                mailAddress = addresses?.mailAddress,
                sameAsPrimary = sameAsPrimary)

        // Updated addresses start null and updateEnabled starts false, so the update action stays
        // off until an edit or a toggle changes something.
        _addressState.value = AddOrEditAddressViewState.EditAddressesViewState(
            previousPrimaryAddress = primaryAddress,
            previousMailingAddress = mailingAddress,
            updatedPrimaryAddress = null,
            updatedMailingAddress = null,
            sameAsPrimaryAddress = addresses?.primaryAddress?.equalsOtherAddress(addresses.mailAddress) == true,
            updateEnabled = false
        )
    }

    /**
     * Recomputes updateEnabled from the latest view state, so callers must write their change to
     * _addressState before calling it.
     */
    private fun updateUpdateEnabled() {
        when (val currentState = _addressState.value) {
            is AddOrEditAddressViewState.EditAddressesViewState -> {
                // True when the checkbox differs from whether the stored addresses were equal.
                // Example: the stored primary equals the stored mailing, and the user unticks
                // sameAsPrimary, so true != false gives true. With no stored primary the left side
                // is null, which never equals a Boolean, so this is true.
                val diffPrimaryFlag =
                    currentState.previousPrimaryAddress?.equalsOtherAddress(currentState.previousMailingAddress) != currentState.sameAsPrimaryAddress
                // Because the test is == false, a null previous primary address gives false here
                // rather than counting as a change.
                val diffUpdatePrimary =
                    currentState.previousPrimaryAddress?.equalsOtherAddress(currentState.updatedPrimaryAddress) == false
                val diffUpdateMailing =
                    currentState.previousMailingAddress?.equalsOtherAddress(currentState.updatedMailingAddress) == false
                val updateEnabled = diffPrimaryFlag || diffUpdatePrimary || diffUpdateMailing
                _addressState.value = currentState.copy(updateEnabled = updateEnabled)
            }

            is AddOrEditAddressViewState.EditMailingAddressViewState -> {
                // Enabled when the edited mailing address differs from the stored one, or when the
                // replaced-save checkbox is ticked even without an edit.
                val updateEnabled =
                    currentState.previousMailingAddress?.equalsOtherAddress(currentState.updatedMailingAddress) == false || currentState.replacedSaveAddress
                _addressState.value = currentState.copy(updateEnabled = updateEnabled)
            }

            else -> {
                // no-op
            }
        }
    }

    // Validation result for address inputs.
    fun onValidationResult(
        isValid: Boolean,
        addressType: AddressType
    ) {
        // In both single-address modes the form holds one address, so the same result sets both
        // flags and a single report can turn the combined flow true.
        viewModelScope.launch {
            when (val currentAddressState = _addressState.value) {
                is AddOrEditAddressViewState.AddMailingAddressViewState -> {
                    _mailingAddressValid.value = isValid
                    _primaryAddressValid.value = isValid
                }

                is AddOrEditAddressViewState.EditMailingAddressViewState -> {
                    _mailingAddressValid.value = isValid
                    _primaryAddressValid.value = isValid
                }

                is AddOrEditAddressViewState.EditAddressesViewState -> {
                    // addressType picks which flag to set; any other type leaves both flags
                    // unchanged.
                    when (addressType) {
                        AddressType.MAILING_ADDRESS -> _mailingAddressValid.value =
                            isValid

                        AddressType.PERSONAL_ADDRESS, AddressType.BUSINESS_ADDRESS -> _primaryAddressValid.value =
                            isValid

                        else -> {
                            // no-op
                        }
                    }
                    // When mailing mirrors primary, the mailing flag copies the primary one, so
                    // submission depends only on the primary form's result.
                    if (currentAddressState.sameAsPrimaryAddress) {
                        _mailingAddressValid.value = _primaryAddressValid.value
                    }
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Stores the latest edited address in the current view state. It neither validates nor
     * submits; submission happens only through the validity flags. The add mode tracks no
     * updateEnabled, so nothing is recomputed there.
     */
    fun onAddressChanged(address: Address?,
                         addressType: AddressType) {
        when (val currentAddressState = _addressState.value) {
            is AddOrEditAddressViewState.AddMailingAddressViewState -> {
                _addressState.value = currentAddressState.copy(mailingAddress = address)
            }

            is AddOrEditAddressViewState.EditAddressesViewState -> {
                // Business and personal types both fill the primary slot. Any other type leaves
                // the state unchanged but still recomputes updateEnabled.
                _addressState.value = when (addressType) {
                    AddressType.MAILING_ADDRESS -> currentAddressState.copy(
                        updatedMailingAddress = address
                    )
                    AddressType.BUSINESS_ADDRESS, AddressType.PERSONAL_ADDRESS -> currentAddressState.copy(
                        updatedPrimaryAddress = address
                    )
                    else -> currentAddressState
                }
                updateUpdateEnabled()
            }

            is AddOrEditAddressViewState.EditMailingAddressViewState -> {
                _addressState.value = currentAddressState.copy(updatedMailingAddress = address)
                updateUpdateEnabled()
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Acts only in single mailing edit; in every other mode the checkbox value is dropped.
     */
    fun onReplaceSaveChanged(checked: Boolean) {
        val currentState = _addressState.value

        if (currentState is AddOrEditAddressViewState.EditMailingAddressViewState) {
            // Stores the checkbox and recomputes updateEnabled through updateUpdateEnabled, so a
            // pending address edit still counts.
            _addressState.value = currentState.copy(replacedSaveAddress = checked)
            updateUpdateEnabled()
        }
    }

    fun onErrorDismissed() {
        _errorState.value = null
    }

    /**
     * The event carries no data. With no active collector the emission is dropped, because the
     * flow has no replay or buffer.
     */
    fun onNextClicked() {
        viewModelScope.launch {
            _nextEvents.emit(Unit)
        }
    }

    /**
     * Acts only in edit-both mode, and the state is updated before the event is emitted. The
     * validity flags are not touched here; mirroring of the mailing flag happens on the next
     * onValidationResult.
     */
    fun onToggleSamePrimaryAsMailingAddress(sameAsPrimaryAddress: Boolean) {
        viewModelScope.launch {
            val currentAddressState = _addressState.value

            if (currentAddressState is AddOrEditAddressViewState.EditAddressesViewState) {
                _addressState.value = currentAddressState.copy(
                    sameAsPrimaryAddress = sameAsPrimaryAddress
                )
                updateUpdateEnabled()
                _samePrimaryEvents.emit(sameAsPrimaryAddress)
            }
        }
    }

    /**
     * Clears the error and resubmits from the current view state without waiting for a new
     * validity change.
     */
    fun onTryAgainClicked() {
        viewModelScope.launch {
            _errorState.value = null
            submitAddresses()
        }
    }

    /**
     * Routes by view state. A null address in any mode means nothing is sent and no progress is
     * shown. In edit-both mode with sameAsPrimary set, the updated primary is also sent as the
     * mailing address, so updatedMailingAddress is ignored.
     */
    internal suspend fun submitAddresses() {
        when (val state = _addressState.value) {
            is AddOrEditAddressViewState.AddMailingAddressViewState -> {
                state.mailingAddress?.let { addOrUpdateMailingAddress(address = it, replacedSaveAddress = false) }
            }
            is AddOrEditAddressViewState.EditMailingAddressViewState -> {
                val address = state.updatedMailingAddress
                if (address != null) {
                    // The replaced-save checkbox value is passed as the isPrimary argument of
                    // updateSingleAddress.
                    updateSingleAddress(address, state.replacedSaveAddress)
                }
            }
            is AddOrEditAddressViewState.EditAddressesViewState -> {
                updateBothAddresses(
                    primaryAddress = state.updatedPrimaryAddress,
                    mailingAddress = if (state.sameAsPrimaryAddress) state.updatedPrimaryAddress else state.updatedMailingAddress
                )
            }
            else -> Unit
        }
    }

    /**
     * When the flag is true, the address goes through the updater with the updating progress text.
     * When it is false, no network call is made and the address is only handed back as a save
     * request.
     */
    private suspend fun updateSingleAddress(address: Address, isPrimary: Boolean) {
        if (isPrimary) {
            addOrUpdateMailingAddress(address = address, replacedSaveAddress = true)
        } else {
            _saveRequests.emit(SaveRequest.SaveMailingAddress(mailingAddress = address))
        }
    }

    /**
     * Returns silently if either address is null, for example when no primary edit has been
     * reported in edit-both mode.
     */
    private suspend fun updateBothAddresses(primaryAddress: Address?, mailingAddress: Address?) {
        primaryAddress ?: return
        mailingAddress ?: return
        // Progress is shown before the Rx call is awaited and cleared on both success and failure;
        // the save request is emitted only after the updater completes.
        try {
            _progressState.value = ProgressState(progress = StringResourceIds.updatingAddress, inProgress = true)
            updateAddressUseCase.updatePrimaryAddress(
                primaryAddress,
                mailingAddress
            )
                .await()
            _progressState.value = ProgressState(progress = null,
                inProgress = false)
            _saveRequests.emit(
                SaveRequest.SaveAddresses(
                    addresses = Addresses(
                        primaryAddress = primaryAddress,
                        mailAddress = mailingAddress
                    )
                )
            )
        } catch (e: Exception) {
            // Progress is cleared before the cancellation check, so a cancelled submit never
            // leaves inProgress set. Cancellation is then rethrown so the coroutine ends instead
            // of an error being shown.
            _progressState.value = ProgressState(progress = null, inProgress = false)
            if (e is CancellationException) throw e
            handleError(e = e)
        }
    }

    /**
     * Used by the add mode (replacedSaveAddress false, adding text) and by the ticked
     * replaced-save edit (true, updating text). Otherwise it follows the same progress, emit and
     * error steps as updateBothAddresses.
     */
    private suspend fun addOrUpdateMailingAddress(address: Address, replacedSaveAddress: Boolean) {
        try {
            _progressState.value = ProgressState(
                progress = if (replacedSaveAddress) StringResourceIds.updatingAddress else StringResourceIds.addingAddress,
                inProgress = true
            )
            updateAddressUseCase.updateMailingAddress(address).await()
            _progressState.value = ProgressState(progress = null, inProgress = false)
            _saveRequests.emit(SaveRequest.SaveMailingAddress(address))
        } catch (e: Exception) {
            _progressState.value = ProgressState(progress = null, inProgress = false)
            if (e is CancellationException) throw e
            handleError(e = e)
        }
    }

    /**
     * Only NoNetworkException gets its own result, and every other failure is generic. The error
     * stays until onErrorDismissed or onTryAgainClicked clears it.
     */
    private fun handleError(e: Exception) {
        if (e is NoNetworkException) _errorState.value = AddressValidationResult.NoNetworkError
        else _errorState.value = AddressValidationResult.GenericError
    }

    private fun setAddressSelection(address: Address) {
        _addressState.value = AddOrEditAddressViewState.EditMailingAddressViewState(
            previousMailingAddress = address,
            updatedMailingAddress = null,
            replacedSaveAddress = false,
            updateEnabled = false
        )
    }

    // Errors shown when saving the address fails.
    sealed interface AddressValidationResult {
        object NoNetworkError : AddressValidationResult
        object GenericError : AddressValidationResult
    }

    /**
     * A snapshot of the addresses the screen opened with, one subtype per mode set in initialise.
     */
    sealed interface AddressSelection {
        class TenantSelected(val state: State) : AddressSelection
        class MailingAddressSelected(val mailingAddress: Address) : AddressSelection
        class ExistingAddresses(
            val primaryAddress: Address?,
            val mailAddress: Address?,
            val sameAsPrimary: Boolean
        ) : AddressSelection
    }

    /**
     * The result handed to the screen after a save. SaveAddresses carries the pair actually sent,
     * which may repeat the primary address as the mailing address.
     */
    sealed interface SaveRequest {
        class SaveMailingAddress(val mailingAddress: Address) : SaveRequest
        class SaveAddresses(val addresses: Addresses) : SaveRequest
    }

    /**
     * Form data per mode. The previous fields are the stored baseline, the updated fields hold the
     * user's edits, and updateEnabled is derived by updateUpdateEnabled.
     */
    sealed interface AddOrEditAddressViewState {

        data class AddMailingAddressViewState(
            val mailingAddress: Address?,
        ) : AddOrEditAddressViewState

        data class EditMailingAddressViewState(val previousMailingAddress: Address?,
                                               val updatedMailingAddress: Address?,
                                               val replacedSaveAddress: Boolean,
                                               val updateEnabled: Boolean) : AddOrEditAddressViewState

        data class EditAddressesViewState(val previousPrimaryAddress: Address?,
                                          val previousMailingAddress: Address?,
                                          val updatedPrimaryAddress: Address?,
                                          val updatedMailingAddress: Address?,
                                          val sameAsPrimaryAddress: Boolean,
                                          val updateEnabled: Boolean) : AddOrEditAddressViewState
    }

    /**
     * progress holds a string resource id from StringResourceIds while work runs, and null when
     * idle.
     */
    class ProgressState(
        val progress: Int?,
        val inProgress: Boolean
    )

}
