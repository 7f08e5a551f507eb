/*
 * Lets the user pick a vehicle class and returns it to the caller. The class list comes either
 * from class names the caller supplies or from a lookup by make and model. onCreate inflates the
 * screen and reads the intent extras to start the view model on one of those two paths, finishing
 * at once if a required extra is missing. It then collects view model states while started: each
 * state toggles the progress bar, shows the retry panel, or fills the list with a header and
 * adapter. Tapping a row sets the result and closes the screen.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.HeaderViewListAdapter
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.InflatedRowBinding
import app.binding.ListScreenBinding
import app.resources2.DrawableIds
import app.vehicles.confirmation.TenantResourceMapper
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleClassSelectionsViewModel.ViewState2
import com.calviren.citylink.presentation.account.VehicleClassListAdapter
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktdomain.model.Tenant
import extensions.setTextFromResource
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LPNVehicleClassSelectionsActivity : LpnClassSelectionsActivityHiltBase() {

    companion object {
        private const val EXTRA_SELECTABLE_LIST = "extra_selectable_list"
        private const val EXTRA_SELECTED_CLASS = "extra_selected_class"
        private const val EXTRA_TENANT = "extra_tenant"
        private const val EXTRA_IS_TAXI = "extra_is_taxi"
        private const val EXTRA_MAKE = "extra_make"
        private const val EXTRA_MODEL = "extra_model"
        private const val EXTRA_IS_LEGACY = "extra_is_legacy"
        /**
         * Both factory methods set this flag explicitly; handleIntent uses it to pick between the
         * list path and the make/model path.
         */
        private const val EXTRA_WITHOUT_VEHICLE_LIST = "extra_without_vehicle_list"

        /** Creates an intent that opens this activity with a list of selectable vehicle classes */
        fun createIntent(context: Context, tenant: Tenant, isTaxi: Boolean, selectableClassList: List<String>, selectedVehicleClass: VehicleClass?): Intent {
            // Copies the list into an ArrayList because the string-array-list extra needs one.
            return Intent(context, LPNVehicleClassSelectionsActivity::class.java)
                .putStringArrayListExtra(EXTRA_SELECTABLE_LIST, ArrayList(selectableClassList))
                .putExtra(EXTRA_TENANT, tenant)
                .putExtra(EXTRA_IS_TAXI, isTaxi)
                .putExtra(EXTRA_SELECTED_CLASS, selectedVehicleClass)
                .putExtra(EXTRA_WITHOUT_VEHICLE_LIST, false)
        }

        /** Creates an intent that opens this activity with the current [make] and [model] values to determine the correct vehicle classes for the vehicle */
        fun createIntentForMakeModel(context: Context, tenant: Tenant, isTaxi: Boolean, make: String, model: String, isLegacy: Boolean): Intent {
            // No selectable list or selected class is sent here, so the view model must derive the
            // classes from make and model.
            return Intent(context, LPNVehicleClassSelectionsActivity::class.java)
                .putExtra(EXTRA_TENANT, tenant)
                .putExtra(EXTRA_IS_TAXI, isTaxi)
                .putExtra(EXTRA_MAKE, make)
                .putExtra(EXTRA_MODEL, model)
                .putExtra(EXTRA_IS_LEGACY, isLegacy)
                .putExtra(EXTRA_WITHOUT_VEHICLE_LIST, true)
        }
    }

    private val viewModel by viewModels<LPNVehicleClassSelectionsViewModel>()

    @Inject
    lateinit var vehicleClassItemsMapper: TenantResourceMapper
    private lateinit var binding: ListScreenBinding
    /**
     * Holds the most recent header row so showVehicleClasses can remove it before adding a new
     * one.
     */
    private lateinit var headerViewBinding: InflatedRowBinding
    /**
     * The header label text comes from the mapper, keyed on the class count and the tenant. Each
     * call overwrites headerViewBinding with the new row.
     */
    private fun createHeaderView(size: Int, tenant: Tenant):View {
        headerViewBinding = InflatedRowBinding.inflate(layoutInflater, binding.listView, false)
        headerViewBinding.labelText.setTextFromResource(vehicleClassItemsMapper.getTenantResId(size, tenant))

        return headerViewBinding.root
    }
    /**
     * Hides the list and shows the content panel with the error text. It also wires the button to
     * retry through the view model.
     */
    private fun showErrorState(@StringRes errorTextResId: Int) {
        binding.contentPanel.visibility = View.VISIBLE
        binding.titleText.text = getText(errorTextResId)
        binding.listView.visibility = View.GONE
        binding.button.setOnClickListener(object : View.OnClickListener {
            // Belongs to this listener instance only, so every call to showErrorState starts a
            // fresh debounce window.
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(v: View) {
                // A tap less than 1000 ms after the last accepted one is ignored. For example,
                // taps at elapsed times 5000 and 5600 trigger only one retry, while a third tap at
                // 6100 triggers another.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.retry()
            }
        })
    }
    private fun handleIntent(intent: Intent) {
        val extras = intent.extras
        // An intent with no extras closes the screen without setting a result.
        if (extras == null) {
            finish()
            return
        }
        // getBoolean returns false when the key is absent, so an intent lacking this flag takes
        // the selectable-list path.
        if (extras.getBoolean(EXTRA_WITHOUT_VEHICLE_LIST)) {
            val tenant = extras.getSerializable(EXTRA_TENANT) as? Tenant
            val isTaxi = extras.getBoolean(EXTRA_IS_TAXI, false)
            val make = extras.getString(EXTRA_MAKE)
            val model = extras.getString(EXTRA_MODEL)
            val isLegacy = extras.getBoolean(EXTRA_IS_LEGACY, false)
            loadClassesForMakeModel(tenant, isTaxi, make, model, isLegacy)
        } else {
            val selectableList = extras.getStringArrayList(EXTRA_SELECTABLE_LIST)
            val tenant = extras.getSerializable(EXTRA_TENANT) as? Tenant
            val isTaxi = extras.getBoolean(EXTRA_IS_TAXI, false)
            val selected = extras.getSerializable(EXTRA_SELECTED_CLASS) as? VehicleClass
            loadVehicleClasses(selectableList, tenant, isTaxi, selected)
        }
    }
    private fun loadVehicleClasses(selectableList: List<String>?,
                                   tenant: Tenant?, isTaxi: Boolean, selected: VehicleClass?) {
        when {
            // Without a tenant or a list, the view model is never started and the screen closes.
            tenant == null || selectableList == null -> finish()
            else -> viewModel.initWithVehicleClassList(selectableList, tenant, isTaxi, selected)
        }
    }
    private fun loadClassesForMakeModel(tenant: Tenant?, isTaxi: Boolean, make: String?, model: String?, isLegacy: Boolean) {
        when {
            // Make and model must both be present along with the tenant; otherwise the screen
            // closes without a lookup.
            tenant == null || make == null || model == null -> finish()
            else -> viewModel.refreshVehicleClassList(tenant, isTaxi, make, model, isLegacy)
        }
    }
    /**
     * Maps each view model state to a UI change. Loading only touches the progress bar, so the
     * list or error panel from an earlier state stays visible under it.
     */
    private fun renderViewState(state: ViewState2) {
        when (state) {
            is ViewState2.Loaded -> showVehicleClasses(state.classList, state.selectedVehicleClass, state.tenant)
            is ViewState2.Retry -> showErrorState(state.attempt)
            is ViewState2.Loading -> binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            // Idle changes nothing on screen.
            ViewState2.Idle -> {

            }
        }
    }
    private fun showVehicleClasses(classes: List<VehicleClassListAdapter.VehicleClassItem>,
                                   selectedVehicleClass: VehicleClass?, tenant: Tenant) {
        binding.listView.visibility = View.VISIBLE
        binding.contentPanel.visibility = View.GONE
        // Without this removal, each repeated Loaded state would stack another header above the
        // list.
        if (::headerViewBinding.isInitialized) binding.listView.removeHeaderView(headerViewBinding.root)
        // Passing false for isSelectable keeps the header from being selected.
        binding.listView.addHeaderView(createHeaderView(classes.size, tenant), null, false)
        binding.listView.adapter = VehicleClassListAdapter(this@LPNVehicleClassSelectionsActivity, classes, selectedVehicleClass)
        binding.listView.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            val el = (parent.adapter as HeaderViewListAdapter).wrappedAdapter as VehicleClassListAdapter
            // Click positions count header rows, so the header count is subtracted to get the
            // adapter index. With one header, tapping position 3 gives index 2.
            val index = position - binding.listView.headerViewsCount
            el.setSelectedPosition(index)
            // Redraws the rows so the new selection shows before the activity finishes.
            el.notifyDataSetChanged()
            val vehicleClass = el.getItem(index).vehicleClass
            returnSelectedClass(vehicleClass)
        }
    }
    private fun observeViewState() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED. It cancels
            // collection when the activity drops below that state and restarts it on return.
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { renderViewState(it) }
        }
    }
    private fun returnSelectedClass(vehicleClass: VehicleClass?) {
        // The chosen class is returned under the same key used to pass the current selection in.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_SELECTED_CLASS, vehicleClass))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // handleIntent may call finish, but observation is still set up afterwards in the same
        // call.
        handleIntent(intent)
        observeViewState()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.title = getString(StringResourceIds.vehicleClassSelectionTitle)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(DrawableIds.upIndicator)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow behaves exactly like the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
