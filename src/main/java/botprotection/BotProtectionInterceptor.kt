/*
 * An OkHttp interceptor that blocks the thread running the chain until botManager returns a token
 * fetched on Dispatchers.IO, then forwards a copy of the request carrying that token.
 */
package botprotection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.security.botmanager.BotManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the bot-protection token from [botManager] to each request, under [headerName].
 */
class BotProtectionInterceptor(
    private val botManager: BotManager,
    private val headerName: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking { botManager.getToken(Dispatchers.IO) }
        // header replaces any existing value of the same name instead of adding a second one.
        val request = chain.request().newBuilder()
            .header(headerName, token)
            .build()
        return chain.proceed(request)
    }
}
