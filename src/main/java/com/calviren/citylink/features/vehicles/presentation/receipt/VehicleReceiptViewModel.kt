/*
 * Builds the display state for a receipt screen shown after a vehicle agreement is added, updated
 * or deleted, and reports screen views and button taps to receipt analytics. initialise must be
 * called first: it launches a coroutine that fetches the tenant config, stores the agreement and
 * origin, formats dates and labels, publishes one ViewState, and then logs the screen opening and
 * the transaction. The save and share handlers read the stored agreement to build a filename and
 * emit an event. Every tap handler sends analytics only when an origin was given.
 */
package com.calviren.citylink.features.vehicles.presentation.receipt

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.config.domain.model.AbnConfig
import com.calviren.citylink.features.vehicles.presentation.vehicle.model.TagOrderInformation
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleType
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import analytics2.VehicleReceiptAnalytics
import app.time2.DateFormatter
import gateway.ConfigGateway
import kotlinx.coroutines.launch
import resources.ResourceProvider
import ui2.SingleEventLiveData
import viewutil.VehicleClassHelper

class VehicleReceiptViewModel(
    private val vehicleReceiptAnalytics: VehicleReceiptAnalytics,
    private val resourcesService: ResourceProvider,
    private val configRepository: ConfigGateway,
): ViewModel(), DefaultLifecycleObserver {
    /**
     * Display-ready values for the screen. make and model are null for any vehicle type other than
     * VehicleType.Vehicle.
     */
    data class ViewState(
        val transactionId: String,
        val receiptDate: String,
        val registrationNumber: String,
        val make: String?,
        val model: String?,
        @StringRes val vehicleClassResId: Int,
        val showTollTrackingDates: Boolean,
        val startDate: String?,
        val endDate: String?,
        val tagOrderInformation: TagOrderInformation?,
        val isTagOrderSuccessful: Boolean,
        val abnConfig: AbnConfig,
        @StringRes val vehicleClassResIdForTag : Int
    )

    /**
     * Each event carries the formatted transaction date-time as the filename.
     */
    sealed class Event {
        data class SaveReceipt(val filename: String): Event()
        data class ShareReceipt(val filename: String): Event()
    }

    enum class ReceiptOrigin {
        VEHICLE_ADDED,
        VEHICLE_UPDATED,
        VEHICLE_DELETED
    }

    private val _state = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> = _state

    /**
     * Set only inside initialise's coroutine, after the config fetch returns. A save or share tap
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var vehicleAgreement: VehicleAgreement

    private val _events = SingleEventLiveData<Event>()
    val events: LiveData<Event> = _events

    /**
     * Stays null when initialise gets no origin. The tap handlers then skip analytics but still
     * emit their events.
     */
    private var receiptOrigin: ReceiptOrigin? = null

    fun initialise(
        tenant: Tenant,
        vehicleAgreement: VehicleAgreement,
        productType: ProductType?,
        origin: ReceiptOrigin?,
        showTagOrder: Boolean,
        tagOrderInformation: TagOrderInformation?,
        isTagOrderSuccessful: Boolean
    ) {
        // All assignments come after the suspending config fetch. If the fetch throws, nothing is
        // stored and no state is published.
        viewModelScope.launch {
            val abnConfig = configRepository.fetchTenantConfig(tenant).abnConfig
            this@VehicleReceiptViewModel.vehicleAgreement = vehicleAgreement
            receiptOrigin = origin
            // Both dates are optional. showTollTrackingDates is true if either one exists, so a
            // start date with no end date shows the section with endDate null.
            val dateFrom = vehicleAgreement.startDate?.let { DateFormatter.formatDate(it) }
            val dateTo = vehicleAgreement.endDate?.let { DateFormatter.formatDate(it) }
            // The agreement must carry transactionId, transactionDate and a vehicle class, because
            // the !! operators throw on null inside the coroutine. registrationNumber joins the
            // plate number and the state abbreviation with one space.
            _state.value = ViewState(
                transactionId = resourcesService.getString(StringResourceIds.transactionIdFormat, vehicleAgreement.transactionId!!),
                receiptDate = DateFormatter.formatDateTime(vehicleAgreement.transactionDate!!),
                registrationNumber = vehicleAgreement.vehicle.registration.number + " " + vehicleAgreement.vehicle.registration.state.abbreviation,
                make = (vehicleAgreement.vehicle.type as? VehicleType.Vehicle)?.make,
                model = (vehicleAgreement.vehicle.type as? VehicleType.Vehicle)?.model,
                vehicleClassResId = VehicleClassHelper.getVehicleClassLabel(
                    vehicleAgreement.vehicle.type.vehicleClass!!,
                    tenant,
                ),
                showTollTrackingDates = dateFrom != null || dateTo != null,
                startDate = dateFrom,
                endDate = dateTo,
                tagOrderInformation = tagOrderInformation,
                isTagOrderSuccessful = isTagOrderSuccessful,
                abnConfig = abnConfig,
                vehicleClassResIdForTag = VehicleClassHelper.getVehicleClassLabelForTag(
                    vehicleAgreement.vehicle.type.vehicleClass!!,
                ),
            )
            // The screen-open log runs before transaction tracking. Both need an origin, and
            // transaction tracking also needs a productType.
            origin?.let { openReceipt(it) }
            if (productType != null) {
                origin?.let {
                    trackReceipt(
                        productType = productType,
                        tenant = tenant,
                        showTagOrder = showTagOrder,
                        tagOrderInformation = tagOrderInformation,
                        origin = it,
                        isTagOrderSuccessful = isTagOrderSuccessful
                    )
                }
            }
        }
    }

    /**
     * The filename uses the same formatting as receiptDate, so it matches the date shown on the
     * receipt.
     */
    fun onSaveClicked() {
        receiptOrigin?.let { vehicleReceiptAnalytics.trackSaveTapped(it) }
        _events.value = Event.SaveReceipt(formatTransactionDate())
    }

    fun onShareClicked() {
        receiptOrigin?.let { vehicleReceiptAnalytics.trackShareTapped(it) }
        _events.value = Event.ShareReceipt(formatTransactionDate())
    }

    /**
     * Unlike save and share, this handler emits no event and only tracks the tap.
     */
    fun onDoneClicked() {
        receiptOrigin?.let { vehicleReceiptAnalytics.trackDoneTapped(it) }
    }

    private fun trackReceipt(
        productType: ProductType,
        tenant: Tenant,
        showTagOrder: Boolean,
        tagOrderInformation: TagOrderInformation?,
        origin: ReceiptOrigin,
        isTagOrderSuccessful: Boolean
    ) {
        // Reads the stored agreement, which is safe here only because initialise assigns it before
        // calling this method.
        vehicleReceiptAnalytics.trackVehicleTransaction(
            productType,
            tenant,
            vehicleAgreement,
            origin,
            showTagOrder,
            tagOrderInformation,
            isTagOrderSuccessful
        )
    }

    private fun formatTransactionDate() = DateFormatter.formatDateTime(vehicleAgreement.transactionDate!!)

    private fun openReceipt(origin: ReceiptOrigin) {
        vehicleReceiptAnalytics.openReceiptScreen(origin)
    }
}
