/*
 * Decides how tag selection proceeds for a vehicle class. It counts the agreements matching that
 * class and compares the count with the tags the filter use case keeps for the class. With at
 * least as many vehicles as usable tags, the tags come back as selected, or the flow is dismissed
 * if none remain. With more tags than vehicles, they come back for confirmation.
 */
package app.vehicles.domain

import com.calviren.lib.core.domain.model.VehicleAgreement
import app.vehicles.domain.VehicleSelection.VehicleSelectionInput
import app.vehicles.domain.VehicleSelection.VehicleSelectionOutput
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.core.domain.model.VehicleClass.CAR
import com.calviren.lib.core.domain.model.VehicleClass.LIGHT_COMMERCIAL_VEHICLE
import com.calviren.lib.core.domain.model.VehicleClass.MOTORCYCLE

internal class GetPTOTDefaultSettingRulesUseCaseImpl(
    private val getFilteredExistingTagsPTOTUseCase: EtagFilterQuery
) : VehicleSelection {

    private fun filterAgreementsByVehicleClass(
        agreements: List<VehicleAgreement>,
        vehicleClass: VehicleClass
    ): List<VehicleAgreement> {
        return when (vehicleClass) {
            // Cars and light commercial vehicles are counted together, so asking for either class
            // counts agreements of both. For example, 1 car plus 1 light commercial vehicle gives
            // 2 for CAR.
            CAR, LIGHT_COMMERCIAL_VEHICLE ->
                agreements.filter {
                    it.vehicle.type.vehicleClass == CAR || it.vehicle.type.vehicleClass == LIGHT_COMMERCIAL_VEHICLE
                }

            else -> agreements.filter {
                it.vehicle.type.vehicleClass != MOTORCYCLE &&
                        it.vehicle.type.vehicleClass == vehicleClass
            }
        }
    }

    override suspend fun execute(input: VehicleSelectionInput): VehicleSelectionOutput {
        val allVehicles = input.vehicles
        val vehicleClass = input.vehicleClass
        val allTags = input.tags

        val vehiclesForTagComparison = filterAgreementsByVehicleClass(allVehicles, vehicleClass)

        val result = getFilteredExistingTagsPTOTUseCase.execute(
            EtagFilterQuery.EtagFilterParams(allTags, vehicleClass)
        )

        // Example: 2 matching vehicles and 3 filtered tags gives Confirmed; 0 vehicles and 0 tags
        // gives Dismissed.
        return when {
            // No more tags than matching vehicles
            vehiclesForTagComparison.size >= result.filteredTags.size -> {
                if (result.filteredTags.isNotEmpty()) {
                    VehicleSelectionOutput.VehicleSelectionTagsSelected(
                        result.filteredTags
                    )
                } else {
                    VehicleSelectionOutput.VehicleSelectionDismissed.instance
                }
            }

            else -> {
                VehicleSelectionOutput.VehicleSelectionTagsConfirmed(
                    result.filteredTags
                )
            }
        }
    }
}
