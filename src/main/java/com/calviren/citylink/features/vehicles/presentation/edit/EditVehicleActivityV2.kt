/*
 * Runs the V2 vehicle screen on EditVehicleViewModelV2 with the same flow as EditVehicleActivity.
 * Clicks go to the view model, and the screen redraws only from its viewState, status, messages
 * and events streams. It reuses EditVehicleViews and the shared date and time pickers. It differs
 * by starting the V2 make, model and class screens, showing and wiring the cancel button, and
 * routing the class field to the purpose-of-use handlers. Results come back through
 * onActivityResult by request code and are passed to the view model.
 */
package com.calviren.citylink.features.vehicles.presentation.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.calviren.citylink.R
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivity
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleViewModelV2.Event
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleViewModelV2.Status
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleViewModelV2.ViewState2
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptActivity
import com.calviren.citylink.presentation.account.VehicleClassSelectionActivityV2
import com.calviren.citylink.presentation.account.VehicleMakeSelectionActivityV2
import com.calviren.citylink.presentation.account.VehicleModelSelectionActivityV2
import com.calviren.citylink.presentation.balance.QuickPaymentActivity
import com.calviren.citylink.presentation.payment.PaymentActivity
import com.calviren.citylink.util.openUrl
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * The vehicle screen for accounts whose vehicles are shown without a vehicle icon. Shows one
 * vehicle in VIEW or EDIT mode, like [EditVehicleActivity], and also lets the user cancel an edit
 * and pick the vehicle's purpose of use. Finishes with RESULT_OK once the vehicle was saved or
 * removed.
 *
 * **Note:** Paired with [EditVehicleViewModelV2]
 */
@AndroidEntryPoint
class EditVehicleActivityV2 : EditVehicleActivityV2HiltBase() {

    // Set by EditVehicleActivityV2FieldInjector, so both stay visible from the package.
    @Inject
    lateinit var analytics: Json

    @Inject
    lateinit var messagingComponent: MessagingComponent

    /**
     * Lazily created and scoped to this activity, so its state outlives recreation.
     */
    private val viewModel: EditVehicleViewModelV2 by viewModels()

    private lateinit var views: EditVehicleViews

    /**
     * These are the same values as in EditVehicleActivity; they only need to differ from each
     * other within this activity.
     */
    companion object {
        private const val REQUEST_MAKE = 987
        private const val REQUEST_MODEL = 654
        private const val REQUEST_CLASS = 321
        private const val REQUEST_REAUTH = 111

        // The view model reads both extras from its SavedStateHandle.
        private fun createIntent(context: Context, vehicleId: String, mode: EditVehicleViewModelV2.Mode): Intent =
            Intent(context, EditVehicleActivityV2::class.java)
                .putExtra("function_mode", mode)
                .putExtra("vehicle_id", vehicleId)

        fun createEditIntent(context: Context, vehicleId: String): Intent =
            createIntent(context, vehicleId, EditVehicleViewModelV2.Mode.EDIT)

        fun createViewIntent(context: Context, vehicleId: String): Intent =
            createIntent(context, vehicleId, EditVehicleViewModelV2.Mode.VIEW)
    }

    /**
     * Views are bound only after setContentView. Compared with EditVehicleActivity, the class
     * field and both find-out-more views call the purpose-of-use handlers, and cancel gets a click
     * handler instead of being hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_vehicle)
        views = EditVehicleViews(this)

        views.make.setOnClickListener { viewModel.onMakeClicked() }
        views.model.setOnClickListener { viewModel.onModelClicked() }
        views.vehicleClass.setOnClickListener { viewModel.onPurposeOfUseClicked() }
        views.findOutMore.setOnClickListener { viewModel.onPurposeOfUseFindOutMore() }
        views.banner.setOnClickListener { viewModel.onPurposeOfUseFindOutMore() }
        views.startDate.setOnClickListener { viewModel.onStartDateClicked() }
        views.startTime.setOnClickListener { viewModel.onStartTimeClicked() }
        views.endDate.setOnClickListener { viewModel.onEndDateClicked() }
        views.endTime.setOnClickListener { viewModel.onEndTimeClicked() }
        views.edit.setOnClickListener { viewModel.onEditClicked() }
        views.save.setOnClickListener { viewModel.onSaveClicked() }
        views.cancel.setOnClickListener { viewModel.onCancelEditClicked() }
        views.remove.setOnClickListener { viewModel.onRemoveClicked() }

        // LiveData hands the latest viewState to the new observer after recreation, so render runs
        // again without a reload here.
        viewModel.viewState.observe(this) { render(it) }
        viewModel.status.observe(this) { renderStatus(it) }
        viewModel.messages.observe(this) { messagingComponent.showMessage(it) }
        viewModel.events.observe(this) { handleEvent(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the form into the SavedStateHandle before the state is saved.
        viewModel.saveState()
        // super comes after saveState so that the SavedStateHandle contents written by saveState
        // are included in outState.
        super.onSaveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Without super, back does not finish by itself; the view model decides, and finish
        // happens on Event.NavigateBack.
        viewModel.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are ignored, so cancelling a selection or the re-login changes nothing.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // A missing selected_make extra skips the call.
            REQUEST_MAKE -> data?.getStringExtra("selected_make")?.let(viewModel::onMakeSelected)
            REQUEST_MODEL -> data?.getStringExtra("selected_model")?.let(viewModel::onModelSelected)
            // Unlike EditVehicleActivity, the view model is called even when the extra is missing
            // or not a VehicleClass, and it then receives null.
            REQUEST_CLASS ->
                viewModel.onVehicleClassSelected(data?.getSerializableExtra("result_selected_class") as? VehicleClass)
            // Called after a successful re-login started by Event.RequireLogin.
            REQUEST_REAUTH -> viewModel.onAuthenticated()
        }
    }

    /**
     * The title and shared fields are drawn for both states, then the branch draws the
     * mode-specific part.
     */
    private fun render(state: ViewState2) {
        title = state.screenTitle
        // The icon is taken from whichever of the two subtypes the state is.
        val iconResId = when (state) {
            is ViewState2.ViewDetails -> state.iconResId
            is ViewState2.EditDetails -> state.iconResId
        }
        views.renderCommon(
            state.lpn,
            state.registrationState,
            iconResId,
            state.isMotorcycle,
            state.make,
            state.model,
            state.vehicleClassResId,
        )
        when (state) {
            is ViewState2.ViewDetails -> views.renderView(state.startDateTime, state.endDateTime)
            is ViewState2.EditDetails -> {
                views.renderEdit(
                    state.isMotorcycle,
                    state.showTravelStartDateTimeCard,
                    state.isStartDateTimeEditable,
                    state.startDate,
                    state.startTime,
                    state.showSetEndTimeSwitch,
                    state.showEndDateFields,
                    state.endDate,
                    state.endTime,
                    state.showEndDateError,
                    state.isSaveEnabled,
                    state.showDraleTec,
                )
                // renderEdit does not touch cancel, and renderView hides it with the other
                // edit-only views, so it is shown again here on each edit render.
                views.cancel.isVisible = true
                // Set after renderEdit, which clears the listener before updating isChecked;
                // otherwise the render would report the switch back to the view model.
                views.endSwitch.setOnCheckedChangeListener { _, checked ->
                    viewModel.onShowEndDateToggled(checked)
                }
            }
        }
    }

    /**
     * Loading shows the overlay with its message; Idle hides it.
     */
    private fun renderStatus(status: Status) {
        when (status) {
            is Status.Loading -> views.showLoading(status.message)
            Status.Idle -> views.hideLoading()
        }
    }

    private fun handleEvent(event: Event) {
        when (event) {
            // Finishes without setResult, so RESULT_OK reaches the caller only if a
            // NavigateToVehicleDetails event set it earlier.
            Event.NavigateBack -> finish()
            // Its result comes back under REQUEST_REAUTH and ends in onAuthenticated.
            Event.RequireLogin ->
                startActivityForResult(ReauthActivity.createIntent(this), REQUEST_REAUTH)
            // Payment screens start without a request code, so nothing returns to
            // onActivityResult.
            Event.ShowManualPayment -> startActivity(PaymentActivity.createIntent(this))
            is Event.ShowQuickPayment ->
                startActivity(QuickPaymentActivity.createIntent(this, event.settings, event.card))
            is Event.ShowMakeList -> startActivityForResult(
                Intent(this, VehicleMakeSelectionActivityV2::class.java)
                    .putExtra("tenant", event.tenant)
                    .putExtra("is_legacy", event.legacyUser),
                REQUEST_MAKE
            )
            is Event.ShowModelList -> startActivityForResult(
                Intent(this, VehicleModelSelectionActivityV2::class.java)
                    .putExtra("tenant", event.tenant)
                    .putExtra("selected_make", event.make)
                    .putExtra("is_legacy", event.legacyUser),
                REQUEST_MODEL
            )
            is Event.OpenPurposeOfUse -> startActivityForResult(
                VehicleClassSelectionActivityV2.newIntent(
                    this, event.tenant, event.taxi, event.make, event.model, null, event.legacyUser
                ),
                REQUEST_CLASS
            )
            is Event.OpenUrl -> openUrl(this, event.url)
            is Event.ShowDatePicker -> showDatePicker(this, event.date, event.startLimit, event.onNewDateSelected)
            is Event.ShowTimePicker -> showTimePicker(this, event.time, event.onNewTimeSelected)
            is Event.VehicleRemoved -> {
                // The receipt opens first, and setResult precedes finish so the caller reloads its
                // vehicles.
                startActivity(
                    VehicleReceiptActivity.createDeletedIntent(this, event.tenant, event.vehicleAgreement, event.productType)
                )
                setResult(RESULT_OK)
                finish()
            }
            is Event.VehicleSaved -> {
                startActivity(
                    VehicleReceiptActivity.createUpdatedIntent(this, event.tenant, event.vehicleAgreement, event.productType)
                )
                setResult(RESULT_OK)
                finish()
            }
            // The screen stays open with the reloaded vehicle; the caller still refreshes when it
            // returns.
            is Event.NavigateToVehicleDetails -> {
                // The activity stays open here; setting RESULT_OK now makes a later back still
                // report the change.
                setResult(RESULT_OK)
                startActivity(
                    VehicleReceiptActivity.createUpdatedIntent(this, event.tenant, event.vehicleAgreement, event.productType)
                )
            }
        }
    }
}
