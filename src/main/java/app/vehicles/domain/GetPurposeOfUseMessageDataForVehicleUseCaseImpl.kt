/*
 * Checks the tenant and the vehicle details on the IO dispatcher. When they qualify, it submits
 * make and model unchanged, with the vehicle class converted by VehicleMapper into its API string.
 */
package app.vehicles.domain

import com.calviren.lib.bff.vehiclesandtags.mapper.VehicleMapper
import app.vehicles.domain.VehicleDetailsFlow.VehicleDetailsInput
import app.vehicles.domain.VehicleDetailsFlow.VehicleDetailsOutput
import com.calviren.lib.linktdomain.model.Tenant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns [VehicleDetailsOutput.VehicleDetailsSubmitted] only when make, model and vehicle class
 * are all present and the tenant is [Tenant.LINKT_QLD].
 * Otherwise, or on an exception, returns [VehicleDetailsOutput.VehicleDetailsCancelled].
 */
internal class GetPurposeOfUseMessageDataForVehicleUseCaseImpl :
    VehicleDetailsFlow {

    override suspend fun execute(input: VehicleDetailsInput): VehicleDetailsOutput {
        return try {
            withContext(Dispatchers.IO) {
                if (input.tenant == Tenant.LINKT_QLD) {
                    // These null checks let the compiler smart-cast make, model and vehicleClass
                    // to non-null for the constructor below.
                    if (input.make != null && input.model != null && input.vehicleClass != null) {
                        return@withContext VehicleDetailsOutput.VehicleDetailsSubmitted(
                            input.make,
                            input.model,
                            VehicleMapper.mapVehicleClassToApiString(input.vehicleClass)
                        )
                    }
                    return@withContext VehicleDetailsOutput.VehicleDetailsCancelled.instance
                }
                return@withContext VehicleDetailsOutput.VehicleDetailsCancelled.instance
            }
        } catch (exception: Exception) {
            // An exception from the mapper or the dispatcher switch is caught here and reported as
            // Cancelled, the same as an input that does not qualify.
            VehicleDetailsOutput.VehicleDetailsCancelled.instance
        }
    }
}
