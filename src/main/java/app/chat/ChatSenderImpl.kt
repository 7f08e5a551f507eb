package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

/**
 * Opens the participant websocket at the given url and reports it as SendOutcome values: Pending
 * until the socket opens, Sent once the chat topic subscription is sent, a Failure carrying the
 * text of each message received, Cancelled when the socket closes and Rejected when it fails. The
 * socket is closed when the coroutine that called connect ends.
 */
class ChatSenderImpl(private val scope: CoroutineScope) : ChatSender {

    private val client = OkHttpClient()

    override suspend fun connect(contactId: String): StateFlow<ChatSender.SendOutcome> {
        val outcomes = MutableStateFlow<ChatSender.SendOutcome>(ChatSender.SendOutcome.Pending.INSTANCE)
        val socket = client.newWebSocket(
            Request.Builder().url(contactId).build(),
            object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    webSocket.send(SUBSCRIBE_MESSAGE)
                    emit(outcomes, ChatSender.SendOutcome.Sent.INSTANCE)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    emit(outcomes, ChatSender.SendOutcome.Failure(text))
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    emit(outcomes, ChatSender.SendOutcome.Cancelled.INSTANCE)
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    Timber.e(t)
                    emit(outcomes, ChatSender.SendOutcome.Rejected.INSTANCE)
                }
            }
        )
        currentCoroutineContext()[Job]?.invokeOnCompletion { socket.close(1000, null) }
        return outcomes.asStateFlow()
    }

    private fun emit(outcomes: MutableStateFlow<ChatSender.SendOutcome>, outcome: ChatSender.SendOutcome) {
        scope.launch { outcomes.value = outcome }
    }

    private companion object {
        const val SUBSCRIBE_MESSAGE = "{\"topic\":\"aws/subscribe\",\"content\":{\"topics\":[\"aws/chat\"]}}"
    }
}
