package melrotix

import app.matching.LicensePlateMatch

/**
 * Licence plate (LPN) look-ups against the MelroTix service.
 */
interface MelroTixRepository {

    /** Searches a plate in a state for a tenant and returns what the service matched. */
    suspend fun lookUp(lpn: String, state: String, tenant: String): LicensePlateMatch

    /** Confirms a plate in a state; returns normally when the plate is confirmed, throws otherwise. */
    suspend fun lookUpLpn(plateNumber: String, state: String, includeDeleted: Boolean)
}
