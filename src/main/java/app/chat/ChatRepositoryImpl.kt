/*
 * Wraps the Amazon Connect participant async client, pinned to AP_SOUTHEAST_2, as the chat
 * transport. createConnection asks for a websocket and connection credentials and keeps the
 * returned connection token, which sendMessage then puts on each request, so sending depends on an
 * earlier successful createConnection. Errors from either call are returned as result values
 * instead of being thrown.
 */
package app.chat

import com.amazonaws.handlers.AsyncHandler
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.connectparticipant.AmazonConnectParticipantAsyncClient
import com.amazonaws.services.connectparticipant.model.CreateParticipantConnectionRequest
import com.amazonaws.services.connectparticipant.model.CreateParticipantConnectionResult
import com.amazonaws.services.connectparticipant.model.SendMessageRequest
import java.net.SocketException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ChatRepositoryImpl : ChatTransport {
    private val participantClient = AmazonConnectParticipantAsyncClient().apply {
        setRegion(Region.getRegion(Regions.AP_SOUTHEAST_2))
    }

    /**
     * Written only in the createConnection success callback; sendMessage reads whatever value is
     * current when it builds its request.
     */
    private var connectionToken: String = ""


    /**
     * A SocketException maps to Failed; any other exception maps to Ready.
     */
    private fun toConnectionError(e: Exception) =
        if (e is SocketException) ChatTransport.ParticipantResult.Failed.INSTANCE
        else ChatTransport.ParticipantResult.Ready.INSTANCE

    /**
     * The same split for sends: SocketException gives Rejected, anything else gives Pending.
     */
    private fun toSendError(e: Exception) =
        if (e is SocketException) ChatTransport.SendResult.Rejected.INSTANCE
        else ChatTransport.SendResult.Pending.INSTANCE


    /**
     * The blocking SDK call runs on the IO dispatcher; any exception it throws is caught here,
     * logged and turned into a SendResult.
     */
    override suspend fun sendMessage(sendRequest: ChatTransport.SendRequest) = try {
        withContext(Dispatchers.IO) {
            val result = participantClient.sendMessage(
                SendMessageRequest().apply {
                    connectionToken = this@ChatRepositoryImpl.connectionToken
                    content = sendRequest.content
                    contentType = sendRequest.contentType.type
                }
            )
            ChatTransport.SendResult.Delivered(result)
        }
    } catch (e: Exception) {
        Timber.e(e)
        toSendError(e)
    }

    /**
     * Turns the callback API into a suspending call: each handler method resumes the continuation
     * once with a ParticipantResult.
     */
    override suspend fun createConnection(participantToken: String): ChatTransport.ParticipantResult = suspendCoroutine {
        participantClient.createParticipantConnectionAsync(
            CreateParticipantConnectionRequest().apply {
                // Asking for both types is what makes the result carry the websocket URL and the
                // credentials read below.
                type = listOf(
                    "WEBSOCKET",
                    "CONNECTION_CREDENTIALS",
                )
                this.participantToken = participantToken
            },
            object : AsyncHandler<CreateParticipantConnectionRequest, CreateParticipantConnectionResult> {
                override fun onSuccess(
                    request: CreateParticipantConnectionRequest,
                    result: CreateParticipantConnectionResult?,
                ) {
                    // A null result resumes with Ready and leaves the stored token as it was.
                    if (result == null) {
                        it.resume(ChatTransport.ParticipantResult.Ready.INSTANCE)
                    } else {
                        // The token is stored before resuming, so a send started after
                        // createConnection returns sees it.
                        connectionToken = result.connectionCredentials.connectionToken
                        it.resume(ChatTransport.ParticipantResult.Connected(result))
                    }
                }

                override fun onError(e: Exception) {
                    it.resume(toConnectionError(e))
                }
            }
        )
    }

}
