/*
 * Lets the user set a vehicle's end date and time, either always (taxi) or behind a switch
 * (non-taxi). It reads the taxi flag and product type from its arguments and attaches the
 * activity-scoped CreateVehicleViewModelV2 to its own VehicleEndDatingViewModel. It then renders
 * uiState and opens date or time picker dialogs for each pickerEvents emission, reporting picks
 * and cancellations back through the event object. Taps on the two inputs and the submit button go
 * to the view model, each throttled to one per second. At most one picker dialog is tracked at a
 * time, and it is dismissed on stop and on destroy.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.IncludeContainerBinding
import com.calviren.citylink.StringResourceIds
import com.calviren.lib.linktdomain.model.ProductType
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.messaging.showDatePicker
import app.messaging.showTimePicker

/**
 * Build it through newInstance so its arguments carry both keys; without them isTaxi stays false
 * and the product type is null.
 */
class VehicleEndDatingFragment : HiltVehicleEndDatingFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any access before that throws.
     */
    private lateinit var binding: IncludeContainerBinding

    /**
     * Read from arguments in onViewCreated and false until then; the switch-related resets below
     * do nothing while it is true.
     */
    private var isTaxi = false

    /**
     * Scoped to the activity, so this fragment shares the instance with the activity; its
     * searchLoading drives the resets in setUpObservers.
     */
    private val createVehicleViewModel: CreateVehicleViewModelV2 by activityViewModels()

    private val vehicleEndDatingViewModel: VehicleEndDatingViewModel by viewModels()

    /**
     * Holds the picker dialog currently shown so that it can be dismissed before another opens or
     * when the fragment stops.
     */
    private var activeDialog: AlertDialog? = null

    /**
     * Does nothing but clear the field when no dialog is showing.
     */
    private fun dismissDialog() {
        activeDialog?.dismiss()
        activeDialog = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IncludeContainerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or key gives false, which selects the non-taxi layout.
        isTaxi = arguments?.getBoolean(ARG_IS_TAXI, false) ?: false
        // Absent argument gives null, which setDoneButtonTextForProductType maps to the default
        // label.
        val productType = arguments?.getSerializable(ARG_PRODUCT_TYPE) as ProductType?

        vehicleEndDatingViewModel.attachSharedViewModel(
            viewModel = createVehicleViewModel,
            endDateEnabled = isTaxi
        )

        // setLayoutForTaxi runs after these and sets the initial container visibility; for
        // non-taxi it starts hidden.
        setUpObservers()
        setUpClickListeners()
        setLayoutForTaxi(isTaxi)
        setDoneButtonTextForProductType(productType)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // onViewStateRestored runs after onViewCreated, so a switch restored as checked would
        // otherwise leave the options container hidden; taxi mode keeps the container visible
        // regardless.
        if (!isTaxi) {
            updateDetailsVisibility()
        }
    }

    private fun setUpClickListeners() {
        // emailInput displays the end date set in renderVehicleEndDateViewState; the tap only asks
        // the view model, which decides whether a picker event follows.
        binding.container.emailInput.setOnClickListener(object : View.OnClickListener {

            // Each listener keeps its own timestamp, so throttling one view never blocks another.
            var lastTime: Long = 0

            // Ignores clicks within one second of the previous one
            @Synchronized
            override fun onClick(v: View?) {
                // elapsedRealtime is monotonic, so wall-clock changes do not affect this. Example:
                // accepted at 5000 ms, a tap at 5600 is dropped, a tap at 6000 passes; only
                // accepted taps move lastTime, so repeated taps never extend the window.
                if (SystemClock.elapsedRealtime() - lastTime < TimeUnit.SECONDS.toMillis(1)) return
                lastTime = SystemClock.elapsedRealtime()
                vehicleEndDatingViewModel.onEndDateClicked()
            }
        })

        binding.container.passwordInput.setOnClickListener(object : View.OnClickListener {

            var lastTime: Long = 0

            // Ignores clicks within one second of the previous one
            @Synchronized
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastTime < TimeUnit.SECONDS.toMillis(1)) return
                lastTime = SystemClock.elapsedRealtime()
                vehicleEndDatingViewModel.onEndTimeClicked()
            }
        })

        binding.container.submitButton.setOnClickListener(object : View.OnClickListener {

            var lastTime: Long = 0

            // Ignores clicks within one second of the previous one
            @Synchronized
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastTime < TimeUnit.SECONDS.toMillis(1)) return
                lastTime = SystemClock.elapsedRealtime()
                // Passes the current switch state so the view model knows whether the user chose
                // to set an end date.
                vehicleEndDatingViewModel.onDoneClicked(binding.container.rememberSwitch.isChecked)
            }
        })

        // The label follows every change, including programmatic ones from resetDetailsToggle or
        // state restoration.
        binding.container.rememberSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            val textId = if (isChecked) StringResourceIds.endDateSwitchChecked else StringResourceIds.endDateSwitchUnchecked
            binding.container.rememberSwitch.text = resources.getText(textId)
            // Only a change made by pressing the switch reaches the view model and toggles the
            // container; programmatic changes are not echoed back.
            if (buttonView.isPressed) {
                vehicleEndDatingViewModel.onSwitchChecked(isChecked)
                if (isChecked) {
                    binding.container.optionsContainer.visibility = View.VISIBLE
                } else {
                    binding.container.optionsContainer.visibility = View.GONE
                }
            }
        }
    }

    private fun setUpObservers() {

        // Collection stops when the view drops below STARTED, restarts when it starts again, and
        // ends when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            vehicleEndDatingViewModel.uiState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    renderVehicleEndDateViewState(state)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            vehicleEndDatingViewModel.pickerEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { navigationEvent ->
                    navigate(navigationEvent)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored; any emission unchecks the switch in non-taxi mode.
            vehicleEndDatingViewModel.disableEndDateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    resetDetailsToggle()
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            createVehicleViewModel.searchLoading
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Only true triggers the reset; false emissions are ignored.
                    if (it) {
                        resetDetailsToggle()
                        vehicleEndDatingViewModel.resetPickerState()
                    }
                }
        }
    }

    /**
     * Example: RX_TGLSS or an unlisted legacy type gives doneButtonLabel; GV_PRESA or RX_CONSA
     * gives the non-taxi label; a Galileo type chooses by its isTaxi; null or any other type gives
     * doneButtonLabel.
     */
    private fun setDoneButtonTextForProductType(productType: ProductType?) {
        with(binding.container) {
            if (productType is ProductType.LegacyProductType) {
                when (productType) {
                    ProductType.LegacyProductType.RX_TGLSS ->
                        submitButton.text = getString(StringResourceIds.doneButtonLabel)
                    ProductType.LegacyProductType.GV_PRESA,
                    ProductType.LegacyProductType.RX_CONSA ->
                        submitButton.text = getString(StringResourceIds.doneButtonLabelNonTaxi)
                    else ->
                        submitButton.text = getString(StringResourceIds.doneButtonLabel)
                }
            } else if (productType is ProductType.GalileoProductType) {
                if(productType.isTaxi){
                    submitButton.text = getString(StringResourceIds.doneButtonLabel)
                }else{
                    submitButton.text = getString(StringResourceIds.doneButtonLabelNonTaxi)
                }
            } else {
                submitButton.text = getString(StringResourceIds.doneButtonLabel)
            }
        }
    }

    /**
     * Taxi hides the footer and switch and shows the options container; non-taxi shows the first
     * two and hides the container.
     */
    private fun setLayoutForTaxi(isTaxi: Boolean) {
        binding.container.footerText.isVisible = !isTaxi
        binding.container.rememberSwitch.isVisible = !isTaxi
        binding.container.optionsContainer.isVisible = isTaxi
        binding.container.titleText.text = if (isTaxi) {
            resources.getText(StringResourceIds.endDateTitleTaxi)
        } else {
            resources.getText(StringResourceIds.endDateTitle)
        }
        binding.container.subtitleText.text = if (isTaxi) {
            resources.getText(StringResourceIds.endDateSubtitleTaxi)
        } else {
            resources.getText(StringResourceIds.endDateSubtitle)
        }
    }

    /**
     * Unchecking here is programmatic, so the switch listener only updates the label; visibility
     * has to be synced explicitly.
     */
    private fun resetDetailsToggle() {
        if (!isTaxi) {
            binding.container.rememberSwitch.isChecked = false
            updateDetailsVisibility()
        }
    }

    private fun updateDetailsVisibility() {
        with(binding.container) {
            if (rememberSwitch.isChecked) {
                optionsContainer.visibility = View.VISIBLE
            } else {
                optionsContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Hidden and Ready clear the error and enable submit; Error shows its message and disables
     * submit until a later state arrives. Hidden leaves the input text untouched.
     */
    private fun renderVehicleEndDateViewState(state: VehicleEndDatingViewModel.EndDateState) {
        with(binding.container) {
            when (state) {
                is VehicleEndDatingViewModel.EndDateState.Hidden -> {
                    passwordLayout.error = null
                    submitButton.isEnabled = true
                }
                is VehicleEndDatingViewModel.EndDateState.Ready -> {
                    passwordLayout.error = null
                    submitButton.isEnabled = true
                    emailInput.setText(state.endDate)
                    passwordInput.setText(state.endTime)
                }
                is VehicleEndDatingViewModel.EndDateState.Error -> {
                    passwordLayout.error = getText(state.messageResId)
                    emailInput.setText(state.endDate)
                    passwordInput.setText(state.endTime)
                    submitButton.isEnabled = false
                }
            }
        }
    }

    private fun navigate(navigationEvent: VehicleEndDatingViewModel.PickerEvent) {
        // Any open picker is closed first so a new event replaces it instead of stacking a second
        // dialog.
        dismissDialog()

        if (navigationEvent is VehicleEndDatingViewModel.PickerEvent.DatePicker2) {
            // Dates before startLimit cannot be chosen; the dialog opens on the event's endDate in
            // the default time zone.
            activeDialog = requireActivity().showDatePicker(
                onDateSetListener = { view, year, month, day ->
                    handleDatePicked(navigationEvent, view, year, month, day)
                },
                listener = { dialog, button ->
                    onDatePickerCancelled(navigationEvent, dialog, button)
                },
                minDate = navigationEvent.startLimit.timeInMillis,
                zone = TimeZone.getDefault(),
                calendar = navigationEvent.endDate,
            )
        } else if (navigationEvent is VehicleEndDatingViewModel.PickerEvent.TimePicker2) {
            activeDialog = requireActivity().showTimePicker(
                onTimeSetListener = { view, hour, minute ->
                    onTimePicked(navigationEvent, view, hour, minute)
                },
                listener = { dialog, button ->
                    onTimePickerCancelled(navigationEvent, dialog, button)
                },
                zone = TimeZone.getDefault(),
                calendar = navigationEvent.endDateTime
            )
        }
    }

    /**
     * Only called from the DatePicker2 branch of navigate, so the cast always holds.
     */
    private fun handleDatePicked(
        navigationEvent: VehicleEndDatingViewModel.PickerEvent,
        view: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        (navigationEvent as VehicleEndDatingViewModel.PickerEvent.DatePicker2).onNewDateSelected(
            year,
            month,
            dayOfMonth
        )
    }

    /**
     * The button value is not inspected; every call reports cancellation to the event.
     */
    private fun onDatePickerCancelled(
        navigationEvent: VehicleEndDatingViewModel.PickerEvent,
        dialog: DialogInterface,
        button: Int
    ) {
        (navigationEvent as VehicleEndDatingViewModel.PickerEvent.DatePicker2).onSelectionCancelled()
    }

    /**
     * Only called from the TimePicker2 branch of navigate, so the cast always holds.
     */
    private fun onTimePicked(
        navigationEvent: VehicleEndDatingViewModel.PickerEvent,
        view: TimePicker,
        hour: Int,
        minute: Int
    ) {
        (navigationEvent as VehicleEndDatingViewModel.PickerEvent.TimePicker2).onNewTimeSelected(
            hour,
            minute
        )
    }

    private fun onTimePickerCancelled(
        navigationEvent: VehicleEndDatingViewModel.PickerEvent,
        dialog: DialogInterface,
        button: Int
    ) {
        (navigationEvent as VehicleEndDatingViewModel.PickerEvent.TimePicker2).onSelectionCancelled()
    }

    /**
     * Covers a destroy that happens while a dialog is still tracked.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
    }

    /**
     * Closes the picker when the fragment leaves view; collectors are paused too, so no new picker
     * opens until the fragment starts again.
     */
    override fun onStop() {
        super.onStop()
        dismissDialog()
    }


    companion object {
        private const val ARG_IS_TAXI = "ARG_IS_TAXI"
        private const val ARG_PRODUCT_TYPE = "ARG_PRODUCT_TYPE"

        fun newInstance(
            isTaxi: Boolean,
            productType: ProductType,
        ): VehicleEndDatingFragment = VehicleEndDatingFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_TAXI, isTaxi)
                // productType is stored as Serializable and read back with getSerializable in
                // onViewCreated.
                putSerializable(ARG_PRODUCT_TYPE, productType)
            }
        }
    }
}
