/*
 * Drives the sign-up step where the user either adds a vehicle or defers it, then chooses whether
 * to order a tag and where it is delivered. Calling attach first reads AddressDetails from the
 * SavedStateHandle, keeps the shared SignUpDetailsViewModel and picks the initial tag address.
 * User actions change private flags and fields, then call postViewState, which rebuilds the whole
 * ViewState from them. Navigation requests and dialog messages go out through SingleEventLiveData,
 * and saveDetails passes the collected vehicle and tag choice to the shared ViewModel.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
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

import gateway.ConfigGateway
import app.resources2.StringIds
import ui2.SingleEventLiveData
import dialog.DialogHelper
import resources.ResourceProvider
import signup.analytics.SignUpAnalytics
import tenant.PromptToOrderTagAvailabilityManager

import kotlinx.coroutines.launch

import java.util.Date

/**
 * Screen state is held in plain private fields; only the address details are read from the
 * SavedStateHandle.
 */
internal class VehicleAndTagDetailsViewModelV2(
    private val savedStateHandle: SavedStateHandle,
    private val resources: ResourceProvider,
    private val configRepository: ConfigGateway,
    private val analytics: SignUpAnalytics,
    private val isPromptToOrderTagAvailabilityManager: PromptToOrderTagAvailabilityManager,
) : ViewModel() {

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = mutableViewState

    private val mutableNavigation = SingleEventLiveData<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent>
        get() = mutableNavigation

    private val mutableMessage = SingleEventLiveData<Message>()
    val message: LiveData<Message>
        get() = mutableMessage

    /**
     * Makes attach apply the saved address details once; later calls only repost the view state.
     */
    private var addressInitialised = false
    /**
     * Set only inside attach when saved address details exist, so any member that reads it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedViewModel: SignUpDetailsViewModel
    private var addressDetails: AddressDetails? = null

    val productType: ProductType.GalileoProductType
        get() = sharedViewModel.productType

    /**
     * The primary address label uses the business prefix when the shared ViewModel says the
     * business name is in use.
     */
    private fun tagPrefixResId(): Int {
        return if (sharedViewModel.isUseBusinessName())
            StringResourceIds.businessAddressPrefix
        else
            StringResourceIds.primaryAddressPrefix
    }

    /**
     * Returns null while onVehicleAdded has not recorded a vehicle; reset does not clear the
     * vehicle, so the card can still be built afterwards.
     */
    private fun buildVehicleCardViewState(): VehicleCardViewState? {
        vehicle?.let {
            val lpn = it.registration.number
            val state = it.registration.state.abbreviation
            // Holds the vehicle class, which fills the card's vehicleClass field.
            val year = it.type.vehicleClass
            // A car shows its make and model joined by a space, while a motorcycle shows a
            // localised label.
            val makeModel = when (vehicle!!.type) {
                is VehicleType.Vehicle -> {
                    val vehicle = vehicle!!.type as VehicleType.Vehicle
                    "${vehicle.make} ${vehicle.model}"
                }
                is VehicleType.Motorcycle -> {
                    resources.getString(StringIds.motorcycle).toString()
                }
            }

            // VehicleCardViewState needs a non-null start date, so a vehicle without one throws
            // instead of building a card.
            if (startDate == null) {
                throw IllegalArgumentException("VehicleCardView need to have toll start date")
            }

            return VehicleCardViewState(
                vehicleClass = year,
                lpn = lpn,
                state = state,
                makeModel = makeModel,
                startDate = startDate!!,
                endDate = endDate,
                optedForTag = isTagOpted
            )
        } ?: kotlin.run {
            return null
        }
    }

    private var showConfirmScreen = false

    private var showVehicleAddLaterCard = false
    private var showVehicleDetailsCard = false
    private var vehicle: Vehicle? = null
    private var startDate: Date? = null
    private var endDate: Date? = null

    private var showTagCard = false
    private var tagOptedBefore = false
    /**
     * Starts as true; with no tag address set, saveDetails returns early in this state.
     */
    private var isTagOpted: Boolean = true

    private var showTagDeliveryCard = false
    private var tagAddress: Address? = null

    /**
     * Sets the four card flags together; callers post the view state themselves afterwards.
     */
    private fun updateVisibility(
        showVehicleAddLaterCard: Boolean,
        showVehicleDetailsCard: Boolean,
        showTagCard: Boolean,
        showTagDeliveryCard: Boolean
    ) {
        this.showVehicleAddLaterCard = showVehicleAddLaterCard
        this.showVehicleDetailsCard = showVehicleDetailsCard
        this.showTagCard = showTagCard
        this.showTagDeliveryCard = showTagDeliveryCard
    }

    fun attach(sharedViewModel: SignUpDetailsViewModel) {
        // The saved-state key must match the key under which the address details were stored for
        // this screen.
        val details = savedStateHandle.get<AddressDetails>("addressDetails")
        if (!addressInitialised && details != null) {
            addressInitialised = true
            this.addressDetails = details
            this.sharedViewModel = sharedViewModel
            sharedViewModel.saveAddressDetails(details)

            // When the primary address also serves as the mailing address the tag goes there;
            // otherwise it goes to the mailing address.
            tagAddress = if (details.usePrimaryForMailingAddress) {
                details.primaryAddress
            } else {
                details.mailingAddress
            }

            showConfirmScreen = false
        }

        // Runs on every call, so a repeated attach shows the current state again.
        postViewState()
    }

    /**
     * Shows the add-later and tag delivery cards and hides the vehicle and tag cards; stored
     * vehicle data is left unchanged.
     */
    fun onAddLater() {
        analytics.trackAddLater()

        showConfirmScreen = true
        updateVisibility(true, false, false, true)
        postViewState()
    }

    /**
     * Sends the same event as openCreateVehicle but also records analytics; isAccessAccount is
     * always false here.
     */
    fun onAddVehicle() {
        analytics.trackAddVehicle()
        mutableNavigation.value = NavigationEvent.CreateVehicle(
            tenant = sharedViewModel.homeState.toTenant(),
            isTaxi = productType.isTaxi,
            productType = productType,
            isAccessAccount = false
        )
    }

    fun openCreateVehicle() {
        mutableNavigation.value = NavigationEvent.CreateVehicle(
            tenant = sharedViewModel.homeState.toTenant(),
            isTaxi = productType.isTaxi,
            productType = productType,
            isAccessAccount = false
        )
    }

    /**
     * A null config, tenant config, urls or URL at any step shows the generic error message
     * instead of navigating.
     */
    fun openVideoMatchingFee() {
        configRepository.config?.getTenantConfig(sharedViewModel.homeState.toTenant())?.urls?.videoMatchingFeeUrl?.let {
            mutableNavigation.value = NavigationEvent.OpenUrl(it)
        } ?: kotlin.run {
            mutableMessage.value = DialogHelper.genericErrorMessage()
        }
    }

    /**
     * Hides every card and the confirm screen but keeps the vehicle, dates and tag choice.
     */
    fun reset() {
        showConfirmScreen = false
        updateVisibility(false, false, false, false)
        postViewState()
    }

    fun onVehicleAdded(
        vehicle: Vehicle,
        startDate: Date,
        endDate: Date?,
        isVideoMatching: Boolean,
        isOneYearVideoMatching: Boolean,
        wasTagOpted: Boolean,
    ) {
        // Runs in viewModelScope, so the work stops if the ViewModel is cleared.
        viewModelScope.launch {
            this@VehicleAndTagDetailsViewModelV2.vehicle = vehicle
            this@VehicleAndTagDetailsViewModelV2.startDate = startDate
            this@VehicleAndTagDetailsViewModelV2.endDate = endDate
            this@VehicleAndTagDetailsViewModelV2.tagOptedBefore = wasTagOpted

            val quickTagCheckoutEnabled = isPromptToOrderTagAvailabilityManager.checkTenant(sharedViewModel.homeState.toTenant())
            // Motorcycles never get a tag. With quick checkout on, a car that had no tag before
            // and uses video matching gets true, while a car whose tag was already opted gets
            // false; with quick checkout off, every non-motorcycle gets true.
            this@VehicleAndTagDetailsViewModelV2.isTagOpted = if (quickTagCheckoutEnabled) {
                !vehicle.isMotorcycle() && !wasTagOpted && isVideoMatching
            } else {
                !vehicle.isMotorcycle()
            }

            showConfirmScreen = true
            // The tag card is hidden for taxi products and motorcycles, and the delivery card
            // follows the tag choice just computed.
            updateVisibility(
                showVehicleAddLaterCard = false,
                showVehicleDetailsCard = true,
                showTagCard = !productType.isTaxi && !vehicle.isMotorcycle(),
                showTagDeliveryCard = isTagOpted
            )

            postViewState()
            // Saves right away for non-taxi quick checkout when the user chose one-year video
            // matching or already had a tag; in the second case isTagOpted is false, so the save
            // carries no delivery address.
            if (quickTagCheckoutEnabled && !productType.isTaxi && (isOneYearVideoMatching || wasTagOpted)) {
                saveDetails()
            }

            // Updated whether or not the details were saved above.
            sharedViewModel.updateContinueState(isOneYearVideoMatching, wasTagOpted)
        }
    }

    /**
     * Changes only the tag choice and delivery card, keeping the chosen tag address.
     */
    fun updateTagOpted(tagOpted: Boolean) {
        isTagOpted = tagOpted
        showTagDeliveryCard = tagOpted
        postViewState()
    }

    /**
     * Does nothing until attach has stored address details; it can throw through
     * buildVehicleCardViewState when a vehicle has no start date.
     */
    fun postViewState() {
        val addressDetails = addressDetails
        if (addressDetails != null) {
            val viewState = ViewState(
                isTaxi = productType.isTaxi,
                showConfirmScreen = showConfirmScreen,
                confirmVehicleViewState = ConfirmVehicleViewState(
                    showVehicleAddLaterCard = showVehicleAddLaterCard,
                    showVehicleDetailsCard = showVehicleDetailsCard,
                    vehicleCardViewState = buildVehicleCardViewState(),
                    showTagCard = showTagCard,
                    isTagOpted = isTagOpted,
                    showTagDeliveryCard = showTagDeliveryCard,
                    tagDeliveryCardViewState = buildTagDeliveryCardViewState(addressDetails),
                ),
            )
            mutableViewState.value = viewState
        }
    }

    fun saveDetails() {
        // An opted-in tag needs a delivery address before the details are saved
        if (isTagOpted && tagAddress == null) return

        // The vehicle and dates can still be null here when the user chose to add the vehicle
        // later.
        val vehicleAndTagDetails = VehicleAndTagDetails(
            vehicle,
            startDate,
            endDate,
            isTagOpted,
            tagDeliveryAddress = if (isTagOpted) tagAddress else null
        )
        sharedViewModel.saveVehicleAndTagDetails(vehicleAndTagDetails)
    }

    /**
     * The mailing address prefix comes from the default in TagDeliveryCardViewState; only the
     * primary prefix depends on the business-name setting.
     */
    private fun buildTagDeliveryCardViewState(details: AddressDetails): TagDeliveryCardViewState {
        return TagDeliveryCardViewState(
            tagPrimaryAddress = details.primaryAddress,
            tagPrimaryAddressPrefix = tagPrefixResId(),
            tagMailingAddress = details.mailingAddress
        )
    }

    fun trackVehicleAndTag() {
        analytics.trackVehicleAndTag()
    }

    /**
     * Changes only the stored address without posting state; if addressDetails or its mailing
     * address is null, an opted-in tag then blocks saveDetails.
     */
    fun useMailingAddress() {
        tagAddress = addressDetails?.mailingAddress
    }

    fun usePrimaryAddress() {
        tagAddress = addressDetails?.primaryAddress
    }

    /**
     * One-time navigation requests sent through navigationEvents.
     */
    sealed class NavigationEvent {
        data class CreateVehicle(
            val tenant: Tenant,
            val isTaxi: Boolean,
            val isAccessAccount: Boolean,
            val productType: ProductType
        ) : NavigationEvent()

        data class OpenUrl(
            val url: String
        ) : NavigationEvent()
    }

    /**
     * Full screen state rebuilt by postViewState on each change.
     */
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
        val tagDeliveryCardViewState: TagDeliveryCardViewState,
    )

    /**
     * Values shown on the vehicle card, built only when a vehicle and start date are present.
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
     * Both delivery address options with their label resource ids; the mailing address may be
     * absent.
     */
    data class TagDeliveryCardViewState(
        val tagPrimaryAddress: Address,
        @StringRes val tagPrimaryAddressPrefix: Int,
        val tagMailingAddress: Address? = null,
        @StringRes val tagMailingAddressPrefix: Int = StringResourceIds.mailingAddressPrefix,
    )
}
