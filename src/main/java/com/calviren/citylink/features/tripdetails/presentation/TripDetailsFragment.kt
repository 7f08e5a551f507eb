package com.calviren.citylink.features.tripdetails.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import databinding.CoordinatorScreenBinding
import app.binding.TripDetailsContentBinding
import com.calviren.citylink.ResourceIdsGroupTwo
import com.calviren.citylink.features.chat.presentation.ChatActivity
import com.calviren.lib.tuui.widget.banner.setBannerActions

class TripDetailsFragment : SecondaryTripDetailsHiltFragment(), TripDetailsScreen {

    /**
     * ViewBinding reference
     */
    private lateinit var binding: CoordinatorScreenBinding

    /**
     * View model reference
     */
    private val viewModel by viewModels<TripDetailsViewModel>(ownerProducer = { requireActivity() })

    // View state reference for persistence
    private var currentViewState: ViewState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the trip details menu is not
        // shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(ResourceIdsGroupTwo.tripDetailsMenu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using view binding
        binding = CoordinatorScreenBinding.inflate(inflater, container, false)

        // Initialise toolbar action bar
        with(requireActivity() as AppCompatActivity) {
            // Must run before supportActionBar is read, or the settings below would apply to a
            // previous bar or to none.
            setSupportActionBar(binding.toolbar)

            supportActionBar?.apply {
                v(true)
                u(true)
            }
        }

        // Setup help centre button click handling
        binding.btnOpenHelpCentre.setOnClickListener {
            viewModel.onGoToTollAccountClicked()
        }

        // Setup last known plate click handling
        binding.layoutTripDetailsContent.vehicleDetailsView.setOnLastKnownPlateClickListener {
            viewModel.onTransactionHistoryClick();
        }

        // Setup video matching fee banner actions
        binding.layoutTripDetailsContent.videoMatchingFeeHelpBanner.setBannerActions(
            viewModel::onVideoMatchingFeeBannerDismissed,
            viewModel::onTagStatusButtonClicked
        )

        // Set up help button interactions
        binding.expandingHelpButton.setOnChatClickedListener {
            val intent = ChatActivity.createIntent(requireContext())
            startActivity(intent)
        }
        binding.expandingHelpButton.setOnHelpCenterClickedListener {
            viewModel.onGoToTollAccountClicked()
        }

        // Render initial state if available
        currentViewState?.let { render(it) }

        // Return the root view
        return binding.root
    }

    /**
     * Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
     * showNewFab never touches a binding from an old view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observe help button live data
        viewModel.observeIsDisplayHelpButtons().observe(viewLifecycleOwner) { displayHelpButtons ->
            showNewFab(displayHelpButtons)
        }
    }

    /**
     * Exactly one help control is visible at a time: the plain Help Centre button or the expanding
     * help button.
     */
    private fun showNewFab(displayHelpButtons: Boolean) {
        // If displayHelpButtons is true, hide the Help Centre button, otherwise show it.
        binding.btnOpenHelpCentre.apply { visibility = if (displayHelpButtons) View.GONE else View.VISIBLE }

        // If displayHelpButtons is true, show the expanding help button, otherwise hide it.
        binding.expandingHelpButton.apply { visibility = if (displayHelpButtons) View.VISIBLE else View.GONE }

    }

    /**
     * The whole coordinator root, while rootView below is only the trip details content.
     */
    override val mapView: View
        get() = binding.root

    override val rootView: View
        get() = binding.layoutTripDetailsContent.root

    override val contentBinding: TripDetailsContentBinding
        get() = binding.layoutTripDetailsContent

    /**
     * Reads binding, so it must not be called before onCreateView has run. The stored state is
     * replayed when the view is recreated.
     */
    override fun render(tripDetailsViewState: ViewState) {
        // Persist the view state so it can be rendered again when the view is recreated
        currentViewState = tripDetailsViewState

        val tripDetailsBinding = binding.layoutTripDetailsContent
        with(tripDetailsBinding) {
            summaryView.bindSummary(tripDetailsViewState.summary)
            cardTripDetails.bindTripDetails(tripDetailsViewState.tripDetails)

            vehicleDetailsView.bindVehicleDetails(tripDetailsViewState.vehicleDetails)
            tagDetailsView.bindTagDetails(tripDetailsViewState.tagDetails)
        }
    }
}
