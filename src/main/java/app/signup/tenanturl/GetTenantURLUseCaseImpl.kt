/*
 * Looks up one URL from a tenant's configuration on the IO dispatcher and turns it into a
 * navigation action: OpenUrl when the requested property yields a URL, and Dismiss otherwise.
 */
package app.signup.tenanturl

import gateway.ConfigGateway
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTenantURLUseCaseImpl(
    val appConfigRepository: ConfigGateway,
) : UrlNavigation {
    /**
     * A missing URL and any failure both end in Dismiss; only cancellation reaches the caller.
     */
    override suspend fun execute(request: UrlNavigation.UrlRequest): UrlNavigation.UrlAction =
        try {
            withContext(Dispatchers.IO) {
                val property = request.urlProperty
                val config = appConfigRepository.fetchTenantConfig(request.tenant)
                // The request's property reads one entry from the config's URLs; null means the
                // tenant has no URL for it.
                val url = property.get(config.urls)

                if (url != null) UrlNavigation.UrlAction.OpenUrl(url) else UrlNavigation.UrlAction.Dismiss.INSTANCE
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            UrlNavigation.UrlAction.Dismiss.INSTANCE
        }
}
