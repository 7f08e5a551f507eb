/*
 * Fetches the vehicle classes for a tenant, make and model from the vehicle gateway on the IO
 * dispatcher, suspending on the gateway's RxJava 2 result with await. A successful call wraps the
 * returned classes. Any Exception becomes one of two results chosen by its type, so the method
 * returns a result instead of throwing.
 */
package app.vehicles.domain

import app.vehicles.domain.VehicleClassLookupUseCase.VehicleClassLookupResult.VehicleClassLoading
import app.vehicles.domain.VehicleClassLookupUseCase.VehicleClassLookupResult.VehicleClassSuccess
import app.vehicles.domain.VehicleClassLookupUseCase.VehicleClassLookupResult.VehicleClassUnknown
import com.calviren.citylink.domain.exception.ForbiddenException
import com.calviren.citylink.domain.exception.MaintenanceException
import gateway.VehicleGateway
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Impl for getting the list of available vehicle classes
 */
class GetVehicleClassesUseCaseImpl(
    val vehicleRepository: VehicleGateway,
) : VehicleClassLookupUseCase {
    override suspend fun execute(param: VehicleClassLookupUseCase.VehicleClassLookupParams): VehicleClassLookupUseCase.VehicleClassLookupResult {
        return withContext(Dispatchers.IO) {
            // The try sits inside the IO context, so both the gateway call and await run there,
            // and their exceptions are caught in this block.
            try {
                // Get vehicle classes
                val vehicleClasses = vehicleRepository.getAvailableVehicleClasses(param.tenant,
                                                                       param.make,
                                                                       param.model,
                                                                       param.isIncludeUnknown
                ).await()

                // Return the success result
                VehicleClassSuccess(vehicleClasses)
            } catch (e: Exception) {
                // Return VehicleClassUnknown if a ForbiddenException or a MaintenanceException occurs. Returns VehicleClassLoading otherwise.
                if (e is ForbiddenException || e is MaintenanceException) {
                    // Forbidden and maintenance failures report the class as unknown.
                    VehicleClassUnknown.INSTANCE
                } else {
                    // Every other Exception yields VehicleClassLoading, so the caller receives a
                    // loading state rather than a failure result.
                    VehicleClassLoading.INSTANCE
                }
            }
        }
    }
}
