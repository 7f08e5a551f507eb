package com.calviren.citylink.features.tripdetails.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.binding.CoordinatorScreenBinding2 as CoordinatorScreenBinding
import app.binding.TripDetailsContentBinding
import com.calviren.citylink.ResourceIdsGroupTwo
import com.calviren.citylink.features.chat.presentation.ChatActivity
import com.calviren.lib.tuui.widget.banner.setBannerActions

class TripDetailsFragment : SecondaryTripDetailsHiltFragment(), TripDetailsView2 {

    /**
     * ViewBinding reference
     */
    private lateinit var binding: CoordinatorScreenBinding

    /**
     * View model reference
     */
    private val viewModel by viewModels<TripDetailsViewModel>(ownerProducer = { requireActivity() })

    // View state reference for persistence
    private var currentViewState: ViewState2? = null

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
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }

        // Setup help centre button click handling
        binding.fab.setOnClickListener {
            viewModel.onHelpCentreClicked()
        }

        // Setup last known plate click handling
        binding.header.vehicleDetailsView.setOnLastKnownPlateClickListener {
            viewModel.onTripToolTipClicked();
        }

        // Setup video matching fee banner actions
        binding.header.bannerView.setBannerActions(
            viewModel::onDismissVehicleMatchingFeeBanner,
            viewModel::onViewTagStatusClicked
        )

        // Set up help button interactions
        binding.helpFab.setOnChatClickedListener {
            val intent = ChatActivity.createIntent(requireContext())
            startActivity(intent)
        }
        binding.helpFab.setOnHelpCenterClickedListener {
            viewModel.onHelpCentreClicked()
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
        viewModel.chatEnabled.observe(viewLifecycleOwner) { displayHelpButtons ->
            showNewFab(displayHelpButtons)
        }
    }

    /**
     * Exactly one help control is visible at a time: the plain Help Centre button or the expanding
     * help button.
     */
    private fun showNewFab(displayHelpButtons: Boolean) {
        // If displayHelpButtons is true, hide the Help Centre button, otherwise show it.
        binding.fab.apply { visibility = if (displayHelpButtons) View.GONE else View.VISIBLE }

        // If displayHelpButtons is true, show the expanding help button, otherwise hide it.
        binding.helpFab.apply { visibility = if (displayHelpButtons) View.VISIBLE else View.GONE }

    }

    /**
     * The whole coordinator root, while rootView below is only the trip details content.
     */
    override fun getMapView(): View
        = binding.root

    override fun getRootView(): View
        = binding.header.root

    override fun getBinding(): TripDetailsContentBinding
        = binding.header

    /**
     * Reads binding, so it must not be called before onCreateView has run. The stored state is
     * replayed when the view is recreated.
     */
    override fun render(tripDetailsViewState: ViewState2) {
        // Persist the view state so it can be rendered again when the view is recreated
        currentViewState = tripDetailsViewState

        val tripDetailsBinding = binding.header
        with(tripDetailsBinding) {
            summaryView.bindSummary(tripDetailsViewState.summary)
            tripDetailsView.bindTripDetails(tripDetailsViewState.tripDetails)

            vehicleDetailsView.bindVehicleDetails(tripDetailsViewState.vehicleDetails)
            tagDetailsView.bindTagDetails(tripDetailsViewState.tagDetails)
        }
    }
}
