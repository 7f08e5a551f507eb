/*
 * Fetches reward summaries: the mapper builds a request from the account numbers,
 * RewardsApi.getRewards is called, and the body is mapped to RewardSummary models.
 */
package minetec

import com.calviren.lib.core.domain.exception.DomainException
import com.calviren.lib.minetec.domain.model.RewardSummary
import app.errors.ErrorMapper
import mapper.MineTecMapper
import app.rewards2.RewardsService
import app.rewards.RewardsApi

class MineTecRepositoryImpl(
    private val mineTecService: RewardsApi,
    private val mineTecMapper: MineTecMapper,
    private val errorMapper: ErrorMapper
) : RewardsService {

    @Throws(DomainException::class)
    override suspend fun fetchRewardSummaries(accountNumbers: List<String>): List<RewardSummary> {
        val request = mineTecMapper.toRequest(accountNumbers)
        // A null or blank request returns an empty list without calling the API.
        if (request.isNullOrBlank()) {
            return emptyList()
        }

        val response = mineTecService.getRewards(request)
        val result = response.body()

        // A failed status or a missing body is turned into the thrown exception by errorMapper.
        if (!response.isSuccessful || result == null) {
            throw errorMapper.toException(response)
        }

        return mineTecMapper.toRewardSummaries(result)
    }
}
