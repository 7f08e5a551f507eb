package app.rewards.usecases

import gateway.AccountGateway
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await

/**
 * The signed-in account from the profile, or Unavailable when the profile cannot be read.
 */
class AccountUseCaseImpl(private val profileRepository: AccountGateway) : AccountUseCase {

    override suspend fun execute(params: Unit): AccountUseCase.AccountState =
        try {
            AccountUseCase.AccountState.Available(profileRepository.getProfile().await().account)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AccountUseCase.AccountState.Unavailable.INSTANCE
        }
}
