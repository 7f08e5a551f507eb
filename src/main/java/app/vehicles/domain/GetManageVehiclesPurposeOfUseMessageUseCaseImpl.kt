/*
 * Fetches the account's vehicle agreements on the IO dispatcher, using the legacy call when the
 * profile is a legacy user, and drops motorcycles. It passes the remaining vehicle types to the
 * purpose repository to get a message. A non-null message becomes a Banner; a null message or any
 * exception gives the shared Empty result.
 */
package app.vehicles.domain

import com.calviren.lib.core.domain.model.VehicleType
import app.vehicles.domain.PurposeOfUseQuery.PurposeOfUseParams
import app.vehicles.domain.PurposeOfUseQuery.PurposeOfUseResult
import kotlinx.coroutines.rx2.await
import gateway.VehicleGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vehicles.purposeofuse.VehiclePurposeRepository

/**
 * Retrieves the purpose-of-use message for Manage Vehicles.
 */
class GetManageVehiclesPurposeOfUseMessageUseCaseImpl(
    private val vehicleRepository: VehicleGateway,
    private val adobeTargetRepository: VehiclePurposeRepository
) : PurposeOfUseQuery {
    override suspend fun execute(input: PurposeOfUseParams): PurposeOfUseResult {
        return try {
            withContext(Dispatchers.IO) {
                val agreements = when (input.profile.isLegacyUser) {
                    // The legacy call needs the agreement id. A null id makes !! throw, and the
                    // outer catch turns that into Empty.
                    true -> vehicleRepository.getVehicleAgreementsLegacy(
                        input.profile.account.accountId,
                        input.profile.account.agreementId!!, false
                    ).await()

                    false -> vehicleRepository.getVehicleAgreements(
                        input.profile.account.accountId, false
                    ).await()
                }

                val nonMotorcycleAgreements = agreements
                    .filter { !it.vehicle.isMotorcycle() }

                // The cast assumes every non-motorcycle type is VehicleType.Vehicle. Any other
                // type throws, and the whole call returns Empty.
                val typeMap = nonMotorcycleAgreements.map { it.vehicle.type as VehicleType.Vehicle }.toList()

                val message = adobeTargetRepository.submitVehicles(typeMap)

                return@withContext message?.let { displayMessage ->
                    PurposeOfUseResult.Banner(displayMessage)
                } ?: PurposeOfUseResult.Empty.instance
            }
        } catch (e: Exception) {
            PurposeOfUseResult.Empty.instance
        }
    }
}
