package chat

/**
 * Whether support chat can be offered now.
 */
interface ChatAvailabilityManager {

    suspend fun isAvailable(): Boolean

    suspend fun get(): Boolean = isAvailable()

    suspend fun isChatAvailable(): Boolean = isAvailable()
}
