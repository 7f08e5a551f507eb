/*
 * Returns the system status from a cached API response when one is usable and otherwise from the
 * network service. A successful network reply is stored raw with an expiry and mapped to the
 * domain model, while a failed one clears the entry and throws a mapped error.
 * getSystemStatusFromCache reads the stored ApiSystemStatus back through the same mapper, so cache
 * and network hits yield the same type.
 */
package app.velvania.data

import app.cache.data.SecureStorage
import app.cache.data.SecureStorage.FetchResult
import com.calviren.lib.bff.systemstatus.data.model.ApiSystemStatus
import com.calviren.lib.bff.systemstatus.data.service.SystemStatusService
import com.calviren.lib.bff.systemstatus.mapper.SystemStatusMapper
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus
import systemstatus.repository.SystemStatusRepository

class SystemStatusManager(
    private val cacheManager: SecureStorage,
    private val systemStatusMapper: SystemStatusMapper,
    private val systemStatusService: SystemStatusService
) : SystemStatusRepository {

    override suspend fun getSystemStatus(forceRefresh: Boolean): SystemStatus =
        if (forceRefresh) {
            // Clearing first means a forced refresh leaves no old entry behind, even if the
            // service call throws before the API method can write or clear it.
            cacheManager.remove(SYSTEM_STATUS_KEY)
            getSystemStatusFromApi()
        } else {
            when (val cachedResult = getSystemStatusFromCache()) {
                is FetchResult.Success -> cachedResult.value
                is FetchResult.Loading -> {
                    cacheManager.remove(SYSTEM_STATUS_KEY)
                    getSystemStatusFromApi()
                }

                else -> getSystemStatusFromApi()
            }
        }

    private suspend fun getSystemStatusFromApi(): SystemStatus {
        val apiResponse = systemStatusService.getSystemStatus()

        // A successful code with a null body counts as a failure, so nothing null is ever cached.
        return if (apiResponse.isSuccessful && apiResponse.body() != null) {
            // The raw API body is stored rather than the mapped model, which is why the fetch call
            // below passes the mapper to convert on read.
            cacheManager.saveWithExpiry(
                SYSTEM_STATUS_KEY,
                apiResponse.body()!!,
                EXPIRY_MINUTES
            )
            systemStatusMapper.mapToSystemStatus(apiResponse.body()!!)
        } else {
            cacheManager.remove(SYSTEM_STATUS_KEY)
            // The cache is cleared before throwing, so callers see the mapped exception and no
            // value is returned.
            throw systemStatusMapper.mapSystemStatusErrorResponse(apiResponse.code())
        }
    }

    private suspend fun getSystemStatusFromCache(): FetchResult<SystemStatus>? {
        return cacheManager.fetch(
            SYSTEM_STATUS_KEY,
            ApiSystemStatus::class.java,
            systemStatusMapper::mapToSystemStatus
        )
    }

    private companion object {
        const val EXPIRY_MINUTES = 15
        const val SYSTEM_STATUS_KEY = "system_status_key"
    }
}
