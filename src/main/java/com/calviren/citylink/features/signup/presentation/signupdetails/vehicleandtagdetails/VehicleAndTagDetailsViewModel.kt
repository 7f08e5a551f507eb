/*
 * Drives the sign-up step where the user adds a vehicle or defers it, and decides whether a toll
 * tag is included and where it is delivered. `attach` must run first, because `sharedViewModel` is
 * lateinit and every getter that builds state reads it. Each user action changes private flags and
 * then calls `updateViewState`, which publishes a whole new `ViewState` snapshot. Navigation and
 * URL requests go out as `ViewEffect`, and errors go out as `Message`, both through
 * `SingleEventLiveData`. `saveDetails` hands the chosen vehicle, dates, tag choice and address
 * back to the shared view model.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressDetails
import com.calviren.citylink.features.signup.domain.model.signupdetails.VehicleAndTagDetails
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.core.domain.model.VehicleType
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.linktdomain.model.toTenant

import app.resources2.StringIds
import dialog.DialogHelper
import gateway.ConfigGateway
import resources.ResourceProvider
import signup.analytics.SignUpAnalytics
import tenant.PromptToOrderTagAvailabilityManager
import ui2.SingleEventLiveData

import java.util.Date

import kotlinx.coroutines.launch

internal class VehicleAndTagDetailsViewModel(
    private val resources: ResourceProvider,
    private val configRepository: ConfigGateway,
    private val analytics: SignUpAnalytics,
    private val promptToOrderTagAvailabilityManager: PromptToOrderTagAvailabilityManager
) : ViewModel() {
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableViewEffects = SingleEventLiveData<ViewEffect>()
    val viewEffects: LiveData<ViewEffect> = mutableViewEffects

    private val mutableMessage = SingleEventLiveData<Message>()
    val message: LiveData<Message> = mutableMessage

    /**
     * Reading this before `attach` throws, so `addressPrefixId`, `addressDetails` and
     * `currentProductType` all need `attach` to have been called.
     */
    private lateinit var sharedViewModel: SignUpDetailsViewModel

    private var showConfirmScreen = false
    private var showVehicleAddLaterCard = false
    private var showVehicleDetailsCard = false
    private var showTagCard = false
    private var showTagDeliveryCard = false
    private var vehicle: Vehicle? = null
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var tagReadyOnAdd: Boolean = false
    private var initialised = false
    /**
     * Starts true, so `saveDetails` needs a selected address until a vehicle is added or the tag
     * is unticked.
     */
    private var isTagOpted = true
    private var selectedAddress: Address? = null
    private val addressPrefixId: Int
        get() =
            if (sharedViewModel.isUseBusinessName()) StringResourceIds.businessNamePrefix else StringResourceIds.personalNamePrefix

    /**
     * The setup block runs only on the first call. Later calls keep the current state and just
     * republish it. The default delivery address follows `usePrimaryForMailingAddress`, and
     * `addressDetails` throws if the address step was not completed.
     */
    fun attach(signUpDetailsViewModel: SignUpDetailsViewModel) {
        if (!initialised) {
            initialised = true
            sharedViewModel = signUpDetailsViewModel
            selectedAddress = if (addressDetails.usePrimaryForMailingAddress) {
                addressDetails.primaryAddress
            } else {
                addressDetails.mailingAddress
            }
            showConfirmScreen = false
        }
        updateViewState()
    }

    /**
     * Opens the confirm screen with the add-later card and the tag delivery card. The vehicle and
     * tag cards stay hidden, and `vehicle` keeps any earlier value.
     */
    fun onAddLater() {
        analytics.trackAddLater()
        showConfirmScreen = true
        updateCardVisibility(
            showVehicleAddLater = true,
            showVehicleDetails = false,
            showTag = false,
            showTagDelivery = true
        )
        updateViewState()
    }

    /**
     * Emits the same effect as `onVehicleCardClicked`, always with `isAccessAccount` false.
     */
    fun onAddVehicle() {
        analytics.trackAddVehicle()
        mutableViewEffects.value = ViewEffect.CreateVehicle(
            sharedViewModel.homeState.toTenant(),
            currentProductType().isTaxi,
            false,
            currentProductType()
        )
    }

    fun onVehicleCardClicked() {
        mutableViewEffects.value = ViewEffect.CreateVehicle(
            sharedViewModel.homeState.toTenant(),
            currentProductType().isTaxi,
            false,
            currentProductType()
        )
    }

    fun onVideoMatchingFeeClick() {
        // This becomes null if the config, the tenant config or the URL is missing, and each of
        // those cases falls through to the generic error message.
        val urls = configRepository.config?.getTenantConfig(sharedViewModel.homeState.toTenant())?.urls
        val videoMatchingFeeUrl = urls?.videoMatchingFeeUrl
        if (videoMatchingFeeUrl != null) {
            mutableViewEffects.value = ViewEffect.OpenUrl(videoMatchingFeeUrl)
        } else {
            mutableMessage.value = DialogHelper.genericErrorMessage()
        }
    }

    /**
     * Hides every card but leaves `vehicle`, the dates and `isTagOpted` as they were.
     */
    fun onDismissConfirm() {
        showConfirmScreen = false
        updateCardVisibility(
            showVehicleAddLater = false,
            showVehicleDetails = false,
            showTag = false,
            showTagDelivery = false
        )
        updateViewState()
    }

    fun onVehicleAdded(
        vehicle: Vehicle,
        startDate: Date,
        endDate: Date?,
        tagRequired: Boolean = true,
        tagOrdered: Boolean = false,
        tagReady: Boolean = false
    ) {
        viewModelScope.launch {
            this@VehicleAndTagDetailsViewModel.vehicle = vehicle
            this@VehicleAndTagDetailsViewModel.startDate = startDate
            this@VehicleAndTagDetailsViewModel.endDate = endDate
            // The fields are stored before the tenant check, so the later view state and save use
            // the new vehicle.
            this@VehicleAndTagDetailsViewModel.tagReadyOnAdd = tagReady

            // When tag ordering is unavailable, every non-motorcycle is opted in whatever
            // `tagRequired` says. Otherwise a motorcycle or a ready tag means no tag, and any
            // other vehicle follows `tagRequired`. For example, ordering available, a car,
            // `tagReady` false and `tagRequired` true gives `isTagOpted` true.
            val isTagOrderingAvailable = promptToOrderTagAvailabilityManager.checkTenant(sharedViewModel.homeState.toTenant())
            this@VehicleAndTagDetailsViewModel.isTagOpted = if (!isTagOrderingAvailable) {
                !vehicle.isMotorcycle()
            } else if (vehicle.isMotorcycle() || tagReady) {
                false
            } else {
                tagRequired
            }

            showConfirmScreen = true
            // The tag card needs a non-taxi product and an opted tag. The delivery card depends
            // only on the vehicle not being a motorcycle, so it can show even when no tag is
            // opted.
            updateCardVisibility(
                showVehicleAddLater = false,
                showVehicleDetails = true,
                showTag = !currentProductType().isTaxi && this@VehicleAndTagDetailsViewModel.isTagOpted,
                showTagDelivery = !vehicle.isMotorcycle()
            )
            updateViewState()

            // Saves straight away for non-taxi products when a tag was ordered or is ready. With
            // `tagReady`, `isTagOpted` is false, so the save goes through without an address.
            if(isTagOrderingAvailable && !currentProductType().isTaxi && (tagOrdered || tagReady)){
                saveDetails();
            }
            // Runs after any automatic save, whether or not a save happened.
            sharedViewModel.updateContinueState(tagOrdered, tagReady)
        }
    }

    fun onTagOptedChanged(isChecked: Boolean) {
        isTagOpted = isChecked
        // Ticking or unticking the tag also shows or hides the delivery card.
        showTagDeliveryCard = isChecked
        updateViewState()
    }

    /**
     * Builds a complete snapshot on every call. The vehicle card state stays null until a vehicle
     * is added.
     */
    fun updateViewState() {
        mutableViewState.value = ViewState(
            isTaxi = currentProductType().isTaxi,
            showConfirmScreen = showConfirmScreen,
            confirmVehicleViewState = ConfirmVehicleViewState(
                showVehicleAddLaterCard = showVehicleAddLaterCard,
                showVehicleDetailsCard = showVehicleDetailsCard,
                vehicleCardViewState = buildVehicleCardViewState(),
                showTagCard = showTagCard,
                isTagOpted = isTagOpted,
                showTagDeliveryCard = showTagDeliveryCard,
                tagDeliveryCardViewState = tagDeliveryCardViewState()
            )
        )
    }

    fun saveDetails() {
        // Skip saving while a tag is opted for but no delivery address is chosen
        if (isTagOpted && selectedAddress == null) return

        val details = VehicleAndTagDetails(
            vehicle = vehicle,
            tollStartDate = startDate,
            tollEndDate = endDate,
            isTagInclude = isTagOpted,
            tagDeliveryAddress = if (isTagOpted) {
                selectedAddress
            } else null
        )

        sharedViewModel.saveVehicleAndTagDetails(details)
    }

    /**
     * Throws if a vehicle is present without a start date. `onVehicleAdded` always sets both
     * together.
     */
    private fun buildVehicleCardViewState() = vehicle?.let {
        VehicleCardViewState(
            it.type.vehicleClass,
            it.registration.number,
            it.registration.state.abbreviation,
            when (val type = it.type) {
                is VehicleType.Motorcycle -> resources.getString(StringIds.vehicleMotorcycle).toString()
                is VehicleType.Vehicle -> type.make + " " + type.model
            },
            startDate ?: throw IllegalArgumentException("VehicleCardView need to have toll start date"),
            endDate,
            isTagOpted
        )
    }

    /**
     * The primary address prefix depends on the business-name choice. The mailing prefix keeps its
     * default.
     */
    private fun tagDeliveryCardViewState() = TagDeliveryCardViewState(
        tagPrimaryAddress = addressDetails.primaryAddress,
        tagPrimaryAddressPrefix = addressPrefixId,
        tagMailingAddress = addressDetails.mailingAddress
    )

    private fun updateCardVisibility(
        showVehicleAddLater: Boolean,
        showVehicleDetails: Boolean,
        showTag: Boolean,
        showTagDelivery: Boolean
    ) {
        showVehicleAddLaterCard = showVehicleAddLater
        showVehicleDetailsCard = showVehicleDetails
        showTagCard = showTag
        showTagDeliveryCard = showTagDelivery
    }

    /**
     * This is read again from the shared view model on each access, so it reflects the current
     * sign-up details rather than a copy.
     */
    private val addressDetails: AddressDetails
        get() = sharedViewModel.signUpDetails.addressDetails
            ?: throw IllegalArgumentException("Address details must be completed before this screen")


    /**
     * This only changes the stored address and does not republish the view state. If there is no
     * mailing address, the selection becomes null and `saveDetails` then skips while a tag is
     * opted.
     */
    fun selectMailingAddress() {
        selectedAddress = addressDetails.mailingAddress
    }

    fun selectPrimaryAddress() {
        selectedAddress = addressDetails.primaryAddress
    }

    fun onVehicleAndTagViewed() {
        analytics.trackVehicleAndTag()
    }

    /**
     * This is read live from the shared view model on each call.
     */
    fun currentProductType() = sharedViewModel.productType

    data class ViewState(
        val isTaxi: Boolean,
        val showConfirmScreen: Boolean,
        val confirmVehicleViewState: ConfirmVehicleViewState
    )

    data class ConfirmVehicleViewState(
        val showVehicleAddLaterCard: Boolean,
        val showVehicleDetailsCard: Boolean,
        val vehicleCardViewState: VehicleCardViewState?,
        val showTagCard: Boolean,
        val isTagOpted: Boolean,
        val showTagDeliveryCard: Boolean,
        val tagDeliveryCardViewState: TagDeliveryCardViewState
    )

    /**
     * `lpn` holds the registration number and `state` holds the registration state's abbreviation.
     */
    data class VehicleCardViewState(
        val vehicleClass: VehicleClass?,
        val lpn: String,
        val state: String,
        val makeModel: String,
        val startDate: Date,
        val endDate: Date?,
        val optedForTag: Boolean
    )

    /**
     * The mailing prefix falls back to `StringResourceIds.defaultPrefix` unless a value is given.
     */
    data class TagDeliveryCardViewState(
        val tagPrimaryAddress: Address,
        val tagPrimaryAddressPrefix: Int,
        val tagMailingAddress: Address?,
        val tagMailingAddressPrefix: Int = StringResourceIds.defaultPrefix
    )

    /**
     * One-shot requests for the screen: open a URL, or start vehicle creation for a tenant and
     * product type.
     */
    sealed class ViewEffect {
        data class OpenUrl(val url: String) : ViewEffect()
        data class CreateVehicle(val tenant: Tenant, val isTaxi: Boolean, val isAccessAccount: Boolean, val productType: ProductType) : ViewEffect()
    }
}
