/*
 * Asks the purpose-of-use repository for a message for the vehicle's make, model and class, and
 * wraps any message in a success result. A null reply and any Exception both map to the same empty
 * result, so callers cannot tell them apart.
 */
package app.vehicles.domain

import app.vehicles.domain.VehiclePurposeOfUseUseCase.VehiclePurposeResult.VehiclePurposeEmptyResult
import app.vehicles.domain.VehiclePurposeOfUseUseCase.VehiclePurposeResult.VehiclePurposeSuccess
import vehicles.purposeofuse.VehiclePurposeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gets a special message that represents the purpose of use for add vehicle
 */
class GetAddVehiclePurposeOfUseMessageUseCaseImpl(
    private val adobeTargetRepository: VehiclePurposeRepository,
) : VehiclePurposeOfUseUseCase  {

    override suspend fun execute(params: VehiclePurposeOfUseUseCase.VehiclePurposeParams): VehiclePurposeOfUseUseCase.VehiclePurposeResult {
        return try {
            // The try wraps withContext, so an Exception thrown by the repository on the IO
            // dispatcher is caught here rather than reaching the caller.
            withContext(Dispatchers.IO) {
                val result = adobeTargetRepository.submitPurposeOfUse(
                    params.make,
                    params.model,
                    params.vehicleClass
                )
                // A non-null result is wrapped unchanged, while null falls through the elvis to
                // the shared empty singleton.
                result?.let {
                    VehiclePurposeSuccess(it)
                } ?: VehiclePurposeEmptyResult.INSTANCE
            }
        } catch (expected: Exception) {
            VehiclePurposeEmptyResult.INSTANCE
        }
    }
}
