/*
 * Reports help-centre chat as enabled only when chat is available and the user is logged in.
 */
package app.helpcentre3

import chat.ChatAvailabilityManager
import com.calviren.lib.linktdomain.model.AuthState
import faq.EnabledChecker
import gateway.AuthGateway

class GetChatAvailabilityForHelpCentreImpl(
    private val chatAvailabilityManager: ChatAvailabilityManager,
    private val authRepository: AuthGateway
) : EnabledChecker {

    override suspend fun checkEnabled(): Boolean {
        // The && short-circuits, so getAuthState is not called when chat is unavailable.
        return chatAvailabilityManager.get() && authRepository.getAuthState() == AuthState.LOGGED_IN
    }
}
