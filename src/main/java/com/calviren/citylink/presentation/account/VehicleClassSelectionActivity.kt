/*
 * Lets the user pick a vehicle class for a given make and model. The screen is launched through
 * createIntent, which packs the tenant, taxi flag, make, model, optional preselected class and
 * legacy flag as extras. onCreate reads those extras back, validates make and model, and passes
 * them to the injected view model, which is also registered as a lifecycle observer. When the view
 * model emits a result, the activity fills a ListView with a header row and a
 * VehicleClassListAdapter, and each tap updates the adapter's selected row and reports the item to
 * the view model. Back and up both go to viewModel.onCancel.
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
import app.binding.InflatedRowBinding
import app.binding.VehicleClassSelectionBinding
import app.messaging.LifecycleCallbacks
import app.ui.keyboard.hideKeyboard
import app.di.injectors.ActivityInjector
import extensions.setTextFromResource
import app.resources2.DrawableIds
import com.calviren.citylink.R
import com.calviren.citylink.presentation.framework.activity.ScreenActivity
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktdomain.model.Tenant

class VehicleClassSelectionActivity : ScreenActivity() {

    companion object {

        fun createIntent(
            context: Context,
            tenant: Tenant,
            isTaxi: Boolean,
            make: String,
            model: String,
            preselectedClass: VehicleClass?,
            isLegacy: Boolean,
        ) =
            Intent(context, VehicleClassSelectionActivity::class.java).apply {
                putExtra("tenant", tenant)
                putExtra("is_taxi", isTaxi)
                putExtra("selected_make", make)
                putExtra("selected_model", model)
                // Left out when null, so getSerializableExtra returns null and no class is
                // preselected.
                if (preselectedClass != null) {
                    putExtra("preselected_class", preselectedClass)
                }
                putExtra("is_legacy", isLegacy)
            }
    }

    /**
     * Nullable so onDestroy can release it; getBinding asserts it is set, so the binding is only
     * valid between onCreate and onDestroy.
     */
    private var binding: VehicleClassSelectionBinding? = null
    lateinit var viewModel: VehicleClassSelectionViewModel
    lateinit var tenant: Tenant

    private fun getBinding() = binding!!

    override fun createPresenter(component: ActivityInjector): LifecycleCallbacks {
        // Fills viewModel, so it must run before the view model is returned here or used in
        // onCreate.
        component.injectVehicleClassSelectionActivity(this)
        return viewModel
    }

    override fun onBackPressed() {
        hideKeyboard()
        // Leaves finishing or staying to the view model rather than calling the superclass.
        viewModel.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_vehicle_class_selection)
        getBinding().setViewModel(viewModel)
        setSupportActionBar(getBinding().toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(DrawableIds.upIndicatorVehicleClass)
        // Subscribed before initialize runs, so the activity is already listening when the view
        // model is set up. Each event carries the list items and the class to mark as selected.
        viewModel.resultEvent.subscribe {
            setupVehicleClassList(it.first, it.second)
        }

        // A missing or mistyped tenant extra makes this cast throw.
        val currentTenant = intent.getSerializableExtra("tenant") as Tenant
        tenant = currentTenant
        val isTaxi = intent.getBooleanExtra("is_taxi", false)
        val selectedMake = intent.getStringExtra("selected_make")
        val selectedModel = intent.getStringExtra("selected_model")
        val preselectedClass = intent.getSerializableExtra("preselected_class") as VehicleClass?
        val isLegacy = intent.getBooleanExtra("is_legacy", true)
        // After these checks the compiler treats make and model as non-null for initialize.
        when {
            selectedMake == null -> throw IllegalArgumentException("selected make can't be null")
            selectedModel == null -> throw IllegalArgumentException("selected model can't be null")
        }
        viewModel.initialize(tenant, isTaxi, selectedMake, selectedModel, preselectedClass, isLegacy)
        this.lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up behaves exactly like back and consumes the event.
        if (item.itemId == android.R.id.home) { onBackPressed(); return true }
        return super.onOptionsItemSelected(item)
    }

    private fun setupVehicleClassList(list: List<VehicleClassListAdapter.VehicleClassItem>, selectedClass: VehicleClass?) {
        // The header row is not selectable, and its text depends on whether loading is shown at
        // the moment the list is built.
        getBinding().vehicleClassList.addHeaderView(createHeaderView(viewModel.isLoading.get()), null, false)
        getBinding().vehicleClassList.adapter = VehicleClassListAdapter(this, list, selectedClass)
        getBinding().vehicleClassList.setOnItemClickListener { adapterView: AdapterView<*>?, _: View?, index: Int, _: Long ->
            (adapterView!!.adapter as HeaderViewListAdapter).wrappedAdapter.let { adapter ->
                val listAdapter = adapter as VehicleClassListAdapter
                // Positions include the header rows added above
                val itemPosition = index - getBinding().vehicleClassList.headerViewsCount
                // For example, with one header, a tap at index 3 selects item 2;
                // notifyDataSetChanged then redraws the rows so the new selection shows.
                listAdapter.setSelectedPosition(itemPosition)
                listAdapter.notifyDataSetChanged()

                val item = listAdapter.getItem(itemPosition)
                viewModel.selectVehicleClass(item)
            }

        }
    }

    private fun createHeaderView(isLoading: Boolean): View {
        // Inflated against the list with attachToRoot false, so it gets list layout params but is
        // added only by addHeaderView.
        val bindingAlt = InflatedRowBinding.inflate(layoutInflater, getBinding().vehicleClassList, false)
        // There are four possible headers. Loading with LINKT_NSW gives vehicleClassHeaderNswAlt
        // and loading with any other tenant gives vehicleClassHeaderAlt; when not loading, the
        // same split gives vehicleClassHeaderNsw or vehicleClassHeader.
        val str = if (isLoading) {
            if (tenant == Tenant.LINKT_NSW) R.string.vehicleClassHeaderNswAlt else R.string.vehicleClassHeaderAlt
        } else {
            if (tenant == Tenant.LINKT_NSW) R.string.vehicleClassHeaderNsw else R.string.vehicleClassHeader
        }
        bindingAlt.labelText.setTextFromResource(str)

        return bindingAlt.root
    }

}
