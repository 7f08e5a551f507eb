package com.calviren.citylink.presentation.account

import androidx.lifecycle.viewModelScope
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.model.DevSwitch
import com.calviren.lib.linktdomain.model.Profile
import kotlinx.coroutines.launch

/**
 * The profile is fixed at construction, so callbacks use that instance rather than the model's
 * current one.
 */
internal class VehicleActionListener(
    private val model: AccountViewModel,
    private val profile: Profile
) : VehiclesAdapter.VehicleActionCallbacks {

    override fun onDeleteVehicle(vehicleId: String) {
        // The click is recorded before the permission check, so denied attempts are counted too.
        model.events.onRemoveVehicleClicked()

        // A null vehiclePermissions counts as no permission and shows the error.
        when (model.vehiclePermissions?.removeVehicle == true) {
            true -> model.confirmRemoveVehicle(
                profile = profile,
                vehicleId = vehicleId
            )
            else -> model.showError(StringResourceIds.noRemoveVehiclePermission)
        }
    }

    override fun onEditVehicle(vehicleId: String) {
        model.events.onEditVehicleClicked()

        // A null vehiclePermissions denies editing, the same as for removal.
        when (model.vehiclePermissions?.editVehicle == true) {
            true -> model.launchAction(EditVehicleAction(model, vehicleId))
                else -> model.showError(StringResourceIds.noEditVehiclePermission)
        }
    }

    override fun onVehicleClick(vehicleId: String) {
        model.viewModelScope.launch {
            if (model.configRepository.isDevSwitchOn(DevSwitch.DISPLAY_LPN_LOOK_UP)){
                model.liveEvents.value = AccountViewModel.Event.ViewVehicleWithoutIconEvent(vehicleId = vehicleId)
            } else {
                model.liveEvents.value = AccountViewModel.Event.ViewVehicleEvent(vehicleId = vehicleId)
            }
        }
    }

    override fun onUnpaidNoticesClick() {
        model.screenAnalytics.onUnpaidNoticesClicked()

        val tenant = profile.tenant

        // Valid only while vehiclesState holds Content with non-null outstandingNotices; otherwise
        // the cast or requireNotNull throws.
        val outstandingNotices = requireNotNull((model.vehiclesState.value as VehiclesViewState.Content).outstandingNotices) {
            "Must have outstanding notices in order to be able to click on unpaid notices button"
        }

        model.liveEvents.value = AccountViewModel.Event.UnpaidNoticesReceipt(
            tenant = tenant,
            outstandingNotices = outstandingNotices
        )
    }
}
