/*
 * Lets the user set a start date and time and toggle whether past travel is covered, with a banner
 * and a next button. Clicks are forwarded to a fragment-scoped VehicleBackDatingViewModel. The
 * fragment collects two of its flows: UI state, which is rendered into the views, and picker
 * requests, which open date or time dialogs that report back through the request's own callbacks.
 * The view model gets the activity-scoped CreateVehicleViewModelV2 and is initialised before
 * observation starts. Open dialogs are kept in two fields so they can be dismissed on stop, on
 * destroy and before any new picker opens.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.BannerCardBinding2
import app.binding.ScrollContentBinding2
import app.messaging.showDatePicker
import app.messaging.showTimePicker
import app.ui3.ModalBottomSheet
import com.calviren.citylink.StringResourceIds
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class VehicleBackDatingFragment : VehicleBackDatingFragmentBase() {

    companion object {

        fun create(): VehicleBackDatingFragment {
            return VehicleBackDatingFragment()
        }
    }

    /**
     * Scoped to the host activity, so it is shared with other fragments there, while the
     * back-dating model below lives only as long as this fragment.
     */
    private val vehicleViewModel: CreateVehicleViewModelV2 by activityViewModels()
    private val backDatingViewModel: VehicleBackDatingViewModel by viewModels()

    private lateinit var binding: BannerCardBinding2
    /**
     * Holds the last past-travel sheet shown so dismissDialogs and the sheet's own button can
     * close it.
     */
    private var pastTravelDialog: Dialog? = null
    private lateinit var pastTravelRoadBinding: ScrollContentBinding2

    /**
     * At most one picker is tracked, because navigate dismisses any open dialog before assigning a
     * new one.
     */
    private var pickerDialog: AlertDialog? = null

    private fun setupListeners() {

        // Each click listener ignores repeated taps within one second.
        binding.includedLayout.firstInput.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so a tap on one control never blocks a tap on
            // another. Example: accepted tap at 5000 ms, next at 5600 ms gives 600 < 1000 and is
            // dropped; one at 6100 ms passes.
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(v: View) {
                // elapsedRealtime is monotonic, so changing the wall clock cannot open or close
                // the one-second window.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                backDatingViewModel.onStartDateClicked()
            }
        })

        binding.includedLayout.secondInput.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                backDatingViewModel.onStartTimeClicked()
            }
        })

        binding.iconImage.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                showPastTravelRoad()
            }
        })

        // Unthrottled, and it also fires when renderVehicleBackDates sets isChecked from code.
        binding.includedLayout.enableSwitch.setOnCheckedChangeListener { button, isChecked ->
            onSwitchChanged(button, isChecked)
        }

        binding.actionButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                backDatingViewModel.onNextClicked()
            }
        })
    }

    private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The label follows the checked state on every change, whether it came from the user or
        // from rendering.
        binding.includedLayout.enableSwitch.text = resources.getText(if (isChecked) StringResourceIds.pastTravelSwitchOn else StringResourceIds.pastTravelSwitchOff)
        // isPressed separates a user toggle from a programmatic one, so rendering state neither
        // reopens the sheet nor reports the change back to the view model.
        if (buttonView.isPressed) {
            if (isChecked) {
                showPastTravelRoad()
                backDatingViewModel.onCoverPastTravelChecked()
            } else {
                backDatingViewModel.onCoverPastTravelUnChecked()
            }
        }
    }

    private fun observeViewModel() {

        // flowWithLifecycle stops collecting when the view falls below STARTED and restarts it
        // when the view is started again; the view lifecycle ends collection when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            backDatingViewModel.uiStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    renderVehicleBackDates(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            backDatingViewModel.pickerRequests
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    navigate(it)
                }
        }
    }

    private fun showPastTravelRoad() {
        // A fresh layout is inflated on every call and replaces the previous binding.
        pastTravelRoadBinding = ScrollContentBinding2.inflate(layoutInflater)
        pastTravelRoadBinding.primaryButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // The view model is told first, then the sheet is closed.
                backDatingViewModel.onOkGotItClicked()
                pastTravelDialog?.dismiss()
            }
        })

        pastTravelRoadBinding.bodyText.text = getText(StringResourceIds.pastTravelRoadsNotCovered)
        val bottomSheetDialog = ModalBottomSheet(requireActivity()).apply {
            setContentView(pastTravelRoadBinding.root)
        }
        bottomSheetDialog.show()
        pastTravelDialog = bottomSheetDialog
    }

    private fun dismissDialogs() {
        pastTravelDialog?.dismiss()
        pastTravelDialog = null

        pickerDialog?.dismiss()
        pickerDialog = null
    }

    private fun navigate(request: VehicleBackDatingViewModel.PickerRequest) {
        // Closing everything first means a picker never opens on top of another picker or the
        // past-travel sheet.
        dismissDialogs()
        when (request) {
            is VehicleBackDatingViewModel.PickerRequest.DatePickerRequest -> {
                pickerDialog = requireActivity().showDatePicker(
                    onDateSetListener = { _, year, month, day ->
                        request.onNewDateSelected(year, month, day)
                    },
                    listener = { _, _ ->
                        request.onSelectionCancelled()
                    },
                    minDate = request.startLimit.timeInMillis,
                    maxDate = null,
                    calendar = request.date,
                    zone = java.util.TimeZone.getDefault()
                )
            }

            is VehicleBackDatingViewModel.PickerRequest.TimePickerRequest -> {
                // No minimum is passed for the time, so any check of the time against the start
                // limit is up to the request's callback.
                pickerDialog = requireActivity().showTimePicker(
                    onTimeSetListener = { _, hour, minute -> request.onNewTimeSelected(hour, minute) },
                    listener = { _, _ -> request.onSelectionCancelled() },
                    calendar = request.date,
                    zone = java.util.TimeZone.getDefault()
                )
            }
        }
    }

    private fun renderVehicleBackDates(state: VehicleBackDatingViewModel.UiState) {
        when (state) {
            VehicleBackDatingViewModel.UiState.Idle -> {
                // Nothing to render until content arrives.
            }

            is VehicleBackDatingViewModel.UiState.Content -> {
                binding.includedLayout.enableSwitch.run {
                    // This triggers onSwitchChanged, which updates the label but skips the view
                    // model because the switch is not pressed.
                    isChecked = state.pastTravelCovered
                }
                binding.includedLayout.firstInput.setText(state.startDate)
                binding.includedLayout.secondInput.setText(state.startTime)
                binding.banner.run {
                    setTitle(state.bannerTitle)
                    setDescription(state.bannerMessage)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment manager.
        binding = BannerCardBinding2.inflate(layoutInflater, container, false)
        setupListeners()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the dismissal from onStop for the case where the fragment is destroyed with a
        // dialog still referenced.
        dismissDialogs()
    }

    override fun onStop() {
        super.onStop()
        // Dialogs are closed whenever the fragment stops, so none stays open while it is off
        // screen.
        dismissDialogs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared model is handed over before initialise runs and before any state is
        // collected.
        backDatingViewModel.setSharedViewModel(vehicleViewModel)
        backDatingViewModel.initialise()
        observeViewModel()
    }
}
