/*
 * Loads and updates a membership record through one of two HTTP services, chosen by the legacy
 * flag, and caches the raw response under one storage key. Reads use the cache unless forceRefresh
 * is set: a Success result is returned, a Loading result clears the key, and any other result goes
 * to the API. Each API fetch saves the body to the cache before mapping it to the domain model. An
 * update sends a request built by the mapper, and on HTTP 204 it fetches the record again so the
 * cache holds the new state. Non-legacy calls need a personId.
 */
package brironex.data

import app.cache.data.SecureStorage
import app.cache.data.SecureStorage.FetchResult
import app.rewards3.BriroNexRepository
import com.calviren.citylink.features.brironex.data.api.model.ApiBriroNex
import com.calviren.citylink.features.brironex.domain.model.BriroNex
import rewards.membership.BriroNexApi
import rewards.membership.BriroNexPersonApi
import brironex.BriroNexMapper
import java.net.HttpURLConnection

class BriroNexRepositoryImpl(
    private val briroNexService: BriroNexPersonApi,
    private val briroNexLegacyService: BriroNexApi,
    private val briroNexMapper: BriroNexMapper,
    private val cacheManager: SecureStorage
) : BriroNexRepository {

    override suspend fun refreshMembership() {
        // Only deletes the cached entry and makes no network call.
        cacheManager.remove("rewards_membership_status")
    }

    override suspend fun enrollMembership(
        accountId: String,
        personId: String?,
        isLegacy: Boolean,
        status: Int,
        isActive: Boolean,
        isAutoRenew: Boolean
    ): Boolean {
        return if (isLegacy) {
            updateBriroNexForLegacyAccount(accountId, status, isActive, isAutoRenew)
        } else {
            // The personId is checked only on the non-legacy path, and the legacy path ignores it.
            if (personId == null) {
                throw IllegalArgumentException("Person ID cant be null")
            }
            updateBriroNex(accountId, personId, status, isActive, isAutoRenew)
        }
    }

    override suspend fun fetchBriroNex(
        accountId: String,
        personId: String?,
        isLegacy: Boolean,
        forceRefresh: Boolean
    ): BriroNex {
        return when {
            forceRefresh -> getBriroNexStatusFromApi(accountId, personId, isLegacy)
            else -> when (val membership = readCachedMembership()) {
                is FetchResult.Success -> membership.value
                is FetchResult.Loading -> {
                    // The key is cleared before the fetch, and the fetch then writes a fresh body
                    // under the same key.
                    cacheManager.remove("rewards_membership_status")
                    getBriroNexStatusFromApi(accountId, personId, isLegacy)
                }
                else -> getBriroNexStatusFromApi(accountId, personId, isLegacy)
            }
        }
    }

    /**
     * The cache holds the raw ApiBriroNex and is mapped to the domain model on every
     * read. A null result falls to the API branch of the caller.
     */
    private suspend fun readCachedMembership(): FetchResult<BriroNex>? {
        return cacheManager.fetch(
            "rewards_membership_status",
            ApiBriroNex::class.java,
            briroNexMapper::toDomain
        )
    }

    private suspend fun getBriroNexDetailsFromApi(
        accountId: String,
        personId: String
    ): BriroNex {
        val response = briroNexService.getBriroNexForPerson(
            accountId,
            personId
        ).execute()

        // A failed status and a successful response with no body both become the mapper's
        // exception, and nothing is cached in either case.
        if (!response.isSuccessful || response.body() == null) {
            throw briroNexMapper.toException(response)
        }
        cacheManager.saveWithExpiry("rewards_membership_status", response.body()!!, null)
        return briroNexMapper.toDomain(response.body()!!)
    }

    private suspend fun getBriroNexDetailsFromLegacyApi(accountId: String): BriroNex {
        val response = briroNexLegacyService.getBriroNex(
            accountId
        ).execute()

        if (!response.isSuccessful || response.body() == null) {
            throw briroNexMapper.toException(response)
        }
        cacheManager.saveWithExpiry("rewards_membership_status", response.body()!!, null)
        return briroNexMapper.toDomain(response.body()!!)
    }

    private suspend fun getBriroNexStatusFromApi(
        accountId: String,
        personId: String?,
        isLegacy: Boolean
    ): BriroNex {
        return if(isLegacy){
          getBriroNexDetailsFromLegacyApi(accountId)
        } else {
            if (personId == null) {
                throw IllegalArgumentException("Person ID cant be null")
            }
            getBriroNexDetailsFromApi(accountId, personId)
        }
    }

    private suspend fun updateBriroNex(
        accountId: String,
        personId: String,
        status: Int,
        isActive: Boolean,
        isAutoRenew: Boolean
    ): Boolean {
        val request = briroNexMapper.toUpdateRequest(status, isActive, isAutoRenew)
        val response = briroNexService.updateBriroNexForPerson(accountId, personId, request).execute()
        // Only 204 counts as success here. Any other 2xx code, such as 200, is passed to
        // toException. The result of the follow-up fetch is not used, because the fetch runs only
        // to refresh the cache. If that fetch throws, the exception propagates even though the
        // update itself succeeded.
        if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
             getBriroNexDetailsFromApi(accountId, personId)
            return true
        } else {
            throw briroNexMapper.toException(response)
        }
    }

    private suspend fun updateBriroNexForLegacyAccount(
        accountId: String,
        status: Int,
        isActive: Boolean,
        isAutoRenew: Boolean
    ): Boolean {
        val request = briroNexMapper.toUpdateRequest(status, isActive, isAutoRenew)
        val response = briroNexLegacyService.updateBriroNex(accountId, request).execute()
        // Follows the same 204-only rule and cache-refreshing follow-up fetch as updateBriroNex,
        // but uses the legacy service.
        if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
            getBriroNexDetailsFromLegacyApi(accountId)
            return true
        } else {
            throw briroNexMapper.toException(response)
        }
    }
}
