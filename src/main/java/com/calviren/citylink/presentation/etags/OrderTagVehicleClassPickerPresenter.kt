/*
 * onCreate fetches the profile, then the vehicle agreements for its account, and hands the pair to
 * onLoaded. onLoaded turns them into one picker row per vehicle class. The profile and agreements
 * are stored so onNextClicked can use them without fetching again. Each view call goes through a
 * nullable reference, so attachView has to come before onCreate, or the loading state and results
 * are silently dropped.
 */
package com.calviren.citylink.presentation.etags

import androidx.lifecycle.LifecycleObserver
import app.messaging.LifecycleCallbacks
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.ui.navigation.MessageDisplay
import app.ui.navigation.Navigator
import com.calviren.citylink.StringResources
import com.calviren.citylink.presentation.etags.model.Order
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import gateway.AccountGateway
import gateway.VehicleGateway
import io.reactivex.disposables.Disposable
import resources.ResourceProvider

/**
 * Loads the account's vehicles and offers a new tag for each vehicle class; a class is available
 * when the account has a vehicle of that class. Picking a class starts a new tag order for it.
 */
class OrderTagVehicleClassPickerPresenter(
    private val navigationService: Navigator,
    private val uiService: MessageDisplay,
    private val resources: ResourceProvider,
    private val profileRepository: AccountGateway,
    private val vehicleRepository: VehicleGateway,
) : LifecycleCallbacks, LifecycleObserver {

    interface PickerView {

        data class PickerItem(
            val vehicleClass: VehicleClass,
            val isAvailable: Boolean,
            val tenant: Tenant?,
            val label: CharSequence,
        )

        fun showOrderOptions(profile: Profile, lpns: List<VehicleRegistration>)

        fun showVehicleClasses(data: List<PickerItem>, footnoteText: CharSequence, continueEnabled: Boolean)

        fun showFullScreenError(
            iconResource: Int,
            title: CharSequence,
            message: CharSequence,
            actionLabel: CharSequence,
            action: () -> Unit,
        )

        fun showEmptyState()

        fun showLoading(isLoading: Boolean)
    }

    private var view: PickerView? = null
    /**
     * Stays null until a load succeeds, and until then onNextClicked does nothing.
     */
    private var profile: Profile? = null
    private var agreements: List<VehicleAgreement> = emptyList()
    private var disposable: Disposable? = null

    fun attachView(view: PickerView) {
        this.view = view
    }

    override fun onCreate() {
        load()
    }

    private fun load() {
        // Disposing the earlier request keeps a retry or onVehicleAdded from leaving two loads
        // running at once.
        disposable?.dispose()
        view?.showLoading(true)
        // A failure in either request reaches the error handler below. Its retry action calls load
        // again, which starts over from the profile.
        disposable = profileRepository.getProfile2(false, false)
            .flatMap { profile: Profile ->
                vehicleRepository.getVehicleAgreements(profile.account.accountId, false)
                    .map { profile to it }
            }
            .compose(uiService.singleTransformer())
            .subscribe({ (profile, agreements) ->
                view?.showLoading(false)
                onLoaded(profile, agreements)
            }, {
                view?.showLoading(false)
                view?.showFullScreenError(
                    DrawableIds.genericErrorIcon,
                    resources.getText(StringIds.loadErrorTitle),
                    resources.getText(StringIds.loadErrorMessage),
                    resources.getText(StringIds.retryLabel),
                    ::load,
                )
            })
    }

    private fun onLoaded(profile: Profile, agreements: List<VehicleAgreement>) {
        this.profile = profile
        this.agreements = agreements
        // The profile and agreements are stored even when the list is empty, and then the empty
        // state is shown instead of rows.
        if (agreements.isEmpty()) {
            view?.showEmptyState()
            return
        }
        // Every VehicleClass value gets a row, in enum order. If one class has the plates AB1 and
        // CD2, its label reads "AB1, CD2" and the row is available. A class with no vehicles gets
        // an empty label and is unavailable.
        val items = VehicleClass.values().map { vehicleClass ->
            val plates = agreements
                .filter { it.vehicle.type.vehicleClass == vehicleClass }
                .map { it.vehicle.registration.number }
            PickerView.PickerItem(
                vehicleClass = vehicleClass,
                isAvailable = plates.isNotEmpty(),
                tenant = profile.tenant,
                label = plates.joinToString(", "),
            )
        }
        // Continue is enabled when at least one row is available.
        view?.showVehicleClasses(
            items,
            resources.getText(StringResources.pickerFootnote),
            items.any { it.isAvailable },
        )
    }

    fun onVehicleClassSelected(vehicleClass: VehicleClass) {
        navigationService.navigateToOrderDetails(Order.NewTagOrder(vehicleClassType = vehicleClass))
    }

    /** Offers to add a vehicle; the plates already on the account are passed along. */
    fun onNextClicked() {
        // Before the first successful load there is no profile, so the click is ignored.
        val profile = profile ?: return
        view?.showOrderOptions(profile, agreements.map { it.vehicle.registration })
    }

    fun onVehicleAdded() {
        load()
    }

    fun onCancel() {
        // This only stops a pending load. The view and the stored profile and agreements stay as
        // they are.
        disposable?.dispose()
    }
}
