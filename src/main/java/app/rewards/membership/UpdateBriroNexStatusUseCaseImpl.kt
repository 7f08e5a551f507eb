/*
 * Enrolls the account in the rewards membership. It passes six fields of the incoming AccountState
 * to the repository on the Default dispatcher, and the repository's boolean result is wrapped in
 * AccountFlagSet. Failures are reported through the error reporter. The failure then maps to
 * AccountDismiss when there is no network, or to AccountRetry otherwise.
 */
package app.rewards.membership

import app.caltenex.ErrorReporter
import app.logging4.LogEvent
import app.rewards3.BriroNexRepository
import com.calviren.lib.core.domain.exception.NoNetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateBriroNexStatusUseCaseImpl(
    private val briroNexRepository: BriroNexRepository,
    private val calteNexUseCase: ErrorReporter
) : AccountStore {
    override suspend fun execute(ktAction: AccountStore.AccountState): AccountStore.AccountAction {
        return withContext(Dispatchers.Default) {
            try {
                // The arguments are passed positionally in this order, so a reordering here must
                // match the repository's parameter order.
                val isEnrolled = briroNexRepository.enrollMembership(
                    ktAction.accountId, ktAction.accountName, ktAction.isLinked, ktAction.count,
                    ktAction.isEnabled, ktAction.isVisible
                )
                AccountStore.AccountAction.AccountFlagSet(isEnrolled)
            } catch (exception: Exception) {
                logException(exception)
                // Only NoNetworkException leads to a dismissal, and any other exception produces a
                // retry.
                if (exception is NoNetworkException) AccountDismiss.INSTANCE
                else AccountRetry.INSTANCE
            }
        }
    }

    /**
     * Reports under the same "rewards_membership" tag and "Ex: " message format as the details
     * loader.
     */
    private suspend fun logException(exception: Exception) {
        val error = "Ex: ${exception.message}"
        calteNexUseCase.execute(
            ErrorReporter.ErrorEvent(
                "rewards_membership",
                LogEvent.EventType.ERROR,
                error,
                exception, true
            )
        )
    }
}
