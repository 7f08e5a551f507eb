/*
 * Drives a screen that shows one vehicle's agreement and lets the user edit or remove it, in a
 * VIEW or EDIT mode read from the saved state along with the vehicle id. refreshData loads the
 * profile, tenant config and agreement, and applyLoadedData stores them in nullable fields and
 * builds a mutable Form. Every user handler changes the Form and then calls buildViewState, which
 * recomputes the whole ScreenDetails and posts it. Navigation and message events go out through
 * single-event LiveData, and loading state goes through its own LiveData. Actions that need a
 * login go through runIfAuthenticated, which keeps them for retryPendingAction. saveState writes
 * the Form to the SavedStateHandle so that init can restore it.
 */
package com.calviren.citylink.features.vehicles.presentation.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dialog.DialogHelper
import analytics2.RemoveVehicleAnalytics
import analytics2.VehicleDetailsAnalytics
import app.payment.creditcard.PaymentNavigationUseCase
import app.session.UserPermissionsProvider
import app.time2.DateFormatter
import app.vehicles.domain.ContactUsPromptFactory
import app.vehicles.domain.RemoveVehicleUseCase
import app.vehicles.domain.UpdateVehicleUseCase
import com.calviren.citylink.ColorResources
import com.calviren.citylink.StringResources
import com.calviren.citylink.config.domain.model.TenantConfig
import com.calviren.citylink.domain.exception.ApiErrorResponseException
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow
import com.calviren.citylink.features.vehicles.domain.exception.VehicleAgreementStartsInFutureException
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleViewModel.Mode.EDIT
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleViewModel.Mode.VIEW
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
import errors.ErrorMessageMapper
import gateway.AccountGateway
import gateway.AuthGateway
import gateway.ConfigGateway
import gateway.VehicleGateway
import resources.ResourceProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import messaging.toMessage
import ui2.SingleEventLiveData
import viewutil.VehicleClassHelper
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

class EditVehicleViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val json: Json,
    private val authRepository: AuthGateway,
    private val resources: ResourceProvider,
    private val paymentNavigationUseCase: PaymentNavigationUseCase,
    private val permissionsRepository: UserPermissionsProvider,
    private val profileRepository: AccountGateway,
    private val vehicleRepository: VehicleGateway,
    private val configRepository: ConfigGateway,
    private val errorMessageResolver: ErrorMessageMapper,
    private val analytics: VehicleDetailsAnalytics,
    private val removeVehicleAnalytics: RemoveVehicleAnalytics,
    private val removeVehicleUseCase: RemoveVehicleUseCase,
    private val updateVehicleUseCase: UpdateVehicleUseCase
) : ViewModel() {

    // some of these fields have to do with the state of the data
    private var profile: Profile? = null
    /**
     * Set only by applyLoadedData, like profile, vehicleAgreement and vehicle below. All of them
     * stay null until the first load succeeds, so any `!!` on them in a handler called earlier
     * throws a NullPointerException.
     */
    private var tenantConfig: TenantConfig? = null
    private var vehicleAgreement: VehicleAgreement? = null
    private var vehicle: Vehicle? = null
    /**
     * Sent to the view as showTravelStartDateTimeCard. applyLoadedData assigns it twice, and the
     * later assignment is the one that stays.
     */
    private var startDateEditable: Boolean = false
    /**
     * True only when the agreement starts after the load time and the user is not a legacy user.
     */
    private var startTimeEditable: Boolean = false
    /**
     * Earliest date the start-date picker offers: load time minus the tenant's maxBackdating days.
     * For example, 7 days back from 10 Mar gives 3 Mar.
     */
    private var minStartDate: LocalDate? = null
    /**
     * Read by onEditClicked and onRemoveClicked. While it is null, both handlers treat the
     * permission as missing.
     */
    private var vehiclePermissions: UserPermissions.Vehicles? = null

    // and some have to do with the "form" in the view model
    private var form: Form? = null

    // and others have to do with navigation, within the view model, from one mode to the other
    private val mode: Mode = requireNotNull(savedStateHandle.get<Mode>("function_mode")) { }
    /**
     * requireNotNull throws IllegalArgumentException during construction if the navigation
     * arguments did not supply a vehicle id.
     */
    private val vehicleId: String = requireNotNull(savedStateHandle.get<String>("vehicle_id")) { }

    /**
     * Holds the latest ScreenDetails. buildViewState writes it with postValue, so when several
     * updates come quickly only the last one may reach observers.
     */
    private val _detailsLiveData = MutableLiveData<ScreenDetails>()
    /**
     * Each navigation event is meant to be delivered once, so a rotated screen does not reopen a
     * picker or navigate again.
     */
    private val _navigationEventsLiveData: SingleEventLiveData<NavigationEvent> =
        SingleEventLiveData()
    /**
     * Prompts and error dialogs. They are set on the main thread from coroutines and posted from
     * auth and permission paths.
     */
    private val _messageEventsLiveData: SingleEventLiveData<Message> = SingleEventLiveData()
    /**
     * Loading is set at the start of every network call and Idle in its finally block.
     * onBackPressed reads it to ignore Back while a call is running.
     */
    private val _loadingStateLiveData: MutableLiveData<LoadingState> = MutableLiveData()

    val detailsLiveData: LiveData<ScreenDetails> = _detailsLiveData
    val navigationEventsLiveData: LiveData<NavigationEvent> = _navigationEventsLiveData
    val messageEventsLiveData: LiveData<Message> = _messageEventsLiveData
    val loadingStateLiveData: LiveData<LoadingState> = _loadingStateLiveData

    /**
     * Action that was blocked because no refresh token existed. retryPendingAction runs it again
     * through the same auth check.
     */
    private var retryAction: (() -> Unit)? = null
    /**
     * A selection handler that arrived before form existed. Only one is kept, so a second early
     * selection replaces the first; applyLoadedData runs it once and then clears it.
     */
    private var pendingFormAction: (() -> Unit)? = null

    /**
     * Starts true in init. applyLoadedData replaces it with the inverse of the account's taxi
     * flag, and it feeds EditDetails.showSetEndTimeSwitch.
     */
    private var showDraleTec = false

    /**
     * Reads any Form JSON that saveState stored and passes it to the first load. The decoded Form
     * wins over one built from the agreement.
     */
    init {
        showDraleTec = true

        // Decoding relies on the injected Json having contextual serializers for LocalDate and
        // LocalTime. Without them, or with malformed JSON, decodeFromString throws inside init.
        fun savedFormState(): Form? = savedStateHandle.get<String>("SAVED_STATE")
            ?.let { jsonString ->
                json.decodeFromString(Form.serializer(), jsonString)
            }

        // Only this first load passes a restored form. Retries triggered from error prompts call
        // refreshData() with no argument and rebuild the form from the agreement.
        refreshData(savedFormState())
    }

    /**
     * Precondition: profile, vehicle, vehicleAgreement and form must all be set, otherwise it
     * throws IllegalArgumentException. It derives every flag from the current Form and the loaded
     * agreement, then posts a full ViewDetails or EditDetails chosen by form.mode, not by the
     * launch mode.
     */
    private fun buildViewState() {
        val profile = profile ?: throw IllegalArgumentException(
            "profile must be present to build the view"
        )
        val vehicle = vehicle ?: throw IllegalArgumentException(
            "vehicle must be present to build the view"
        )
        val vehicleAgreement = vehicleAgreement ?: throw IllegalArgumentException(
            "agreement must be present to build the view"
        )
        val form = form ?: throw IllegalArgumentException(
            "form must be present to build the view"
        )
        // A start LocalDateTime exists only when both date and time are filled in. The end value
        // below follows the same rule.
        val travelStartDateTime: LocalDateTime? = if (
                form.startDate != null
                && form.startTime != null
            ) LocalDateTime.of(form.startDate, form.startTime) else null

        val travelEndDateTime: LocalDateTime? = if (
            form.endDate != null
            && form.endTime != null
        ) LocalDateTime.of(form.endDate, form.endTime) else null

        // The end counts as in the future when it is later than the form's start, or later than
        // now if there is no start. For example, a start of 1 Mar 10:00 and an end of 1 Mar 09:00
        // gives false.
        val isEndDateSet = travelEndDateTime != null
        val isEndDateInFuture = isEndDateSet && travelEndDateTime != null
                && travelEndDateTime.isAfter(travelStartDateTime ?: LocalDateTime.now())
        // True only when an end is set but is not after the reference time. It is sent to the view
        // as showEndDateError.
        val isValidEndDate = isEndDateSet && !isEndDateInFuture

        // True only for the LINKT_QLD tenant with CAR selected in the form. It is sent as the
        // EditDetails field showDraleTec.
        val isQldCar = profile.tenant == Tenant.LINKT_QLD
                && form.vehicleClass == VehicleClass.CAR

        // the form is complete once make, model and class are recorded.
        // Motorcycles always count as complete
        val isFormComplete = vehicle.type is VehicleType.Motorcycle
                || (form.make != null
                && form.model != null
                && form.vehicleClass != null)

        // The form has changed if it doesn't match the details of the underlying vehicle
        // make/model/class
        val isFormChanged = when (val type = vehicle.type) {
            is VehicleType.Motorcycle -> false
            is VehicleType.Vehicle -> (form.make != type.make
                    || form.model != type.model
                    || form.vehicleClass != type.vehicleClass)
        }

        // Save is enabled straight away when the form's end is in the future and differs from the
        // agreement's end. Otherwise, if the end fields are shown or the agreement has no end,
        // save is disabled only when the start is unchanged and the make/model/class is incomplete
        // or unchanged. In every other case save is enabled. Example: for an open-ended agreement
        // with an untouched start, picking a new class enables save. For a motorcycle in that
        // branch, isFormChanged is always false, so only a changed start enables save.
        val isSaveEnabled = when (
            (isEndDateInFuture && travelEndDateTime != vehicleAgreement.endDate?.asLocalDateTime())
        ) {
            true -> true
            false -> {
                when (form.showEndDateFields || vehicleAgreement.endDate == null) {
                    true -> {
                        // Compares the form's minute-truncated start with the agreement start
                        // converted in the system time zone.
                        val startDateIsSame = travelStartDateTime == vehicleAgreement.startDate?.asLocalDateTime()
                        val shouldDisableSave = startDateIsSame && (!isFormComplete || !isFormChanged)
                        !shouldDisableSave
                    }
                    false -> true
                }
            }
        }

        // form.mode can differ from the launch mode after onEditClicked or switchMode, so the
        // details type follows what the user is currently doing.
        when (form.mode) {
            VIEW -> {
                // VIEW shows the stored agreement dates, not the form values. A missing date
                // becomes an empty string.
                val formattedStartDate = vehicleAgreement.startDate?.let { DateFormatter.formatDateTime(it) } ?: ""
                val formattedEndDate = vehicleAgreement.endDate?.let { DateFormatter.formatDateTime(it) } ?: ""
                ScreenDetails.ViewDetails(
                    screenTitle = resources.getText(StringResources.viewVehicleTitle).toString(),
                    lpn = vehicle.registration.number,
                    registrationState = getStateLabel(vehicle.registration.state),
                    iconResId = getVehicleIconResId(vehicle.isMotorcycle()),
                    isMotorcycle = vehicle.isMotorcycle(),
                    make = form.make,
                    model = form.model,
                    vehicleClassResId = form.vehicleClass?.let {
                        VehicleClassHelper.getVehicleClassLabel(it, profile.tenant)
                    },
                    startDateTime = formattedStartDate,
                    endDateTime = formattedEndDate
                ).also { _detailsLiveData.postValue(it) }

            }
            EDIT -> {
                // EDIT formats the form values, so picker changes appear before saving. The start
                // date and time show only when both parts are set.
                val formattedStartDate = travelStartDateTime?.let {
                    DateFormatter.formatDate(it.asDate()) } ?: ""
                val formattedStartTime = travelStartDateTime?.let {
                    DateFormatter.formatTime(it.asDate()) } ?: ""
                val formattedEndDate = form.endDate?.let {
                    DateFormatter.formatDate(it) } ?: ""
                val formattedEndTime = form.endTime?.let {
                    // endTime is joined with today's date only to make a Date for the time
                    // formatter; the date part does not appear in the output.
                    DateFormatter.formatTime(LocalDateTime.of(LocalDate.now(), it).asDate()) } ?: ""

                ScreenDetails.EditDetails(
                    screenTitle = resources.getText(StringResources.editVehicleTitle).toString(),
                    lpn = vehicle.registration.number,
                    registrationState = getStateLabel(vehicle.registration.state),
                    iconResId = getVehicleIconResId(vehicle.isMotorcycle()),
                    isMotorcycle = vehicle.isMotorcycle(),
                    make = form.make,
                    model = form.model,
                    vehicleClassResId = form.vehicleClass?.let {
                        VehicleClassHelper.getVehicleClassLabel(it, profile.tenant)
                    },
                    showTravelStartDateTimeCard = startDateEditable,
                    isStartDateTimeEditable = startTimeEditable,
                    startDate = formattedStartDate,
                    startTime = formattedStartTime,
                    showSetEndTimeSwitch = showDraleTec,
                    showEndDateFields = form.showEndDateFields,
                    endDate = formattedEndDate,
                    endTime = formattedEndTime,
                    showEndDateError = isValidEndDate,
                    isSaveEnabled = isSaveEnabled,
                    showDraleTec = isQldCar
                ).also { _detailsLiveData.postValue(it) }
            }
        }
    }

    /**
     * Records a screen view for the launch mode, then loads the data in a coroutine. The profile
     * comes first because both the tenant config and the agreement call need its tenant and
     * account. On success the data goes to applyLoadedData; on any failure an error prompt is
     * posted whose action calls refreshData again.
     */
    private fun refreshData(restoredForm: Form? = null) {
        trackModeScreen(mode)

        viewModelScope.launch {
            // Chooses the prompt by exception type. Each prompt's action repeats the whole load
            // without a restored form.
            val event = fun Throwable.(): Message = when (this) {
                is NoNetworkException -> DialogHelper.noNetworkPrompt { refreshData() }
                is TimeOutException -> DialogHelper.timeOutPrompt { refreshData() }
                else -> DialogHelper.genericErrorPrompt { refreshData() }
            }

            try {
                _loadingStateLiveData.value = LoadingState.Loading()
                // Each call is awaited in turn, so the first one that fails skips the rest and
                // leaves the previously loaded fields unchanged.
                val profile = profileRepository.getProfile().await()
                val tenantConfig = configRepository.fetchTenantConfig(profile.tenant)
                // Legacy users also need the account's agreementId. If it is null, `!!` throws,
                // and the catch below turns that into the generic error prompt.
                val vehicleAgreementWithVehicle =
                    when (profile.isLegacyUser) {
                        true -> vehicleRepository.getVehicleAgreementLegacy(
                            profile.account.accountId,
                            profile.account.agreementId!!,
                            vehicleId, false
                        ).await()
                        false -> vehicleRepository.getVehicleAgreement(
                            profile.account.accountId,
                            vehicleId,
                            true
                        ).await()
                    }

                applyLoadedData(
                    restoredForm,
                    profile,
                    tenantConfig,
                    vehicleAgreementWithVehicle
                )
            } catch (error: Throwable) {
                // Errors from applyLoadedData and buildViewState are caught here too, including
                // their IllegalArgumentException, and shown as the generic prompt.
                event(error).let(_messageEventsLiveData::setValue)
            } finally {
                // Runs after success and after failure, so the loading indicator never stays stuck
                // on.
                _loadingStateLiveData.value = LoadingState.Idle
            }
        }
    }

    /**
     * Posts a two-button confirmation prompt. Confirm runs removeVehicle only if a refresh token
     * exists, and otherwise stores it for retryPendingAction. Cancel does nothing.
     */
    private fun confirmRemove() {
        removeVehicleAnalytics.trackRemoveConfirmationViewed()
        Message.Prompt.Builder()
            .title(StringResources.removeVehicleTitle)
            .message(StringResources.removeVehicleMessage)
            .actions(
                CallToAction.ActionBlock(
                    title = Textual.Res(StringResources.removeVehicleConfirm),
                    args =
                        removeVehicleAnalytics.removeVehicleViewScreenContent(),
                    action = { runIfAuthenticated(::removeVehicle) }
                ),
                CallToAction.ActionBlock(
                    title = Textual.Res(android.R.string.cancel),
                    args =
                        removeVehicleAnalytics.removeVehicleViewScreenContent(),
                    action = { }
                ),
            ).build()
            .also(_messageEventsLiveData::setValue)
    }

    /**
     * Copies the agreement into a fresh Form using the launch mode. Make and model are filled only
     * for the Vehicle type, so they stay null for motorcycles. Times are cut to whole minutes, so
     * 10:15:42 becomes 10:15, and the end fields are shown only when the agreement has an end
     * date.
     */
    private fun createFormFromAgreement(agreement: VehicleAgreement) = Form(
        mode = this@EditVehicleViewModel.mode,
        make = (agreement.vehicle.type as? VehicleType.Vehicle)?.make,
        model = (agreement.vehicle.type as? VehicleType.Vehicle)?.model,
        vehicleClass = agreement.vehicle.type.vehicleClass,
        startDate = agreement.startDate?.asLocalDateTime()?.toLocalDate(),
        startTime = agreement.startDate?.asLocalDateTime()?.toLocalTime()?.truncatedTo(
            ChronoUnit.MINUTES
        ),
        endDate = agreement.endDate?.asLocalDateTime()?.toLocalDate(),
        endTime = agreement.endDate?.asLocalDateTime()?.toLocalTime()?.truncatedTo(
            ChronoUnit.MINUTES
        ),
        showEndDateFields = agreement.endDate != null
    )

    /**
     * Runs on the main thread after a successful load. Fields are assigned before the form is
     * built, and any pending selection runs after the form exists and before buildViewState, so
     * that selection appears in the first rendered state.
     */
    private fun applyLoadedData(
        restoredForm: Form?,
        profile: Profile,
        tenantConfig: TenantConfig,
        agreement: VehicleAgreement,
    ) {
        this.profile       = profile
        this.tenantConfig  = tenantConfig
        this.vehicleAgreement = agreement
        this.vehicle       = agreement.vehicle
        this.vehiclePermissions = permissionsRepository.getVehicles(profile.account)

        // One reading of now is used for both the future-start test and the backdating limit. A
        // null agreement start counts as not in the future.
        val now = LocalDateTime.now()
        val startInFuture = agreement.startDate?.asLocalDateTime()?.isAfter(now) ?: false
        startDateEditable = startInFuture
        startTimeEditable = startInFuture && !profile.isLegacyUser
        minStartDate = now.minusDays(tenantConfig.vehicleConfig.maxBackdating.toLong()).toLocalDate()

        // Build (or restore) form
        this.showDraleTec = !profile.account.productType.isTaxi
        // Overrides the startInFuture value set above, so after loading the flag depends only on
        // whether the user is a legacy user.
        this.startDateEditable = !profile.isLegacyUser
        this.form = restoredForm ?: createFormFromAgreement(agreement)

        // The pending action mutates form and must run after the assignment above; this function's
        // own buildViewState renders the result.
        pendingFormAction?.invoke() // invoke previously pending form action immediately
        pendingFormAction = null

        buildViewState()
    }

    /**
     * Only flips visibility; the end date and time already in the form are kept. Requires form to
     * exist.
     */
    fun setShowEndDateFields(show: Boolean) {
        form!!.showEndDateFields = show
        buildViewState()
    }

    /**
     * Opens a date picker limited to minStartDate or later. Both form and minStartDate must
     * already be loaded, or `!!` throws.
     */
    fun onStartDateClicked() {
        val currentStartDate = form!!.startDate

        // The callback passes month straight to LocalDate.of, which expects a month from 1 to 12
        // and throws DateTimeException otherwise. It then re-renders with the new start date.
        NavigationEvent.DatePicker2(
            currentStartDate, minStartDate!!
        ) { year, month, dayOfMonth ->
            val selectedDate = LocalDate.of(year, month, dayOfMonth)
            form!!.startDate = selectedDate
            buildViewState()
        }.let(_navigationEventsLiveData::setValue)
    }

    /**
     * Does nothing when no action was blocked. Otherwise it checks auth again, which clears
     * retryAction when a token exists.
     */
    fun retryPendingAction() {
        retryAction?.let { runIfAuthenticated(it) }
    }

    /**
     * No event is sent when the tenant config has no find-out-more URL. tenantConfig must already
     * be loaded.
     */
    fun onFindOutMoreClicked() {
        val url = tenantConfig!!.urls.vehiclePurposeOfUseFindOutMoreUrl
        if (url != null) {
            NavigationEvent.OpenUrl(url).let(_navigationEventsLiveData::setValue)
        }
    }

    /**
     * Make and model must already be chosen, or it throws IllegalArgumentException. The event
     * carries the tenant, the taxi flag and legacy status so that the selection screen can filter
     * classes.
     */
    fun onVehicleClassClicked() {
        analytics.trackClassTapped()
        profile!!.run {
            val make = form!!.make
                ?: throw IllegalArgumentException("Make must be non-null in order for the user to be able to select class")
            val model = form!!.model
                ?: throw IllegalArgumentException("Model must be non-null in order for the user to be able to select class")

            NavigationEvent.VehicleClassSelection(
                tenant = this.tenant,
                taxi = this.account.productType.isTaxi,
                make = make,
                model = model,
                legacyUser = this.isLegacyUser
            )
        }.let(_navigationEventsLiveData::setValue)
    }

    /**
     * Can be called before loading finishes. In that case the assignment is kept as the pending
     * action and rendered by applyLoadedData.
     */
    fun onVehicleClassSelected(selectedVehicleClass: VehicleClass) {

        fun partial() {
            form!!.vehicleClass = selectedVehicleClass
        }

        when (form) {
            // Invoke immediately if form is available, OR pend until it becomes available
            null -> (::partial).let { pendingFormAction = it }
            else -> partial().also { buildViewState() }
        }
    }

    /**
     * Back is ignored while any load or save is running. From an edit opened on top of a VIEW
     * launch it returns to VIEW; in every other case it sends Back.
     */
    fun onBackPressed() {
        if (loadingStateLiveData.value is LoadingState.Loading) return
        if (form?.mode == VIEW) analytics.trackBackTapped()

        if (mode == VIEW && form?.mode == EDIT) {
            switchMode(VIEW)
        } else {
            _navigationEventsLiveData.postValue(NavigationEvent.Back)
        }
    }

    /**
     * Without edit permission, or with permissions not yet loaded, it shows a prompt instead. With
     * permission it rebuilds the form from the agreement, which drops unsaved changes, and then
     * enters EDIT.
     */
    fun onEditClicked() {
        analytics.trackEditTapped()
        when (vehiclePermissions?.editVehicle == true) {
            true -> runIfAuthenticated {
                val currentAgreement = vehicleAgreement!!
                form = createFormFromAgreement(currentAgreement)
                switchMode(EDIT)
            }
            false -> showActionPrompt(StringResources.noEditPermission)
        }
    }

    /**
     * The earliest end date offered is the later of today and the form's start date. For example,
     * a start of 20 Mar with today 10 Mar gives 20 Mar, while a past or missing start gives today.
     */
    fun onEndDateClicked() {
        val defaultStartDate = LocalDate.now()
        val startDateToPick = form!!.startDate?.takeIf { it > defaultStartDate } ?: defaultStartDate
        val endDate = form!!.endDate

        NavigationEvent.DatePicker2(
            endDate, startDateToPick
        ) { year, month, selectedDayOfMonth ->
            val selectedDate = LocalDate.of(year, month, selectedDayOfMonth)
            form!!.endDate = selectedDate
            buildViewState()
        }.let(_navigationEventsLiveData::setValue)
    }

    /**
     * The event carries the profile's tenant and legacy status; profile must already be loaded.
     */
    fun onMakeClicked() {
        analytics.trackMakeTapped()
        profile!!.run {
            NavigationEvent.MakeSelection(
                tenant = tenant,
                legacyUser = this.isLegacyUser
            )
        }.let(_navigationEventsLiveData::setValue)
    }

    /**
     * Setting a make clears model and vehicle class, because both depend on the make. If form is
     * not ready yet, this is deferred like the other selections.
     */
    fun onMakeSelected(selectedMake: String) {

        fun partial() {
            form!!.make = selectedMake
            form!!.vehicleClass = null
            form!!.model = null
        }

        when (form) {
            // Invoke immediately if form is available, OR pend until it becomes available
            null -> (::partial).let { pendingFormAction = it }
            else -> partial().also { buildViewState() }
        }
    }

    /**
     * Requires a make in the form, otherwise it throws IllegalArgumentException before any event
     * is sent.
     */
    fun onModelClicked() {
        analytics.trackModelTapped()
        profile!!.run {
            val make = form!!.make
                ?: throw IllegalArgumentException("Make must be non-null in order for the user to be able to select model")
            NavigationEvent.ModelSelection(
                tenant = this.tenant,
                make = make,
                legacyUser = this.isLegacyUser
            )
        }.let(_navigationEventsLiveData::setValue)
    }

    /**
     * A new model clears the class, which must then be chosen again for that model. It is deferred
     * while form is null.
     */
    fun onModelSelected(selectedModel: String) {

        fun partial() {
            form!!.model = selectedModel
            form!!.vehicleClass = null
        }

        when (form) {
            // Invoke immediately if form is available, OR pend until it becomes available
            null -> (::partial).let { pendingFormAction = it }
            else -> partial().also { buildViewState() }
        }
    }

    /**
     * Missing or unloaded permissions lead to the permission prompt instead of the confirmation.
     */
    fun onRemoveClicked() {
        analytics.trackRemoveVehicleTapped()
        when (vehiclePermissions?.removeVehicle == true) {
            true -> confirmRemove()
            false -> showActionPrompt(StringResources.noRemovePermission)
        }
    }

    /**
     * Sends a removal request and, on success, navigates with the updated agreement. Failures are
     * mapped to prompts; only the future-start case offers an action, which reloads the screen.
     */
    private fun removeVehicle() {
        viewModelScope.launch {
            val failure = fun Throwable.(): Message = when (this) {
                is VehicleAgreementStartsInFutureException -> ContactUsPromptFactory.buildContactUsPrompt { refreshData() }
                is NoNetworkException -> DialogHelper.noNetworkPrompt()
                is TimeOutException -> DialogHelper.timeOutPrompt()
                is ApiErrorResponseException -> (
                    errorMessageResolver.mapApiError(this, null, null).toMessage()
                )
                else -> DialogHelper.genericErrorPrompt()
            }

            try {
                val loading = LoadingState.Loading(resources.getText(StringResources.removingVehicle).toString())
                _loadingStateLiveData.value = loading
                // Needs the loaded profile and a vehicle with a non-null id. A missing id throws
                // and is reported through the generic prompt.
                val updated = removeVehicleUseCase.execute(profile!!, vehicle!!.id!!)
                val next = NavigationEvent.VehicleRemoved(profile!!.tenant, updated, profile!!.account.productType)
                _navigationEventsLiveData.setValue(next)
            } catch (error: Throwable) {
                analytics.trackRemoveFailedError()
                error.failure().let(_messageEventsLiveData::setValue)
            } finally {
                _loadingStateLiveData.value = LoadingState.Idle
            }
        }
    }

    /**
     * Opens a time picker preset to the current start time, which may be null. The picked value
     * has zero seconds.
     */
    fun onStartTimeClicked() {
        val startTime = form!!.startTime

        startTime.let { NavigationEvent.TimePicker2(it) { hour, minute ->
            form!!.startTime = LocalTime.of(hour, minute)
            buildViewState()
        } }.run(_navigationEventsLiveData::setValue)
    }

    /**
     * Works like onStartTimeClicked but writes endTime; the render that follows re-evaluates the
     * end-date checks.
     */
    fun onEndTimeClicked() {
        val endTime = form!!.endTime

        endTime.let { NavigationEvent.TimePicker2(it) { hour, minute ->
            form!!.endTime = LocalTime.of(hour, minute)
            buildViewState()
        } }.run(_navigationEventsLiveData::setValue)
    }

    /**
     * Chooses the icon resource from the vehicle kind; every non-motorcycle gets the car icon.
     */
    private fun getVehicleIconResId(isMotorcycle: Boolean): Int =
        when (isMotorcycle) {
            true -> ColorResources.iconMotorcycle
            else -> ColorResources.iconCar
        }

    /**
     * ACT keeps its abbreviation; every other state shows its full name in upper case, using the
     * formatter's locale.
     */
    private fun getStateLabel(state: State): String =
        when (state) {
            State.ACT -> state.abbreviation
            else -> state.fullName.uppercase(DateFormatter.locale)
        }

    /**
     * Records the screen-view event that matches the mode; it runs on load and on every actual
     * mode switch.
     */
    private fun trackModeScreen(mode: Mode) = when (mode) {
        VIEW -> analytics.openViewCurrentVehicleScreen()
        EDIT -> analytics.openEditVehicleScreen()
    }

    /**
     * Sends the form to the update use case in a coroutine. Vehicle class, start date and start
     * time must be set; the end date and time must be set whenever the end fields are shown,
     * otherwise `!!` throws and the generic error prompt appears.
     */
    fun onSaveClicked() {
        viewModelScope.launch {
            analytics.trackSaveTapped()

            val failure = fun Throwable.(): Message = when (this) {
                is NoNetworkException -> DialogHelper.noNetworkPrompt()
                is TimeOutException -> DialogHelper.timeOutPrompt()
                is ApiErrorResponseException -> (
                    errorMessageResolver.mapApiError(this, null, null).toMessage()
                )
                else -> DialogHelper.genericErrorPrompt()
            }

            try {
                val loading = LoadingState.Loading(resources.getText(StringResources.savingVehicle).toString())
                _loadingStateLiveData.value = loading

                // A hidden end section sends a null end date, whatever end values are still stored
                // in the form.
                fun selectedEndDateTimeOrNull(): LocalDateTime? =
                    if (form!!.showEndDateFields) {
                        LocalDateTime.of(form!!.endDate!!, form!!.endTime!!)
                    } else {
                        null
                    }

                // The make and model may be null, which is the motorcycle case; the dates are
                // converted using the system default time zone.
                val updated = updateVehicleUseCase.execute(
                    profile = profile!!,
                    agreement = vehicleAgreement!!,
                    make = form!!.make,
                    model = form!!.model,
                    vehicleClass = form!!.vehicleClass!!,
                    startDate = LocalDateTime.of(form!!.startDate!!, form!!.startTime!!).asDate(),
                    endDate = selectedEndDateTimeOrNull()?.asDate()
                )

                // A VIEW launch reloads the data, which rebuilds the form in VIEW mode. An EDIT
                // launch only reports the save.
                val next = when (mode) {
                    VIEW -> {
                        refreshData()
                        NavigationEvent.ViewModeSaved(
                            profile!!.tenant, updated, profile!!.account.productType
                        )
                    }
                    EDIT -> {
                        NavigationEvent.EditModeSaved(
                            profile!!.tenant, updated, profile!!.account.productType
                        )
                    }
                }

                _navigationEventsLiveData.setValue(next)
            } catch (error: Throwable) {
                analytics.trackEditFailedError()
                error.failure().let(_messageEventsLiveData::setValue)
            } finally {
                _loadingStateLiveData.value = LoadingState.Idle
            }
        }
    }

    /**
     * Does nothing before a form exists. The key matches the one init reads, so the form comes
     * back after the process is recreated.
     */
    fun saveState() {
        form?.let {
            savedStateHandle["SAVED_STATE"] = json.encodeToString(Form.serializer(), it)
        }
    }

    // --------------------------------------------------------------------
    // VIEW-MODE HELPERS
    // --------------------------------------------------------------------

    private fun switchMode(newForm: Mode) {
        // Throws IllegalArgumentException if no form exists yet. Switching to the current mode
        // returns early, without rendering or analytics.
        val currentForm = requireNotNull(form)
        if (currentForm.mode == newForm) return
        currentForm.mode = newForm

        buildViewState()
        trackModeScreen(newForm)
    }

    // --------------------------------------------------------------------
    // ERROR-HANDLING HELPERS
    // --------------------------------------------------------------------

    private fun runIfAuthenticated(method: () -> Unit) {
        // A refresh token allows the action to run at once and clears any stored retry. Without
        // one, the action is stored and a login event is posted.
        when (authRepository.hasRefreshToken()) {
            true -> {
                retryAction = null
                method()
            }
            false -> {
                retryAction = method
                NavigationEvent.LoginRequired.let(_navigationEventsLiveData::postValue)
            }
        }
    }

    /**
     * Shows a prompt for the given message. Its action picks a top-up screen from the account's
     * payment flow; a flow other than manual or quick payment posts nothing.
     */
    private fun showActionPrompt(messageResId: Int) {
        val prompt = DialogHelper.createPrompt(
            resources, profile!!.account, messageResId, {
                // The account is read when the action runs, not when the prompt is built.
                when (paymentNavigationUseCase.getTopUpFlow(profile!!.account)) {
                    TopUpFlow.MANUAL_PAYMENT -> NavigationEvent.ManualTopUp
                    TopUpFlow.QUICK_PAYMENT ->
                        NavigationEvent.QuickTopUp(profile!!.account.topUpSettings, profile!!.account.favouriteCreditCard)
                    else -> null
                }?.let(_navigationEventsLiveData::postValue)
            }
        )

        prompt.let(_messageEventsLiveData::postValue)
    }

    /**
     * Interprets the value in the system default time zone. A local time that falls in a
     * daylight-saving gap is moved forward by ZonedDateTime resolution.
     */
    private fun LocalDateTime.asDate(): Date = Date.from(atZone(ZoneId.systemDefault()).toInstant())

    /**
     * Inverse of asDate in the system default zone. The form compares its values against this
     * result.
     */
    private fun Date.asLocalDateTime(): LocalDateTime =
        toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

    /**
     * Serialized as part of Form, so renaming a constant breaks restoring previously saved form
     * JSON.
     */
    internal enum class Mode { EDIT, VIEW }

    @Serializable
    internal data class Form(
        var mode: Mode = VIEW,
        var make: String? = null,
        var model: String? = null,
        @Contextual var startDate: LocalDate? = null,
        @Contextual var startTime: LocalTime? = null,
        @Contextual var endDate: LocalDate? = null,
        @Contextual var endTime: LocalTime? = null,
        var showEndDateFields: Boolean = false,
        var vehicleClass: VehicleClass? = null
    )

    /**
     * Loading may carry a message to show, such as the saving or removing text; Idle has none.
     */
    sealed class LoadingState {
        object Idle : LoadingState()
        data class Loading(
            val message: String? = null
        ) : LoadingState()
    }
    /**
     * Fields that both modes render; the subclasses add the date fields for each mode.
     */
    sealed class ScreenDetails {
        abstract val screenTitle: String
        abstract val lpn: String
        abstract val registrationState: String
        abstract val iconResId: Int
        abstract val isMotorcycle: Boolean
        abstract val make: String?
        abstract val model: String?
        abstract val vehicleClassResId: Int?

        data class ViewDetails(
            override val screenTitle: String,
            override val lpn: String,
            override val registrationState: String,
            override val iconResId: Int,
            override val isMotorcycle: Boolean,
            override val make: String?,
            override val model: String?,
            override val vehicleClassResId: Int?,
            val startDateTime: String,
            val endDateTime: String,
        ) : ScreenDetails()

        /**
         * Holds preformatted strings and flags that buildViewState computes from the form, so the
         * view needs no logic of its own.
         */
        data class EditDetails(
            override val screenTitle: String,
            override val lpn: String,
            override val registrationState: String,
            override val iconResId: Int,
            override val isMotorcycle: Boolean,
            override val make: String?,
            override val model: String?,
            override val vehicleClassResId: Int?,
            val showTravelStartDateTimeCard: Boolean,
            val isStartDateTimeEditable: Boolean,
            val startDate: String,
            val startTime: String,
            val showSetEndTimeSwitch: Boolean,
            val showEndDateFields: Boolean,
            val endDate: String,
            val endTime: String,
            val showEndDateError: Boolean,
            val isSaveEnabled: Boolean,
            val showDraleTec: Boolean,
        ) : ScreenDetails()
    }

    companion object {}

    /**
     * One-time commands for the screen; several of them carry callbacks that write back into the
     * form.
     */
    sealed class NavigationEvent {
        object ManualTopUp : NavigationEvent()
        class QuickTopUp(
            val topUpSettings: TopUpSettings? = null,
            val favouriteCreditCard: CreditCard? = null
        ) : NavigationEvent()
        object LoginRequired : NavigationEvent()
        class MakeSelection(
            val tenant: Tenant,
            val legacyUser: Boolean
        ) : NavigationEvent()
        object Back : NavigationEvent()
        class ModelSelection(
            val tenant: Tenant,
            val make: String,
            val legacyUser: Boolean
        ) : NavigationEvent()
        class OpenUrl(val url: String) : NavigationEvent()
        class VehicleClassSelection(
            val tenant: Tenant,
            val taxi: Boolean,
            val make: String,
            val model: String,
            val legacyUser: Boolean
        ) : NavigationEvent()
        /**
         * startLimit is the earliest date offered. The callback writes into the form and
         * re-renders the screen.
         */
        class DatePicker2(
            val date: LocalDate?,
            val startLimit: LocalDate,
            val onNewDateSelected: (year: Int, month: Int, dayOfMonth: Int) -> Unit
        ) : NavigationEvent()
        /**
         * time may be null when no time is set yet; the callback builds a LocalTime from hour and
         * minute.
         */
        class TimePicker2(
            val time: LocalTime?,
            val onNewTimeSelected: (hour: Int, minute: Int) -> Unit
        ) : NavigationEvent()
        /**
         * These three events carry the tenant, the agreement returned by the use case, and the
         * account's product type.
         */
        class VehicleRemoved(val tenant: Tenant, val vehicleAgreement: VehicleAgreement, val productType: ProductType) : NavigationEvent()
        class ViewModeSaved(val tenant: Tenant, val vehicleAgreement: VehicleAgreement, val productType: ProductType) : NavigationEvent()
        class EditModeSaved(val tenant: Tenant, val vehicleAgreement: VehicleAgreement, val productType: ProductType) : NavigationEvent()
    }
}
