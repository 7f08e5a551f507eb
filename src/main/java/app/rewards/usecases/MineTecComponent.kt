package app.rewards.usecases

import app.rewards.membership.BriroNexStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the latest rewards and membership results for the whole app, so the foreground listener,
 * the home screen and the rewards tab share one fetch. Each flow keeps its last value, so a screen
 * that starts collecting later still sees the result of an earlier fetch.
 */
class MineTecComponent(
    private val getRewardDataUseCase: RewardsSummaryUseCase,
    private val getBriroNexDetailsUseCase: BriroNexStore,
) {

    sealed class RewardsStatus {
        object Fetching : RewardsStatus()

        class Fetched(val summary: RewardsSummaryUseCase.RewardsSummaryState) : RewardsStatus()
    }

    sealed class MembershipStatus {
        object Fetching : MembershipStatus()

        class Fetched(val action: BriroNexStore.MembershipAction) : MembershipStatus()
    }

    private val mutableRewardsState = MutableStateFlow<RewardsStatus>(RewardsStatus.Fetching)

    val rewardsState: StateFlow<RewardsStatus> = mutableRewardsState.asStateFlow()

    private val mutableMembershipResult = MutableStateFlow<MembershipStatus>(MembershipStatus.Fetching)

    val membershipResult: StateFlow<MembershipStatus> = mutableMembershipResult.asStateFlow()

    /**
     * refreshRewards asks for the rewards to be loaded again rather than read from the cache.
     */
    suspend fun fetchRewards(refreshRewards: Boolean = false) {
        mutableRewardsState.value = RewardsStatus.Fetching
        mutableRewardsState.value = RewardsStatus.Fetched(getRewardDataUseCase.execute(refreshRewards))
    }

    /**
     * With isCacheValid the cached membership is used when there is one; without it (a retry) the
     * membership is fetched again.
     */
    suspend fun fetchBriroNexStatus(isCacheValid: Boolean = false) {
        mutableMembershipResult.value = MembershipStatus.Fetching
        mutableMembershipResult.value = MembershipStatus.Fetched(
            getBriroNexDetailsUseCase.execute(BriroNexStore.MembershipState(!isCacheValid))
        )
    }
}
