/*
 * Drives the chat screen. When the view model is created, and again on each retry, it asks the
 * session contract to start a chat and turns the resulting effect into UI state or a close
 * request. A StartChat effect hands the participant id to GlobalChatService and then collects the
 * transcript for the participant token, turning each transcript state into a ChatUiState. Screen
 * state and one-off events live in two private mutable state flows that are exposed read-only.
 */
package com.calviren.citylink.features.chat.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.transcript.ChatTranscriptSource
import com.calviren.citylink.features.chat.presentation.model.UiChatEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import chat.mapping.ChatEventMapper
import app.chat.session.ChatSessionContract

class ChatViewModel(
    private val chatComponent: ChatTranscriptSource,
    private val startChatSessionUseCase: ChatSessionContract,
    private val chatMessageMapper: ChatEventMapper,
) : ViewModel() {

    /**
     * Each connection phase is a single object, while Messages carries the mapped transcript;
     * every update replaces the previous state wholesale.
     */
    sealed interface ChatUiState {
        object Initial : ChatUiState
        object Connected : ChatUiState
        object Disconnected : ChatUiState
        object Connecting : ChatUiState
        object Failed : ChatUiState
        class Messages(val messages: List<UiChatEvent> = emptyList()) : ChatUiState
    }

    sealed interface ChatEvent {
        object CloseRequested : ChatEvent
    }

    private val mutableUiState: MutableStateFlow<ChatUiState> = MutableStateFlow(ChatUiState.Initial)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Null means no event yet. Because a state flow skips equal values, setting CloseRequested a
     * second time emits nothing new.
     */
    private val mutableEvents: MutableStateFlow<ChatEvent?> = MutableStateFlow(null)
    val events = mutableEvents.asStateFlow()

    init {
        initiateChatSession()
    }

    fun sendMessage(message: String) {
        chatComponent.sendMessage(message)
    }

    fun requestClose() {
        mutableEvents.value = ChatEvent.CloseRequested
    }

    fun retry() {
        initiateChatSession()
    }

    private fun initiateChatSession() {
        // Connecting is published before the suspending execute call, so the screen reflects the
        // attempt while it runs.
        viewModelScope.launch {
            mutableUiState.update {
                ChatUiState.Connecting
            }
            when (val result = startChatSessionUseCase.execute(Unit)) {
                is ChatSessionContract.ChatSessionEffect.StartChat -> {
                    // StartChat first shows Disconnected; transcript states then move the screen
                    // to Connecting, Connected or Messages.
                    mutableUiState.update {
                        ChatUiState.Disconnected
                    }
                    startChat(result)
                }
                ChatSessionContract.ChatSessionEffect.ShowError.instance -> {
                    mutableUiState.update {
                        ChatUiState.Failed
                    }
                }
                // NavigateBack reuses requestClose, so the activity finishes through the same
                // event path as a user close.
                ChatSessionContract.ChatSessionEffect.NavigateBack.instance -> {
                    requestClose()
                }
            }
        }
    }

    private fun startChat(
        effect: ChatSessionContract.ChatSessionEffect.StartChat,
    ) {
        // The participant id from the StartChat effect is set before observation begins; the token
        // below then opens the transcript.
        GlobalChatService.setParticipant(GlobalChatService.Participant(effect.startSession.participantId))
        viewModelScope.launch {
            chatComponent.observeTranscript(effect.startSession.participantToken).collectLatest { state ->
                onChatSessionState(state)
            }
        }
    }

    private fun onChatSessionState(state: ChatTranscriptSource.ChatState) {
        when (state) {
            ChatTranscriptSource.ChatState.ConnectingState.INSTANCE -> {
                mutableUiState.update {
                    ChatUiState.Connecting
                }
            }
            ChatTranscriptSource.ChatState.ConnectedState.INSTANCE -> {
                mutableUiState.update {
                    ChatUiState.Connected
                }
            }
            ChatTranscriptSource.ChatState.IdleState.INSTANCE -> {
                mutableUiState.update {
                    ChatUiState.Disconnected
                }
            }
            is ChatTranscriptSource.ChatState.EventsState -> {
                // Each events state rebuilds the whole list, and events the mapper returns null
                // for are dropped, so three events with one unmapped give two messages.
                mutableUiState.update {
                    ChatUiState.Messages(
                        state.events.mapNotNull { event -> chatMessageMapper.map(event) }
                    )
                }
            }
        }
    }
}
