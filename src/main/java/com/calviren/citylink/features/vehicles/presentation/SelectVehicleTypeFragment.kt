/*
 * Shows a radio group for choosing whether a vehicle is a motorcycle and passes each choice to a
 * fragment-scoped view model. It also gives that view model the activity-scoped
 * CreateVehicleViewModelV2. The view model's events are collected only while the view is STARTED.
 * Each Motorcycle or NotMotorcycle event shows the confirm button and gives it a handler that
 * resends the current selection. An AlreadyAdded event instead opens a bottom sheet, and its
 * primary action calls onContinue.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.RadioGroupBinding7
import app.bottomsheet2.BottomSheet
import app.vehicles.confirmation.ConfirmationItemBuilder
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.StringResourceIds
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SelectVehicleTypeFragment : SelectVehicleTypeFragmentBase() {

    /**
     * Assigned in onCreateView, and read later by the click handlers and the checked listener, so
     * it must not be touched before the view is inflated.
     */
    private lateinit var binding: RadioGroupBinding7
    /**
     * Holds the sheet that is currently open, so a new sheet can close it first. It is null until
     * the first AlreadyAdded event.
     */
    private var dialog: BottomSheet? = null

    @Inject
    lateinit var lpnBottomSheetItemsMapper: ConfirmationItemBuilder

    private val selectVehicleTypeViewModel: SelectVehicleTypeViewModel by viewModels()
    /**
     * Activity-scoped, so other fragments in the same activity get the same instance.
     */
    private val createVehicleViewModel by activityViewModels<CreateVehicleViewModelV2>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = RadioGroupBinding7.inflate(inflater, container, false)

        // Runs on every view creation, before sharedViewModel is assigned on the next line.
        selectVehicleTypeViewModel.onBack()
        selectVehicleTypeViewModel.sharedViewModel = createVehicleViewModel

        // Collection is tied to the view lifecycle, so it ends when the view is destroyed. It
        // pauses below STARTED and resumes on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            selectVehicleTypeViewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { hideOrShowNextButton(it) }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.optionGroup.setOnCheckedChangeListener { group, checkedId ->
            onVehicleTypeChecked(group, checkedId)
        }
    }

    /**
     * Every event installs a new click listener, replacing the old one and resetting its
     * one-second window.
     */
    private fun hideOrShowNextButton(state: SelectVehicleTypeViewModel.SelectVehicleTypeState) {
        when (state) {
            SelectVehicleTypeViewModel.SelectVehicleTypeState.Motorcycle,
            SelectVehicleTypeViewModel.SelectVehicleTypeState.NotMotorcycle -> {
                binding.confirmButton.visibility = View.VISIBLE
                // Clicks within one second of the last handled click are ignored
                binding.confirmButton.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L

                    @Synchronized
                    override fun onClick(view: View) {
                        // For example, with lastClickTime 4500 and a click at 5000, the gap of 500
                        // ms is under 1000, so the click is ignored. A click at 5600 is handled.
                        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                            return
                        }
                        lastClickTime = SystemClock.elapsedRealtime()
                        // RadioGroup reports -1 when nothing is checked, in which case neither
                        // branch runs.
                        val checkedId = binding.optionGroup.checkedRadioButtonId
                        if (checkedId == ResourceIds.radioNotMotorcycle) {
                            selectVehicleTypeViewModel.onVehicleNotSelectedAsMotorcycle()
                        } else if (checkedId == ResourceIds.radioMotorcycle) {
                            selectVehicleTypeViewModel.onVehicleSelectedAsMotorcycle()
                        }
                    }
                })
            }

            // Visibility is left as it was, and the sheet opens at once. After that, the button
            // only reopens the sheet.
            SelectVehicleTypeViewModel.SelectVehicleTypeState.AlreadyAdded -> {
                showAlreadyAddedDialog()
                // Clicks within one second of the last handled click are ignored
                binding.confirmButton.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L

                    @Synchronized
                    override fun onClick(view: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                            return
                        }
                        lastClickTime = SystemClock.elapsedRealtime()
                        showAlreadyAddedDialog()
                    }
                })
            }
        }
    }

    private fun onVehicleTypeChecked(group: RadioGroup, checkedId: Int) {
        if (checkedId == ResourceIds.radioNotMotorcycle) {
            selectVehicleTypeViewModel.onVehicleNotSelectedAsMotorcycle()
        } else if (checkedId == ResourceIds.radioMotorcycle) {
            selectVehicleTypeViewModel.onVehicleSelectedAsMotorcycle()
        }
    }

    private fun showAlreadyAddedDialog() {
        // Closes any sheet already open so that sheets do not stack.
        dialog?.close()

        dialog = BottomSheet.Builder(requireContext())
            .setTitle(getString(StringResourceIds.lpn_vehicle_already_added_title))
            .addValueItem(lpnBottomSheetItemsMapper.buildHeaderItem())
            .setPrimaryButtonText(getString(StringResourceIds.lpn_btn_ok_got_it))
            .setPrimaryAction {
                // The dialog field is read when the click happens, so this closes the most
                // recently opened sheet.
                selectVehicleTypeViewModel.onContinue()
                dialog?.close()
            }
            .build()
            .open()
    }

    companion object
}
