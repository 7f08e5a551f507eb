package app.rewards.usecases

import app.storage.StringSetStore

/**
 * True when the last fetched rewards hold one the user has not accepted yet.
 */
class HasNewRewardsUseCaseImpl(
    private val mineTecComponent: MineTecComponent,
    private val cacheRepository: StringSetStore
) : RewardsEnabledUseCase {

    override suspend fun execute(params: Unit): Boolean {
        val status = mineTecComponent.rewardsState.value as? MineTecComponent.RewardsStatus.Fetched ?: return false
        val loaded = status.summary as? RewardsSummaryUseCase.RewardsSummaryState.Loaded ?: return false
        val accepted = cacheRepository.getAll()
        return loaded.rewards.data.any { it.summary.id !in accepted }
    }
}
