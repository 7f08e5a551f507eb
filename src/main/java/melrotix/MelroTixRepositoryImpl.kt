/*
 * Calls MelroTixService and turns each HTTP response into either a result or a thrown error built
 * by LpnSearchResponseMapper; nothing is cached or retried.
 */
package melrotix

import app.matching.LicensePlateMatch
import com.calviren.lib.melrotix.api.models.LpnSearchResponseMapper

/** MelroTixRepository over the look-up service; answers are mapped by LpnSearchResponseMapper. */
class MelroTixRepositoryImpl(
    private val service: MelroTixService,
    private val mapper: LpnSearchResponseMapper,
) : MelroTixRepository {

    override suspend fun lookUp(lpn: String, state: String, tenant: String): LicensePlateMatch {
        val response = service.search(lpn, state, tenant)
        val body = response.body()
        // A successful status with an empty body also counts as a failure, so toSearchResult never
        // receives null.
        if (!response.isSuccessful || body == null) throw mapper.mapSearchError(response)
        return mapper.toSearchResult(body)
    }

    override suspend fun lookUpLpn(plateNumber: String, state: String, includeDeleted: Boolean) {
        val response = service.confirm(plateNumber, state, includeDeleted)
        // Only the status is checked, because confirm returns no body; on success the method just
        // returns.
        if (!response.isSuccessful) throw mapper.mapConfirmError(response)
    }
}
