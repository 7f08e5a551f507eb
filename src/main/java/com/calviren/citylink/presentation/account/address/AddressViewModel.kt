/*
 * Backs an address screen. It keeps the addresses, account status and read-only flag passed to
 * initialize, turns the addresses into a ViewState of list items on a StateFlow, and reports user
 * actions as one-off UiEvents on a SharedFlow. initialize must run before any handler that reads
 * the lateinit fields, or those reads throw. Edit and add-delivery actions first pass an
 * account-status check; a blocked account gets a prompt event instead, and the prompt's positive
 * action emits PayButtonPressed. Addresses received later replace the stored ones and refresh the
 * state.
 */
package com.calviren.citylink.presentation.account.address

import address.analytics.AddressAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.IntResourceIds
import com.calviren.citylink.StringResourceIds
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.AddressType
import com.calviren.lib.linktdomain.model.Addresses
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddressViewModel(
    private val analytics: AddressAnalytics
) : ViewModel() {

    /**
     * Set in initialize and replaced by both update handlers, so it always holds what the screen
     * last showed.
     */
    private lateinit var addresses: Addresses
    private lateinit var accountId: String
    private lateinit var accountStatus: Account.Status
    private var isReadOnly = false

    // Events
    private val events: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    /**
     * A MutableSharedFlow with no replay or buffer drops events emitted while nothing collects,
     * and emit suspends until every current collector has taken the event.
     */
    val uiEvents: SharedFlow<UiEvent> = events.asSharedFlow()

    // View state
    private val mutableState = MutableStateFlow(ViewState())
    /**
     * Holds ViewState() with both items null until initialize builds the first real state.
     */
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    // Setup the view model
    fun initialize(addresses: Addresses, accountId: String, accountStatus: Account.Status,
                   isReadOnly: Boolean) {
        this.addresses = addresses
        this.accountId = accountId
        this.accountStatus = accountStatus
        this.isReadOnly = isReadOnly
        updateViewState(addresses)
        analytics.trackEditAddressScreen()
    }

    private fun updateViewState(addresses: Addresses) {
        // The mailing entry shows only when it is non-empty and differs from the primary address.
        // If both addresses match, mailingAddress stays null and the list shows one item.
        val includeMailing = !addresses.mailingAddressIsEmpty() && !addresses.addressesMatch()

        mutableState.value = ViewState(
            primaryAddress = ViewState.AddressListItem(
                address = addresses.primaryAddress,
                isMailing = false,
                isBusiness = addresses.primaryAddress.addressType == AddressType.BUSINESS_ADDRESS
            ),
            mailingAddress = if (includeMailing) {
                // isMailing = true makes the mailing icon and title win even for a business-type
                // address, while isBusinessAddress still follows the type.
                ViewState.AddressListItem(
                    address = addresses.mailAddress,
                    isMailing = true,
                    isBusiness = addresses.mailAddress.addressType == AddressType.BUSINESS_ADDRESS
                )
            } else {
                null
            }
        )
    }

    /**
     * Returns true only when no prompt is queued. Suspended accounts are blocked with or without
     * read-only, with different message and button text. Pending accounts are blocked only when
     * read-only. The prompt is emitted in a separate coroutine, so false is returned before the
     * event goes out.
     */
    private fun validateAccountStatus() : Boolean {
        if (accountStatus == Account.Status.SUSPENDED && isReadOnly) {
            showUnableToUpdateDialog(
                message = StringResourceIds.suspendedReadOnlyMessage,
                title = StringResourceIds.unableToUpdateTitle,
                positiveAction = StringResourceIds.readOnlyPositiveButton,
                negativeAction = StringResourceIds.negativeButton
            )
        } else if (accountStatus == Account.Status.SUSPENDED && !isReadOnly) {
            showUnableToUpdateDialog(
                message = StringResourceIds.suspendedMessage,
                title = StringResourceIds.unableToUpdateTitle,
                positiveAction = StringResourceIds.positiveButton,
                negativeAction = StringResourceIds.negativeButton
            )
        } else if (accountStatus == Account.Status.ACCOUNT_PENDING && isReadOnly) {
            showUnableToUpdateDialog(
                message = StringResourceIds.pendingAccountMessage,
                title = StringResourceIds.pendingAccountTitle,
                positiveAction = StringResourceIds.positiveButton,
                negativeAction = StringResourceIds.negativeButton
            )
        } else {
            return true
        }
        return false
    }

    fun onEditAddressClicked() {
        // The check runs before launching, so a blocked account never emits EditAddressClicked.
        if (validateAccountStatus()) {
            viewModelScope.launch {
                // Hands over the current Addresses object so the editor starts from what is
                // displayed.
                events.emit(UiEvent.EditAddressClicked(addresses))
            }
        }
    }

    fun onUpdatedAddressesReceived(addresses: Addresses) {
        viewModelScope.launch {
            // The qualified this is needed because the parameter shadows the field.
            this@AddressViewModel.addresses = addresses
            updateViewState(addresses)
            events.emit(UiEvent.AddressesUpdated)
        }
    }

    fun onUpdatedMailingAddressReceived(address: Address) {
        viewModelScope.launch {
            // Needs addresses set earlier. It keeps the stored primary and swaps in only the new
            // mailing address.
            val primary = addresses.primaryAddress
            addresses = Addresses(primary, address)

            val current = mutableState.value
            // Unlike updateViewState, this sets the mailing item even when it is empty or equals
            // the primary, and it leaves the primary item as it was.
            mutableState.value = current.copy(
                mailingAddress = ViewState.AddressListItem(
                    address = address,
                    isMailing = true,
                    isBusiness = address.addressType == AddressType.BUSINESS_ADDRESS
                )
            )

            events.emit(UiEvent.MailingAddressUpdated)
        }
    }

    private fun showUnableToUpdateDialog(
        message: Int, title: Int,
        positiveAction: Int, negativeAction: Int
    ) {
        viewModelScope.launch {
            // In all three dialogs the positive button calls onPayButtonPressed, whatever its
            // label. The negative button's action does nothing.
            events.emit(UiEvent.ShowPrompt(Message.Prompt.Builder()
                .title(title)
                .message(message)
                .actions(
                    CallToAction.ActionBlock(
                        title = Textual.Res(resId = positiveAction),
                        action = { onPayButtonPressed() }
                    ),
                    CallToAction.ActionBlock(
                        title = Textual.Res(resId = negativeAction),
                        action = { }
                    )
                )
                .build()))
        }
    }

    fun onAddDeliveryAddressClicked() {
        viewModelScope.launch {
            if (validateAccountStatus()) {
                events.emit(UiEvent.AddDeliveryAddressClicked)
            }
        }
    }

    fun onBackButtonClicked() {
        viewModelScope.launch {
            events.emit(UiEvent.BackButtonClicked)
        }
    }

    fun onPayButtonPressed() {
        viewModelScope.launch {
            events.emit(UiEvent.PayButtonPressed)
        }
    }

    /**
     * Both defaults are null, which is what state holds before initialize.
     */
    data class ViewState(
        val primaryAddress: AddressListItem? = null,
        val mailingAddress: AddressListItem? = null
    ) {
        data class AddressListItem(
            val iconResId: Int,
            val title: Int,
            val formattedAddress: CharSequence,
            val isBusinessAddress: Boolean
        ) {
            /**
             * Icon and title follow the order mailing, then business, then primary. For example,
             * isMailing = false and isBusiness = true gives the business icon and title, with
             * isBusinessAddress true.
             */
            constructor(address: Address, isMailing: Boolean, isBusiness: Boolean) : this(
                iconResId = when {
                    isMailing -> IntResourceIds.mailingAddressIcon
                    isBusiness -> IntResourceIds.businessAddressIcon
                    else -> IntResourceIds.primaryAddressIcon
                },
                title = when {
                    isMailing -> StringResourceIds.mailingAddressTitle
                    isBusiness -> StringResourceIds.businessAddressTitle
                    else -> StringResourceIds.primaryAddressTitle
                },
                formattedAddress = address.addressFormattedTwoLines,
                isBusinessAddress = isBusiness
            )
        }
    }

    /**
     * The members that carry data are plain classes, not data classes, so every emission is a new
     * instance that is never equal to an earlier one.
     */
    sealed interface UiEvent {
        class EditAddressClicked(val addresses: Addresses) : UiEvent
        class ShowPrompt(val message: Message.Prompt) : UiEvent
        object AddressesUpdated : UiEvent
        object MailingAddressUpdated : UiEvent
        object AddDeliveryAddressClicked : UiEvent
        object BackButtonClicked : UiEvent
        /**
         * Emitted by onPayButtonPressed, whether called directly or from a blocking prompt's
         * positive action.
         */
        object PayButtonPressed : UiEvent
    }
}
