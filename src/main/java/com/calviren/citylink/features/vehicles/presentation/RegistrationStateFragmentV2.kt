/*
 * Presents a radio list of every State except OTH for picking a vehicle's registration state, and
 * forwards choices to a fragment-scoped view model. That view model gets the activity-scoped
 * vehicle-creation view model as its shared model, so the result can reach the rest of the
 * creation flow. Selecting a button reports the new index and then submits. The Next button also
 * submits. Two collectors reflect the view model back into the view while it is at least started:
 * the selected index checks a button, and the continue flag shows or hides Next.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.RadioButtonBinding
import app.binding.RadioFormBinding
import app.ui.keyboard.Strings
import com.calviren.lib.core.domain.model.State
import kotlinx.coroutines.launch

class RegistrationStateFragmentV2 : RegistrationStateFragmentV2Base() {

    private val registrationStateViewModel: RegistrationStateViewModelV2 by viewModels()
    private val createVehicleViewModel: CreateVehicleViewModelV2 by activityViewModels()

    private lateinit var binding: RadioFormBinding
    private var lastStateItemBinding: RadioButtonBinding? = null

    /**
     * Buttons are inflated straight into the group in enum order, skipping OTH.
     */
    private fun addStateOptions(radioGroup: RadioGroup) {
        val states = mutableListOf<State>()
        for (state in State.values()) {
            if (state != State.OTH) states.add(state)
        }
        for (state in states) {
            val itemBinding = RadioButtonBinding.inflate(layoutInflater, radioGroup, true)
            itemBinding.radioButton.apply {
                setOnClickListener(::onStateOptionClicked)
                text = Strings.capitalizeWords(state.fullName)
                // The id is the state's ordinal, which is the index the view model selects by
                id = state.ordinal
            }
            lastStateItemBinding = itemBinding
        }
        // The listener is attached only after every button exists.
        radioGroup.setOnCheckedChangeListener(::onStateOptionChecked)
    }

    /**
     * A radio button toggles before its click listener runs, so the checked-change callback has
     * already reported the choice when this submits.
     */
    private fun onStateOptionClicked(view: View) {
        registrationStateViewModel.submit()
    }

    private fun onStateOptionChecked(group: RadioGroup, checkedId: Int) {
        registrationStateViewModel.onStateSelectedOrChanged(checkedId)
    }

    private fun onNextClicked(view: View) {
        registrationStateViewModel.submit()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must be set before init runs.
        registrationStateViewModel.sharedViewModel = createVehicleViewModel
        registrationStateViewModel.init()
        viewLifecycleOwner.lifecycleScope.launch {
            registrationStateViewModel.stateIndex
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { stateIndex -> binding.radioGroupState.check(stateIndex) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            registrationStateViewModel.canContinue
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { canContinue ->
                    binding.btnNext.isVisible = canContinue == true
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This is assigned here, before onActivityCreated starts the collectors that read it.
        binding = RadioFormBinding.inflate(inflater)
        addStateOptions(binding.radioGroupState)
        binding.btnNext.setOnClickListener(::onNextClicked)
        return binding.root
    }
}
