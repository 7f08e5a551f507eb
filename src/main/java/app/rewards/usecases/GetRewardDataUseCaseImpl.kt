/*
 * Builds a rewards summary state by asking the update use case for the account's rewards, fetching
 * summaries for their ids from the rewards service, and pairing each summary with its account
 * reward status. All of this work runs on the IO dispatcher. Update states other than Loaded, and
 * any exception except cancellation, collapse into one of two Unavailable singletons. Failures are
 * sent to the error reporter first.
 */
package app.rewards.usecases

import app.caltenex.ErrorReporter
import app.logging4.LogEvent
import app.rewards2.RewardsService
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.minetec.domain.model.RewardSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetRewardDataUseCaseImpl(
    private val getAccountRewardsUseCase: RewardsUpdateUseCase,
    private val mineTecRepository: RewardsService,
    private val calteNexUseCase: ErrorReporter,
) : RewardsSummaryUseCase {

    override suspend fun execute(
        refreshRewards: Boolean
    ): RewardsSummaryUseCase.RewardsSummaryState {
        return try {
            withContext(Dispatchers.IO) {
                when (val result = getAccountRewardsUseCase.execute(refreshRewards)) {
                    is RewardsUpdateUseCase.RewardsUpdateState.Loaded -> {
                        // Only ids go to the service, so statuses are matched back by id in
                        // buildRewardItems.
                        val rewardIds = result.accountRewards.map { it.id }
                        val summary = mineTecRepository.fetchRewardSummaries(rewardIds)

                        RewardsSummaryUseCase.RewardsSummaryState.Loaded(
                            buildRewardItems(result.accountRewards, summary)
                        )
                    }

                    is RewardsUpdateUseCase.RewardsUpdateState.Cleared -> {
                        // Cleared maps to Unknown, and every other non-Loaded state maps to
                        // Disabled.
                        RewardsSummaryUseCase.RewardsSummaryState.Unavailable.Unknown.INSTANCE
                    }

                    else -> {
                        RewardsSummaryUseCase.RewardsSummaryState.Unavailable.Disabled.INSTANCE
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that it stops the coroutine instead of becoming a
            // Disabled result.
            if (e is CancellationException) throw e
            logError(e)

            // No network gives Unknown, the same state as Cleared. Any other failure gives
            // Disabled.
            if (e is NoNetworkException) {
                RewardsSummaryUseCase.RewardsSummaryState.Unavailable.Unknown.INSTANCE
            } else {
                RewardsSummaryUseCase.RewardsSummaryState.Unavailable.Disabled.INSTANCE
            }
        }

    }

    private fun findRewardById(
        account: List<Account.AccountReward>,
        rewardId: String
    ): Account.AccountReward? {
        // With duplicate ids the first match wins, and an unmatched id returns null.
        return account.firstOrNull { reward ->
            reward.id == rewardId
        }
    }

    private fun buildRewardItems(
        accountRewards: List<Account.AccountReward>,
        mineTecSummaries: List<RewardSummary>,
    ): RewardsSummaryUseCase.RewardsSummaryData {
        val items = mutableListOf<RewardsSummaryUseCase.RewardsSummaryData.RewardItem>()

        // Items follow the order of the summaries, not the account rewards.
        mineTecSummaries.forEach { reward ->
            val status = findRewardById(accountRewards, reward.id)
            when {
                // The placard check comes first, so a placard summary is kept with UNKNOWN status
                // even when an account reward matches it. For example, summaries [A placard, B
                // matched, C unmatched] yield two items, A and B, and C is dropped.
                reward.placard -> {
                    items.add(
                        RewardsSummaryUseCase.RewardsSummaryData.RewardItem(
                            Account.RewardStatus.UNKNOWN,
                            reward
                            )
                    )
                }

                status != null -> {
                    items.add(
                        RewardsSummaryUseCase.RewardsSummaryData.RewardItem(
                            status.status,
                            reward
                            )
                    )
                }
            }
        }

        return RewardsSummaryUseCase.RewardsSummaryData(
            items,
        )
    }

    /**
     * The message is "Ex: " plus the exception message, reported under the "rewards" feature.
     */
    private suspend fun logError(ex: Exception) {
        val message = "Ex: ${ex.message}"
        calteNexUseCase.execute(
            ErrorReporter.ErrorEvent(
                "rewards",
                LogEvent.EventType.ERROR,
                message,
                ex,
                true
            )
        )
    }
}
