package app.rewards.usecases

import app.storage.StringSetStore

/**
 * Remembers that the user accepted (claimed) the reward, so it no longer counts as new.
 */
class SaveAcceptedRewardUseCaseImpl(private val cacheRepository: StringSetStore) : ClaimRewardUseCase {

    override suspend fun execute(params: ClaimRewardUseCase.Params) {
        cacheRepository.add(params.rewardID)
    }
}
