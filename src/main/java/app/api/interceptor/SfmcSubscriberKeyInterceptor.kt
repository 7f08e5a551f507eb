/*
 * Adds an "includeSubscriberKey" header to each request, telling the server "true" or "false"
 * according to the injected dependency's suspend get(), which is awaited by blocking the calling
 * thread.
 */
package app.api.interceptor

import kotlinx.coroutines.runBlocking
import notification.NotificationsDependencies
import okhttp3.Interceptor
import okhttp3.Response

class SfmcSubscriberKeyInterceptor(
    private val sfmcNotificationsAvailabilityManager: NotificationsDependencies
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().newBuilder().also { builder ->
            runBlocking {
                // The header is sent in both cases; only its value depends on get().
                if (sfmcNotificationsAvailabilityManager.get())
                    builder.addHeader(SFMC_INCLUDE_KEY_HEADER, "true")
                else
                    builder.addHeader(SFMC_INCLUDE_KEY_HEADER, "false")
            }
        }.let { chain.proceed(it.build()) }

    private companion object {
        private const val SFMC_INCLUDE_KEY_HEADER = "includeSubscriberKey"
    }
}
