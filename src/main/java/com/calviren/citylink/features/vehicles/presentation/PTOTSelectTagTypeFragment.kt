/*
 * Shows a list of tag types for the vehicle class held by an activity-scoped vehicle-creation view
 * model. Each time the fragment resumes, it collects that vehicle class while the view is at least
 * STARTED and asks its own fragment-scoped view model to load matching tags; a null class sends
 * the user back. The fragment-scoped state is collected from onViewCreated: Loaded states fill the
 * adapter and Error also navigates back. The adapter receives the shared model's
 * onTagTypeSelected, so a selection goes straight to the activity-scoped model.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calviren.citylink.presentation.etags.ETagAdapter
import app.binding.RecyclerListBinding3
import decoration.InsetDividerDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PTOTSelectTagTypeFragment : PTOTSelectTagTypeFragmentBase() {

    private lateinit var binding: RecyclerListBinding3
    private lateinit var adapter: ETagAdapter
    /**
     * Kept so onResume can cancel the previous collector first; otherwise every resume would add
     * another collector, and each would call initialise.
     */
    private var vehicleClassJob: Job? = null
    /**
     * Activity-scoped, so the vehicle class and the selected tag are shared with the other
     * vehicle-creation screens.
     */
    private val createVehicleViewModel: CreateVehicleViewModelV2 by activityViewModels()
    private val ptotViewModel: PTOTSelectTagTypeViewModel by viewModels()

    //region LifeCycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = RecyclerListBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {

        val vehicleClassState = createVehicleViewModel.vehicleClass

        // Listen to vehicle class changes from the CreateVehicleViewModel
        vehicleClassJob?.cancel()
        // Launched in the view lifecycle scope, so it also ends when the view is destroyed and not
        // only when it is cancelled here.
        vehicleClassJob = viewLifecycleOwner.lifecycleScope.launch {
            vehicleClassState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { vehicleClass ->
                    // When vehicle class changes, load the appropriate tags
                    if (vehicleClass != null) {
                        ptotViewModel.initialise(vehicleClass)
                    } else {
                        // Without a vehicle class there are no tags to load, so this screen is
                        // left.
                        activity?.onBackPressed()
                    }
                }
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        observeViewStates()
        super.onViewCreated(view, savedInstanceState)
    }

    //endregion

    //region Setup
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(InsetDividerDecoration(context, 108).apply {
                setShowFirstDivider(true)
                setShowLastDivider(false)
            })
            // Inside apply this is the RecyclerView's adapter, and also stores the same instance
            // in the fragment's field so renderViewStates can call setTags on it.
            adapter =
                ETagAdapter(requireContext(), true, createVehicleViewModel::onTagTypeSelected).also {
                    this@PTOTSelectTagTypeFragment.adapter = it
                }
        }
    }

    private fun observeViewStates() {
        with(ptotViewModel.state) {
            viewLifecycleOwner.lifecycleScope.launch {
                flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect { renderViewStates(it) }
            }
        }
    }
    //endregion

    //region Methods
    private fun renderViewStates(state: PTOTSelectTagTypeViewModel.TagTypeState) {
        // Idle renders nothing, so the list stays as it was until a Loaded state arrives.
        when (state) {
            is PTOTSelectTagTypeViewModel.TagTypeState.Idle -> {
                // Nothing to render
            }
            is PTOTSelectTagTypeViewModel.TagTypeState.Loaded -> {
                adapter.setTags(state.tags)
            }
            is PTOTSelectTagTypeViewModel.TagTypeState.Error -> {
                // An error closes this screen instead of showing anything to the user.
                activity?.onBackPressed()
            }
        }
    }
    //endregion

    companion object {

        // region Factory Methods
        /**
         * Creates a new instance of PTOTSelectTagTypeFragment.
         * @return a new PTOTSelectTagTypeFragment instance
         */
        fun newInstance(): PTOTSelectTagTypeFragment =
            PTOTSelectTagTypeFragment()
        // endregion
    }
}
