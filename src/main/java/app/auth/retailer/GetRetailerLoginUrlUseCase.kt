/*
 * Resolves the retailer's account management URL from either a default string resource or the
 * tenant's fetched configuration, and wraps it in a sealed result. Callers branch on Success or
 * Fail instead of catching exceptions. Each failure becomes a dialog message chosen by exception
 * type.
 */
package app.auth.retailer

import com.calviren.citylink.StringResourceIds
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.linktdomain.model.Tenant
import dialog.DialogHelper
import kotlin.coroutines.cancellation.CancellationException
import gateway.ConfigGateway
import timber.log.Timber
import resources.ResourceProvider

class GetRetailerLoginUrlUseCase(
    private val appConfigRepository: ConfigGateway,
    private val resources: ResourceProvider,
) {

    sealed class LoginUrlResult {
        data class Success(val url: String) : LoginUrlResult()
        data class Fail(val message: Message) : LoginUrlResult()
    }

    /**
     * Never throws except on cancellation: every failure becomes Fail with a dialog message. A null tenant skips the
     * config fetch and uses the default URL.
     */
    suspend fun execute(tenant: Tenant?): LoginUrlResult {
        return try {
            val loginUrl =
                if (tenant == null) {
                    // Without a tenant the default URL from the string resources is used.
                    resources.getText(StringResourceIds.defaultManageAccountUrl).toString()
                } else {
                    val tenantConfig = appConfigRepository.fetchTenantConfig(tenant)
                    tenantConfig.urls.manageAccountUrl
                }

            // A fetched config can lack manageAccountUrl, so a null here is logged and reported as
            // a generic error, never as a network problem.
            if (loginUrl != null) {
                LoginUrlResult.Success(loginUrl)
            } else {
                Timber.e("manageAccountUrl is missing")
                LoginUrlResult.Fail(DialogHelper.genericErrorMessage())
            }
        } catch (t: Throwable) {
            // Rethrowing cancellation keeps coroutine cancellation working, because otherwise the
            // catch-all would turn a cancelled fetch into a Fail result.
            if (t is CancellationException) throw t
            Timber.e(t, "Failed to get retailer login url")
            // For example, a NoNetworkException from the fetch yields the no-network message,
            // while any other exception, including one from resource lookup, yields the generic
            // message.
            val message = when(t) {
                is NoNetworkException -> DialogHelper.noNetworkMessage()
                is TimeOutException -> DialogHelper.timeoutMessage()
                else -> DialogHelper.genericErrorMessage()
            }
            LoginUrlResult.Fail(message)
        }
    }
}
