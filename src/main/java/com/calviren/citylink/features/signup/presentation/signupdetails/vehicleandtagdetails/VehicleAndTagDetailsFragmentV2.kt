/*
 * Binds VehicleAndTagDetailsViewModelV2 to the layout. Clicks go to the view model. Its viewState
 * is rendered as either the register screen or the confirm screen with its vehicle, tag and
 * delivery cards. Its navigation events open the vehicle creation screen or a URL. Vehicle
 * creation is a round trip through the activity result launcher, and a successful result is
 * unpacked into onVehicleAdded. The view model is attached to the activity-scoped
 * SignUpDetailsViewModel only after all observers are in place.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calviren.citylink.R
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivityV2
import com.calviren.citylink.features.vehicles.presentation.RESULT_EXTRA_END_DATE
import com.calviren.citylink.features.vehicles.presentation.RESULT_EXTRA_MAKE_MODEL
import com.calviren.citylink.features.vehicles.presentation.RESULT_EXTRA_ORDER_TAG_ORDER_INFORMATION
import com.calviren.citylink.features.vehicles.presentation.RESULT_EXTRA_PROMPT_TO_ORDER_TAG_ENABLED
import com.calviren.citylink.features.vehicles.presentation.RESULT_EXTRA_START_DATE
import com.calviren.citylink.util.openImageUrl
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import java.util.Date
import javax.inject.Inject
import ui2.toVisibility

/**
 * The sign-up's vehicle and tag step (the navigation graph's destination after the addresses, which it gets as its
 * "addressDetails" argument): add a vehicle (CreateVehicleActivityV2) or add it later, opt in or out of a tag and
 * choose where it is delivered; Confirm saves the details in the shared SignUpDetailsViewModel, which moves the flow
 * on to the top-up or postpaid step.
 */
class VehicleAndTagDetailsFragmentV2 : HiltVehicleAndTagDetailsFragmentV2Base() {

    @Inject
    lateinit var messagingComponent: MessagingComponent

    private val viewModel: VehicleAndTagDetailsViewModelV2 by viewModels()
    private val signUpDetailsViewModel: SignUpDetailsViewModel by activityViewModels()

    /**
     * As a property initializer, this registers when the fragment is constructed, ahead of the
     * lifecycle point after which the Activity Result API rejects registration.
     */
    private val createVehicle = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // A cancelled result, or one without data, is ignored. An OK result needs the make/model
        // and start date extras: a missing make/model fails the non-null assertion and a missing
        // start date fails the cast. The end date may be absent.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // wasTagOpted only checks that the order information extra is present, not what it
            // holds. isOneYearVideoMatching is always false from this screen.
            viewModel.onVehicleAdded(
                data.getParcelableExtra<Vehicle>(RESULT_EXTRA_MAKE_MODEL)!!,
                data.getSerializableExtra(RESULT_EXTRA_START_DATE) as Date,
                data.getSerializableExtra(RESULT_EXTRA_END_DATE) as Date?,
                isVideoMatching = data.getBooleanExtra(RESULT_EXTRA_PROMPT_TO_ORDER_TAG_ENABLED, false),
                isOneYearVideoMatching = false,
                wasTagOpted = data.hasExtra(RESULT_EXTRA_ORDER_TAG_ORDER_INFORMATION)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sign_up_vehicle_and_tag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.su_vehicle_add).setOnClickListener { viewModel.onAddVehicle() }
        view.findViewById<View>(R.id.su_vehicle_add_later).setOnClickListener { viewModel.onAddLater() }
        view.findViewById<View>(R.id.su_vehicle_change).setOnClickListener { viewModel.openCreateVehicle() }
        // This is a click listener, not a checked-change one, so render setting isChecked does not
        // call back into the view model. It reports the box's state after the click.
        view.findViewById<CheckBox>(R.id.su_tag_opted).setOnClickListener { viewModel.updateTagOpted((it as CheckBox).isChecked) }
        view.findViewById<View>(R.id.su_tag_delivery_primary).setOnClickListener { viewModel.usePrimaryAddress() }
        view.findViewById<View>(R.id.su_tag_delivery_mailing).setOnClickListener { viewModel.useMailingAddress() }
        view.findViewById<View>(R.id.su_vehicle_confirm).setOnClickListener { viewModel.saveDetails() }
        viewModel.viewState.observe(viewLifecycleOwner, ::render)
        viewModel.message.observe(viewLifecycleOwner) { messagingComponent.showMessage(it) }
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::navigate)
        // Last, so the observers above see whatever attaching produces.
        viewModel.attach(signUpDetailsViewModel)
    }

    override fun onStart() {
        super.onStart()
        // Tracked on each start, not only on first creation.
        viewModel.trackVehicleAndTag()
    }

    private fun render(state: VehicleAndTagDetailsViewModelV2.ViewState) {
        val view = requireView()
        val confirm = state.confirmVehicleViewState
        // One flag shows exactly one of the register and confirm screens.
        view.findViewById<View>(R.id.su_vehicle_register).visibility = (!state.showConfirmScreen).toVisibility()
        view.findViewById<View>(R.id.su_vehicle_confirm_screen).visibility = state.showConfirmScreen.toVisibility()
        view.findViewById<View>(R.id.su_vehicle_add_later_card).visibility = confirm.showVehicleAddLaterCard.toVisibility()
        val card = confirm.vehicleCardViewState
        view.findViewById<TextView>(R.id.su_vehicle_card).apply {
            // The vehicle card needs both the show flag and card data. For example, lpn ABC123,
            // state VIC and make/model Mazda 3 read "ABC123 (VIC) Mazda 3".
            visibility = (confirm.showVehicleDetailsCard && card != null).toVisibility()
            text = card?.let { "${it.lpn} (${it.state}) ${it.makeModel}" }
        }
        view.findViewById<CheckBox>(R.id.su_tag_opted).apply {
            visibility = confirm.showTagCard.toVisibility()
            isChecked = confirm.isTagOpted
        }
        val delivery = confirm.tagDeliveryCardViewState
        view.findViewById<View>(R.id.su_tag_delivery).visibility = confirm.showTagDeliveryCard.toVisibility()
        // Each delivery option is its prefix string, a line break, then the address on two lines.
        view.findViewById<RadioButton>(R.id.su_tag_delivery_primary).text =
            getString(delivery.tagPrimaryAddressPrefix) + "\n" + delivery.tagPrimaryAddress.getAddressFormattedTwoLines()
        view.findViewById<RadioButton>(R.id.su_tag_delivery_mailing).apply {
            // When there is no mailing address, that option is hidden and its text is null.
            visibility = (delivery.tagMailingAddress != null).toVisibility()
            text = delivery.tagMailingAddress?.let {
                getString(delivery.tagMailingAddressPrefix) + "\n" + it.getAddressFormattedTwoLines()
            }
        }
    }

    /**
     * CreateVehicle gets its address from the shared sign-up details, read at the moment the event
     * arrives.
     */
    private fun navigate(event: VehicleAndTagDetailsViewModelV2.NavigationEvent) {
        when (event) {
            is VehicleAndTagDetailsViewModelV2.NavigationEvent.CreateVehicle -> createVehicle.launch(
                CreateVehicleActivityV2.createSignUpIntent(
                    requireContext(), event.tenant, false, event.isTaxi, event.productType, event.isAccessAccount,
                    address = signUpDetailsViewModel.signUpDetails.addressDetails
                )
            )

            is VehicleAndTagDetailsViewModelV2.NavigationEvent.OpenUrl -> requireContext().openImageUrl(event.url)
        }
    }
}
