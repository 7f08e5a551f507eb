package com.calviren.citylink.features.signup.presentation.productselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.util.openInBrowser
import com.calviren.lib.core.domain.model.State
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import databinding.FragmentSignupStateSelectorLegacyBinding
import signup.analytics.SignUpAnalytics
import ui2.toVisibility
import javax.inject.Inject

/**
 * First sign-up step: the user picks a home state. The pick goes to StateSelectorViewModel, which
 * hands it to the activity's ProductSelectViewModel when account opening is open in that state,
 * or shows the configured outage dialog when it is not. Uses the same layout and radio ids as the
 * legacy state selector.
 */
class StateSelectorFragment : HiltStateSelectorFragment() {

    // Written straight into the field by StateSelectorFragmentSetters.
    @Inject
    lateinit var signUpAnalytics: SignUpAnalytics

    private val viewModel: StateSelectorViewModel by viewModels()
    private val sharedViewModel: ProductSelectViewModel by activityViewModels()

    private lateinit var binding: FragmentSignupStateSelectorLegacyBinding

    private var outageDialog: AlertDialog? = null

    // Off while render checks a radio, so restoring the kept state is not taken for a new pick.
    private var listenersEnabled = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignupStateSelectorLegacyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // attach must come first: loading and the picks below go through the shared view model.
        viewModel.attach(sharedViewModel)
        observeViewModel()
        bindListeners()
    }

    override fun onStart() {
        super.onStart()
        signUpAnalytics.trackChooseCity()
    }

    override fun onDestroyView() {
        outageDialog?.dismiss()
        outageDialog = null
        super.onDestroyView()
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner) { render(it) }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.container.visibility = (loading == true).toVisibility()
        }
        viewModel.outage.observe(viewLifecycleOwner) { outage ->
            outage?.let { showOutage(it.outage) }
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is StateSelectorViewModel.Event.OpenUrl -> openInBrowser(requireContext(), event.url)
            }
        }
    }

    private fun render(viewState: StateSelectorViewModel.ViewState) {
        val radioId = viewState.homeState?.let { radioIdFor(it) }
        if (radioId != null && binding.rgpStates.checkedRadioButtonId != radioId) {
            listenersEnabled = false
            binding.rgpStates.check(radioId)
            listenersEnabled = true
        }
        binding.btnNext.isEnabled = viewState.isValid
    }

    private fun bindListeners() {
        binding.rgpStates.setOnCheckedChangeListener { _, checkedId ->
            if (listenersEnabled) {
                stateForRadio(checkedId)?.let { viewModel.onHomeStateSelected(it) }
            }
        }
        // Next is enabled only once a state was accepted, and sends that state on again.
        binding.btnNext.setOnClickListener {
            viewModel.viewState.value?.homeState?.let { viewModel.onHomeStateSelected(it) }
        }
    }

    private fun showOutage(outage: com.calviren.citylink.config.domain.model.VelvaNiaConfig.AccountOpeningOutage) {
        outageDialog?.dismiss()
        outageDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(outage.title)
            .setMessage(listOf(outage.body1, outage.body2).filter { it.isNotBlank() }.joinToString("\n\n"))
            .setPositiveButton(outage.cta1Title) { _, _ -> viewModel.onContactUsClicked() }
            .setNegativeButton(outage.cta2Title) { _, _ -> viewModel.onDismissed() }
            .setCancelable(false)
            .show()
    }

    // Only the three states with sign-up have a radio; any other kept state checks none.
    private fun radioIdFor(state: State): Int? = when (state) {
        State.VIC -> ResourceIds.radioVic
        State.NSW -> ResourceIds.radioNsw
        State.QLD -> ResourceIds.radioQld
        else -> null
    }

    private fun stateForRadio(radioId: Int): State? = when (radioId) {
        ResourceIds.radioVic -> State.VIC
        ResourceIds.radioNsw -> State.NSW
        ResourceIds.radioQld -> State.QLD
        else -> null
    }
}
