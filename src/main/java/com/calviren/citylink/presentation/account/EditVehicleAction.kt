/*
 * A function object that, when called, launches a coroutine in the view model's scope and posts an
 * edit-vehicle event for the captured vehicle id.
 */
package com.calviren.citylink.presentation.account

import androidx.lifecycle.viewModelScope
import com.calviren.citylink.domain.model.DevSwitch
import kotlinx.coroutines.launch

internal class EditVehicleAction(
    private val model: AccountViewModel,
    private val vehicleId: String
) : Function0<Unit> {

    override fun invoke() {
        model.viewModelScope.launch {
            // When the DISPLAY_LPN_LOOK_UP dev switch is on, the event variant without an icon is
            // posted; otherwise the standard edit event is sent.
            if (model.configRepository.isDevSwitchOn(DevSwitch.DISPLAY_LPN_LOOK_UP)){
                model.liveEvents.value = AccountViewModel.Event.EditVehicleWithoutIconEvent(vehicleId = vehicleId)
            } else {
                model.liveEvents.value = AccountViewModel.Event.EditVehicleEvent(vehicleId = vehicleId)
            }
        }
    }
}
