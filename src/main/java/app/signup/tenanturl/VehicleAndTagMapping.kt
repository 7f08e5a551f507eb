package app.signup.tenanturl

import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation

/**
 * Each flag is the inverse of its vehicle's isMotorcycle. The list keeps its order and length.
 */
private fun VehicleAndTagInformation.applyNonMotorcycleFlags(): VehicleAndTagInformation {
    val updatedList =
        vehicles.map {
            it.copy(isNotAMotorcycle = !it.vehicleAgreement.vehicle.isMotorcycle)
        }

    return this.copy(vehicles = updatedList)
}

private fun VehicleAndTagInformation.clearFlags(): VehicleAndTagInformation {
    val updatedList =
        vehicles.map {
            // Null marks the flag as unset, which is distinct from false.
            it.copy(isNotAMotorcycle = null)
        }

    return copy(vehicles = updatedList)
}
