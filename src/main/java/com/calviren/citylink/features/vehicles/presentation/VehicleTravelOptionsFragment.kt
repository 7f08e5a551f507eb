/*
 * Drives one step of a vehicle-creation flow where the user picks a round or single trip, chooses
 * between ordering a new tag and using an existing one, and confirms a mailing address. Address
 * details, product type and agreements from the activity-scoped CreateVehicleViewModelV2 are
 * passed into the fragment-scoped VehicleTravelOptionsViewModel. That view model is also handed
 * back to the activity view model. Clicks and radio changes become calls on the options view
 * model, and its four observed streams drive navigation, the address footer, the default selection
 * and warning sheets. An address edit comes back through an activity-result launcher that updates
 * both the view model and the footer label.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import app.bottomsheet2.BottomSheet
import app.bottomsheet2.BottomSheetItem
import com.calviren.citylink.R
import com.calviren.citylink.presentation.account.address.AddOrEditAddressActivity
import com.calviren.citylink.util.openImageUrl
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.tuui.extensions.observeWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentVehicleTravelOptionsBinding
import app.binding.RadioGroupBinding
import kotlinx.coroutines.launch

/**
 * Travel options step of vehicle creation
 */

@AndroidEntryPoint
class VehicleTravelOptionsFragment : VehicleTravelOptionsFragmentBase() {

    /**
     * Bundle keys shared by newInstance and the readers of arguments; if one side changes alone,
     * the reads fall back to false and null.
     */
    companion object {
        private const val ARG_IS_SIGN_UP = "ARG_IS_SIGN_UP"
        private const val ARG_TENANT = "ARG_TENANT"

        /**
         * Puts the inputs into the arguments bundle, which survives the system recreating the
         * fragment, unlike constructor parameters.
         */
        fun newInstance(
            isSignUp: Boolean,
            tenant: Tenant,
        ) = VehicleTravelOptionsFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_SIGN_UP, isSignUp)
                // Tenant is stored as Serializable and read back with getSerializable in
                // initialiseViewModel.
                putSerializable(ARG_TENANT, tenant)
            }
        }
    }

    /**
     * Each fragment instance gets its own options state. createVehicleViewModel below is shared
     * with the host activity.
     */
    private val travelOptionsViewModel: VehicleTravelOptionsViewModel by viewModels()
    private val createVehicleViewModel: CreateVehicleViewModelV2 by activityViewModels()

    /**
     * Set in onCreateView; any method touching views must run after that, or the lateinit access
     * throws.
     */
    private lateinit var binding: FragmentVehicleTravelOptionsBinding
    /**
     * Holds at most one sheet: each show method closes the previous one before replacing it, and
     * the sheet's button closes it through this field.
     */
    private var activeDialog: BottomSheet? = null

    /**
     * Registered as a property initializer because the result API must be registered while the
     * fragment is being created. Only RESULT_OK is handled, so a cancelled edit leaves the address
     * untouched.
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // API 33 and later use the typed getParcelableExtra. Older versions use the untyped
            // call plus a safe cast, so an extra of another type yields null instead of throwing.
            val updatedAddress: Address? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra(
                        "updated_mailing_address",
                        Address::class.java
                    )
                } else {
                    result.data?.getParcelableExtra<Parcelable>(
                        "updated_mailing_address"
                    ) as? Address
                }
            // A null address still reaches the view model and clears the footer label.
            updateMailingAddress(updatedAddress)
        }
    }

    /**
     * Read once on first use; a fragment without arguments counts as not sign-up.
     */
    private val isSignUp: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_SIGN_UP) ?: false
    }
    /**
     * Must run from onViewCreated or later, because viewLifecycleOwner throws while no view
     * exists.
     */
    private fun initialiseViewModel() {

        // Null if the argument is missing; captured once here and passed to every initialise call
        // below.
        val tenant: Tenant? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                ARG_TENANT,
                Tenant::class.java
            )
        } else {
            arguments?.getSerializable(
                ARG_TENANT
            ) as Tenant?
        }

        // flowWithLifecycle stops each collection below STARTED and starts a fresh one when the
        // view is started again, so these bodies can run again after the screen returns. The
        // launches end when the view is destroyed.
        val lifecycle = viewLifecycleOwner.lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emitted address detail re-initialises the options view model with the same
            // isSignUp and tenant.
            createVehicleViewModel.addressDetails
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                travelOptionsViewModel.initialise(
                    isSignUp,
                    tenant,
                    it
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            createVehicleViewModel.productType
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    travelOptionsViewModel.onProductTypeReceived(
                        it
                    )
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // vehicleClass is read as a snapshot when each agreements value arrives, so a change
            // to vehicleClass alone never reaches the options view model. A null viewState passes
            // nulls for the agreements and tag details.
            createVehicleViewModel.agreements
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { viewState ->
                travelOptionsViewModel.onVehicleAndTagDetailsReceived(
                    viewState?.vehicleAgreements,
                    createVehicleViewModel.vehicleClass.value,
                    viewState?.etagDetails
                )
            }
        }
    }

    /**
     * Handles one-off navigation requests from the options view model; only EditMailingAddress
     * expects a result, which returns through addressLauncher.
     */
    private fun navigate(navigationEvent: VehicleTravelOptionsViewModel.NavigationEvent) {
        when (navigationEvent) {
            is VehicleTravelOptionsViewModel.NavigationEvent.OpenVideoMatchFee ->
                requireActivity().openImageUrl(navigationEvent.url)
            is VehicleTravelOptionsViewModel.NavigationEvent.EditMailingAddress ->
                addressLauncher.launch(AddOrEditAddressActivity.createEditIntent(requireContext(), navigationEvent.address))
            is VehicleTravelOptionsViewModel.NavigationEvent.ConfirmMailingAddress -> {
                // Confirmation is passed, with the address and delivery range, to the
                // activity-scoped view model.
                createVehicleViewModel.onTagSelectionRequired(navigationEvent.mailingAddress, navigationEvent.deliveryDateRange)
            }
        }
    }

    /**
     * Renders the mailing address view state on the UI
     */
    private fun renderViewStates(
        mailingAddress: VehicleTravelOptionsViewModel.DeliveryState
    ) {
        // Empty leaves the footer labels as they were; any state that is neither Empty nor Loaded
        // is ignored too.
        if (mailingAddress is VehicleTravelOptionsViewModel.DeliveryState.Empty) return

        if (mailingAddress is VehicleTravelOptionsViewModel.DeliveryState.Loaded) {
            binding.footerInclude.includedAmount.run {
                // The same labelThree is overwritten by updateMailingAddress after an edit.
                labelThree.text = mailingAddress.address
                labelOne.text = mailingAddress.deliveryDateRange
            }
        }
    }

    /**
     * Switches the footer sections and the action button text between the sign-up and the regular flow
     */
    private fun renderPaymentSection(isNonTaxi: Boolean) {
        // Called once from onViewCreated with isSignUp. The secondary text starts on the tag-one
        // text, the text that onTagOneToggled pairs with ordering a new tag.
        binding.footerInclude.apply {
            secondaryText.text = getText(R.string.travel_options_tag_one_info)
            // True hides the address edit icon and the tag radio group (includedTitle), so their
            // listeners cannot be reached, and the button reads continue. False shows them, and
            // the button reads done.
            if (isNonTaxi) {
                includedAmount.icon.visibility = View.GONE
                includedStatus.root.visibility = View.VISIBLE
                includedTitle.root.visibility = View.GONE
                binding.actionButton.text = getText(R.string.v_button_continue)
            } else {
                includedAmount.icon.visibility = View.VISIBLE
                includedStatus.run {
                    root.visibility = View.GONE
                }
                includedTitle.root.visibility = View.VISIBLE
                binding.actionButton.text = getText(R.string.v_button_done)
            }
        }
    }

    /**
     * Changes the UI to highlight the selected travel option 'selection' of either single or round trip
     */
    private fun setTravelModeSelection(roundTrip: Boolean) {
        // With roundTrip true, firstSection is checked and drawn selected, and secondSection is
        // shown, while thirdSection and the footer are hidden. With false, fourthSection is
        // checked and drawn selected, and thirdSection and the footer are shown.
        val isSingle = roundTrip
        binding.headerInclude.apply {
            thirdSection.root.isVisible = !isSingle
            secondSection.root.isVisible = isSingle
            secondLabel.text = getText(if (isSingle) R.string.ptot_travel_option_round_trip else R.string.ptot_travel_option_single_trip)
            fourthSection.root
                .setBackgroundResource(if (isSingle) R.drawable.bg_travel_option_unselected else R.drawable.bg_travel_option_selected)
            firstSection.root
                .setBackgroundResource(if (isSingle) R.drawable.bg_travel_option_selected else R.drawable.bg_travel_option_unselected)
            // Setting isChecked does not fire the click listeners from setupTravelModeListeners,
            // so redrawing never loops back into the view model.
            fourthSection.firstRadio.isChecked = !isSingle
            firstSection.firstRadio.isChecked = isSingle
        }
        binding.footerInclude.root.isVisible = !isSingle
    }

    /**
     * Each warning opens a non-cancelable sheet whose button checks one tag radio, and the toggle
     * listeners then report that choice.
     */
    private fun renderWarning(warningEvent: VehicleTravelOptionsViewModel.BottomSheetOptions) {
        when (warningEvent) {
            is VehicleTravelOptionsViewModel.BottomSheetOptions.ExistingTagOption -> showNoActiveTagsDialog()
            is VehicleTravelOptionsViewModel.BottomSheetOptions.BottomSheetOption -> showTooManyTagsDialog()
        }
    }

    /**
     * Runs before observeViewModel so that radios checked by setupDefaultTravelOptions or by the
     * dialogs already have their listeners attached.
     */
    private fun setupListeners() {
        setupTagToggleListeners()
        setupTravelModeListeners()
        setupFeeListeners()
        setupAddressListener()

        binding.actionButton.setOnClickListener {
            onContinueClicked()
        }
    }

    private fun onContinueClicked() {
        travelOptionsViewModel.onDoneClicked()
    }

    private fun setupAddressListener() {
        // renderPaymentSection(true) hides this icon, which removes the entry point in that mode.
        binding.footerInclude.includedAmount.icon.setOnClickListener {
           onAddressEditClicked()
        }
    }

    private fun onAddressEditClicked() {
        travelOptionsViewModel.onEditMailingAddressClicked()
    }
    /**
     * The two radios are kept opposite by hand, with each listener setting the other to the
     * inverse of its own state. The chain stops after one hop because setting a CompoundButton to
     * the state it already has fires no callback.
     */
    private fun setupTagToggleListeners() {
        binding.footerInclude.includedTitle.apply {
            firstRadio.setOnCheckedChangeListener { it, isChecked ->
                onTagOneToggled(this, it, isChecked)
            }

            secondRadio.setOnCheckedChangeListener { it, isChecked ->
                onTagTwoToggled(this, it, isChecked)

            }
        }
    }

    private fun onTagOneToggled(
        thisWith: RadioGroupBinding,
        it: CompoundButton?,
        isChecked: Boolean
    ) {
        // Example: checking firstRadio sets secondRadio to false. Its listener sets firstRadio to
        // true (no change, so no callback) and calls onOrderANewTagSelected, then this method
        // calls it as well, so the view model hears the choice from both handlers.
        thisWith.secondRadio.isChecked = !isChecked
        if (isChecked) {
            binding.footerInclude.apply {
                secondaryText.text = getText(R.string.travel_options_tag_one_info)
            }
            travelOptionsViewModel.onOrderANewTagSelected()
        } else {
            binding.footerInclude.apply {
                secondaryText.text = getText(R.string.travel_options_tag_two_info)
            }
            travelOptionsViewModel.onUseAnExistingTagSelected()
        }
    }

    private fun onTagTwoToggled(
        thisWith: RadioGroupBinding,
        it: CompoundButton?,
        isChecked: Boolean
    ) {
        // Mirror of onTagOneToggled with the meaning inverted: secondRadio checked means use an
        // existing tag, unchecked means order a new one.
        thisWith.firstRadio.isChecked = !isChecked
        if (!isChecked) {
            binding.footerInclude.apply {
                secondaryText.text = getText(R.string.travel_options_tag_one_info)
            }
            travelOptionsViewModel.onOrderANewTagSelected()
        } else {
            binding.footerInclude.apply {
                secondaryText.text = getText(R.string.travel_options_tag_two_info)
            }
            travelOptionsViewModel.onUseAnExistingTagSelected()
        }

    }

    private fun setupTravelModeListeners() {
        binding.headerInclude.apply {
            // fourthSection maps to single trip and firstSection to round trip, matching the
            // section setTravelModeSelection marks as selected for each value.
            fourthSection.firstRadio.setOnClickListener {
                onSingleTripClicked()
            }

            firstSection.firstRadio.setOnClickListener {
                onRoundTripClicked()
            }
        }
    }

    private fun onSingleTripClicked() {
        // The view model is told first, then the views are redrawn at once; nothing waits on the
        // view model.
        travelOptionsViewModel.onTaglessDeselected()
        setTravelModeSelection(roundTrip = false)
    }

    private fun onRoundTripClicked() {
        travelOptionsViewModel.onTaglessSelected()
        setTravelModeSelection(roundTrip = true)
    }

    private fun setupFeeListeners() {
        binding.headerInclude.apply {
            // Both fee radios, one in each header section, make the same view model call.
            thirdSection.secondRadio.setOnClickListener {
               onFeeInfoClicked()
            }

            secondSection.secondRadio.setOnClickListener {
                onFeeDetailsClicked()
            }
        }
    }

    private fun onFeeInfoClicked() {
        travelOptionsViewModel.onVideoMatchFeeClicked()
    }
    private fun onFeeDetailsClicked() {
        travelOptionsViewModel.onVideoMatchFeeClicked()
    }

    private fun observeViewModel() {
        // All four streams are collected only while the fragment is at least STARTED. Navigation
        // and bottom-sheet events trigger actions, and the other two redraw state.
        travelOptionsViewModel.navigationEvents.observeWithLifecycle(
                fragment = this,
                minState = Lifecycle.State.STARTED,
            ) {
                navigate(it)
            }

        travelOptionsViewModel.deliveryState.observeWithLifecycle(
                fragment = this,
                minState = Lifecycle.State.STARTED,
            ) {
                renderViewStates(it)
            }

        travelOptionsViewModel.travelOptionsState.observeWithLifecycle(
                fragment = this,
                minState = Lifecycle.State.STARTED,
            ) {
                setupDefaultTravelOptions(it)
            }

        travelOptionsViewModel.bottomSheetOptions.observeWithLifecycle(
                fragment = this,
                minState = Lifecycle.State.STARTED,
            ) {
                renderWarning(it)
            }
    }

    /**
     * A null state does nothing. Otherwise the header is restored, and in the single-trip case one
     * tag radio is checked, which goes through the toggle listeners.
     */
    private fun setupDefaultTravelOptions(travelOptions: VehicleTravelOptionsViewModel.TravelOptionsState?) {
        binding.apply {
            travelOptions?.let {
                if (it.isTaglessSelected) {
                    setTravelModeSelection(roundTrip = true)
                } else {
                    setTravelModeSelection(roundTrip = false)
                    // The view model is told about the deselection here because
                    // setTravelModeSelection only changes views.
                    travelOptionsViewModel.onTaglessDeselected()

                    if (it.isNewTagSelected) {
                        // If the radio already has this state, no listener fires, and this step
                        // reports no tag choice.
                        footerInclude.includedTitle.firstRadio.isChecked = true
                    } else {
                        footerInclude.includedTitle.secondRadio.isChecked = true
                    }
                }
            }
        }
    }

    /**
     * Show No Active Tags Dialog
     */

    private fun showNoActiveTagsDialog() {
        // Closing first keeps only one sheet open when warnings arrive back to back.
        activeDialog?.close()

        activeDialog = BottomSheet.Builder(requireContext())
            .setTitle(getString(R.string.ptot_no_active_tags_title))
            .addValueItem(
                BottomSheetItem.ValueItem(
                    HtmlCompat.fromHtml(
                        getString(R.string.ptot_no_active_tags_message),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
            )
            .setPrimaryButtonText(getString(R.string.v_button_ok))
            .setPrimaryAction {
                // Checking firstRadio switches to ordering a new tag through onTagOneToggled
                // before the sheet closes itself.
                binding.footerInclude.includedTitle.firstRadio.isChecked = true
                activeDialog?.close()
            }
            .setCancelable(false)
            .build()
            .open()
    }

    /**
     * Show Too Many Tags Dialog
     */
    private fun showTooManyTagsDialog() {
        activeDialog?.close()

        activeDialog = BottomSheet.Builder(requireContext())
            .setTitle(getString(R.string.ptot_too_many_tags_title))
            .addValueItem(
                BottomSheetItem.ValueItem(
                    HtmlCompat.fromHtml(
                        getString(R.string.ptot_too_many_tags_message),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
            )
            .setPrimaryButtonText(getString(R.string.v_button_got_it))
            .setPrimaryAction {
                // Checking secondRadio switches to using an existing tag through onTagTwoToggled.
                binding.footerInclude.includedTitle.secondRadio.isChecked = true
                activeDialog?.close()
            }
            .setCancelable(false)
            .build()
            .open()
    }

    /**
     * Called only from addressLauncher after a successful edit. It writes the label directly,
     * without waiting for a Loaded deliveryState.
     */
    private fun updateMailingAddress(address: Address?) {
        travelOptionsViewModel.onMailingAddressChanged(address)
        binding.footerInclude.apply {
            includedAmount.labelThree.text = address?.getAddressFormattedTwoLines()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater and does not attach to container, since the
        // fragment manager adds the returned view itself.
        binding = FragmentVehicleTravelOptionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * super runs first, then the view model is asked to save its default options on every state
     * save.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        travelOptionsViewModel.saveDefaultTravelOptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: inputs are wired first, then the options view model is shared, the footer
        // mode is set, listeners are attached, and finally outputs are observed.
        initialiseViewModel()
        createVehicleViewModel.setVehicleTravelOptionsViewModel(travelOptionsViewModel)
        renderPaymentSection(isSignUp)
        setupListeners()
        observeViewModel()
    }
}
