package app.signup.tenanturl

import gateway.ConfigGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTenantURLUseCaseImpl(
    val appConfigRepository: ConfigGateway,
) : UrlNavigation {
    /**
     * A missing URL and any failure both end in Dismiss, so callers never get an exception.
     */
    override suspend fun execute(request: UrlNavigation.UrlRequest): UrlNavigation.UrlAction =
        try {
            withContext(Dispatchers.IO) {
                val property = request.urlProperty
                val config = appConfigRepository.fetchTenantConfig(request.tenant)
                // Null means this tenant has no URL for the requested property.
                val url = property.get(config.urls)

                if (url != null) UrlNavigation.UrlAction.OpenUrl(url) else UrlNavigation.UrlAction.Dismiss.INSTANCE
            }
        } catch (_: Exception) {
            UrlNavigation.UrlAction.Dismiss.INSTANCE
        }
}
