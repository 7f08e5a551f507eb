/*
 * Fetches a list of strings for a tenant, make and enabled flag from the vehicle gateway on the IO
 * dispatcher. It wraps the outcome in a VehicleModelResult: Loaded on success, Failed for
 * forbidden or maintenance errors, and Empty for any other exception.
 */
package app.vehicles.domain

import com.calviren.citylink.domain.exception.ForbiddenException
import app.vehicles.domain.VehicleModelQuery.VehicleModelParams
import app.vehicles.domain.VehicleModelQuery.VehicleModelResult
import com.calviren.citylink.domain.exception.MaintenanceException
import gateway.VehicleGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class GetVehicleModelsUseCaseImpl(private val repo: VehicleGateway): VehicleModelQuery {
    override suspend fun execute(param: VehicleModelParams): VehicleModelResult {
        return withContext(Dispatchers.IO) {
            try {
                // await suspends until the Rx source emits, and an error from it is rethrown here,
                // where the catch below handles it.
                val vehicleModels: List<String> = repo.getVehiclePlates(
                    param.tenant,
                    param.make,
                    param.isEnabled
                ).await()
                VehicleModelResult.Loaded(vehicleModels)
            } catch (e: Exception) {
                // Only these two exception types map to Failed, so a caller sees any other failure
                // the same way as an Empty result.
                when (e) {
                    is ForbiddenException, is MaintenanceException -> VehicleModelResult.Failed.instance
                    else -> VehicleModelResult.Empty.instance
                }
            }
        }
    }
}
