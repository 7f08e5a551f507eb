/*
 * Screen that lists vehicle classes for a given make and model and passes the user's choice to a
 * view model. Callers build the launch intent with newIntent; onCreate reads those extras, rejects
 * a missing make or model, and hands everything to the view model's initialize. The list is filled
 * when the view model's resultEvent emits, which attaches a tenant-dependent header and the
 * adapter. The back button and the toolbar up button both go to the view model's onCancel.
 */
package com.calviren.citylink.presentation.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.HeaderViewListAdapter
import androidx.databinding.DataBindingUtil
import bindingadapters.setTextBindable
import com.calviren.citylink.ResourceIdsGroupOne
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.presentation.framework.activity.ScreenActivity
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktdomain.model.Tenant
import app.binding.InflatedRowBinding
import app.binding.VehicleClassSelectionBinding
import app.di.injectors.ActivityInjector
import app.resources2.DrawableIds
import app.messaging.LifecycleCallbacks
import app.ui.keyboard.hideKeyboard

/**
 * Activity for selecting the vehicle class.
 *
 * The header text depends on the [Tenant].
 */
class VehicleClassSelectionActivityV2 : ScreenActivity() {

    /**
     * Throws if read before onCreate sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var _binding: VehicleClassSelectionBinding? = null

    /**
     * Set by the injector call in createPresenter; onCreate dereferences it, so injection must run
     * first.
     */
    lateinit var viewModel: VehicleClassSelectionViewModel

    /**
     * Read from the intent in onCreate; createHeaderView reads it, so the list must not be
     * populated before it is assigned.
     */
    lateinit var tenant: Tenant

    override fun createPresenter(component: ActivityInjector): LifecycleCallbacks {
        // Injection fills the lateinit viewModel, which is then returned as this screen's
        // lifecycle callbacks.
        component.injectVehicleClassSelectionActivityV2(this)
        return viewModel
    }

    override fun onBackPressed() {
        hideKeyboard()
        // super is not called, so the activity does not finish here; leaving is up to
        // viewModel.onCancel.
        viewModel.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up the binding
        _binding = DataBindingUtil.setContentView<VehicleClassSelectionBinding>(
            this,
            ResourceIdsGroupOne.vehicleClassSelectionLayout
        )

        // Associate the viewmodel to the binding
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        with(supportActionBar!!) {
            this.setDisplayHomeAsUpEnabled(true)
            this.setHomeAsUpIndicator(DrawableIds.upIndicator)
        }

        // Populate the vehicle class list when the view model emits it
        viewModel.resultEvent.subscribe { (list, selectedClass) ->
            populateList(list, selectedClass)
        }

        // The keys must match those written in newIntent; a missing tenant makes this non-null
        // cast throw.
        tenant = intent.getSerializableExtra("tenant") as Tenant
        val isTaxi = intent.getBooleanExtra("is_taxi", false)
        val selectedMake = intent.getStringExtra("selected_make")
        val selectedModel = intent.getStringExtra("selected_model")
        // Nullable cast because newIntent leaves this extra out when there is no preselected
        // class.
        val preselectedClass = intent.getSerializableExtra("preselected_class") as VehicleClass?
        val isLegacy = intent.getBooleanExtra("is_legacy", true)

        // Make and model are required; failing here stops initialize from receiving nulls.
        if (selectedMake == null) {
            throw IllegalArgumentException("selected make can't be null")
        }
        if (selectedModel == null) {
            throw IllegalArgumentException("selected model can't be null")
        }

        viewModel.initialize(
            tenant,
            isTaxi,
            selectedMake,
            selectedModel,
            preselectedClass,
            isLegacy
        )

        // Registers the view model so it gets this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references with the activity; later binding reads throw.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves exactly like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun populateList(list: List<VehicleClassListAdapter.VehicleClassItem>, selectedClass: VehicleClass?) {
        // The false flag makes the header unselectable, and adding a header makes the ListView
        // wrap the adapter in a HeaderViewListAdapter, which the click handler unwraps.
        binding.vehicleClassList.addHeaderView(createHeaderView(viewModel.hasSingleValidClass()), null, false)
        binding.vehicleClassList.adapter = VehicleClassListAdapter(this, list, selectedClass)
        binding.vehicleClassList.apply {
            onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                val headerViewListAdapter = parent!!.adapter as HeaderViewListAdapter
                val adapter = headerViewListAdapter.wrappedAdapter as VehicleClassListAdapter
                // Example: with one header, a click at list position 3 maps to adapter item 2.
                val realPosition = position - binding.vehicleClassList.headerViewsCount  // Offset the adapter's position by header count as header view occupies 0 position of the adapter
                adapter.setSelectedPosition(realPosition)
                adapter.notifyDataSetChanged()
                // The adapter's selection is updated and redrawn before the view model is told of
                // the new class.
                viewModel.selectVehicleClass(adapter.getItem(realPosition))
            }
        }
    }

    /**
     * Header view, its text depends on the tenant and on whether there is a single valid vehicle class
     */
    private fun createHeaderView(hasSingleValidClass: Boolean): View {
        val headerViewBinding = InflatedRowBinding.inflate(layoutInflater, binding.vehicleClassList, false)
        headerViewBinding.labelText.setTextBindable(
            if (hasSingleValidClass) {
                // Two conditions pick one of four strings, with NSW variants chosen only for
                // LINKT_NSW.
                if(tenant == Tenant.LINKT_NSW) StringResourceIds.headerSingleClassNsw else StringResourceIds.headerSingleClass
            } else {
                if(tenant == Tenant.LINKT_NSW) StringResourceIds.headerMultipleClassesNsw else StringResourceIds.headerMultipleClasses
            }
        )
        return headerViewBinding.root
    }

    companion object {
        /**
         * Builds the intent onCreate expects, using the same extra keys.
         */
        fun newIntent(context: Context, tenant: Tenant, isTaxi: Boolean, selectedMake: String, selectedModel: String, preselectedClass: VehicleClass?, isLegacy: Boolean) =
            Intent(context, VehicleClassSelectionActivityV2::class.java)
                .apply {
                    putExtra("tenant", tenant)
                    putExtra("is_taxi", isTaxi)
                    putExtra("selected_make", selectedMake)
                    putExtra("selected_model", selectedModel)
                    // Leaves the extra out when there is no preselected class, so onCreate reads
                    // null.
                    preselectedClass?.run {
                        putExtra("preselected_class", preselectedClass)
                    }
                    putExtra("is_legacy", isLegacy)
                }
    }
}
