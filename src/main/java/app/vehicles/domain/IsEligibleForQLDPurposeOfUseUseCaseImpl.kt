/*
 * Answers true only for the LINKT_QLD tenant combined with the CAR vehicle class; the comparison
 * runs on the IO dispatcher, and any exception is logged and answered with false.
 */
package app.vehicles.domain

import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktdomain.model.Tenant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class IsEligibleForQLDPurposeOfUseUseCaseImpl: VehicleClassEligibilityQuery {
    override suspend fun execute(inputState: VehicleClassEligibilityQuery.VehicleClassEligibilityParams): Boolean {
        return try {
            withContext(Dispatchers.IO) {
                inputState.tenant == Tenant.LINKT_QLD &&
                        inputState.vehicleClass == VehicleClass.CAR
            }
        }
        catch (e: Exception) {
            Timber.d(e)
            false
        }
    }
}
