/*
 * Captures a profile and a vehicle id so that a later no-argument call removes that vehicle
 * through the view model.
 */
package com.calviren.citylink.presentation.account

import com.calviren.lib.linktdomain.model.Profile

internal class DeleteVehicleAction(
    private val model: AccountViewModel,
    private val profile: Profile,
    private val vehicleId: String
) : Function0<Unit> {

    override fun invoke() {
        model.removeVehicle(profile, vehicleId)
    }
}
