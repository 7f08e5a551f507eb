package app.rewards.usecases

import gateway.ConfigGateway
import java.net.URI

/**
 * True when the URL's host is on the remote config whitelist (the host itself or a subdomain of an
 * entry); such links open inside the app, others go to the browser.
 */
class CheckForWhitelistUseCaseImpl(private val configGateway: ConfigGateway) : ValidateUrlUseCase {

    override suspend fun execute(params: ValidateUrlUseCase.Params): Boolean {
        val whitelist = configGateway.fetchConfig().whiteListConfig?.whitelist ?: return false
        val host = try {
            URI(params.url).host
        } catch (e: Exception) {
            null
        } ?: return false
        return whitelist.any { host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true) }
    }
}
