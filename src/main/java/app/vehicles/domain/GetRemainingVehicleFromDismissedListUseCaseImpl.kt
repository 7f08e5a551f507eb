package app.vehicles.domain

import app.session.SessionRepository
import app.vehicles.domain.LastDetectedVehiclesFlow.LastDetectedVehiclesInput
import app.vehicles.domain.LastDetectedVehiclesFlow.LastDetectedVehiclesOutput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Picks the first given vehicle whose plate has not yet been dismissed, i.e. is not among the
 * plates UpdateVehiclesToAddUseCaseImpl stored for its state. Dismissed when none remain.
 */
class GetRemainingVehicleFromDismissedListUseCaseImpl(
    private val vehicleDataStoreRepository: SessionRepository
) : LastDetectedVehiclesFlow {

    override suspend fun execute(input: LastDetectedVehiclesInput): LastDetectedVehiclesOutput {
        return withContext(Dispatchers.IO) {
            val remainingVehicle = input.vehicles.firstOrNull { vehicle ->
                !vehicleDataStoreRepository.loadKeys(vehicle.regoState).contains(vehicle.regoNumber)
            }
            if (remainingVehicle != null) {
                LastDetectedVehiclesOutput.LastDetectedVehicleSelected(remainingVehicle)
            } else {
                LastDetectedVehiclesOutput.LastDetectedVehiclesDismissed.instance
            }
        }
    }
}
