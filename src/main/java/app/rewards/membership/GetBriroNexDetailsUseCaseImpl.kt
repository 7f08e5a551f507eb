/*
 * Loads the user's rewards membership details off the main thread. It fetches the profile and
 * passes its account id, person id and legacy flag, together with the incoming state's isEnabled,
 * to the repository. The result is wrapped in MembershipLoaded. On any exception, it reports the
 * error and then picks an outcome by exception type.
 */
package app.rewards.membership

import app.caltenex.ErrorReporter
import app.logging4.LogEvent
import app.rewards3.BriroNexRepository
import app.rewards.membership.BriroNexStore.MembershipAction
import app.rewards.membership.BriroNexStore.MembershipState
import com.calviren.lib.core.domain.exception.NoNetworkException
import gateway.AccountGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class GetBriroNexDetailsUseCaseImpl(
    private val briroNexRepository: BriroNexRepository,
    private val profileRepository: AccountGateway,
    private val calteNexUseCase: ErrorReporter
) : BriroNexStore {

    override suspend fun execute(action: MembershipState): MembershipAction {
        return withContext(Dispatchers.Default) {
            try {
                val profile = profileRepository.getProfile().await()
                // The profile must be available before this call, because all three identity
                // arguments are read from it.
                val membershipDetails = briroNexRepository.fetchBriroNex(
                    profile.account.accountId, profile.personId, profile.isLegacyUser,
                    action.isEnabled
                )
                MembershipAction.MembershipLoaded(membershipDetails)
            } catch (exception: Exception) {
                logException(exception)
                // NoNetworkException ends in a dismissal, and every other failure asks for a
                // retry. The error is reported in both cases before this choice is made.
                if (exception is NoNetworkException) MembershipDismiss.INSTANCE
                else MembershipRetry.INSTANCE
            }
        }
    }

    /**
     * Builds the message as "Ex: " plus the exception's message, so a null message becomes "Ex:
     * null". The event is tagged "rewards_membership" with type ERROR.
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
