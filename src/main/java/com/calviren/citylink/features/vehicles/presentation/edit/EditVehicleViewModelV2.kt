/*
 * Drives a screen that shows one vehicle agreement and lets the user edit its make, model, vehicle
 * class and travel start and end times, or remove the vehicle. On construction it reads the
 * vehicle id and entry mode from the SavedStateHandle and starts loading the profile, tenant
 * config and agreement. applyLoadedData stores these in fields and installs a mutable Form, and
 * rebuildView turns that form plus the loaded agreement into a ViewState2. User callbacks change
 * the form and call rebuildView again, while one-shot navigation goes out through events, dialogs
 * through messages, and loading through status. Form changes that arrive before loading finishes
 * are parked in pendingFormAction, and edit and remove actions wait behind a refresh-token check
 * that onAuthenticated can replay.
 */
package com.calviren.citylink.features.vehicles.presentation.edit

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.R
import com.calviren.citylink.config.domain.model.TenantConfig
import com.calviren.citylink.domain.exception.ApiErrorResponseException
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow
import com.calviren.citylink.features.vehicles.domain.exception.VehicleAgreementStartsInFutureException
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.core.domain.model.VehicleType
import com.calviren.lib.linktcore.domain.model.UserPermissions
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.linktdomain.model.TopUpSettings
import dialog.DialogHelper
import errors.ErrorMessageMapper
import app.time2.DateFormatter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import ui2.SingleEventLiveData
import messaging.toMessage
import app.payment.creditcard.PaymentNavigationUseCase
import app.session.UserPermissionsProvider
import gateway.AccountGateway
import gateway.AuthGateway
import gateway.ConfigGateway
import gateway.VehicleGateway
import resources.ResourceProvider
import analytics2.RemoveVehicleAnalytics
import analytics2.VehicleDetailsAnalytics
import app.vehicles.domain.ContactUsPromptFactory
import app.vehicles.domain.RemoveVehicleUseCase
import app.vehicles.domain.UpdateVehicleUseCase
import app.vehicles.domain.VehicleClassEligibilityQuery
import viewutil.getVehicleClassLabel

class EditVehicleViewModelV2(
    private val savedStateHandle: SavedStateHandle,
    private val json: Json,

    private val authRepository: AuthGateway,
    private val resources: ResourceProvider,
    private val paymentNavigationUseCase: PaymentNavigationUseCase,
    private val permissionsRepository: UserPermissionsProvider,
    private val profileRepository: AccountGateway,
    internal val vehicleRepository: VehicleGateway,
    internal val configRepository: ConfigGateway,
    private val errorMessageResolver: ErrorMessageMapper,

    // Analytics
    private val analytics: VehicleDetailsAnalytics,
    private val removeVehicleAnalytics: RemoveVehicleAnalytics,

    // Use cases
    private val removeVehicleUseCase: RemoveVehicleUseCase,
    private val updateVehicleUseCase: UpdateVehicleUseCase,
    private val isEligibleForQLDPurposeOfUseUseCase: VehicleClassEligibilityQuery

) : ViewModel() {

    companion object

    // ------------------------------------------------------------------------
    // Nested Data Types
    // ------------------------------------------------------------------------

    @Serializable
    data class Form(
        var mode: Mode = Mode.VIEW,
        var make: String? = null,
        var model: String? = null,
        @Contextual var startDate: LocalDate? = null,
        @Contextual var startTime: LocalTime? = null,
        @Contextual var endDate: LocalDate? = null,
        @Contextual var endTime: LocalTime? = null,
        var showEndDateFields: Boolean = false,
        var vehicleClass: VehicleClass? = null,
    )

    /**
     * UI model posted to viewState. ViewDetails is built while form.mode is VIEW and shows the
     * agreement's stored dates. EditDetails is built while it is EDIT and shows the values held in
     * the form.
     */
    sealed class ViewState2 {
        abstract val screenTitle: String
        abstract val lpn: String
        abstract val registrationState: String
        abstract val isMotorcycle: Boolean
        abstract val make: String?
        abstract val model: String?
        abstract val vehicleClassResId: Int?

        data class ViewDetails(
            override val screenTitle: String,
            override val lpn: String,
            override val registrationState: String,
            @DrawableRes val iconResId: Int,
            override val isMotorcycle: Boolean,
            override val make: String?,
            override val model: String?,
            override val vehicleClassResId: Int?,
            val startDateTime: String,
            val endDateTime: String
        ) : ViewState2()

        /**
         * Dates and times here are preformatted strings, empty when the matching form value is
         * null. showEndDateError and isSaveEnabled are worked out in rebuildView.
         */
        data class EditDetails(
            override val screenTitle: String,
            override val lpn: String,
            override val registrationState: String,
            @DrawableRes val iconResId: Int,
            override val isMotorcycle: Boolean,
            override val make: String?,
            override val model: String?,
            override val vehicleClassResId: Int?,
            // Travel Start Date and Time
            val showTravelStartDateTimeCard: Boolean,
            val isStartDateTimeEditable: Boolean,
            val startDate: String,
            val startTime: String,
            // Travel End Date and Time
            val showSetEndTimeSwitch: Boolean,
            val showEndDateFields: Boolean,
            val endDate: String,
            val endTime: String,
            val showEndDateError: Boolean,
            // Save button
            val isSaveEnabled: Boolean,
            // Banner
            val showDraleTec: Boolean
        ) : ViewState2()
    }

    /**
     * One-shot outputs sent through mutableEvents. The picker events carry callbacks that write
     * the chosen value into the form and rebuild the view.
     */
    sealed class Event {
        object NavigateBack : Event()
        object RequireLogin : Event()
        /**
         * Sent only when both make and model are set. The taxi flag comes from the account's
         * product type.
         */
        class OpenPurposeOfUse(
            val tenant: Tenant,
            val taxi: Boolean,
            val make: String,
            val model: String,
            val legacyUser: Boolean
        ) : Event()
        /**
         * Sent after a successful removal, with the agreement returned by the remove use case.
         */
        class VehicleRemoved(
            val tenant: Tenant,
            val vehicleAgreement: VehicleAgreement,
            val productType: ProductType,
        ) : Event()
        /**
         * Sent after saving only when the screen was opened in EDIT mode. Otherwise
         * NavigateToVehicleDetails is sent instead.
         */
        class VehicleSaved(
            val tenant: Tenant,
            val vehicleAgreement: VehicleAgreement,
            val productType: ProductType,
        ) : Event()
        class ShowMakeList(val tenant: Tenant, val legacyUser: Boolean) : Event()
        class ShowModelList(
            val tenant: Tenant,
            val make: String,
            val legacyUser: Boolean
        ) : Event()
        /**
         * startLimit is the earliest date to offer. For the start date it is earliestStartDate.
         * For the end date it is the later of today and the chosen start date.
         */
        class ShowDatePicker(
            val date: LocalDate?,
            val startLimit: LocalDate,
            val onNewDateSelected: (year: Int, month: Int, dayOfMonth: Int) -> Unit
        ) : Event()
        class ShowTimePicker(
            val time: LocalTime?,
            val onNewTimeSelected: (hour: Int, minute: Int) -> Unit,
        ) : Event()
        class NavigateToVehicleDetails(
            val tenant: Tenant,
            val vehicleAgreement: VehicleAgreement,
            val productType: ProductType
        ) : Event()
        class OpenUrl(val url: String) : Event()
        object ShowManualPayment : Event()
        /**
         * Filled from the account's top-up settings and favourite card when the top-up flow is
         * quick payment.
         */
        class ShowQuickPayment(
            val settings: TopUpSettings? = null,
            val card: CreditCard? = null
        ) : Event()
    }

    /**
     * Loading may carry a message to show. onBackPressed ignores Back while status holds Loading,
     * and every load, save and removal resets status to Idle in a finally block.
     */
    sealed class Status {
        object Idle : Status()
        data class Loading(val message: String? = null) : Status()
    }

    /**
     * Used in two places: the constructor's mode is the mode the screen was opened in, and
     * form.mode is the mode currently shown.
     */
    enum class Mode {
        EDIT, VIEW
    }

    // ------------------------------------------------------------------------
    // Observable State
    // ------------------------------------------------------------------------

    private val mutableViewState = MutableLiveData<ViewState2>()
    val viewState: LiveData<ViewState2> = mutableViewState

    internal val mutableEvents = SingleEventLiveData<Event>()
    val events: LiveData<Event> = mutableEvents

    /**
     * Dialogs for the user. Load failures carry a retry callback; save and removal failures use
     * plain messages or mapped API errors.
     */
    private val mutableMessages = SingleEventLiveData<Message>()
    val messages: LiveData<Message> = mutableMessages

    /**
     * Stays null until the first refreshData sets Loading.
     */
    internal val mutableStatus = MutableLiveData<Status>()
    val status: LiveData<Status> = mutableStatus

    /**
     * The [Profile] of the current user.
     */
    internal var profile: Profile? = null

    /**
     * A missing "vehicle_id" makes requireNotNull throw IllegalArgumentException while the object
     * is built, so the navigation arguments must supply it.
     */
    private val vehicleId: String = requireNotNull(savedStateHandle.get<String>("vehicle_id")) { }

    /**
     * The entry mode, read once from "function_mode" and never reassigned in this class. It
     * decides what Back and Save do after editing, while the mode being shown lives in form.mode.
     */
    private var mode: Mode = requireNotNull(savedStateHandle.get<Mode>("function_mode")) { }

    /**
     * Read-only view of the config set by applyLoadedData; it is null until the first load
     * succeeds.
     */
    private val tenantConfig: TenantConfig?
        get() = _tenantConfig

    private var _tenantConfig: TenantConfig? = null

    /**
     * The agreement from the last load or save. rebuildView compares the form against its start
     * and end dates to decide whether Save is enabled.
     */
    private var vehicleAgreement: VehicleAgreement? = null

    /**
     * Set from vehicleAgreement.vehicle in applyLoadedData. rebuildView uses its type to decide
     * which fields are required and whether the vehicle changed.
     */
    private var vehicle: Vehicle? = null

    // ------------------------------------------------------------------------
    // Non-Observable State
    // ------------------------------------------------------------------------

    private var showTravelStartDateTimeCard: Boolean = false
    /**
     * True only when the loaded agreement starts after the moment of loading and the user is not a
     * legacy user.
     */
    private var startDateTimeEditable: Boolean = false
    /**
     * Set by applyLoadedData. Reading it earlier throws, so picking a start date needs a finished
     * load.
     */
    private lateinit var earliestStartDate: LocalDate
    /**
     * Hidden for taxi products by applyLoadedData.
     */
    private var showSetEndTimeSwitch: Boolean = true

    /**
     * Null until loaded. The permission checks treat null the same as lacking the permission.
     */
    private var vehiclePermissions: UserPermissions.Vehicles? = null

    internal var form: Form? = null

    // Replayed once the user has logged in.
    private var pendingAuthAction: (() -> Unit)? = null

    // Applied once the form has been loaded.
    private var pendingFormAction: (() -> Unit)? = null

    // ------------------------------------------------------------------------
    // Initialization
    // ------------------------------------------------------------------------

    init {
        // The form that saveState stored as a JSON string before the process was recreated; null
        // on a fresh start.
        val savedState = savedStateHandle.get<String>("SAVED_STATE")

        // A restored form wins over one rebuilt from the agreement, so unsaved edits survive
        // recreation.
        refreshData(savedState?.let { json.decodeFromString(Form.serializer(), it) })
    }

    /**
     * Loads the profile, tenant config and agreement one after another, then hands all three to
     * applyLoadedData. forceRefresh is passed only to the agreement call. Each call reports the
     * entry mode to analytics, so a retry or the reload after a removal reports the screen again.
     */
    private fun refreshData(saveState: Form? = null, forceRefresh: Boolean = false) {
        trackMode(mode)

        viewModelScope.launch {
            try {
                // Loading is set before the first await and is cleared in finally, whether the
                // load succeeds or fails.
                mutableStatus.setValue(Status.Loading())

                // Get profile
                val profile = profileRepository.getProfile().await()

                // Get tenant config
                val tenantConfig = configRepository.fetchTenantConfig(profile.tenant)

                // Legacy users are looked up through the legacy call by account and agreement id.
                // The !! makes a legacy profile without agreementId throw, and that ends in the
                // catch below as the default prompt.
                val vehicleAgreement = if (profile.isLegacyUser) {
                    vehicleRepository.getVehicleAgreementLegacy(
                        profile.account.accountId,
                        profile.account.agreementId!!,
                        vehicleId,
                        forceRefresh
                    ).await()
                } else {
                    vehicleRepository.getVehicleAgreement(
                        profile.account.accountId,
                        vehicleId,
                        forceRefresh
                    ).await()
                }

                // Reached only after all three fetches succeed, so the fields are updated only
                // with a complete set of data.
                applyLoadedData(
                    profile = profile,
                    tenantConfig = tenantConfig,
                    vehicleAgreement = vehicleAgreement,
                    saveState = saveState,
                )
            } catch (throwable: Throwable) {
                // Retry reloads with default arguments: no restored form and no forced refresh.
                val callback: () -> Unit = { refreshData() }

                // Each prompt carries the retry callback. Any exception other than no-network or
                // time-out gets the default prompt.
                val message = when (throwable) {
                    is NoNetworkException -> DialogHelper.noNetworkPrompt(callback)
                    is TimeOutException -> DialogHelper.timeOutPrompt(callback)
                    else -> DialogHelper.defaultPrompt(callback)
                }
                mutableMessages.setValue(message)
            } finally {
                mutableStatus.setValue(Status.Idle)
            }
        }
    }

    /**
     * Builds a fresh form from the agreement. make and model are filled only for
     * VehicleType.Vehicle, so a motorcycle gets null for both. Times are cut to whole minutes, so
     * 09:30:45 becomes 09:30. The end fields start visible only when the agreement has an end
     * date, and the form's mode is the entry mode.
     */
    private fun createForm(agreement: VehicleAgreement): Form {
        val vehicleType = agreement.vehicle.type
        // Converted in the system default zone by the private extension at the end of the class.
        val startDateTime = agreement.startDate?.toLocalDateTime()
        val endDateTime = agreement.endDate?.toLocalDateTime()

        return Form(
            mode = mode,
            make = (vehicleType as? VehicleType.Vehicle)?.make,
            model = (vehicleType as? VehicleType.Vehicle)?.model,
            vehicleClass = agreement.vehicle.type.vehicleClass,
            startDate = startDateTime?.toLocalDate(),
            startTime = startDateTime?.toLocalTime()?.truncatedTo(ChronoUnit.MINUTES),
            endDate = endDateTime?.toLocalDate(),
            endTime = endDateTime?.toLocalTime()?.truncatedTo(ChronoUnit.MINUTES),
            showEndDateFields = agreement.endDate != null,
        )
    }

    /**
     * Stores a complete load and works out the flags that shape the edit screen. It then installs
     * the form, replays any parked form update and rebuilds the view. onSaveClicked also calls it
     * with the updated agreement after a save from VIEW mode.
     */
    private fun applyLoadedData(
        profile: Profile,
        tenantConfig: TenantConfig,
        vehicleAgreement: VehicleAgreement,
        saveState: Form?
    ) {
        this.profile = profile
        this._tenantConfig = tenantConfig
        this.vehicleAgreement = vehicleAgreement
        this.vehicle = vehicleAgreement.vehicle
        // Permissions come from the loaded account and gate the edit and remove actions.
        this.vehiclePermissions = permissionsRepository.getVehicles(profile.account)

        val currentDateTime = LocalDateTime.now()
        // True when the agreement's start lies after the current time. A null start gives false.
        showTravelStartDateTimeCard = (vehicleAgreement.startDate
            ?.takeIf { it.toLocalDateTime().isAfter(currentDateTime) } != null)
        startDateTimeEditable = showTravelStartDateTimeCard && !profile.isLegacyUser
        // Backdating limit in days. For example, maxBackdating 7 on 10 March gives 3 March as the
        // earliest start the date picker offers.
        this.earliestStartDate =
            currentDateTime.minusDays(tenantConfig.vehicleConfig.maxBackdating.toLong()).toLocalDate()
        showSetEndTimeSwitch = !profile.account.productType.isTaxi
        showTravelStartDateTimeCard = !profile.isLegacyUser

        // saveState is either restored state or, after a save, the current form. Without one, the
        // form comes from the agreement.
        this.form = saveState ?: createForm(vehicleAgreement)

        // The parked update runs against the new form before rebuildView, then is cleared so it
        // cannot run twice. Only one update is parked at a time: a later make, model or class
        // choice made before loading replaces an earlier one.
        pendingFormAction?.invoke()
        pendingFormAction = null

        rebuildView()
    }

    /**
     * Starts the process of removing the current vehicle.
     */
    fun onRemoveClicked() {
        analytics.trackRemoveVehicleTapped()

        // Null permissions, as before the first load, count as no access.
        if (vehiclePermissions?.removeVehicle == true) {
            // Confirm remove  vehicle with the user...
            showRemoveVehiclePrompt()
        } else {
            // Without the permission the user gets an account prompt whose action can lead into a
            // top-up flow.
            showActionPrompt(R.string.tolls_msg_account_remediation_user_remove_vehicle_no_access)
        }
    }

    /**
     * Goes back from [Mode.EDIT] to [Mode.VIEW] when editing was started from the view screen,
     * otherwise navigates back.
     */
    fun onBackPressed() {
        // Back is ignored while any load, save or removal is running.
        if (status.value is Status.Loading) {
            return
        }

        // Only Back presses from the view layout are tracked.
        if (form?.mode == Mode.VIEW) {
            analytics.trackBackTapped()
        }

        // Opened in VIEW and now editing: return to the view layout. Opened in EDIT, or already
        // viewing: leave the screen.
        if (mode == Mode.VIEW && form?.mode == Mode.EDIT) {
            changeMode(Mode.VIEW)
        } else {
            mutableEvents.postValue(Event.NavigateBack)
        }
    }

    /**
     * Switches back to the view layout without restoring the form from the agreement and without
     * the analytics changeMode sends. The next onEditClicked rebuilds the form from the agreement
     * anyway.
     */
    fun onCancelEditClicked() {
        form?.mode = Mode.VIEW
        rebuildView()
    }

    /**
     * Replays the parked action through the token check again. If there is still no refresh token,
     * it stays parked and RequireLogin is sent again.
     */
    fun onAuthenticated() {
        pendingAuthAction?.let { runWhenAuthenticated(it) }
    }

    fun onEditClicked() {
        analytics.trackEditTapped()

        // Editing needs both the edit permission and a refresh token. The form is rebuilt from the
        // stored agreement at that point, which drops edits left from an earlier cancelled edit.
        if (vehiclePermissions?.editVehicle == true) {
            runWhenAuthenticated {
                // Needs a loaded agreement.
                form = createForm(vehicleAgreement!!)
                changeMode(Mode.EDIT)
            }
        } else {
            showActionPrompt(R.string.tolls_msg_account_remediation_user_edit_vehicle_no_access)
        }
    }

    fun onMakeClicked() {
        analytics.trackMakeTapped()

        // Needs a loaded profile. The make list request carries the tenant and the legacy flag.
        mutableEvents.setValue(Event.ShowMakeList(profile!!.tenant, profile!!.isLegacyUser))
    }

    /**
     * Choosing a make clears the model, since the model was picked for the old make. Before the
     * form exists, the change is parked and applied by applyLoadedData.
     */
    fun onMakeSelected(selectedMake: String) {
        val updateString: () -> Unit = {
            form!!.make = selectedMake
            form!!.model = null
        }

        if (form == null) {
            pendingFormAction = updateString
        } else {
            updateString.invoke()

            rebuildView()
        }
    }

    fun onModelClicked() {
        // Does nothing until a make is chosen, because the model list is requested for a make.
        form?.make?.let { selectedMake ->
            analytics.trackModelTapped()

            mutableEvents.setValue(
                Event.ShowModelList(
                    profile!!.tenant,
                    selectedMake,
                    profile!!.isLegacyUser
                )
            )
        }
    }

    /**
     * Same parking rule as onMakeSelected, but the make is left as it is.
     */
    fun onModelSelected(selectedModel: String) {
        val updateString: () -> Unit = {
            form!!.model = selectedModel
        }

        if (form == null) {
            pendingFormAction = updateString
        } else {
            updateString.invoke()

            rebuildView()
        }
    }

    /**
     * Opens the tenant's purpose-of-use URL when the config has one. tenantConfig must already be
     * loaded.
     */
    fun onPurposeOfUseClicked() {
        tenantConfig!!.urls.vehiclePurposeOfUseFindOutMoreUrl?.let { url ->
            mutableEvents.setValue(Event.OpenUrl(url))
        }
    }

    fun onPurposeOfUseFindOutMore() {
        val make = form?.make
        val model = form?.model

        if (make != null && model != null) {
            analytics.trackPurposeOfUseMessage()

            val isTaxi = profile!!.account.productType.isTaxi
            mutableEvents.setValue(Event.OpenPurposeOfUse(profile!!.tenant, isTaxi, make, model, profile!!.isLegacyUser))
        }
    }

    /**
     * null is accepted and clears the class. For non-motorcycles, rebuildView then counts the
     * required fields as empty.
     */
    fun onVehicleClassSelected(vehicleClass: VehicleClass?) {
        val updateAction: () -> Unit = {
            form!!.vehicleClass = vehicleClass
        }

        if (form == null) {
            pendingFormAction = updateAction
        } else {
            updateAction.invoke()
            // If the vehicle class has been updated, we will want to update the view and re-check the save button is enabled.
            rebuildView()
        }
    }

    /**
     * The picker callback writes straight into the current form. The earliest date it offers is
     * the backdating limit from applyLoadedData.
     */
    fun onStartDateClicked() {
        val onNewDateSelected: (Int, Int, Int) -> Unit = { year, month, dayOfMonth ->
            form!!.startDate = LocalDate.of(year, month, dayOfMonth)

            rebuildView()
        }
        mutableEvents.setValue(
            Event.ShowDatePicker(
                form!!.startDate,
                earliestStartDate,
                onNewDateSelected
            )
        )
    }

    /**
     * The minimum end date is the later of today and the chosen start date. With today 5 March, a
     * start of 8 March gives 8 March and a start of 1 March gives 5 March. With no start date it
     * is today.
     */
    fun onEndDateClicked() {
        var minimumDate = LocalDate.now()
        val localStartDate = form!!.startDate
        val currentEndDate = form!!.endDate
        if (localStartDate != null && localStartDate.isAfter(minimumDate)) {
            minimumDate = localStartDate
        }
        val onNewDateSelected: (Int, Int, Int) -> Unit = { year, month, dayOfMonth ->
            form!!.endDate = LocalDate.of(year, month, dayOfMonth)

            rebuildView()
        }
        mutableEvents.setValue(Event.ShowDatePicker(currentEndDate, minimumDate, onNewDateSelected))
    }

    /**
     * Hiding the end fields keeps the end date and time in the form, but onSaveClicked then sends
     * no end date.
     */
    fun onShowEndDateToggled(showEndTime: Boolean) {
        form!!.showEndDateFields = showEndTime
        rebuildView()
    }

    /**
     * Picker values become a LocalTime with zero seconds, matching the minute precision of
     * createForm.
     */
    fun onStartTimeClicked() {
        val onNewTimeSelected: (Int, Int) -> Unit = { hourOfDay, minute ->
            form!!.startTime = LocalTime.of(hourOfDay, minute)

            rebuildView()
        }
        mutableEvents.setValue(Event.ShowTimePicker(form!!.startTime, onNewTimeSelected))
    }

    fun onEndTimeClicked() {
        val onNewTimeSelected: (Int, Int) -> Unit = { hourOfDay, minute ->
            form!!.endTime = LocalTime.of(hourOfDay, minute)

            rebuildView()
        }
        mutableEvents.setValue(Event.ShowTimePicker(form!!.endTime, onNewTimeSelected))
    }

    /**
     * Call before the process can be destroyed. It writes the form under the same key init reads,
     * and does nothing while there is no form.
     */
    fun saveState() {
        form?.let { savedStateHandle.set("SAVED_STATE", json.encodeToString(Form.serializer(), it)) }
    }

    /**
     * Turns the form into start and end Dates and sends them, with make, model and class, to the
     * update use case. Start date, start time and class must be set, and the end is sent only when
     * the end fields are shown. A null among them throws inside the try, so it ends in the default
     * error message like any other unknown failure.
     */
    fun onSaveClicked() {
        viewModelScope.launch {
            analytics.trackSaveTapped()

            try {
                // Update vehicle
                mutableStatus.setValue(
                    Status.Loading(resources.getString(R.string.tolls_created_vehicles_popup_loading_title).toString())
                )

                // Local non-null copies of the loaded state; these throw if loading never
                // finished.
                val profile = profile!!
                val agreement = vehicleAgreement!!

                val form = form!!
                val startDate = LocalDateTime.of(form.startDate!!, form.startTime!!).toDate()
                val endDate = if (form.showEndDateFields) {
                    LocalDateTime.of(
                        form.endDate!!,
                        form.endTime!!
                    ).toDate()
                } else null

                val updateVehicleAgree = updateVehicleUseCase.execute(
                    profile,
                    agreement,
                    form.make,
                    form.model,
                    form.vehicleClass!!,
                    startDate,
                    endDate
                )

                // Opened in EDIT: pass the saved agreement to the caller through VehicleSaved.
                // Opened in VIEW: reload the tenant config, apply the updated agreement while
                // keeping the current form, then go to the details screen.
                if (mode != Mode.VIEW) {
                    val currentProfile = this@EditVehicleViewModelV2.profile!!
                    mutableEvents.setValue(
                        Event.VehicleSaved(
                            currentProfile.tenant,
                            updateVehicleAgree,
                            currentProfile.account.productType
                        )
                    )
                } else {
                    val currentProfile = this@EditVehicleViewModelV2.profile
                    if (currentProfile != null) {
                        // A fresh config lets applyLoadedData recompute the backdating limit and
                        // the flags.
                        val tenantConfig = configRepository.fetchTenantConfig(currentProfile.tenant)

                        applyLoadedData(
                            profile = currentProfile,
                            tenantConfig = tenantConfig,
                            vehicleAgreement = updateVehicleAgree,
                            saveState = this@EditVehicleViewModelV2.form,
                        )
                    }

                    val refreshedProfile = this@EditVehicleViewModelV2.profile!!
                    mutableEvents.setValue(
                        Event.NavigateToVehicleDetails(
                            refreshedProfile.tenant,
                            updateVehicleAgree,
                            refreshedProfile.account.productType
                        )
                    )
                }
            } catch (throwable: Throwable) {
                // The failure is tracked first. API errors are mapped to a message, and other
                // known failures use fixed dialogs.
                analytics.trackEditFailedError()

                val message = when (throwable) {
                    is NoNetworkException -> DialogHelper.noNetworkMessage()
                    is TimeOutException -> DialogHelper.timeOutMessage()
                    is ApiErrorResponseException -> errorMessageResolver.mapApiError(throwable, null, null).toMessage()
                    else -> DialogHelper.defaultMessage()
                }
                mutableMessages.setValue(message)
            } finally {
                mutableStatus.setValue(Status.Idle)
            }

        }


    }

    /**
     * Reports a screen view for the given mode. It is called on every load and on every real mode
     * change.
     */
    private fun trackMode(mode: Mode) {
        when (mode) {
            Mode.VIEW -> analytics.openViewCurrentVehicleScreen()
            Mode.EDIT -> analytics.openEditVehicleScreen()
        }
    }

    /**
     * Builds the view state from the loaded profile, vehicle, agreement and form; requireNotNull
     * throws inside the coroutine if any is missing. The result is posted to viewState as the
     * layout for form.mode.
     */
    internal fun rebuildView() {
        viewModelScope.launch {
            val profile = requireNotNull(this@EditVehicleViewModelV2.profile) { "profile must be present to build the view" }
            val vehicle = requireNotNull(this@EditVehicleViewModelV2.vehicle) {
                "vehicle must be present to build the view"
            }
            val vehicleAgreement = requireNotNull(this@EditVehicleViewModelV2.vehicleAgreement) {
                "agreement must be present to build the view"
            }
            val form =
                requireNotNull(this@EditVehicleViewModelV2.form) { "form must be present to build the view" }

            // A start needs both its date and its time. If either is missing it is null, which
            // also compares unequal to a set agreement start.
            val startTime: LocalDateTime? = if (form.startDate != null && form.startTime != null) {
                LocalDateTime.of(form.startDate!!, form.startTime)
            } else {
                null
            }

            val endTime: LocalDateTime? = if (form.endDate != null && form.endTime != null) {
                LocalDateTime.of(form.endDate!!, form.endTime!!)
            } else {
                null
            }

            // The end is valid when it is after the start, or after now when there is no start.
            // For example, a start of 1 March 10:00 and an end of 1 March 09:00 is not valid, so
            // isEndTimeInPast is true and the end date error shows.
            val isEndTimeInFuture = form.endDate != null && form.endTime != null
                    && (endTime?.isAfter(startTime ?: LocalDateTime.now()) == true)

            val isEndTimeInPast = form.endDate != null && form.endTime != null && !isEndTimeInFuture

            // Decides whether the showDraleTec banner appears for this tenant and vehicle class.
            val eligibility = isEligibleForQLDPurposeOfUseUseCase.execute(
                VehicleClassEligibilityQuery.VehicleClassEligibilityParams(
                    profile.tenant,
                    form.vehicleClass
                )
            )

            // Motorcycles never have required fields here; other vehicles need make, model and
            // class.
            val anyRequiredFieldEmpty = vehicle.type !is VehicleType.Motorcycle &&
                    (form.make == null || form.model == null || form.vehicleClass == null)

            val vehicleType = vehicle.type
            // Motorcycles never count as changed, so for them only the start time or the end
            // settings can enable Save.
            val isVehicleChanged =
                when (vehicleType) {
                    is VehicleType.Motorcycle -> false
                    is VehicleType.Vehicle -> form.make != vehicleType.make || form.model != vehicleType.model || form.vehicleClass != vehicleType.vehicleClass
                }

            // A valid end that differs from the agreement's end always enables Save. Otherwise,
            // when the end fields are shown or the agreement has no end, Save stays off only if
            // the start is unchanged and the vehicle details are incomplete or unchanged. Hiding
            // the end fields of an agreement that has an end enables Save, since saving then sends
            // no end date. Example: an agreement starting 1 March 10:00 with no end and an
            // untouched form keeps Save off; choosing another model turns it on.
            val isSaveEnabled = if (isEndTimeInFuture && endTime != vehicleAgreement.endDate?.toLocalDateTime()) {
                true
            } else {
                if (form.showEndDateFields || vehicleAgreement.endDate == null) {
                    !(startTime == vehicleAgreement.startDate?.toLocalDateTime() && (anyRequiredFieldEmpty || !isVehicleChanged))
                } else {
                    true
                }
            }
            // VIEW shows the agreement's own formatted dates; EDIT shows the form's values.
            when (form.mode) {
                Mode.VIEW -> mutableViewState.postValue(
                    ViewState2.ViewDetails(
                        screenTitle = resources.getString(R.string.tolls_previous_vehicle_screen_title).toString(),
                        lpn = vehicle.registration.number,
                        registrationState = getStateLabel(vehicle.registration.state),
                        iconResId = getVehicleIcon(vehicle.isMotorcycle()),
                        isMotorcycle = vehicle.isMotorcycle(),
                        make = form.make,
                        model = form.model,
                        vehicleClassResId = form.vehicleClass?.let { getVehicleClassLabel(it, profile.tenant) },
                        startDateTime = vehicleAgreement.startDate?.let { DateFormatter.formatDateTime(it) } ?: "",
                        endDateTime = vehicleAgreement.endDate?.let { DateFormatter.formatDateTime(it) } ?: ""
                    )
                )
                // The end time is put on today's date only to build a Date for the formatter,
                // while the start uses its own date and time.
                Mode.EDIT -> mutableViewState.postValue(
                    ViewState2.EditDetails(
                        screenTitle = resources.getString(R.string.tolls_current_vehicle_screen_title).toString(),
                        lpn = vehicle.registration.number,
                        registrationState = getStateLabel(vehicle.registration.state),
                        iconResId = getVehicleIcon(vehicle.isMotorcycle()),
                        isMotorcycle = vehicle.isMotorcycle(),
                        make = form.make,
                        model = form.model,
                        vehicleClassResId = form.vehicleClass?.let { getVehicleClassLabel(it, profile.tenant) },
                        // Travel Start Date and Time
                        showTravelStartDateTimeCard = showTravelStartDateTimeCard,
                        isStartDateTimeEditable = startDateTimeEditable,
                        startDate = startTime?.let { DateFormatter.formatDate(it.toLocalDate()) } ?: "",
                        startTime = startTime?.let { DateFormatter.formatTime(Date.from(it.atZone(ZoneId.systemDefault()).toInstant())) } ?: "",
                        // Travel End Date and Time
                        showSetEndTimeSwitch = showSetEndTimeSwitch,
                        showEndDateFields = form.showEndDateFields,
                        endDate = form.endDate?.let { DateFormatter.formatDate(it) } ?: "",
                        endTime = form.endTime?.let { DateFormatter.formatTime(Date.from(it.atDate(LocalDate.now()).atZone(ZoneId.systemDefault()).toInstant())) } ?: "",
                        showEndDateError = isEndTimeInPast,
                        // Save button
                        isSaveEnabled = isSaveEnabled,
                        // Banner
                        showDraleTec = eligibility
                    )
                )
            }
        }
    }

    /**
     * Does nothing when the form already shows the requested mode, so analytics is not sent twice.
     * Otherwise it updates the mode shown, rebuilds and reports it. A form must exist.
     */
    private fun changeMode(mode: Mode) {
        val form = requireNotNull(form)
        if (form.mode == mode) {
            return
        }

        form.mode = mode

        rebuildView()

        trackMode(mode)
    }

    /**
     * Runs the action now when a refresh token exists and clears any parked action. Otherwise it
     * parks this action, replacing an earlier one, and asks the UI to log in.
     */
    private fun runWhenAuthenticated(action: () -> Unit) {
        if (authRepository.hasRefreshToken()) {
            pendingAuthAction = null

            action()
        } else {
            pendingAuthAction = action

            mutableEvents.postValue(Event.RequireLogin)
        }
    }

    /**
     * Yes removes the vehicle behind the login check; Cancel only closes the prompt. Both buttons
     * carry the same analytics arguments.
     */
    private fun showRemoveVehiclePrompt() {
        removeVehicleAnalytics.trackRemoveConfirmationViewed()
        mutableMessages.value = Message.Prompt.Builder()
            .title(R.string.tolls_msg_remove_vehicle_title)
            .message(R.string.tolls_msg_remove_vehicle_alt)
            .actions(
                CallToAction.ActionBlock(
                    Textual.Res(R.string.confirm_yes),
                    args = removeVehicleAnalytics.removeVehicleAddScreenContent(),
                    action = { runWhenAuthenticated { removeVehicle() } }
                ),
                CallToAction.ActionBlock(
                    Textual.Res(android.R.string.cancel),
                    args = removeVehicleAnalytics.removeVehicleAddScreenContent(),
                    action = { }
                )
            )
            .build()
    }

    /**
     * Removes the vehicle through the use case, starts a forced reload, then sends VehicleRemoved
     * with the agreement the use case returned. refreshData launches its own coroutine, so the
     * event goes out without waiting for that reload.
     */
    internal fun removeVehicle() {
        viewModelScope.launch {
            try {
                mutableStatus.setValue(
                    Status.Loading(resources.getString(R.string.lbl_remove_vehicle_loading_deletion).toString())
                )
                // Needs a loaded profile and a vehicle that has an id.
                val removedAgreement = removeVehicleUseCase.execute(profile!!, vehicle!!.id!!)

                refreshData(forceRefresh = true)

                val profile = profile!!
                mutableEvents.setValue(
                    Event.VehicleRemoved(
                        tenant = profile.tenant,
                        vehicleAgreement = removedAgreement,
                        productType = profile.account.productType
                    )
                )
            } catch (throwable: Throwable) {
                analytics.trackRemoveFailedError()

                // An agreement that starts in the future gets a contact-us prompt. Its action
                // opens the help centre contact URL when the config has one.
                val message = when (throwable) {
                    is VehicleAgreementStartsInFutureException -> {
                        ContactUsPromptFactory.buildContactUsPrompt {
                            configRepository.config?.helpCentre?.urls?.contactUsUrl?.let { url -> mutableEvents.setValue(Event.OpenUrl(url)) }
                        }
                    }
                    is NoNetworkException -> DialogHelper.noNetworkMessage()
                    is TimeOutException -> DialogHelper.timeOutMessage()
                    is ApiErrorResponseException -> errorMessageResolver.mapApiError(throwable, null, null).toMessage()
                    else -> DialogHelper.defaultMessage()
                }
                mutableMessages.setValue(message)
            } finally {
                mutableStatus.setValue(Status.Idle)
            }
        }
    }

    /**
     * Prompt for users lacking a vehicle permission. Its action opens manual or quick payment,
     * depending on the account's top-up flow, and does nothing for any other flow. The profile is
     * read again when the action runs.
     */
    private fun showActionPrompt(@StringRes actionMessage: Int) {
        val accountPrompt = DialogHelper.createPrompt(
            resources,
            profile!!.account,
            actionMessage,
            {
                val accountFlow = paymentNavigationUseCase.getTopUpFlow(profile!!.account)
                when (accountFlow) {
                    TopUpFlow.MANUAL_PAYMENT -> mutableEvents.postValue(Event.ShowManualPayment)
                    TopUpFlow.QUICK_PAYMENT -> {
                        mutableEvents.postValue(
                            Event.ShowQuickPayment(
                                settings = profile!!.account.topUpSettings,
                                card = profile!!.account.favouriteCreditCard
                            )
                        )
                    }
                    else -> {
                        // If there is no flow, do nothing.
                    }
                }
            }
        )

        mutableMessages.postValue(accountPrompt)
    }

    /**
     * Motorcycle icon for motorcycles, car icon for everything else.
     */
    @DrawableRes
    private fun getVehicleIcon(isMotorcycle: Boolean): Int {
        return if (isMotorcycle) R.drawable.ic_vehicle_motorcycle else R.drawable.ic_vehicle_car
    }

    /**
     * ACT is shown by its abbreviation; every other state by its full name in upper case, using
     * DateFormatter.locale.
     */
    private fun getStateLabel(state: State): String {
        return if (state == State.ACT) {
            state.abbreviation
        } else {
            state.fullName.uppercase(DateFormatter.locale)
        }
    }

    /**
     * Both conversions here use the system default zone, the same zone rebuildView uses when
     * formatting times.
     */
    private fun Date.toLocalDateTime(): LocalDateTime =
        toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

    private fun LocalDateTime.toDate(): Date =
        Date.from(this.atZone(ZoneId.systemDefault()).toInstant())
}
