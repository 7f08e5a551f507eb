package app.rewards.usecases

import gateway.AccountGateway
import kotlinx.coroutines.rx2.await

/**
 * The rewards of the signed-in account, read from the profile (fetched again when asked to refresh):
 * Loaded with them, or Empty when the account has none.
 */
class RewardsUpdateUseCaseImpl(private val profileRepository: AccountGateway) : RewardsUpdateUseCase {

    override suspend fun execute(refresh: Boolean): RewardsUpdateUseCase.RewardsUpdateState {
        val rewards = profileRepository.getProfile(!refresh).await().account.accountRewards
        return if (rewards.isEmpty()) RewardsUpdateUseCase.RewardsUpdateState.Empty.INSTANCE
        else RewardsUpdateUseCase.RewardsUpdateState.Loaded(rewards)
    }
}
