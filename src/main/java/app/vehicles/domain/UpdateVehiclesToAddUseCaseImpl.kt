/*
 * Adds a license plate to the plates stored under params.state in the session repository. It loads
 * the current plates, copies them into a set with the new plate added, and saves the set back, all
 * on the IO dispatcher.
 */
package app.vehicles.domain

import app.session.SessionRepository
import app.logging.Logger
import app.vehicles.domain.LicensePlateLookup.LicensePlateLookupParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateVehiclesToAddUseCaseImpl(private val vehicleDataStoreRepository: SessionRepository): LicensePlateLookup {
    override suspend fun execute(params: LicensePlateLookupParams) {
        try {
            withContext(Dispatchers.IO) {
                val currentVehiclePlates = vehicleDataStoreRepository.loadKeys(params.state)
                // Using a set drops duplicates, so adding a plate that is already stored saves the
                // same contents.
                val mutableVehiclePlates: MutableSet<String> = mutableSetOf()
                currentVehiclePlates.map { mutableVehiclePlates.add(it) }
                mutableVehiclePlates.add(params.lpn)
                vehicleDataStoreRepository.saveState(params.state, mutableVehiclePlates)
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so the caller never sees an error.
            Logger.logException(e)
        }
    }
}
