/*
 * Runs one chat session: observeState asks the transport for a participant connection, then pipes
 * every outcome from the socket sender into one MutableStateFlow that callers read as a StateFlow.
 * sendMessage posts text through the same transport, apart from the socket. Each observeState call
 * cancels the previous connection job, so only the newest token drives state, and every caller
 * gets a view of the same flow.
 */
package app.chat

import com.calviren.lib.chat.data.model.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import app.chat.transcript2.TranscriptEventParser as TranscriptMapper

class ChatConnectionManagerImpl(private val scope: CoroutineScope) : ChatSession {
    private val chatRepository: ChatTransport = ChatTransport.factory.create()
    private val webSocketClient: ChatSender = ChatSender.factory.create(scope)
    /**
     * Starts as Disconnected; every write goes through update, so writes from the connection job
     * and the socket collector are applied atomically.
     */
    private val state = MutableStateFlow<ChatSession.SessionState>(ChatSession.SessionState.Disconnected.INSTANCE)
    /**
     * Created on the first Failure outcome, not at construction.
     */
    private val client: TranscriptMapper by lazy { TranscriptMapper() }
    /**
     * Holds the running observeState coroutine so the next call can cancel it.
     */
    private var connectionJob: Job? = null

    /**
     * A Failure's message is parsed into a transcript; outcomes not listed keep the current state
     * unchanged.
     */
    private fun updateState(outcome: ChatSender.SendOutcome) = state.update {
        when (outcome) {
            ChatSender.SendOutcome.Pending.INSTANCE -> ChatSession.SessionState.Idle.INSTANCE
            ChatSender.SendOutcome.Sent.INSTANCE -> ChatSession.SessionState.Connecting.INSTANCE
            ChatSender.SendOutcome.Cancelled.INSTANCE -> ChatSession.SessionState.Ended.INSTANCE
            ChatSender.SendOutcome.Rejected.INSTANCE -> ChatSession.SessionState.Disconnected.INSTANCE
            is ChatSender.SendOutcome.Failure ->
                ChatSession.SessionState.TranscriptReceived(client.parse(outcome.message))
            else -> it
        }
    }

    override fun sendMessage(message: String) {
        // The transport's SendResult is discarded, so callers learn nothing about delivery from
        // this method.
        scope.launch {
            chatRepository.sendMessage(
                ChatTransport.SendRequest(
                    message,
                    ContentType.PLAIN_TEXT
                )
            )
        }
    }

    override fun observeState(participantToken: String): StateFlow<ChatSession.SessionState> {
        // Cancelling first stops the old socket collection; otherwise two jobs would write into
        // the same state.
        connectionJob?.cancel()
        connectionJob = scope.launch {
            withContext(Dispatchers.IO) {
                state.update { ChatSession.SessionState.Connecting.INSTANCE }
                // Only a Connected result goes on to the socket; the other results set one fixed
                // state and the job ends.
                when (val result = chatRepository.createConnection(participantToken)) {
                    is ChatTransport.ParticipantResult.Connected -> {
                        val webSocketUrl = result.connectionResult.websocket.url
                        // The socket's state flow never completes, so this keeps forwarding updates
                        webSocketClient.connect(webSocketUrl).collect { updateState(it) }
                    }
                    ChatTransport.ParticipantResult.Failed.INSTANCE,
                    ChatTransport.ParticipantResult.Ready.INSTANCE -> {
                        state.update { ChatSession.SessionState.Connected.INSTANCE }
                    }
                    ChatTransport.ParticipantResult.Pending.INSTANCE -> {
                        state.update { ChatSession.SessionState.Disconnected.INSTANCE }
                    }
                    else -> Unit
                }
            }
        }
        // Returned at once while the job runs in the background, so callers see Connecting and
        // then whatever the socket reports.
        return state.asStateFlow()
    }
}
