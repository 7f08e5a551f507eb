/*
 * Adds a vehicle to the profile's account on the IO dispatcher and maps the outcome to a
 * VehicleAgreementResult. Legacy users go through addVehicle with their agreement id. Other users
 * go through updateVehicleAgreement with a new agreement built from the vehicle and dates. Errors
 * come back as failure results instead of being thrown.
 */
package app.vehicles.domain

import app.vehicles.domain.VehicleAgreementUseCase.VehicleAgreementResult.VehicleAgreementFailure
import app.vehicles.domain.VehicleAgreementUseCase.VehicleAgreementResult.VehicleAgreementSuccess
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.VehicleAgreement
import kotlinx.coroutines.rx2.await
import gateway.VehicleGateway
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class AddVehicleToAccountUseCaseImpl(
    private val vehicleRepository: VehicleGateway
) : VehicleAgreementUseCase {

    override suspend fun execute(
        params: VehicleAgreementUseCase.VehicleAgreementParams
    ): VehicleAgreementUseCase.VehicleAgreementResult {
        return withContext(Dispatchers.IO) {
            try {
                // For a legacy profile with a null agreementId, the !! throws. The catch below
                // turns that into MissingProfileFailure.
                val vehicleAgreement = if (params.profile.isLegacyUser) {
                    vehicleRepository.addVehicle(
                        params.profile.account.accountId,
                        params.profile.account.agreementId!!,
                        params.vehicle,
                        params.startDate,
                        params.endDate
                    ).await()
                } else {
                    vehicleRepository.updateVehicleAgreement(
                        params.profile.account.accountId,
                        VehicleAgreement(
                            null,
                            params.startDate,
                            params.endDate,
                            null,
                            null,
                            params.vehicle
                        )
                    ).await()
                }
                VehicleAgreementSuccess(vehicleAgreement)
            } catch (throwable: Throwable) {
                // Network and timeout errors both map to UnknownAgreementFailure. Every other
                // throwable, such as a missing legacy agreement id, maps to MissingProfileFailure.
                when (throwable) {
                    is NoNetworkException -> VehicleAgreementFailure.UnknownAgreementFailure.INSTANCE
                    is TimeOutException -> VehicleAgreementFailure.UnknownAgreementFailure.INSTANCE
                    else -> VehicleAgreementFailure.MissingProfileFailure.INSTANCE
                }
            }
        }
    }
}
