/*
 * Loads vehicle tags for a tenant from the vehicle gateway on the IO dispatcher, suspending on its
 * RxJava 2 result with await. Any Exception becomes a result value instead of propagating, with
 * the exception type choosing between two failure results.
 */
package app.vehicles.domain

import app.vehicles.domain.VehicleMakeQuery.VehicleMakeResult.Empty
import app.vehicles.domain.VehicleMakeQuery.VehicleMakeResult.Failed
import app.vehicles.domain.VehicleMakeQuery.VehicleMakeResult.Loaded
import com.calviren.citylink.domain.exception.ForbiddenException
import com.calviren.citylink.domain.exception.MaintenanceException
import gateway.VehicleGateway
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetVehicleMakesUseCaseImpl(
    private val repo: VehicleGateway,
): VehicleMakeQuery{
    override suspend fun execute(param: VehicleMakeQuery.VehicleMakeParams): VehicleMakeQuery.VehicleMakeResult {
        return withContext(Dispatchers.IO) {
            try {
                // isEnabled is forwarded as given, and await suspends until the gateway emits a
                // value or an error.
                val tags = repo.getVehicleTags(param.tenant, param.isEnabled).await()
                Loaded(tags)
            } catch (e: Exception) {
                // Return Failed if a ForbiddenException or a MaintenanceException occurs. Returns Empty otherwise.
                if (e is ForbiddenException || e is MaintenanceException) Failed.instance else Empty.instance
            }
        }
    }
}
