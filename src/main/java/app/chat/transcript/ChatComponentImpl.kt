/*
 * Maps a ChatSession's connection states onto the ChatState flow exposed through
 * ChatTranscriptSource. observeTranscript launches a coroutine that collects the session's states
 * for a participant token and converts each one to a ChatState. Transcript events are first
 * appended to a shared list, and then that list is published. Every caller shares one state flow,
 * which starts as Closed. A new observe call cancels the earlier collection but keeps both the
 * flow and the events gathered so far.
 */
package app.chat.transcript

import app.chat.ChatConnectionManagerImpl
import app.chat.ChatSession
import app.chat.transcript.ChatTranscriptSource.ChatState
import com.calviren.lib.chat.domain.model.TranscriptEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatComponentImpl : ChatTranscriptSource {

    /**
     * Main.immediate keeps the collection and its writes to transcriptEvents on the main thread.
     * SupervisorJob stops one failed child from cancelling the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    private val connectionManager: ChatSession = ChatConnectionManagerImpl(scope)

    private val _state = MutableStateFlow<ChatState>(ChatState.ClosedState.INSTANCE)
    private val transcriptEvents = mutableListOf<TranscriptEvent>()
    private var observeJob: Job? = null

    override fun sendMessage(message: String) {
        connectionManager.sendMessage(message)
    }

    override fun observeTranscript(participantToken: String): StateFlow<ChatState> {
        // Only one collection runs at a time, so states from an earlier token stop writing to
        // _state once a new token is observed.
        observeJob?.cancel()
        observeJob = scope.launch {
            connectionManager.observeState(participantToken).collect { event ->
                when (event) {
                    ChatSession.SessionState.Idle.INSTANCE -> {
                        _state.update {
                            ChatState.IdleState.INSTANCE
                        }
                    }
                    ChatSession.SessionState.Connected.INSTANCE -> {
                        _state.update {
                            ChatState.ConnectedState.INSTANCE
                        }
                    }
                    ChatSession.SessionState.Connecting.INSTANCE -> {
                        _state.update {
                            ChatState.ConnectingState.INSTANCE
                        }
                    }
                    is ChatSession.SessionState.TranscriptReceived -> {
                        // The list is never cleared, so events from earlier tokens stay ahead of
                        // events from later ones.
                        transcriptEvents += event.event
                        _state.update {
                            ChatState.EventsState(transcriptEvents)
                        }
                    }
                    else -> _state.update {
                        ChatState.ClosedState.INSTANCE
                    }
                }
            }
        }
        // Every call returns a read-only view of the same flow, so earlier callers also see the
        // new token's states.
        return _state.asStateFlow()
    }
}
