/*
 * Posts an add-vehicle event with the view model's profile and the given vehicles; the
 * DISPLAY_LPN_LOOK_UP dev switch selects the variant without an icon. Profile must be non-null, or
 * the !! throws.
 */
package com.calviren.citylink.presentation.account

import com.calviren.citylink.domain.model.DevSwitch
import com.calviren.lib.core.domain.model.VehicleRegistration

internal fun AccountViewModel.addVehicleCoroutine(vehicles: List<VehicleRegistration>) {
    if (configRepository.isDevSwitchOn(DevSwitch.DISPLAY_LPN_LOOK_UP)) {
        liveEvents.value = AccountViewModel.Event.AddVehicleWithoutIconEvent(profile!!, vehicles)
    } else {
        liveEvents.value = AccountViewModel.Event.AddVehicleEvent(profile!!, vehicles)
    }
}
