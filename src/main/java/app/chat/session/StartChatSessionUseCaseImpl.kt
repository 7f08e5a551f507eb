/*
 * Starts a chat session by loading the account profile, building a session request from its
 * tenant, account status and balance, and passing that request to the chat repository on the
 * provider's dispatcher. The result becomes an effect: StartChat with the new session, ShowError
 * when the network is unavailable, and NavigateBack on any other failure.
 */
package app.chat.session

import app.chat.repository.ChatSessionRepository
import app.coroutines.DispatcherProvider
import com.calviren.citylink.features.chat.data.api.model.ApiStartSessionRequest
import com.calviren.lib.bff.accountmanagement.mapper.AccountMapper
import com.calviren.lib.bff.common.mapper.TenantMapper
import com.calviren.lib.core.domain.exception.NoNetworkException
import gateway.AccountGateway
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class StartChatSessionUseCaseImpl(
    private val profileRepository: AccountGateway,
    private val chatRepository: ChatSessionRepository,
    private val accountMapper: AccountMapper,
    private val coroutineContextProvider: DispatcherProvider,
) : ChatSessionContract {
    override suspend fun execute(param: Unit): ChatSessionContract.ChatSessionEffect =
        try {
            withContext(coroutineContextProvider.getDispatcher()) {
                // Suspends until the profile call completes; an error from it is thrown here and
                // handled by the catch clauses below.
                val profile = profileRepository.getProfile().await()
                // The arguments are positional: the null slots are left unset, and the balance
                // amount stays null when the account has no balance.
                val sessionRequest = ApiStartSessionRequest(
                    TenantMapper.INSTANCE.mapToApiId(profile.tenant),
                    "mobile", null, null, null, null, null, null,
                    accountMapper.mapAccountStatusToApiString(profile.account.status),
                    profile.account.balance?.amount, null
                )
                val session = chatRepository.startSession(sessionRequest)
                ChatSessionContract.ChatSessionEffect.StartChat(session)
            }
        } catch (noNetworkException: NoNetworkException) {
            // This clause comes before the general Exception clause, so a lost network shows an
            // error instead of navigating back.
            ChatSessionContract.ChatSessionEffect.ShowError.instance
        } catch (e: CancellationException) {
            // don't swallow cancellation
            throw e
        } catch (e: Exception) {
            ChatSessionContract.ChatSessionEffect.NavigateBack.instance
        }
}
