/*
 * Fetches the vehicle agreement for a vehicle id. Legacy profiles look it up by number using the
 * account and agreement ids. Other profiles look it up by plate using only the account id. Gateway
 * errors reach the caller unchanged.
 */
package app.vehicles.domain

import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.linktdomain.model.Profile
import kotlinx.coroutines.rx2.await
import gateway.VehicleGateway

class RemoveVehicleUseCase(
    private val vehicleRepository: VehicleGateway
) {
    suspend fun execute(profile: Profile, vehicleId: String): VehicleAgreement {
        return if (profile.isLegacyUser) {
            // A legacy profile with a null agreementId throws here before any request is made.
            vehicleRepository.getVehicleAgreementByNumber(
                profile.account.accountId,
                profile.account.agreementId!!,
                vehicleId
            ).await()
        } else {
            vehicleRepository.getVehicleAgreementByPlate(
                profile.account.accountId,
                vehicleId
            ).await()
        }
    }
}
