package app.chat.transcript

import app.chat.ChatConnectionManagerImpl
import app.chat.ChatSession
import app.chat.transcript.ChatTranscriptSource.ChatState
import com.calviren.lib.chat.domain.model.TranscriptEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatComponentImpl : ChatTranscriptSource {

    /**
     * Main.immediate keeps collection on the main thread, so transcriptEvents is only touched
     * there. SupervisorJob keeps one failed child from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    private val connectionManager: ChatSession = ChatConnectionManagerImpl(scope)

    /**
     * Stays Closed until the session emits its first state.
     */
    private val _state = MutableStateFlow<ChatState>(ChatState.ClosedState)
    private val transcriptEvents = mutableListOf<TranscriptEvent>()

    override fun sendMessage(message: String) {
        connectionManager.sendMessage(message)
    }

    override fun observeTranscript(participantToken: String): StateFlow<ChatState> {
        scope.launch {
            connectionManager.observeState(participantToken).collect { event ->
                when (event) {
                    ChatSession.SessionState.Idle -> {
                        _state.update {
                            ChatState.IdleState
                        }
                    }
                    ChatSession.SessionState.Connected -> {
                        _state.update {
                            ChatState.ConnectedState
                        }
                    }
                    ChatSession.SessionState.Connecting -> {
                        _state.update {
                            ChatState.ConnectingState
                        }
                    }
                    is ChatSession.SessionState.TranscriptReceived -> {
                        // Events build up for the life of this object, one per TranscriptReceived,
                        // and are never cleared.
                        transcriptEvents += event.event
                        _state.update {
                            ChatState.EventsState(transcriptEvents)
                        }
                    }
                    else -> _state.update {
                        ChatState.ClosedState
                    }
                }
            }
        }
        // Returns a read-only view of the same flow on every call.
        return _state.asStateFlow()
    }
}
