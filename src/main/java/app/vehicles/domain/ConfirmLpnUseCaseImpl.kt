package app.vehicles.domain

import app.vehicles.domain.VehicleRegistrationLookupUseCase.LookupResult
import app.vehicles.domain.VehicleRegistrationLookupUseCase.LookupResult.LookupFailure
import com.calviren.lib.melrotix.domain.exceptions.LpnInvalidInputException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import melrotix.MelroTixRepository

/**
 * Confirm LPN Use Case Impl - makes the request to the LPN look up service to confirm whether or not an LPN is valid,
 * and the response is mapped to a [VehicleRegistrationLookupUseCase.LookupResult].
 */

class ConfirmLpnUseCaseImpl(
    private val melroTixRepository: MelroTixRepository
): VehicleRegistrationLookupUseCase {

    /**
     * Any normal return from lookUpLpn counts as a confirmed plate. Its value is ignored, so only
     * a thrown exception marks the plate as not confirmed.
     */
    override suspend fun execute(request: VehicleRegistrationLookupUseCase.LookupRequest): VehicleRegistrationLookupUseCase.LookupResult =
        withContext(Dispatchers.IO) {
            // The LpnInvalidInputException catch must stay above the general Exception catch, or
            // it could never be reached.
            try {
                melroTixRepository.lookUpLpn(
                    plateNumber = request.plateNumber,
                    state = request.state,
                    includeDeleted = request.isIncludeDeleted
                )
                // LPN confirmed
                LookupResult.LookupFound.INSTANCE
            } catch (e: LpnInvalidInputException) {
                // Invalid input to the service
                Timber.e(e)
                LookupFailure.LookupInvalid.INSTANCE
            } catch (e: Exception) {
                // Any other lookup failure
                Timber.e(e)
                LookupFailure.LookupNotFound.INSTANCE
            }
        }
}
