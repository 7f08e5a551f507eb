/*
 * Drives the screen where a user picks the vehicle for a faulty-tag replacement order. The init
 * block reads the order and the legacy flag from saved state, picks tenant-specific or default
 * headnote and footnote resources, starts loading the valid vehicle agreements and records an
 * analytics event. A single valid vehicle is chosen automatically, while zero or several produce a
 * list view state. Load errors are sent as a one-off prompt whose retry action starts the load
 * again. Choosing a vehicle writes it into the shared order and emits navigation to the order
 * summary, and the load subscription is disposed when the ViewModel is cleared.
 */
package com.calviren.citylink.features.tags.presentation.nominatevehicle

import app.analytics.tag.OrderTagAnalytics
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.calviren.citylink.StringResources
import com.calviren.citylink.presentation.etags.model.Order
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.linktdomain.model.Tenant
import app.etags.FaultyEtagFetcher
import vehicleavailability.ValidityFilterResult
import gateway.TenantSessionGateway
import ui2.SingleEventLiveData
import app.resources2.StringIds

class FaultyTagVehiclePickerViewModel(
    savedStateHandle: SavedStateHandle,
    private val tagManagementAnalytics: OrderTagAnalytics,
    tenantProvider: TenantSessionGateway,
    private val prerequisiteDataUseCase: FaultyEtagFetcher,
) : ViewModel() {

    /**
     * One-shot events, so a navigation or prompt is delivered once rather than replayed to a new
     * observer like viewState.
     */
    private val navigationEvents = SingleEventLiveData<NavigationEvent>()
    val navigation: LiveData<NavigationEvent> = navigationEvents

    private val viewState = MutableLiveData<ViewState>(ViewState.Initial)
    private val viewStateLiveData: LiveData<ViewState> = viewState

    private val messageEvents = SingleEventLiveData<Message>()
    val messages: LiveData<Message> = messageEvents

    /**
     * The same instance taken from saved state is mutated in selectVehicle and then passed on in
     * the navigation event.
     */
    private val order: Order.FaultyTagReplacementOrder

    private val headnoteRes: Int

    private val footnoteRes: Int

    private var disposable: io.reactivex.disposables.Disposable? = null

    init {
        // The screen cannot work without an order, so a missing argument makes the ViewModel's
        // construction fail.
        val requiredArg = savedStateHandle.get<Order.FaultyTagReplacementOrder>(PARAM_ORDER) ?: run {
            throw IllegalArgumentException("Order required")
        }
        order = requiredArg

        // An absent flag means the non-legacy flow, which uses the same headnote and footnote for
        // every tenant.
        val isLegacyFlow = savedStateHandle.get<Boolean>( PARAM_IS_LEGACY ) ?: false
        headnoteRes = if (isLegacyFlow) {
            when(tenantProvider.getTenant()) {
                Tenant.LINKT_QLD -> StringResources.legacyHeadnoteQld
                Tenant.LINKT_VIC, Tenant.LINKT_NSW -> StringResources.legacyHeadnoteVicNsw
            }
        } else {
            StringResources.pickerHeadnote
        }

        footnoteRes = if (isLegacyFlow) {
            when(tenantProvider.getTenant()) {
                Tenant.LINKT_QLD -> StringResources.legacyFootnoteQld
                Tenant.LINKT_VIC, Tenant.LINKT_NSW -> StringResources.legacyFootnoteVicNsw
            }
        } else {
            StringResources.pickerFootnote
        }

        loadValidVehicles()
        tagManagementAnalytics.trackNominateVehicle()
    }

    fun getViewState(): LiveData<ViewState> = viewStateLiveData

    /**
     * Called from init and again from the retry action in onError, each time replacing disposable
     * with the new subscription.
     */
    private fun loadValidVehicles() {
        // reset the view state on subscribe, then subscribe with success and error handlers
        disposable  = prerequisiteDataUseCase.fetchAgreements(order.faultyTag)
                .doOnSubscribe { viewState.value = ViewState.Initial }
                .subscribe(::onSuccess, ::onError)
    }

    /**
     * The view state is left as it was, Initial after a load attempt, so only the prompt tells the
     * user about the failure.
     */
    private fun onError(e: Throwable) {
        messageEvents.value = Message.Prompt.Builder()
                .title(StringIds.loadErrorTitle)
                .message(StringIds.loadErrorMessage)
                .actions(
                        CallToAction.ActionBlock(
                                title = Textual.Res(StringIds.retryLabel),
                                action =  { loadValidVehicles() }
                        )
                )
                .build()
    }

    /**
     * Exactly one valid item skips the list and selects it with singleValidVehicleExists = true;
     * zero items still produce a VehicleList, which is then empty.
     */
    private fun onSuccess(result: ValidityFilterResult<VehicleAgreement>) {
        if (result.validItems.size == 1) {
            selectVehicle(result.validItems.first(), singleValidVehicleExists = true)
        } else {
            viewState.value = ViewState.VehicleList(result.validItems, headnoteRes, footnoteRes)
        }
    }

    /**
     * Only records the analytics event; it does not reload the vehicles, which is done by the
     * prompt's retry action.
     */
    fun onRetry() {
        tagManagementAnalytics.trackVehicleBack()
    }

    /**
     * Both fields are set on order before the event is emitted, so the summary screen receives the
     * chosen vehicle and whether it was picked automatically.
     */
    fun selectVehicle(vehicle: VehicleAgreement, singleValidVehicleExists: Boolean = false) {
        tagManagementAnalytics.trackVehicleSelected()
        order.vehicle = vehicle
        order.singleValidVehicleExists = singleValidVehicleExists
        navigationEvents.value = NavigationEvent.NavigateToOrderSummary(order)
    }

    /**
     * Disposing stops a load that is still running from calling onSuccess or onError after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    sealed class NavigationEvent {
        data class NavigateToOrderSummary(val order: Order) : NavigationEvent()
    }

    sealed class ViewState {
        object Initial: ViewState()
        data class VehicleList(
                val validVehicleAgreementList: List<VehicleAgreement>,
                val headnote: Int,
                val footnote: Int): ViewState()
    }

    /**
     * These keys must match the ones init reads from SavedStateHandle, so arguments should always
     * be built with createArguments.
     */
    companion object {
        private const val PARAM_ORDER = "order params"
        private const val PARAM_IS_LEGACY = "is legacy params"

        fun createArguments(order: Order.FaultyTagReplacementOrder, isLegacyFlow: Boolean): Bundle {
            return bundleOf(
                PARAM_ORDER to order,
                PARAM_IS_LEGACY to isLegacyFlow,
            )
        }
    }
}
