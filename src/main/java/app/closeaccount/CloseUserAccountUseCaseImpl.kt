/*
 * Calls one of two gateway methods, chosen by params.isEnabled, with the label and the tenant
 * mapped to an API id, and then refreshes the account, all on the provider's dispatcher. If either
 * step throws, the call stops there and returns Done for NoNetworkException or Idle for any other
 * exception. Result.Empty comes back only when both steps finish.
 */
package app.closeaccount

import app.coroutines.DispatcherProvider
import com.calviren.lib.bff.common.mapper.TenantMapper
import com.calviren.lib.core.domain.exception.NoNetworkException
import gateway.AccountGateway
import kotlinx.coroutines.withContext

/**
 * feature: closeaccount
 */
internal class CloseUserAccountUseCaseImpl(
    private val profileRepository: AccountGateway,
    private val coroutineContextProvider: DispatcherProvider
) : TenantFeature {

    override suspend fun execute(params: TenantFeature.Params): TenantFeature.Result =
        withContext(coroutineContextProvider.dispatcher) {
            try {
                // Both branches need params.label and params.tenant to be non-null. A null makes
                // !! throw inside this try, so the call ends with Idle.
                if (params.isEnabled) {
                    profileRepository.updateSecurityAnswer(
                        params.label!!,
                        TenantMapper.INSTANCE.mapToApiId(params.tenant!!)
                    )
                } else {
                    profileRepository.uploadDocument(params.label!!, TenantMapper.INSTANCE.mapToApiId(params.tenant!!))
                }
            } catch (exception: Exception) {
                // The refresh is skipped once this first step fails.
                return@withContext if (exception is NoNetworkException) {
                    Done.INSTANCE
                } else {
                    Idle.INSTANCE
                }
            }

            try {
                // This runs only after the first gateway call returned normally.
                profileRepository.refreshAccount()
            } catch (exception: Exception) {
                return@withContext if (exception is NoNetworkException) {
                    Done.INSTANCE
                } else {
                    Idle.INSTANCE
                }
            }

            return@withContext TenantFeature.Result.Empty.INSTANCE
        }
}
