package network.security.botmanager

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Bot protection for one protected endpoint: hands out the token that requests to it must carry.
 */
interface BotManager {

    suspend fun getToken(dispatcher: CoroutineDispatcher): String

    /** The endpoint a BotManager guards. */
    data class ProtectedUrl(val url: String)
}
