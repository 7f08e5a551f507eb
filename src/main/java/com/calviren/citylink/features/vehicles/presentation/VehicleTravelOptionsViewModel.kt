/*
 * Drives a travel-options screen where the user picks a new tag, an existing tag or tagless
 * travel, and confirms a mailing address with a delivery date range. Callers feed in data through
 * initialise, onProductTypeReceived and onVehicleAndTagDetailsReceived, which fill private mutable
 * fields that the later user-action handlers read. Results leave through two StateFlows (delivery
 * details and preselected options) and SharedFlows for navigation, tag order information and
 * bottom sheets. The tag selection rules only run if the product type was stored before vehicle
 * details arrive, because isTagSelectionRequired reads productType at that moment. Options saved
 * into SavedStateHandle are re-emitted in preference to computed defaults.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.os.Parcelable
import analytics2.TagFlowAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.vehicles.confirmation.DeliveryDateRangeMapper
import app.vehicles.domain.EtagAddQuery
import app.vehicles.domain.AddressQuery
import app.vehicles.domain.AddressQuery.AddressResult
import app.vehicles.domain.VehicleSelection
import app.vehicles.domain.VehicleSelection.VehicleSelectionInput
import app.vehicles.domain.VehicleSelection.VehicleSelectionOutput
import com.calviren.citylink.domain.model.etags.EtagDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressDetails
import com.calviren.citylink.features.vehicles.presentation.vehicle.model.TagOrderInformation
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import account.Clock2
import gateway.ConfigGateway
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class VehicleTravelOptionsViewModel(
    private val configRepository: ConfigGateway,
    private val getMailingAddressUseCase: AddressQuery,
    private val getCurrentDateUseCase: Clock2,
    private val getDeliveryDateRangeMapper: DeliveryDateRangeMapper,
    private val getPTOTDefaultSettingRulesUseCase: VehicleSelection,
    private val isTagSelectionMandatoryUseCase: EtagAddQuery,
    private val vehicleTravelOptionsAnalytics: TagFlowAnalytics,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object

    private var tenant: Tenant? = null
    private var productType: ProductType? = null
    private var mailingAddress: Address? = null
    private var deliveryDateRange: String? = null
    private var vehicleClass: VehicleClass? = null

    /**
     * isNewTagOrdered and isExistingTagSelected are always set together as opposite values by the
     * two selection handlers, so at most one of them is true; isTaglessSelected is tracked
     * separately and is checked before them wherever they are read.
     */
    private var isNewTagOrdered = false
    private var isExistingTagSelected = false
    private var isTaglessSelected = false
    /**
     * Stays false unless the selection-rules branch of onVehicleAndTagDetailsReceived has run.
     */
    private var isTagSelectionMandatory = false
    private var hasTag = false
    /**
     * Null until the selection rules run; trackTagChoice emits nothing while it is null.
     */
    private var vehicleSelectionOutput: VehicleSelectionOutput? = null
    /**
     * Replaced only when the rules return TagsSelected or TagsConfirmed; buildTagOrderInformation
     * takes the type of its first element.
     */
    private var existingTags = emptyList<EtagDetails>()

    /**
     * Remains Empty until an address is known; if the address lookup returns anything other than
     * Found, it never leaves Empty.
     */
    private val mutableDeliveryState: MutableStateFlow<DeliveryState> =
            MutableStateFlow(DeliveryState.Empty)
    val deliveryState: StateFlow<DeliveryState> = mutableDeliveryState.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped, and
     * with a collector emit suspends until it is delivered.
     */
    private val mutableNavigationEvents: MutableSharedFlow<NavigationEvent> = MutableSharedFlow()
    val navigationEvents: SharedFlow<NavigationEvent> = mutableNavigationEvents.asSharedFlow()

    /**
     * Receives null when buildTagOrderInformation finds no chosen option.
     */
    private val mutableTagOrderInformation: MutableSharedFlow<TagOrderInformation?> =
            MutableSharedFlow()
    val tagOrderInformation: SharedFlow<TagOrderInformation?> =
            mutableTagOrderInformation.asSharedFlow()

    /**
     * Null until vehicle details produce a preselection, so collectors need to handle the initial
     * null.
     */
    private val mutableTravelOptionsState: MutableStateFlow<TravelOptionsState?> =
            MutableStateFlow(null)
    val travelOptionsState: StateFlow<TravelOptionsState?> = mutableTravelOptionsState.asStateFlow()

    private val mutableBottomSheetOptions: MutableSharedFlow<BottomSheetOptions> = MutableSharedFlow()
    val bottomSheetOptions: SharedFlow<BottomSheetOptions> = mutableBottomSheetOptions.asSharedFlow()

    sealed class DeliveryState {
        class Loaded(val address: String, val deliveryDateRange: String) : DeliveryState()
        object Empty : DeliveryState()
    }

    sealed class NavigationEvent {
        class EditMailingAddress(val address: Address) : NavigationEvent()
        class ConfirmMailingAddress(val mailingAddress: Address, val deliveryDateRange: String) :
                NavigationEvent()

        class OpenVideoMatchFee(val url: String) : NavigationEvent()
    }

    sealed class BottomSheetOptions {
        object BottomSheetOption : BottomSheetOptions()
        object ExistingTagOption : BottomSheetOptions()
    }

    /**
     * Parcelable so it can be stored in SavedStateHandle under the key read by
     * onVehicleAndTagDetailsReceived and written by saveDefaultTravelOptions.
     */
    @Parcelize
    class TravelOptionsState(
        val isExistingTagSelected: Boolean = false,
        val isNewTagSelected: Boolean = false,
        val isTaglessSelected: Boolean = false
    ): Parcelable

    /**
     * Sets hasTag and tenant, then resolves the address from the first available source: an
     * address already held, then signup details, then the address query.
     */
    fun initialise(hasTag: Boolean, tenant: Tenant?, addressDetails: AddressDetails?) {
            viewModelScope.launch {
                this@VehicleTravelOptionsViewModel.hasTag = hasTag
                this@VehicleTravelOptionsViewModel.tenant = tenant
                // Computed once from the current date, so the null fallbacks elsewhere only apply
                // before this coroutine has run.
                deliveryDateRange = getDefaultDeliveryDateRange()

                // Fetch address
                if (mailingAddress != null) {
                    // An address already held, from an earlier call or onMailingAddressChanged,
                    // wins over the signup details passed here.
                    updateMailingAddressAndDeliveryState()
                } else {
                    if (addressDetails != null) {
                        // For example, with usePrimaryForMailingAddress true the primary address
                        // is used and the separate mailing address is ignored.
                        mailingAddress =
                                if (addressDetails.usePrimaryForMailingAddress)
                                        addressDetails.primaryAddress
                                else addressDetails.mailingAddress
                        updateMailingAddressAndDeliveryState()
                    } else {
                        // No data from signup, fetch the mailing address
                        val addressResult = getMailingAddressUseCase.execute(Unit)
                        // Only a Found result stores an address; any other result leaves
                        // mailingAddress null and the delivery state Empty.
                        onMailingAddressResult(addressResult)
                    }
                }
            }
    }

    /**
     * Reads the fields when the launched coroutine runs, not when it is called; a null address
     * becomes an empty string rather than keeping the state Empty.
     */
    private fun updateMailingAddressAndDeliveryState() {
        viewModelScope.launch {
            mutableDeliveryState.value =
                    DeliveryState.Loaded(
                            mailingAddress?.addressFormattedTwoLines.orEmpty(),
                            deliveryDateRange ?: getDefaultDeliveryDateRange()
                    )
        }
    }

    private fun onMailingAddressResult(addressResult: AddressResult) {
        if (addressResult is AddressResult.Found) {
            mailingAddress = addressResult.address
            updateMailingAddressAndDeliveryState()
        }
    }

    /**
     * A null address keeps the previous one but still re-emits the delivery state.
     */
    fun onMailingAddressChanged(address: Address?) {
        if (address != null) mailingAddress = address
        updateMailingAddressAndDeliveryState()
    }

    /**
     * Only stored; it takes effect when isTagSelectionRequired is next called.
     */
    fun onProductTypeReceived(productType: ProductType?) = viewModelScope.launch {
        this@VehicleTravelOptionsViewModel.productType = productType
    }

    /**
     * Three outcomes: with no vehicles and an existing tag, new tag is preselected while keeping
     * the tagless flag; when the rules apply and all inputs are non-null, the selection rules
     * decide; otherwise nothing is emitted and travelOptionsState keeps its value.
     */
    fun onVehicleAndTagDetailsReceived(
        vehicles: List<VehicleAgreement>?,
        vehicleClass: VehicleClass?,
        existingTags: List<EtagDetails>?
    ) = viewModelScope.launch {
        this@VehicleTravelOptionsViewModel.vehicleClass = vehicleClass
        if (vehicles.isNullOrEmpty() && hasTag) {
            mutableTravelOptionsState.emit(TravelOptionsState(
                isNewTagSelected = true,
                isTaglessSelected = isTaglessSelected
            ))
        } else if (isTagSelectionRequired() && vehicles != null && vehicleClass != null && existingTags != null) {
            val vehicleSelectionInput =
                VehicleSelectionInput(
                    vehicles,
                    vehicleClass,
                    existingTags
                )
            val vehicleSelectionOutput = getPTOTDefaultSettingRulesUseCase.execute(
                vehicleSelectionInput
            )
            // Both tag-bearing outputs replace the stored tag list; Dismissed and other outputs
            // leave the previous list.
            if (vehicleSelectionOutput is VehicleSelectionOutput.VehicleSelectionTagsSelected) {
                this@VehicleTravelOptionsViewModel.existingTags = vehicleSelectionOutput.tags
            } else if (vehicleSelectionOutput is VehicleSelectionOutput.VehicleSelectionTagsConfirmed) {
                this@VehicleTravelOptionsViewModel.existingTags = vehicleSelectionOutput.tags
            }
            this@VehicleTravelOptionsViewModel.vehicleSelectionOutput = vehicleSelectionOutput

            // A state stored earlier by saveDefaultTravelOptions takes precedence over the
            // defaults derived from the rules output.
            val travelOptionsParams =
                savedStateHandle.get<TravelOptionsState>(
                    "EXTRA_TRAVEL_OPTIONS_BY_DEFAULT"
                )
            travelOptionsParams?.let {
                mutableTravelOptionsState.emit(it)
            } ?: run { updateTravelOptionsState(vehicleSelectionOutput) }
            // Uses the existingTags parameter as passed in, not the list from the rules output
            // stored just above.
            isTagSelectionMandatory =
                isTagSelectionMandatoryUseCase.execute(
                    EtagAddQuery.EtagAddParams(
                        existingTags,
                        vehicleClass
                    )
                )
        }
    }

    /**
     * When the rules apply and the output is the Dismissed singleton, the choice is not recorded;
     * the flags stay as they were and a bottom sheet is shown instead.
     */
    fun onUseAnExistingTagSelected() = viewModelScope.launch {
        if (
            isTagSelectionRequired() &&
                vehicleSelectionOutput == VehicleSelectionOutput.VehicleSelectionDismissed.instance
        ) {
            vehicleTravelOptionsAnalytics.trackNoActiveTagsConfirmation()
            mutableBottomSheetOptions.emit(BottomSheetOptions.ExistingTagOption)
        } else {
            this@VehicleTravelOptionsViewModel.isNewTagOrdered = false
            this@VehicleTravelOptionsViewModel.isExistingTagSelected = true
        }
    }

    /**
     * Only toggles the flag; tagless is checked first in buildTagOrderInformation and
     * trackTravelDone, so it overrides the new/existing choice while set.
     */
    fun onTaglessSelected() {
        isTaglessSelected = true
    }

    fun onTaglessDeselected() {
        isTaglessSelected = false
    }

    /**
     * When the rules output is TagsConfirmed, ordering a new tag is not recorded and a bottom
     * sheet is shown instead.
     */
    fun onOrderANewTagSelected() = viewModelScope.launch {
        if (
            isTagSelectionRequired() &&
                vehicleSelectionOutput is VehicleSelectionOutput.VehicleSelectionTagsConfirmed
        ) {
            vehicleTravelOptionsAnalytics.trackTooManyTagsConfirmation()
            mutableBottomSheetOptions.emit(BottomSheetOptions.BottomSheetOption)
        } else {
            this@VehicleTravelOptionsViewModel.isNewTagOrdered = true
            this@VehicleTravelOptionsViewModel.isExistingTagSelected = false
        }
    }

    /**
     * Emits nothing while no mailing address is known.
     */
    fun onEditMailingAddressClicked() {
        viewModelScope.launch {
            mailingAddress?.let { address ->
                mutableNavigationEvents.emit(NavigationEvent.EditMailingAddress(address))
            }
        }
    }

    /**
     * Analytics are tracked even when no address is known, but nothing is emitted in that case.
     */
    fun onDoneClicked() = viewModelScope.launch {
        trackTravelDone()
        mailingAddress?.let { address ->
            if (
                this@VehicleTravelOptionsViewModel.isTagSelectionMandatory &&
                    isExistingTagSelected &&
                    !isTaglessSelected
            ) {
                // Only a mandatory existing-tag choice without tagless goes to address
                // confirmation; every other combination sends tag order information, which may be
                // null.
                mutableNavigationEvents.emit(
                    NavigationEvent.ConfirmMailingAddress(
                        address,
                        deliveryDateRange ?: getDefaultDeliveryDateRange()
                    )
                )
            } else {
                mutableTagOrderInformation.emit(buildTagOrderInformation(address))
            }
        }
    }

    /**
     * Returns silently when no tenant was given to initialise or the tenant config has no video
     * matching fee URL.
     */
    fun onVideoMatchFeeClicked() = viewModelScope.launch {
        val tenant = tenant ?: return@launch
        val videoMatchingFeeUrl =
            configRepository.fetchTenantConfig(tenant).urls.videoMatchingFeeUrl
        videoMatchingFeeUrl?.let {
            mutableNavigationEvents.emit(NavigationEvent.OpenVideoMatchFee(it))
        }
    }

    /**
     * Branch order decides the result: tagless beats everything and hasTag beats the selection
     * flags. For example, with isExistingTagSelected true but existingTags empty, the existing-tag
     * branch is skipped, and because isNewTagOrdered is then false the result is null.
     */
    private fun buildTagOrderInformation(address: Address) =
            when {
                isTaglessSelected -> TagOrderInformation.TravelTagless.INSTANCE
                hasTag ->
                        TagOrderInformation.TravelWithTag(
                                vehicleClass,
                                        deliveryDateRange ?: getDefaultDeliveryDateRange(),
                                address
                        )
                isExistingTagSelected && existingTags.isNotEmpty() ->
                        TagOrderInformation.TravelWithTagHolder(
                                deliveryDateRange ?: getDefaultDeliveryDateRange(),
                                address,
                                existingTags.first().etag.type
                        )
                isNewTagOrdered ->
                        TagOrderInformation.TravelWithTag(
                                vehicleClass,
                                        deliveryDateRange ?: getDefaultDeliveryDateRange(),
                                address
                        )
                else -> null
            }

    /**
     * Fires at most one event; a new tag order is not tracked when tag selection is mandatory, and
     * nothing is tracked if no option was chosen.
     */
    private fun trackTravelDone() {
        when {
            isTaglessSelected -> vehicleTravelOptionsAnalytics.trackTravelTaglessDone()
            isNewTagOrdered && !isTagSelectionMandatory -> {
                vehicleTravelOptionsAnalytics.trackTravelNewTagDone()
            }
            isExistingTagSelected -> vehicleTravelOptionsAnalytics.trackTravelExistingTagDone()
        }
    }

    /**
     * Maps today's date from the clock through the date range mapper into the display string.
     */
    private fun getDefaultDeliveryDateRange(): String {
        return getDeliveryDateRangeMapper.map(getCurrentDateUseCase.currentDate())
    }

    /* Return true if there is no tag yet and the product type requires the tag selection rules.
     */
    private fun isTagSelectionRequired(): Boolean {
        // For example, a prepaid product with isTaxi true gives false, postpaid gives true, and a
        // null productType falls to else and gives false.
        val requiredByProductType: Boolean =
            when (val ptrType = productType) {
                is ProductType.GalileoProductType.Prepaid -> !ptrType.isTaxi
                ProductType.GalileoProductType.Postpaid,
                ProductType.LegacyProductType.GV_PRESA,
                ProductType.LegacyProductType.RX_CONSA -> true
                else -> false
            }
        // Having a tag switches the rules off whatever the product type is.
        return !hasTag && requiredByProductType
    }

    /**
     * TagsSelected and Dismissed preselect a new tag, TagsConfirmed preselects an existing tag,
     * and any other output emits nothing.
     */
    private suspend fun updateTravelOptionsState(
        vehicleSelectionOutput: VehicleSelectionOutput
    ) {
        if (
            vehicleSelectionOutput is VehicleSelectionOutput.VehicleSelectionTagsSelected ||
                vehicleSelectionOutput is VehicleSelectionOutput.VehicleSelectionDismissed
        ) {
            mutableTravelOptionsState.emit(TravelOptionsState(
                isExistingTagSelected = false,
                isNewTagSelected = true,
                isTaglessSelected = false
            ))
        } else if (vehicleSelectionOutput is VehicleSelectionOutput.VehicleSelectionTagsConfirmed) {
            mutableTravelOptionsState.emit(TravelOptionsState(
                isExistingTagSelected = true,
                isNewTagSelected = false,
                isTaglessSelected = false
            ))
        }
    }

    /**
     * Stores the current choice for onVehicleAndTagDetailsReceived to re-emit; when tagless is
     * set, the other two flags are saved as false even if one of them is true.
     */
    fun saveDefaultTravelOptions() {
        savedStateHandle["EXTRA_TRAVEL_OPTIONS_BY_DEFAULT"] = if (isTaglessSelected) {
            TravelOptionsState(
                isExistingTagSelected = false,
                isNewTagSelected = false,
                isTaglessSelected = true
            )
        } else {
            TravelOptionsState(
                isExistingTagSelected = isExistingTagSelected,
                isNewTagSelected = isNewTagOrdered,
                isTaglessSelected = false
            )
        }
    }

    /**
     * Maps the stored rules output to one analytics event; null or any other output tracks
     * nothing.
     */
    fun trackTagChoice() {
        val travelOptionsOutcome = vehicleSelectionOutput
        when(travelOptionsOutcome) {
            is VehicleSelectionOutput.VehicleSelectionTagsSelected -> {
                vehicleTravelOptionsAnalytics.trackNewOrExistingTagChoice()
            }
            is VehicleSelectionOutput.VehicleSelectionDismissed -> {
                vehicleTravelOptionsAnalytics.trackNewTagOnlyChoice()
            }
            is VehicleSelectionOutput.VehicleSelectionTagsConfirmed -> {
                vehicleTravelOptionsAnalytics.trackExistingTagOnlyChoice()
            }
            else -> { }
        }
    }
}
