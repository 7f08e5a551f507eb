/*
 * Handles taps from the vehicle list for one profile, turning each into analytics calls,
 * permission checks and events on the view model. Delete and edit first record an overflow-menu
 * analytics event. They then proceed only when vehiclePermissions grants the action; otherwise
 * they navigate to top-up with a string resource id for the missing permission. Vehicle clicks and
 * unpaid-notice clicks post navigation events on the view model's events stream.
 */
package com.calviren.citylink.presentation.account

import androidx.lifecycle.viewModelScope
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.model.DevSwitch
import com.calviren.lib.linktdomain.model.Profile
import kotlinx.coroutines.launch

internal class VehicleActionListener(
    private val model: AccountViewModel,
    private val profile: Profile
) : VehicleAdapter.VehicleActionCallbacks {

    override fun onDeleteVehicle(vehicleId: String) {
        model.accountAnalytics.trackOverflowRemove()

        // A null vehiclePermissions counts as denied, since only an explicit true reaches the
        // removal prompt.
        when (model.vehiclePermissions?.removeVehicle == true) {
            true -> model.showRemoveVehiclePrompt(
                profile = profile,
                vehicleId = vehicleId
            )
            else -> model.navigateToTopUp(StringResourceIds.noRemoveVehiclePermission)
        }
    }

    override fun onEditVehicle(vehicleId: String) {
        model.accountAnalytics.trackOverflowEdit()

        when (model.vehiclePermissions?.editVehicle == true) {
            true -> model.runWhenLoggedIn { model.events.value = AccountViewModel.AccountEvent.EditVehicle(vehicleId) }
                else -> model.navigateToTopUp(StringResourceIds.noEditVehiclePermission)
        }
    }

    override fun onVehicleClick(vehicleId: String) {
        model.viewModelScope.launch {
            if (model.configRepository.isDevSwitchOn(DevSwitch.DISPLAY_LPN_LOOK_UP)){
                model.events.value = AccountViewModel.AccountEvent.ViewVehicleWithNoVehicleIcon(id = vehicleId)
            } else {
                model.events.value = AccountViewModel.AccountEvent.ViewVehicle(id = vehicleId)
            }
        }
    }

    override fun onUnpaidNoticesClick() {
        model.trackUnpaidNoticesClicked()

        val tenant = profile.tenant

        // The cast throws if vehiclesState does not hold Content, and requireNotNull throws
        // IllegalArgumentException when outstandingNotices is null.
        val outstandingNotices = requireNotNull((model.vehiclesState.value as VehiclesViewState.Content).outstandingNotices) {
            "Must have outstanding notices in order to be able to click on unpaid notices button"
        }

        model.events.value = AccountViewModel.AccountEvent.UnpaidNotices(
            tenant = tenant,
            outstandingNotices = outstandingNotices
        )
    }
}
