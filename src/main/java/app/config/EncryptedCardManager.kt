package app.config

import app.gateway.EncryptedCardGateway

/**
 * Keeps card details entered in the current session in memory only. They are dropped when the
 * session times out for inactivity, when a screen asks for them to be cleared, and when a fresh
 * start is requested through [refresh].
 */
class EncryptedCardManager : EncryptedCardGateway {

    @Volatile
    private var cardData: ByteArray? = null

    fun onInactivityTimeout() {
        clear()
    }

    fun refresh() {
        clear()
    }

    fun clear() {
        cardData?.fill(0)
        cardData = null
    }
}
