/*
 * Shows a form where the user checks a vehicle's make, model, colour and class, and turns what the
 * view model emits into views and picker launches. In onViewCreated the fragment hands the
 * activity-scoped CreateVehicleViewModelV2 to its own view model, calls initialise, and then
 * collects three flows: view state, one-shot events and the vehicle class. Field taps go to the
 * view model, which answers with events. Those events start picker activities, and each picker's
 * RESULT_OK result is fed back into the view model. A validated event passes make, model and class
 * up to the shared view model, and a Compose view shows the purpose-of-use banner.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.calviren.citylink.features.vehicles.presentation.VehicleConfirmationViewModel.VehicleEvent
import com.calviren.citylink.features.vehicles.presentation.VehicleConfirmationViewModel.ViewState
import com.calviren.citylink.util.openImageUrl
import com.calviren.lib.core.domain.model.VehicleClass
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentVehicleConfirmationBinding
import edittext.EditTextBindings
import app.ui.keyboard.VehicleClassIcons
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import banner.PurposeOfUseBannerCard
import java.util.concurrent.TimeUnit

/**
 * Lets the user confirm the make, model, colour and class of a vehicle.
 * Use the [VehicleConfirmationFragment.createFragment] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class VehicleConfirmationFragment : HiltVehicleFragmentBase() {
    /**
     * Assigned in onCreateView, so any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentVehicleConfirmationBinding

    // Scoped to this fragment.
    private val viewModelDelegate: VehicleConfirmationViewModel by viewModels()
    /**
     * Reads straight through to the delegate, so every access returns the same fragment-scoped
     * instance.
     */
    private val vehicleConfirmationViewModel: VehicleConfirmationViewModel get() = viewModelDelegate

    // Shared with the host activity.
    private val createVehicleViewModelDelegate: CreateVehicleViewModelV2 by activityViewModels()
    /**
     * Given to the fragment's view model in onViewCreated and also updated directly when a
     * VehicleDetailsValidated event arrives.
     */
    private val createVehicleViewModel: CreateVehicleViewModelV2 get() = createVehicleViewModelDelegate

    // Picker launchers; a result is only applied when the picker returns RESULT_OK.
    private val makeSelectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result Intent or its extra is missing, null is passed on.
            vehicleConfirmationViewModel.setVehicleMakeResult(
                result.data?.getStringExtra("extra_selected_make"),
            )
        }
    }
    /**
     * Shared by the VehicleModelsLoaded and MakeSelected events, so a result from either picker
     * ends up in setVehicleModelResult.
     */
    private val modelSelectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing result Intent or extra reaches the view model as null.
            vehicleConfirmationViewModel.setVehicleModelResult(
                result.data?.getStringExtra("extra_selected_model"),
            )
        }
    }
    /**
     * Used for both VehicleClassSelection and VehicleDetailsSubmit, so both routes report back
     * through setVehicleClassResult.
     */
    private val classSelectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The serializable extra is cast to a nullable VehicleClass, so an absent extra gives
            // null.
            vehicleConfirmationViewModel.setVehicleClassResult(
                result.data?.getSerializableExtra("extra_selected_class")
                    as VehicleClass?,
            )
        }
    }

    /** Handles the VM's [VehicleConfirmationViewModel.VehicleEvent]s: launches
     *  the picker activities, forwards vehicle details and opens URLs. */
    private fun handleNavigationEvent(event: VehicleEvent) {
        // The branch is chosen by the event's runtime type. Each picker launch takes the tenant
        // and flags carried by the event, plus whatever list, make, model or class that event
        // holds.
        when (event) {
            is VehicleEvent.BannerRequested -> {
                // A BannerRequested event opens the make picker.
                makeSelectionLauncher.launch(
                    LPNVehicleMakeSelectionsActivity.newIntent(
                        requireContext(),
                        event.tenant,
                        event.isLegacy,
                    ),
                )
            }

            is VehicleEvent.VehicleModelsLoaded -> {
                // Here the model picker gets the list of models carried by the event. In the
                // MakeSelected branch below it gets only the make.
                modelSelectionLauncher.launch(
                    LPNVehicleModelSelectionsActivity.createModelListIntent(
                        requireContext(),
                        event.vehicleModels,
                        event.tenant,
                        event.isLegacy,
                    ),
                )
            }

            is VehicleEvent.MakeSelected -> {
                // The picker gets the chosen make, so it can show that make's models.
                modelSelectionLauncher.launch(
                    LPNVehicleModelSelectionsActivity.createMakeIntent(
                        requireContext(),
                        event.tenant,
                        event.isLegacy,
                        event.make,
                    ),
                )
            }

            is VehicleEvent.VehicleClassSelection -> {
                // The event carries the selectable list and the current class for the picker.
                classSelectionLauncher.launch(
                    LPNVehicleClassSelectionsActivity.createIntent(
                        requireContext(),
                        event.tenant,
                        event.isTaxi,
                        event.selectableVehicleList,
                        event.vehicleClass,
                    ),
                )
            }

            is VehicleEvent.VehicleDetailsSubmit -> {
                // Opens the class picker for a given make and model, and its result comes back
                // through the same class launcher.
                classSelectionLauncher.launch(
                    LPNVehicleClassSelectionsActivity.createIntentForMakeModel(
                        requireContext(),
                        event.tenant,
                        event.isTaxi,
                        event.make,
                        event.model,
                        event.isLegacy,
                    ),
                )
            }

            is VehicleEvent.VehicleDetailsValidated -> {
                // Push the picked make/model/class down to the shared
                // CreateVehicleViewModelV2.
                createVehicleViewModel.onVehicleDetailsUpdated(
                    event.model,
                    event.make,
                    event.vehicleClass,
                )
            }

            is VehicleEvent.OpenUrl -> {
                // Opens the URL using the fragment's context.
                openImageUrl(requireContext(), event.url)
            }
        }
    }

    /** Swaps the end-icon image on the class TextInputLayout to match the
     *  current vehicle class (or no image when null). */
    private fun renderVehicleClassIcon(vc: VehicleClass?): TextInputLayout =
        binding.txtInputClass.apply {
            // A null class sets a null drawable, which removes the icon.
            endIconDrawable = vc?.let {
                // VehicleClassIcons maps the class to a drawable resource ID.
                ContextCompat.getDrawable(requireContext(), VehicleClassIcons.getIcon(it))
            }
        }

    /** Top-level state-to-Android-view projection. */
    private fun renderViewState(state: ViewState) {
        // Each error state sets the error on one field only. The other fields keep their current
        // text and errors, and the else branch leaves the screen as it is.
        when (state) {
            is ViewState.Success -> renderLoaded(state)
            is ViewState.MakeError ->
                binding.txtInputMake.error = resources.getText(state.messageRes)
            is ViewState.ModelError ->
                binding.txtInputModel.error = resources.getText(state.messageRes)
            is ViewState.ClassError ->
                binding.txtInputClass.error = resources.getText(state.messageRes)
            else -> Unit
        }
    }

    /** Projects a [ViewState.Success] into the TextInputLayouts' hints +
     *  texts, populates the optional colour sub-row, and clears any stale
     *  error flags left behind by a previous validation pass. */
    private fun renderLoaded(state: ViewState.Success) {
        // Hint texts come from resource IDs in the state, so they can differ between states.
        binding.txtInputMake.hint = resources.getText(state.makeRes)
        binding.txtInputModel.hint = resources.getText(state.modelRes)
        binding.txtInputClass.hint = resources.getText(state.vehicleClassRes)

        // A null label is shown as an empty string rather than skipped, which clears any class
        // text left from before.
        EditTextBindings.bindText(
            binding.txtEditClass,
            if (state.vehicleClassLabel == null) {
                ""
            } else {
                // vehicleClassLabel is a resource ID, resolved here to text.
                resources.getText(state.vehicleClassLabel)
            },
        )

        // The make, model, colour and class shown all come from the match result's vehicle
        // details.
        val details = state.matchResult.vehicleDetails

        // Make and model may be null and are passed to bindText as they are.
        EditTextBindings.bindText(binding.txtEditMake, details.make)
        EditTextBindings.bindText(binding.txtEditModel, details.model)

        // The colour row is shown only when a colour exists. Hiding it leaves its old text in
        // place.
        if (details.colour != null) {
            EditTextBindings.bindText(binding.txtEditColour, details.colour)
            // Made visible again here, because an earlier state may have set it to GONE.
            binding.txtInputColour.visibility = View.VISIBLE
        } else {
            // GONE also removes the row's space from the layout.
            binding.txtInputColour.visibility = View.GONE
        }

        // Clear any error flags left over by a previous validation pass.
        if (details.make != null) binding.txtInputMake.error = ""
        // Errors are cleared only for fields that now have a value, so a field still null keeps
        // the error from an earlier ModelError.
        if (details.model != null) binding.txtInputModel.error = ""
        // The class error follows the same rule: it is cleared only once a class is present.
        if (details.vehicleClass != null) binding.txtInputClass.error = ""
    }

    /**
     * Must run after onCreateView, because the collectors write to binding.
     */
    private fun observeViewModel() {
        // The view lifecycle is used, so collection stops when the view is destroyed even if the
        // fragment lives on.
        val lifecycle = viewLifecycleOwner.lifecycle

        // View state → View projection.
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and starts again when the view
            // returns to STARTED.
            vehicleConfirmationViewModel.viewState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(::renderViewState)
        }

        // One-shot navigation events, collected only while STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are handled only while STARTED, so picker launches and URL opens happen only
            // while the fragment is visible.
            vehicleConfirmationViewModel.viewEvents
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(::handleNavigationEvent)
        }

        // The class icon is driven by its own flow, separately from the view state.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each value replaces the end icon, and null removes it.
            vehicleConfirmationViewModel.vehicleClass
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { vc ->
                    renderVehicleClassIcon(vc)
                }
        }
    }

    // Each listener ignores clicks that come within a second of the previous one.
    private fun setupClickListeners() {
        // Each listener keeps its own lastClickTime, so taps on different fields do not throttle
        // each other.
        binding.txtEditMake.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first tap passes once elapsedRealtime is at least 1000 ms.
            private var lastClickTime = 0L

            // Synchronized locks this listener object while the time is checked and stored.
            @Synchronized
            override fun onClick(v: View?) {
                // Example: a tap at 5000 ms and another at 5600 gives 600, which is under 1000, so
                // the second is ignored. A tap at 6000 gives exactly 1000 and is accepted.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
                // The time is stored only for accepted taps, so ignored taps do not push the
                // window forward.
                lastClickTime = SystemClock.elapsedRealtime()
                // The view model answers through an event on viewEvents instead of a return value.
                vehicleConfirmationViewModel.onVehicleMakeClicked()
            }
        })

        // Same one-second guard as the make field.
        binding.txtEditModel.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
                lastClickTime = SystemClock.elapsedRealtime()
                // The model picker itself is started from an event the view model emits later.
                vehicleConfirmationViewModel.onVehicleModelClicked()
            }
        })

        // Same one-second guard, with its own timer.
        binding.txtEditClass.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
                lastClickTime = SystemClock.elapsedRealtime()
                // The class picker opens when the resulting VehicleClassSelection event is
                // handled.
                vehicleConfirmationViewModel.onVehicleClassClicked()
            }
        })

        // The Next button uses the same one-second guard.
        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
                lastClickTime = SystemClock.elapsedRealtime()
                // The Next button runs validation again through onRetryValidation.
                vehicleConfirmationViewModel.onRetryValidation()
            }
        })
    }

    /** Renders the purpose-of-use banner from the VM's banner state; link taps
     *  go to [VehicleConfirmationViewModel.handleUrlClicked]. Nothing is shown
     *  while there is no banner state. */
    @Composable
    fun DraleTec(viewModel: VehicleConfirmationViewModel) {
        // When the banner value is null the composable returns early and draws nothing. It
        // recomposes whenever the collected banner value changes.
        val banner = viewModel.banner.collectAsState().value ?: return
        // Title and body are taken straight from the banner state.
        PurposeOfUseBannerCard(
            title = banner.title,
            body = banner.body,
            onUrlClicked = viewModel::handleUrlClicked,
        )
    }

    /**
     * Holds the fragment's only factory.
     */
    companion object {
        /**
         * Takes no arguments and sets no Bundle, so the fragment needs no saved arguments.
         */
        fun createFragment(): VehicleConfirmationFragment = VehicleConfirmationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentVehicleConfirmationBinding.inflate(inflater, container, false)
        // Listeners are attached here, before the view is returned.
        setupClickListeners()
        return binding.root
    }

    /**
     * Screen tracking runs on every resume, including returns from the picker activities.
     */
    override fun onResume() {
        // Called before super.onResume.
        vehicleConfirmationViewModel.trackSearchResultScreen()
        super.onResume()
    }

    /**
     * The order matters: first the shared view model, then initialise, then collection, then the
     * Compose content.
     */
    override fun onViewCreated(view: View, savedInstanceStateBundle: Bundle?) {
        // Set before initialise runs, so it is already in place for that call.
        vehicleConfirmationViewModel.sharedViewModel = createVehicleViewModel
        // Collection starts only after initialise, so the first state collected is the one that
        // follows setup.
        vehicleConfirmationViewModel.initialise()
        // Starts the three lifecycle-bound collectors.
        observeViewModel()

        // Hosts the purpose-of-use banner.
        binding.composeView.setContent {
            // Passes the fragment-scoped view model, so the banner reads the same instance as the
            // rest of the screen.
            DraleTec(viewModel = vehicleConfirmationViewModel)
        }

        // super.onViewCreated is called last, after all setup.
        super.onViewCreated(view, savedInstanceStateBundle)
    }
}
