/*
 * Drives the add-vehicle flow. It fetches the account profile, creates a vehicle agreement for the
 * chosen dates, and then, depending on the tag order information, may order a tag or tag holder
 * before asking the screen to show a receipt. Control runs from addVehicle to addVehicleToAccount.
 * On failure it goes to handleAddVehicleFailure; on success it goes to orderEtag or
 * handleEtagHolderOrder, and then orderEtagHolder. The screen observes five StateFlows: viewState
 * for progress text, events for receipt and dismissal, and prompt, promptRetry and toastMessageId
 * for errors. StateFlow keeps only the latest value and skips a value equal to the current one, so
 * an identical repeated emission reaches collectors only once.
 */
package com.calviren.citylink.features.vehicles.presentation

import analytics2.ConfirmVehicleAnalytics
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.etags.InitEtagsSilentlyUseCase
import app.resources2.StringIds
import app.vehicles.domain.AddressUpdateFlow
import app.vehicles.domain.AddressUpdateFlow.AddressUpdateInput
import app.vehicles.domain.EtagOrderFlow
import app.vehicles.domain.EtagOrderFlow.EtagOrderInput
import app.vehicles.domain.EtagOrderFlow.EtagOrderOutput.EtagOrderCompleted
import app.vehicles.domain.VehicleAgreementUseCase
import app.vehicles.domain.VehicleAgreementUseCase.VehicleAgreementParams
import app.vehicles.domain.VehicleAgreementUseCase.VehicleAgreementResult.VehicleAgreementFailure
import app.vehicles.domain.VehicleAgreementUseCase.VehicleAgreementResult.VehicleAgreementFailure.MissingProfileFailure
import app.vehicles.domain.VehicleAgreementUseCase.VehicleAgreementResult.VehicleAgreementFailure.MissingVehicleFailure
import app.vehicles.domain.VehicleAgreementUseCase.VehicleAgreementResult.VehicleAgreementFailure.UnknownAgreementFailure
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.model.etags.ETag
import com.calviren.citylink.features.vehicles.presentation.vehicle.model.TagOrderInformation
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import dialog.DialogHelper
import gateway.AccountGateway
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * The analytics collaborator is only used to count failed agreements. The profile gateway is only
 * read once per started flow, because retries reuse the fetched profile.
 */
class AddVehicleToAccountViewModel internal constructor(
    private val profileRepo: AccountGateway,
    private val addVehicleToAccountUseCase: VehicleAgreementUseCase,
    private val vehicleEndDatingAnalytics: ConfirmVehicleAnalytics,
    private val orderEtagUseCase: AddressUpdateFlow,
    private val orderEtagHolderUseCase: EtagOrderFlow,
    private val initEtagsSilentlyUseCase: InitEtagsSilentlyUseCase
) : ViewModel() {

    /**
     * Guards against starting the flow twice. It is set before the coroutine launches, so a second
     * tap during the profile fetch is ignored.
     */
    private var addVehicleStarted: Boolean = false
    /**
     * Holds the flag from the latest addVehicle call. Only handleAddVehicleFailure reads it, to
     * choose between a retry prompt and the generic error prompt.
     */
    private var isBackDating: Boolean = false

    /**
     * Set by emitGenericErrorPrompt. It is cleared back to null by that prompt's own dismiss
     * callback, not by the screen.
     */
    private val _prompt = MutableStateFlow<Message.Prompt?>(null)
    val prompt: StateFlow<Message.Prompt?> = _prompt.asStateFlow()

    /**
     * Never reset here. If the same failure type repeats, the same id is emitted again and
     * StateFlow does not notify collectors a second time.
     */
    private val _toastMessageId = MutableStateFlow<Int?>(null)
    val toastMessageId: StateFlow<Int?> = _toastMessageId.asStateFlow()

    private val _events = MutableStateFlow<ViewEvent?>(null)
    val events: StateFlow<ViewEvent?> = _events.asStateFlow()

    /**
     * Stays set until the screen calls clearPromptRetry, so a collector that subscribes later
     * still receives the pending prompt.
     */
    private val _promptRetry = MutableStateFlow<RetryPrompt?>(null)
    val promptRetry: StateFlow<RetryPrompt?> = _promptRetry.asStateFlow()

    /**
     * Alternates between a message while a use case is running and idle once it returns. No other
     * states exist.
     */
    private val _viewState = MutableStateFlow<ViewState2>(ViewState2.ViewStateIdle)
    val viewState: StateFlow<ViewState2> = _viewState.asStateFlow()

    /**
     * When tagOrderInformation is null, the flow ends in a plain receipt. isActiveVehicle goes
     * into the agreement parameters and is also passed as the isBackDating field of every receipt.
     */
    fun addVehicle(
        vehicle: Vehicle,
        startDate: Date,
        endDate: Date?,
        isActiveVehicle: Boolean,
        tagOrderInformation: TagOrderInformation? = null,
        isBackDating: Boolean = false
    ) {
        // Assigned before the guard, so calls that are ignored while a flow is running still
        // change the flag.
        this.isBackDating = isBackDating
        if (!addVehicleStarted) {
            addVehicleStarted = true
            viewModelScope.launch {
                // This runs at most once per ViewModel unless the profile fetch fails, which resets
                // addVehicleStarted. Later calls only overwrite isBackDating, which a retry prompt
                // decision will then read.
                try {
                    // await suspends until the Rx single emits. If the single errors, the error is
                    // thrown here as an exception and lands in the catch block.
                    profileRepo.getProfile().await()
                } catch (e: Exception) {
                    // Cancellation of viewModelScope must propagate. Otherwise clearing the
                    // ViewModel would re-arm the guard and launch an error prompt.
                    if (e is CancellationException) throw e
                    // Re-arming lets the user start the whole flow again after dismissing the
                    // error prompt.
                    addVehicleStarted = false
                    emitGenericErrorPrompt()
                    return@launch
                }.let { profile ->
                    addVehicleToAccount(
                        profile = profile,
                        vehicle = vehicle,
                        startDate = startDate,
                        endDate = endDate,
                        isActiveVehicle = isActiveVehicle,
                        tagOrderInformation = tagOrderInformation
                    )
                }
            }
        }
    }

    /**
     * Receives an already fetched profile, so a retry repeats the agreement request and any tag
     * ordering but not the profile fetch.
     */
    private suspend fun addVehicleToAccount(
        profile: Profile,
        vehicle: Vehicle,
        startDate: Date,
        endDate: Date?,
        isActiveVehicle: Boolean,
        tagOrderInformation: TagOrderInformation?
    ) {
        // Progress text stays up only while the agreement use case runs. The view state is reset
        // to idle before branching, so any later message comes from the tag ordering step.
        _viewState.value = ViewState2.ViewStateMessage(StringResourceIds.addingVehicleMessage)
        val response = addVehicleToAccountUseCase.execute(
            VehicleAgreementParams(
                profile,
                vehicle,
                startDate,
                endDate,
                isActiveVehicle
            )
        )
        _viewState.value = ViewState2.ViewStateIdle
        when (response) {
            is VehicleAgreementFailure -> {
                // The retry lambda captures every argument and launches a fresh coroutine, because
                // the callback itself cannot suspend. Each retry runs the full path again,
                // including tag ordering after success.
                handleAddVehicleFailure(response, tagOrderInformation) {
                    viewModelScope.launch {
                        addVehicleToAccount(profile, vehicle, startDate, endDate, isActiveVehicle, tagOrderInformation)
                    }
                }
            }
            is VehicleAgreementUseCase.VehicleAgreementResult.VehicleAgreementSuccess -> {
            val vehicleAgreement = response.vehicleAgreement

                // Example: TravelWithTag with a vehicle class goes to orderEtag.
                // TravelWithTagHolder with a class goes to handleEtagHolderOrder. TravelTagless
                // goes straight to a receipt. A null value falls to else, giving a receipt with no
                // tag information and the default false success flag.
                when (tagOrderInformation) {
                    is TagOrderInformation.TravelWithTag -> {
                        // When the vehicle class is null, nothing is ordered and the receipt is
                        // shown without a tag order.
                        vehicle.type.vehicleClass?.let {
                            // orderEtag launches its own coroutine and returns Unit, so let yields
                            // a non-null value and the elvis branch runs only for a null class.
                            // The receipt for this path arrives later from that coroutine.
                            orderEtag(
                                profile,
                                it,
                                tagOrderInformation.mailingAddress,
                                vehicleAgreement,
                                isActiveVehicle,
                                tagOrderInformation
                            )
                        } ?: _events.emit(
                            ViewEvent.ShowReceipt(
                                tenant = profile.tenant,
                                vehicleAgreement = vehicleAgreement,
                                productType = profile.account.productType,
                                isBackDating = isActiveVehicle,
                                isTagOrderSuccessful = false,
                                tagOrderInformation = tagOrderInformation,
                            )
                        )
                    }

                    is TagOrderInformation.TravelWithTagHolder -> {
                        // As with orderEtag, this call returns at once, and the receipt is emitted
                        // from the coroutine it launches.
                        vehicle.type.vehicleClass?.let {
                            handleEtagHolderOrder(
                                tagOrderInformation.tagType,
                                profile,
                                it,
                                vehicleAgreement,
                                isActiveVehicle,
                                tagOrderInformation.mailingAddress,
                                tagOrderInformation
                            )
                        } ?: _events.emit(
                            ViewEvent.ShowReceipt(
                                tenant = profile.tenant,
                                vehicleAgreement = vehicleAgreement,
                                productType = profile.account.productType,
                                isBackDating = isActiveVehicle,
                                isTagOrderSuccessful = false,
                                tagOrderInformation = tagOrderInformation,
                            )
                        )
                    }

                    is TagOrderInformation.TravelTagless -> {
                        // Display receipt
                        run {
                            // The vehicle class is not used here, so the receipt is shown for a
                            // null class too.
                            _events.emit(
                                ViewEvent.ShowReceipt(
                                    tenant = profile.tenant,
                                    vehicleAgreement = vehicleAgreement,
                                    productType = profile.account.productType,
                                    isBackDating = isActiveVehicle,
                                    isTagOrderSuccessful = false,
                                    tagOrderInformation = tagOrderInformation,
                                )
                            )
                        }
                    }

                    else -> _events.emit(
                        ViewEvent.ShowReceipt(
                            tenant = profile.tenant,
                            vehicleAgreement = vehicleAgreement,
                            productType = profile.account.productType,
                            isBackDating = isActiveVehicle,
                        )
                    )
                }
            }
        }
    }

    /**
     * Records the failure in analytics for every failure kind before choosing the user feedback.
     * action is the retry closure built by addVehicleToAccount.
     */
    private suspend fun handleAddVehicleFailure(
        response: VehicleAgreementFailure,
        tagOrderInformation: TagOrderInformation?,
        action: () -> Unit
    ) {
        vehicleEndDatingAnalytics.trackAddVehicleFailed()
        when (response) {
            is MissingVehicleFailure -> {
                // Missing vehicle and unknown agreement failures give only a toast. No retry is
                // offered for them.
                _toastMessageId.emit(StringIds.missingVehicleMessage)
            }
            is UnknownAgreementFailure -> {
                _toastMessageId.emit(StringIds.unknownAgreementMessage)
            }
            is MissingProfileFailure -> {
                // Example: with the flag true, TravelWithTag gives ErrorRetryPrompt,
                // TravelWithTagHolder gives WarningRetryPrompt, and TravelTagless or null gives
                // InfoRetryPrompt. With the flag false, every case gives the generic error prompt
                // without a retry.
                if (isBackDating) {
                    when (tagOrderInformation) {
                        is TagOrderInformation.TravelWithTag -> {
                            _promptRetry.emit(
                                RetryPrompt.ErrorRetryPrompt(
                                    retryAction = action
                                )
                            )
                        }
                        is TagOrderInformation.TravelWithTagHolder -> {
                            _promptRetry.emit(
                                RetryPrompt.WarningRetryPrompt(
                                    retryAction = action
                                )
                            )
                        }
                        else -> {
                            _promptRetry.emit(
                                RetryPrompt.InfoRetryPrompt(
                                    retryAction = action
                                )
                            )
                        }
                    }
                } else {
                    emitGenericErrorPrompt()
                }
            }
        }
    }

    /**
     * The isBackDating parameter shadows the field of the same name. Callers pass isActiveVehicle
     * here, and it ends up in the receipt.
     */
    private fun handleEtagHolderOrder(
        type: ETag.Type,
        profile: Profile,
        vehicleClass: VehicleClass,
        vehicleAgreement: VehicleAgreement,
        isBackDating: Boolean,
        mailingAddress: Address,
        tagOrderInformation: TagOrderInformation
    ) {
        viewModelScope.launch {
            // Order tag
            if (type != ETag.Type.OQFREE) {
                // Every tag type except OQFREE leads to a holder order. OQFREE skips ordering and
                // goes straight to a receipt whose success flag is false.
                orderEtagHolder(
                    profile,
                    vehicleClass,
                    type,
                    mailingAddress,
                    vehicleAgreement,
                    isBackDating,
                    tagOrderInformation,
                )
            } else {
                _events.emit(
                    ViewEvent.ShowReceipt(
                        tenant = profile.tenant,
                        vehicleAgreement = vehicleAgreement,
                        productType = profile.account.productType,
                        isBackDating = isBackDating,
                        isTagOrderSuccessful = false,
                        tagOrderInformation = tagOrderInformation
                    )
                )
            }
        }
    }

    /**
     * Runs inside the coroutine launched by handleEtagHolderOrder, so addVehicleToAccount has
     * already returned when this suspends.
     */
    private suspend fun orderEtagHolder(
        profile: Profile,
        vehicleClass: VehicleClass,
        tagType: ETag.Type,
        mailingAddress: Address,
        vehicleAgreement: VehicleAgreement,
        isActiveVehicle: Boolean,
        tagOrderInformation: TagOrderInformation?,
    ) {
        _viewState.value = ViewState2.ViewStateMessage(StringResourceIds.orderingEtagHolderMessage)
        val response = orderEtagHolderUseCase.execute(
            EtagOrderInput(
                profile,
                vehicleClass,
                tagType,
                mailingAddress,
                1
            )
        )

        _viewState.value = ViewState2.ViewStateIdle
        // Only EtagOrderCompleted counts as success. Any other output still produces a receipt,
        // with the flag false, and there is no error prompt and no tag refresh.
        val isTagOrderSuccessful = response is EtagOrderCompleted

        // Display receipt
        _events.emit(
            ViewEvent.ShowReceipt(
                tenant = profile.tenant,
                vehicleAgreement = vehicleAgreement,
                productType = profile.account.productType,
                isBackDating = isActiveVehicle,
                isTagOrderSuccessful = isTagOrderSuccessful,
                tagOrderInformation = tagOrderInformation
            )
        )
    }

    /**
     * Orders a tag through the address update use case in its own coroutine. The vehicle class
     * comes from the caller's non-null check.
     */
    private fun orderEtag(
        profile: Profile,
        vehicleClass: VehicleClass,
        mailingAddress: Address,
        vehicleAgreement: VehicleAgreement,
        isActiveVehicle: Boolean,
        tagOrderInformation: TagOrderInformation?
    ) {
        viewModelScope.launch {
            _viewState.value = ViewState2.ViewStateMessage(StringResourceIds.orderingEtagMessage)
            val result = orderEtagUseCase.execute(
                AddressUpdateInput(
                    profile,
                    vehicleClass,
                    mailingAddress,
                    1
                )
            )
            _viewState.value = ViewState2.ViewStateIdle
            // Only AddressUpdateCompleted counts as success. Any other result still leads to the
            // receipt below, with the flag false.
            val isTagOrderSuccessful = result is AddressUpdateFlow.AddressUpdateOutput.AddressUpdateCompleted
            if (isTagOrderSuccessful) {
                // Refresh etag data if etag ordered successfully
                initEtagsSilentlyUseCase.execute(true)
            }
            // Emitted whatever the outcome, after the refresh call when the order succeeded. The
            // screen learns of a failed tag order only through this flag.
            _events.emit(
                ViewEvent.ShowReceipt(
                    tenant = profile.tenant,
                    vehicleAgreement = vehicleAgreement,
                    productType = profile.account.productType,
                    isBackDating = isActiveVehicle,
                    isTagOrderSuccessful = isTagOrderSuccessful,
                    tagOrderInformation = tagOrderInformation
                )
            )
        }
    }

    /**
     * Returns the launched Job, which callers ignore. It is reached from a failed profile fetch
     * and from a missing-profile failure when the backdating flag is false.
     */
    private fun emitGenericErrorPrompt() = viewModelScope.launch {
        // The dismiss callback cannot suspend, so it launches its own coroutine. It emits the
        // dismissal event before clearing the prompt, so the screen sees the dismissal while the
        // prompt is still set.
        val errorPrompt = DialogHelper.createErrorPrompt {
            viewModelScope.launch {
                _events.emit(ViewEvent.ViewEventDismissed)
                _prompt.emit(null)
            }
        }
        _prompt.emit(errorPrompt)
    }

    /**
     * Without this call, the same retry prompt remains the current value and is delivered again to
     * any new collector.
     */
    fun clearPromptRetry() {
        _promptRetry.value = null
    }

    /**
     * A message state carries a string resource id for progress text. The idle object is the
     * initial value and the value after every use case call.
     */
    sealed class ViewState2 {
        class ViewStateMessage(
            @StringRes val messageResId: Int
        ) : ViewState2()

        object ViewStateIdle : ViewState2()
    }

    /**
     * ShowReceipt is a data class, so a second receipt with equal fields is not re-delivered by
     * the StateFlow. ViewEventDismissed is a single object, so back-to-back dismissals with
     * nothing in between also collapse into one.
     */
    sealed class ViewEvent {
        object ViewEventDismissed : ViewEvent()
        data class ShowReceipt(
            val tenant: Tenant,
            val vehicleAgreement: VehicleAgreement,
            val productType: ProductType,
            val isBackDating: Boolean,
            val tagOrderInformation: TagOrderInformation? = null,
            val isTagOrderSuccessful: Boolean = false
        ) : ViewEvent()
    }

    /**
     * The subclasses are plain classes, so each new instance is unequal to the last and StateFlow
     * always delivers it. They differ only by type, which lets the screen pick the prompt style.
     */
    sealed class RetryPrompt(open val retryAction: () -> Unit) {
        class ErrorRetryPrompt(override val retryAction: () -> Unit) : RetryPrompt(retryAction)
        class WarningRetryPrompt(override val retryAction: () -> Unit) : RetryPrompt(retryAction)
        class InfoRetryPrompt(override val retryAction: () -> Unit) : RetryPrompt(retryAction)
    }
}
