@file:JvmName("QuickPaymentPresenter")

package app.signup.tenanturl

import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation

/**
 * Each flag is the inverse of its vehicle's isMotorcycle. The list keeps its order and length.
 */
private fun VehicleAndTagInformation.applyNonMotorcycleFlags(): VehicleAndTagInformation {
    val updatedList =
        vehicles.map {
            it.copy(requiresTag = !it.vehicleAgreement.vehicle.isMotorcycle())
        }

    return this.copy(vehicles = updatedList)
}

private fun VehicleAndTagInformation.clearFlags(): VehicleAndTagInformation {
    val updatedList =
        vehicles.map {
            // Null marks the flag as unset, which is distinct from false.
            it.copy(requiresTag = null)
        }

    return copy(vehicles = updatedList)
}

/** Vehicle info for a product with a tag: every vehicle but a motorcycle requires one. */
fun withTags(info: VehicleAndTagInformation): VehicleAndTagInformation = info.applyNonMotorcycleFlags()

/** Vehicle info for a product without a tag: the tag flags are cleared. */
fun withoutTags(info: VehicleAndTagInformation): VehicleAndTagInformation = info.clearFlags()
