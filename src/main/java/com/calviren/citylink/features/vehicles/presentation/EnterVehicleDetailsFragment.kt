package com.calviren.citylink.features.vehicles.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.EnterVehicleDetailsBinding
import app.vehicles.domain.LpnDuplicateQuery
import com.calviren.citylink.R
import com.calviren.citylink.util.openUrl
import kotlinx.coroutines.launch

/**
 * Page of the add-vehicle wizard (v2) where the licence plate number is entered. The plate is
 * checked by VehicleDetailsViewModelV2 against the plates already in use; Next hands it to the
 * shared CreateVehicleViewModelV2, which validates the pattern and runs the plate search.
 */
class EnterVehicleDetailsFragment : EnterVehicleDetailsFragmentBase() {

    private val vehicleViewModel: CreateVehicleViewModelV2 by activityViewModels()
    private val detailsViewModel: VehicleDetailsViewModelV2 by viewModels()

    private lateinit var binding: EnterVehicleDetailsBinding

    /** False hides the plate caption's learn-more link. */
    private val showEnterDetails: Boolean
        get() = arguments?.getBoolean(ARG_SHOW_ENTER_DETAILS, true) ?: true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = EnterVehicleDetailsBinding.inflate(inflater, container, false)
        // The flag (the activity hands in whether the user is a legacy one) only shows the plate caption.
        binding.lpnLearnMore.isVisible = showEnterDetails
        binding.lpnLearnMore.setOnClickListener { detailsViewModel.onCaptionClicked() }
        binding.nextButton.setOnClickListener { detailsViewModel.onNextClicked() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsViewModel.sharedViewModel = vehicleViewModel
        detailsViewModel.initialize()

        viewLifecycleOwner.lifecycleScope.launch {
            detailsViewModel.lpnUiState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    // Only the plate kept in the shared form is restored; later typing is kept.
                    if (binding.lpnInputField.text.isNullOrEmpty() && state.preSelectedLpn.isNotEmpty()) {
                        binding.lpnInputField.setText(state.preSelectedLpn)
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            detailsViewModel.validationState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    binding.lpnInputLayout.error = when (state) {
                        is VehicleDetailsViewModelV2.ValidationState.Validated -> errorText(state.validationResult)
                        VehicleDetailsViewModelV2.ValidationState.Idle -> null
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            detailsViewModel.navigationEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is VehicleDetailsViewModelV2.UiEvent.OpenUrl -> requireContext().openUrl(event.url)
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Once the plate warning has been answered, the next Next skips it.
            detailsViewModel.confirmed
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { confirmed -> if (confirmed) detailsViewModel.setLpnWarningShown(true) }
        }

        // A restored plate also passes through here, so it is validated like a typed one.
        binding.lpnInputField.doAfterTextChanged { text ->
            detailsViewModel.markLpnEdited()
            detailsViewModel.onLpnNumberChanged(text?.toString().orEmpty())
        }
    }

    private fun errorText(result: LpnDuplicateQuery.LpnDuplicateResult): CharSequence? = when (result) {
        is LpnDuplicateQuery.LpnDuplicateResult.MissingLpn -> getText(R.string.add_vehicle_details_missing_lpn_error_message)
        is LpnDuplicateQuery.LpnDuplicateResult.Duplicate -> getText(R.string.add_vehicle_details_license_plate_number_already_used)
        is LpnDuplicateQuery.LpnDuplicateResult.RestrictedLpn -> getText(R.string.add_vehicle_details_taxi_invalid_lpn_error_message)
        else -> null
    }

    companion object {
        private const val ARG_SHOW_ENTER_DETAILS = "ARG_SHOW_ENTER_DETAILS"

        fun newInstance(showEnterDetails: Boolean): EnterVehicleDetailsFragment =
            EnterVehicleDetailsFragment().apply {
                arguments = bundleOf(ARG_SHOW_ENTER_DETAILS to showEnterDetails)
            }
    }
}
