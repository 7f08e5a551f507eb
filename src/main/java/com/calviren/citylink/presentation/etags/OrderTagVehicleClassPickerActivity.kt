/*
 * Shows the vehicle classes the user can order a tag for, as a list fed by the injected presenter,
 * and lets the user add a vehicle when continuing is not possible. The presenter drives the screen
 * through showLoading, showVehicleClasses, showEmptyState and showFullScreenError, which toggle
 * the same data, empty-state, button and error views. Each of the three add-vehicle buttons calls
 * onNextClicked, and the presenter answers with showOrderOptions, which opens vehicle creation. An
 * OK result from that screen is reported back through onVehicleAdded, and leaving by back or the
 * toolbar home reports onCancel.
 */
package com.calviren.citylink.presentation.etags

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountActivityV2
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivityV2
import com.calviren.citylink.presentation.framework.activity.ScreenActivity
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Profile
import app.binding.RecyclerScreenBinding
import decoration.InsetDividerDecoration
import app.di.injectors.ActivityInjector
import app.messaging.LifecycleCallbacks
import ui2.gone
import ui2.show
import ui2.toVisibility
import javax.inject.Inject

/**
 * Activity that allows the user to select which vehicle class they want to order a tag for.
 */
class OrderTagVehicleClassPickerActivity :
    ScreenActivity(),
    OrderTagVehicleClassPickerPresenter.PickerView {

    @Inject
    lateinit var presenter: OrderTagVehicleClassPickerPresenter

    private lateinit var binding: RecyclerScreenBinding

    /**
     * The launcher is registered as a field initializer, since the Activity Result API requires
     * registration before the activity starts. Only RESULT_OK notifies the presenter, so a
     * cancelled vehicle creation changes nothing.
     */
    private val addVehicleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) presenter.onVehicleAdded()
        }

    private fun setUpRecycler() {
        binding.recyclerView.run {
            // Row selection goes straight to the presenter. showVehicleClasses later casts this
            // adapter back, so it must stay a VehicleClassPickerAdapter.
            adapter = VehicleClassPickerAdapter(context, presenter::onVehicleClassSelected)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                InsetDividerDecoration(context, 72).apply {
                    setDrawLastDivider(false)
                }
            )
        }
    }

    override fun showOrderOptions(profile: Profile, lpns: List<VehicleRegistration>) {
        // Builds the create-vehicle intent from the profile. It passes the tenant, the legacy
        // flag, the account's product type, and two flags derived from that type (taxi, and
        // whether it equals LegacyProductType.CL_ACCES). It also passes the value from
        // AddVehicleToAccountActivityV2.forContext and the given plate list.
        val intent = CreateVehicleActivityV2.newIntent(
            this,
            profile.tenant,
            profile.isLegacyUser,
            profile.account.productType,
            profile.account.productType.isTaxi,
            profile.account.productType == ProductType.LegacyProductType.CL_ACCES,
            AddVehicleToAccountActivityV2.forContext(this),
            lpns,
        )
        addVehicleLauncher.launch(intent)
    }

    override fun showVehicleClasses(
        data: List<OrderTagVehicleClassPickerPresenter.PickerView.PickerItem>,
        footnoteText: CharSequence,
        continueEnabled: Boolean
    ) = binding.run {
        viewEmptyState.gone()
        viewData.show()
        buttonContainer.show()
        // The add-vehicle button and the footer are exclusive: with continueEnabled true the
        // footer shows and the button hides, and with false it is the reverse.
        btnAddVehicle.visibility = (!continueEnabled).toVisibility()
        titleText.text = footnoteText
        (recyclerView.adapter as VehicleClassPickerAdapter).setItems(data)
        footerLayout.visibility = continueEnabled.toVisibility()
    }

    override fun showFullScreenError(
        iconResource: Int,
        title: CharSequence,
        message: CharSequence,
        actionLabel: CharSequence,
        action: () -> Unit,
    ) = binding.errorView.let {
        it.iconResource = iconResource
        it.title = title
        it.message = message
        it.secondaryActionLabel = actionLabel
        // The error view is hidden before the action runs, so a retry starts from the normal
        // layout.
        it.setOnSecondaryActionClicked {
            it.gone()
            action()
        }
        it.show()
    }

    override fun showEmptyState() {
        binding.viewData.gone()
        binding.buttonContainer.gone()
        binding.viewEmptyState.show()
    }

    /**
     * Turning loading off only hides the progress bar. The other views stay hidden until
     * showVehicleClasses or showEmptyState shows them again.
     */
    override fun showLoading(isLoading: Boolean) {
        binding.apply {
            progressBar.visibility = isLoading.toVisibility()
            if (isLoading) {
                viewData.gone()
                viewEmptyState.gone()
                buttonContainer.gone()
            }
        }
    }

    override fun createPresenter(component: ActivityInjector): LifecycleCallbacks {
        component.injectOrderTagVehicleClassPickerActivity(this)
        presenter.attachView(this)
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The buttons in the warning, the button bar and the empty state all take the same path to
        // the presenter.
        binding.btnAddVehicleOnWarning.setOnClickListener { presenter.onNextClicked() }
        binding.btnAddVehicle.setOnClickListener { presenter.onNextClicked() }
        binding.btnAddVehicleEmptyView.setOnClickListener { presenter.onNextClicked() }
        setUpRecycler()
        lifecycle.addObserver(presenter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The toolbar home button also lands here, so both back paths report onCancel after the
        // default back handling.
        super.onBackPressed()
        presenter.onCancel()
    }

    companion object {
        fun newIntent(context: Context): Intent =
            Intent(context, OrderTagVehicleClassPickerActivity::class.java)

        /**
         * This returns the same intent as newIntent.
         */
        fun createIntent(context: Context): Intent = newIntent(context)
    }
}
