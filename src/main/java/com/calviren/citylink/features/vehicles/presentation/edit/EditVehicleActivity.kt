/*
 * Runs the single-vehicle screen. Clicks are forwarded to EditVehicleViewModel, and the screen
 * redraws only from the view model's four LiveData streams: details, loading state, messages and
 * navigation events. The make, model and class selection screens and the re-login screen are
 * started for a result under their own request codes, and onActivityResult passes the chosen value
 * back to the view model. EditVehicleViews looks up the layout's views once, draws the shared
 * part, and then draws either the view layout or the edit layout. showDatePicker and
 * showTimePicker turn the view model's picker events into platform dialogs and return the choice
 * through a callback.
 */
package com.calviren.citylink.features.vehicles.presentation.edit

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import com.calviren.citylink.R
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivity
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptActivity
import com.calviren.citylink.presentation.account.VehicleClassSelectionActivity
import com.calviren.citylink.presentation.account.VehicleMakeSelectionActivity
import com.calviren.citylink.presentation.account.VehicleModelSelectionActivity
import com.calviren.citylink.presentation.balance.QuickPaymentActivity
import com.calviren.citylink.presentation.payment.PaymentActivity
import com.calviren.citylink.util.openUrl
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleViewModel.LoadingState
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleViewModel.NavigationEvent
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleViewModel.ScreenDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * Shows one vehicle of the account, in VIEW mode (details with edit and remove) or EDIT mode (make,
 * model, class and travel dates, saved through [EditVehicleViewModel]). Finishes with RESULT_OK
 * once the vehicle was saved or removed, so the account screen reloads its vehicles.
 *
 * **Note:** Paired with [EditVehicleViewModel]
 */
@AndroidEntryPoint
class EditVehicleActivity : EditVehicleActivityHiltBase() {

    // Set by EditVehicleActivityFieldInjector, so both stay visible from the package.
    @Inject
    lateinit var analytics: Json

    @Inject
    lateinit var messagingComponent: MessagingComponent

    /**
     * Created lazily on first access and scoped to this activity, so it survives a configuration
     * change and keeps its state while the activity is recreated.
     */
    private val viewModel: EditVehicleViewModel by viewModels()

    /**
     * Assigned in onCreate after setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var views: EditVehicleViews

    /**
     * Request codes tell onActivityResult which started screen a result comes from; the four
     * values must stay distinct, or one screen's result would be routed to another handler.
     */
    companion object {
        private const val REQUEST_MAKE = 987
        private const val REQUEST_MODEL = 654
        private const val REQUEST_CLASS = 321
        private const val REQUEST_REAUTH = 111

        // The view model reads both extras from its SavedStateHandle.
        private fun createIntent(context: Context, vehicleId: String, mode: EditVehicleViewModel.Mode): Intent =
            Intent(context, EditVehicleActivity::class.java)
                .putExtra("function_mode", mode)
                .putExtra("vehicle_id", vehicleId)

        fun createEditIntent(context: Context, vehicleId: String): Intent =
            createIntent(context, vehicleId, EditVehicleViewModel.Mode.EDIT)

        fun createViewIntent(context: Context, vehicleId: String): Intent =
            createIntent(context, vehicleId, EditVehicleViewModel.Mode.VIEW)
    }

    /**
     * setContentView must come before EditVehicleViews, because its constructor looks the views up
     * right away and they do not exist before the layout is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_vehicle)
        views = EditVehicleViews(this)

        // Clicks only report to the view model; any screen change comes back through
        // navigationEventsLiveData. The banner and the find-out-more link share one handler.
        views.make.setOnClickListener { viewModel.onMakeClicked() }
        views.model.setOnClickListener { viewModel.onModelClicked() }
        views.vehicleClass.setOnClickListener { viewModel.onVehicleClassClicked() }
        views.findOutMore.setOnClickListener { viewModel.onFindOutMoreClicked() }
        views.banner.setOnClickListener { viewModel.onFindOutMoreClicked() }
        views.startDate.setOnClickListener { viewModel.onStartDateClicked() }
        views.startTime.setOnClickListener { viewModel.onStartTimeClicked() }
        views.endDate.setOnClickListener { viewModel.onEndDateClicked() }
        views.endTime.setOnClickListener { viewModel.onEndTimeClicked() }
        views.edit.setOnClickListener { viewModel.onEditClicked() }
        views.save.setOnClickListener { viewModel.onSaveClicked() }
        views.remove.setOnClickListener { viewModel.onRemoveClicked() }
        // This view model has no cancel action; back leaves edit mode instead.
        views.cancel.isVisible = false

        // Observers follow this activity's lifecycle. LiveData hands its latest value to a new
        // observer, so after recreation the details are drawn again without a reload here.
        viewModel.detailsLiveData.observe(this) { render(it) }
        viewModel.loadingStateLiveData.observe(this) { renderLoading(it) }
        viewModel.messageEventsLiveData.observe(this) { messagingComponent.showMessage(it) }
        viewModel.navigationEventsLiveData.observe(this) { navigate(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the form into the SavedStateHandle before the state is saved.
        viewModel.saveState()
        // saveState runs first because the SavedStateHandle is written into outState during the
        // super call; calling it afterwards would leave the form out of the saved bundle.
        super.onSaveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so back does not finish the activity by itself; it finishes only
        // when the view model emits NavigationEvent.Back.
        viewModel.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up takes the same path as back; returning true tells the framework the event was
        // handled.
        viewModel.onBackPressed()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are dropped: a cancelled selection leaves the form as it was, and a
        // cancelled re-login does not retry the pending action.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // A missing or null extra skips let, so the view model is not called.
            REQUEST_MAKE -> data?.getStringExtra("selected_make")?.let(viewModel::onMakeSelected)
            REQUEST_MODEL -> data?.getStringExtra("selected_model")?.let(viewModel::onModelSelected)
            // The class extra is cast with as?, so an absent value or one of another type becomes
            // null and nothing is passed on.
            REQUEST_CLASS -> (data?.getSerializableExtra("result_selected_class") as? VehicleClass)
                ?.let(viewModel::onVehicleClassSelected)
            // A successful re-login replays the action that triggered
            // NavigationEvent.LoginRequired.
            REQUEST_REAUTH -> viewModel.retryPendingAction()
        }
    }

    /**
     * The title and common fields are drawn for both modes first; the mode branch then sets the
     * parts that differ.
     */
    private fun render(details: ScreenDetails) {
        title = details.screenTitle
        views.renderCommon(
            details.lpn,
            details.registrationState,
            details.iconResId,
            details.isMotorcycle,
            details.make,
            details.model,
            details.vehicleClassResId,
        )
        when (details) {
            is ScreenDetails.ViewDetails -> views.renderView(details.startDateTime, details.endDateTime)
            is ScreenDetails.EditDetails -> {
                views.renderEdit(
                    details.isMotorcycle,
                    details.showTravelStartDateTimeCard,
                    details.isStartDateTimeEditable,
                    details.startDate,
                    details.startTime,
                    details.showSetEndTimeSwitch,
                    details.showEndDateFields,
                    details.endDate,
                    details.endTime,
                    details.showEndDateError,
                    details.isSaveEnabled,
                    details.showDraleTec,
                )
                // Attached after renderEdit, which clears the listener before setting isChecked.
                // In the other order, renderEdit would remove this listener again. Without that
                // clearing, each render would report the switch state back to the view model and
                // could start another render.
                views.endSwitch.setOnCheckedChangeListener { _, checked ->
                    viewModel.setShowEndDateFields(checked)
                }
            }
        }
    }

    /**
     * Loading shows the overlay with its message; Idle hides it.
     */
    private fun renderLoading(state: LoadingState) {
        when (state) {
            is LoadingState.Loading -> views.showLoading(state.message)
            LoadingState.Idle -> views.hideLoading()
        }
    }

    private fun navigate(event: NavigationEvent) {
        when (event) {
            // Back finishes without setResult, so the caller gets RESULT_OK only if an earlier
            // ViewModeSaved already set it, and RESULT_CANCELED otherwise.
            NavigationEvent.Back -> finish()
            // Its result returns under REQUEST_REAUTH and is retried through retryPendingAction.
            NavigationEvent.LoginRequired ->
                startActivityForResult(ReauthActivity.createIntent(this), REQUEST_REAUTH)
            // The payment screens are started without a request code, so their outcome does not
            // come back to onActivityResult.
            NavigationEvent.ManualTopUp -> startActivity(PaymentActivity.createIntent(this))
            is NavigationEvent.QuickTopUp -> startActivity(
                QuickPaymentActivity.createIntent(this, event.topUpSettings, event.favouriteCreditCard)
            )
            is NavigationEvent.MakeSelection -> startActivityForResult(
                VehicleMakeSelectionActivity.createIntent(this, event.tenant, event.legacyUser),
                REQUEST_MAKE
            )
            is NavigationEvent.ModelSelection -> startActivityForResult(
                VehicleModelSelectionActivity.createIntent(this, event.tenant, event.make, event.legacyUser),
                REQUEST_MODEL
            )
            is NavigationEvent.VehicleClassSelection -> startActivityForResult(
                VehicleClassSelectionActivity.createIntent(
                    this, event.tenant, event.taxi, event.make, event.model, null, event.legacyUser
                ),
                REQUEST_CLASS
            )
            is NavigationEvent.OpenUrl -> openUrl(this, event.url)
            is NavigationEvent.DatePicker2 -> showDatePicker(this, event.date, event.startLimit, event.onNewDateSelected)
            is NavigationEvent.TimePicker2 -> showTimePicker(this, event.time, event.onNewTimeSelected)
            is NavigationEvent.VehicleRemoved -> {
                // The receipt opens on top, and setResult comes before finish so the caller sees
                // RESULT_OK.
                startActivity(
                    VehicleReceiptActivity.createDeletedIntent(this, event.tenant, event.vehicleAgreement, event.productType)
                )
                setResult(RESULT_OK)
                finish()
            }
            is NavigationEvent.EditModeSaved -> {
                startActivity(
                    VehicleReceiptActivity.createUpdatedIntent(this, event.tenant, event.vehicleAgreement, event.productType)
                )
                setResult(RESULT_OK)
                finish()
            }
            // The screen stays open and reloads; the caller still refreshes when it returns.
            is NavigationEvent.ViewModeSaved -> {
                // Unlike EditModeSaved, this does not finish; the result is set now so that a
                // later back still reports RESULT_OK.
                setResult(RESULT_OK)
                startActivity(
                    VehicleReceiptActivity.createUpdatedIntent(this, event.tenant, event.vehicleAgreement, event.productType)
                )
            }
        }
    }
}

/**
 * The views of activity_edit_vehicle, shared by [EditVehicleActivity] and [EditVehicleActivityV2].
 */
internal class EditVehicleViews(activity: android.app.Activity) {
    /**
     * Each view is looked up once, when the helper is built, and kept for later renders.
     */
    val icon: ImageView = activity.findViewById(R.id.editVehicleIcon)
    val lpn: TextView = activity.findViewById(R.id.editVehicleLpn)
    val state: TextView = activity.findViewById(R.id.editVehicleState)
    val make: TextView = activity.findViewById(R.id.editVehicleMake)
    val model: TextView = activity.findViewById(R.id.editVehicleModel)
    val vehicleClass: TextView = activity.findViewById(R.id.editVehicleClass)
    val findOutMore: TextView = activity.findViewById(R.id.editVehicleFindOutMore)
    val startDateTime: TextView = activity.findViewById(R.id.editVehicleStartDateTime)
    val endDateTime: TextView = activity.findViewById(R.id.editVehicleEndDateTime)
    val startGroup: View = activity.findViewById(R.id.editVehicleStartGroup)
    val startDate: TextView = activity.findViewById(R.id.editVehicleStartDate)
    val startTime: TextView = activity.findViewById(R.id.editVehicleStartTime)
    val endSwitch: SwitchCompat = activity.findViewById(R.id.editVehicleEndSwitch)
    val endGroup: View = activity.findViewById(R.id.editVehicleEndGroup)
    val endDate: TextView = activity.findViewById(R.id.editVehicleEndDate)
    val endTime: TextView = activity.findViewById(R.id.editVehicleEndTime)
    val endDateError: TextView = activity.findViewById(R.id.editVehicleEndDateError)
    val banner: TextView = activity.findViewById(R.id.editVehicleBanner)
    val edit: Button = activity.findViewById(R.id.editVehicleEdit)
    val save: Button = activity.findViewById(R.id.editVehicleSave)
    val cancel: Button = activity.findViewById(R.id.editVehicleCancel)
    val remove: Button = activity.findViewById(R.id.editVehicleRemove)
    val loading: View = activity.findViewById(R.id.editVehicleLoading)
    val loadingMessage: TextView = activity.findViewById(R.id.editVehicleLoadingMessage)

    /**
     * These are the views hidden by renderView. renderEdit sets each of them again except cancel,
     * so cancel stays hidden after a view-mode render until the activity shows it.
     */
    private val editOnly: List<View> =
        listOf(findOutMore, startGroup, endSwitch, endGroup, endDateError, banner, save, cancel)

    /**
     * A null make or model shows as empty text, and a null class resource clears the class text.
     */
    fun renderCommon(
        lpnText: String,
        registrationState: String,
        iconResId: Int,
        isMotorcycle: Boolean,
        makeText: String?,
        modelText: String?,
        vehicleClassResId: Int?,
    ) {
        lpn.text = lpnText
        state.text = registrationState
        icon.setImageResource(iconResId)
        // Motorcycles have no make, model or class.
        make.isVisible = !isMotorcycle
        model.isVisible = !isMotorcycle
        vehicleClass.isVisible = !isMotorcycle
        make.text = makeText.orEmpty()
        model.text = modelText.orEmpty()
        if (vehicleClassResId != null) vehicleClass.setText(vehicleClassResId) else vehicleClass.text = ""
    }

    /**
     * Make, model and class become plain text and the edit-only views are hidden. endDateTime is
     * first shown and then hidden again when endText is empty; for example, an empty end leaves
     * only the start line visible.
     */
    fun renderView(startText: String, endText: String) {
        make.isClickable = false
        model.isClickable = false
        vehicleClass.isClickable = false
        editOnly.forEach { it.isVisible = false }
        startDateTime.isVisible = true
        endDateTime.isVisible = true
        startDateTime.text = startText
        endDateTime.text = endText
        endDateTime.isVisible = endText.isNotEmpty()
        edit.isVisible = true
        remove.isVisible = true
    }

    /**
     * Reverses renderView: make, model and class become clickable, the view-only date lines and
     * the edit and remove buttons are hidden, and the edit fields are filled from the arguments.
     * cancel is not touched here.
     */
    fun renderEdit(
        isMotorcycle: Boolean,
        showStartCard: Boolean,
        isStartEditable: Boolean,
        startDateText: String,
        startTimeText: String,
        showEndSwitch: Boolean,
        showEndFields: Boolean,
        endDateText: String,
        endTimeText: String,
        showEndError: Boolean,
        isSaveEnabled: Boolean,
        showBanner: Boolean,
    ) {
        make.isClickable = true
        model.isClickable = true
        vehicleClass.isClickable = true
        startDateTime.isVisible = false
        endDateTime.isVisible = false
        edit.isVisible = false
        remove.isVisible = false
        // For motorcycles the find-out-more link is hidden, matching the hidden make, model and
        // class fields.
        findOutMore.isVisible = !isMotorcycle
        startGroup.isVisible = showStartCard
        // A disabled start field takes no clicks, so the start pickers cannot be opened when
        // isStartEditable is false.
        startDate.isEnabled = isStartEditable
        startTime.isEnabled = isStartEditable
        startDate.text = startDateText
        startTime.text = startTimeText
        endSwitch.isVisible = showEndSwitch
        // The listener is dropped while the switch is set, so rendering does not report a toggle.
        endSwitch.setOnCheckedChangeListener(null)
        endSwitch.isChecked = showEndFields
        // endGroup follows the same flag as the switch, so turning the switch on shows the end
        // fields only once a render passes the new flag.
        endGroup.isVisible = showEndFields
        endDate.text = endDateText
        endTime.text = endTimeText
        endDateError.isVisible = showEndError
        banner.isVisible = showBanner
        save.isVisible = true
        // Save stays visible in edit mode even while disabled.
        save.isEnabled = isSaveEnabled
    }

    fun showLoading(message: String?) {
        loadingMessage.text = message.orEmpty()
        loading.isVisible = true
    }

    fun hideLoading() {
        loading.isVisible = false
    }
}

/**
 * The picker works with months 0 to 11; the callback gets 1 to 12. Dates before startLimit can't
 * be picked.
 */
internal fun showDatePicker(
    context: Context,
    date: java.time.LocalDate?,
    startLimit: java.time.LocalDate,
    onNewDateSelected: (year: Int, month: Int, dayOfMonth: Int) -> Unit,
) {
    // With no date, the picker opens on startLimit. A date in March has monthValue 3, so the
    // picker opens on month 2, and picking March there calls back with 2 + 1 = 3.
    val initial = date ?: startLimit
    val dialog = DatePickerDialog(
        context,
        { _, year, month, dayOfMonth -> onNewDateSelected(year, month + 1, dayOfMonth) },
        initial.year,
        initial.monthValue - 1,
        initial.dayOfMonth
    )
    // minDate is midnight of startLimit in the device's time zone, in epoch milliseconds, so that
    // whole day stays selectable and earlier days are disabled.
    dialog.datePicker.minDate =
        startLimit.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
    dialog.show()
}

/**
 * With no time chosen yet the picker starts at the current time.
 */
internal fun showTimePicker(
    context: Context,
    time: java.time.LocalTime?,
    onNewTimeSelected: (hour: Int, minute: Int) -> Unit,
) {
    // The clock style follows the device's 24-hour setting, but the callback gets the hour from 0
    // to 23 in both styles.
    val initial = time ?: java.time.LocalTime.now()
    TimePickerDialog(
        context,
        { _, hour, minute -> onNewTimeSelected(hour, minute) },
        initial.hour,
        initial.minute,
        android.text.format.DateFormat.is24HourFormat(context)
    ).show()
}
