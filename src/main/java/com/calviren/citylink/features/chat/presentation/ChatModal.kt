/*
 * Builds the chat screens in Compose: a bottom-sheet host that opens itself when first shown, and
 * inside it a screen that draws whichever state the chat view model exposes. ChatModal wraps
 * ChatScreen in a BottomSheetScaffold and hands it a dismiss callback that hides the sheet before
 * asking the view model to close. When ChatScreen is used without that callback, its back button
 * asks the view model directly. ChatScreen collects uiState, switches among connecting, failed,
 * connected and message-list views, and keeps a message bar below them whose enabled flag follows
 * the same state.
 */
package com.calviren.citylink.features.chat.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calviren.citylink.StringResources
import com.calviren.citylink.features.chat.presentation.model.Message
import com.calviren.citylink.features.chat.presentation.model.UiChatEvent
import app.components2.LoadingIndicator
import kotlinx.coroutines.launch
import resources.R

/**
 * Hosts ChatScreen in a bottom sheet that the user cannot drag; the sheet moves only through the
 * show and hide calls here. ChatScreen is called without its model argument, so it resolves its
 * own view model through hiltViewModel().
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatModal(
    modifier: Modifier = Modifier,
    model: ChatViewModel = hiltViewModel(),
) {
    // With skipPartiallyExpanded true, show() opens the sheet fully expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // hide() is a suspend function and onDismissed is a plain lambda, so it needs a
    // composition-bound scope to launch in.
    val scope = rememberCoroutineScope()
    // The scaffold state is built around the same sheetState, so show() and hide() act on the
    // sheet this scaffold displays.
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
    // With swiping off and an empty drag handle, the user cannot pull the sheet closed, leaving
    // onDismissed as the only way it hides.
    BottomSheetScaffold(
        sheetContent = {
            ChatScreen(
                modifier,
                onDismissed = {
                    scope.launch {
                        // hide() suspends until the sheet has finished hiding, so requestClose
                        // runs only after the sheet is gone and not during its animation.
                        sheetState.hide()
                        model.requestClose()
                    }
                },
            )
        },
        scaffoldState = scaffoldState,
        sheetSwipeEnabled = false,
        containerColor = MaterialTheme.colorScheme.chatErrorColor(),
        sheetDragHandle = {},
    ) {
        // Open the sheet once the scaffold is first shown
        LaunchedEffect(sheetState) {
            // sheetState is remembered, so this key stays the same and the effect does not rerun
            // on recomposition; it runs again only if the scaffold leaves and re-enters
            // composition.
            sheetState.show()
        }
    }
}

/**
 * Draws the chat for the current ChatUiState. onDismissed is optional, so the same screen works
 * inside ChatModal or on its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(
    modifier: Modifier = Modifier,
    onDismissed: (() -> Unit)? = null,
    model: ChatViewModel = hiltViewModel(),
) {
    // Reading value during composition makes every new state emitted by the view model recompose
    // this screen.
    val uiState = model.uiState.collectAsStateWithLifecycle().value
    // Remembered at screen level, so the scroll position survives switches between states as long
    // as ChatScreen stays composed.
    val listState = rememberLazyListState()
    // The controller can be null when no software keyboard is available, hence the safe call when
    // hiding it.
    val keyboardController = LocalSoftwareKeyboardController.current
    Scaffold(
        topBar = {
            TopChatBar(
                backButtonClicked = {
                    // Without an onDismissed (ChatActivity) the back button closes the chat itself
                    onDismissed?.invoke() ?: model.requestClose()
                },
            )
        },
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(it)
                .fillMaxSize()
                // Tapping outside the input hides the keyboard
                .pointerInput(Unit) {
                    // The Unit key sets the tap detector up once instead of restarting it on each
                    // recomposition.
                    detectTapGestures(
                        onTap = {
                            keyboardController?.hide()
                        }
                    )
                },
        ) {
            // weight(1f) gives this box all the height left after MessageBar, which keeps the bar
            // pinned at the bottom.
            Box(modifier = Modifier.weight(1f).fillMaxSize()) {
                // Binding the state to a local lets the Messages branch smart-cast and read
                // messages. States without a branch, such as Disconnected, fall to else and leave
                // the box empty.
                when (val currentUiState = uiState) {
                    ChatViewModel.ChatUiState.Connecting -> {
                        LoadingIndicator(
                            stringResource(StringResources.chatConnecting),
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(bottom = 60.dp)
                        )
                    }

                    // The retry button calls model.retry(), which is expected to move the state
                    // away from Failed.
                    ChatViewModel.ChatUiState.Failed -> {
                        ErrorView(
                            modifier = Modifier.fillMaxSize(),
                            titleRes = R.string.chat_failed_title,
                            messageRes = R.string.chat_failed_message,
                            onRetry = { model.retry() },
                        )
                    }

                    ChatViewModel.ChatUiState.Connected -> {
                        ErrorView(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(bottom = 60.dp),
                            titleRes = R.string.chat_connected_title,
                            messageRes = StringResources.chatConnectedMessage,
                            onRetry = { model.retry() },
                        )
                    }

                    is ChatViewModel.ChatUiState.Messages -> {
                        val list = currentUiState.messages
                        // Follow new messages unless the user is scrolling
                        LaunchedEffect(list) {
                            // Keyed on the list, so the effect restarts whenever a list that
                            // differs by equality arrives. With 5 messages it scrolls to index 4.
                            // The emptiness check skips the empty list, whose lastIndex would be
                            // -1.
                            if (!listState.isScrollInProgress && list.isNotEmpty()) {
                                listState.animateScrollToItem(list.lastIndex)
                            }
                        }
                        // Arrangement.Bottom stacks a short conversation against the message bar
                        // instead of at the top.
                        LazyColumn(
                            verticalArrangement = Arrangement.Bottom,
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.surface)
                                .padding(top = 8.dp)
                                .fillMaxSize(),
                            state = listState,
                        ) {
                            // Keying by id ties each row to its event when items are added, so
                            // rows are not rebuilt by position. LazyColumn throws on duplicate
                            // keys, so ids must be unique within one list.
                            items(
                                count = list.size,
                                key = {
                                    list[it].id
                                },
                                contentType = { null }
                            ) {
                                val event = list[it]
                                when (event) {
                                    is UiChatEvent.MessageEvent -> {
                                        val message = event.message
                                        // A message that is neither Sender nor Receiver draws
                                        // nothing in its row.
                                        if (message is Message.Sender) {
                                            SenderMessage(sender = message)
                                        } else if (message is Message.Receiver) {
                                            ReceiverMessage(receiver = message)
                                        }
                                    }
                                    is UiChatEvent.ParticipantJoined -> {
                                        // The participant name fills the placeholder in the joined
                                        // string resource.
                                        MessageEventView(text = stringResource(StringResources.chatParticipantJoined, event.participantName))
                                    }
                                    is UiChatEvent.ParticipantTyping -> {
                                    }
                                    is UiChatEvent.ParticipantLeft -> {
                                        MessageEventView(
                                            text = stringResource(
                                                StringResources.chatParticipantLeft,
                                                event.participantName,
                                            ),
                                        )
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
            // Input is allowed only in the Messages and Disconnected states; in every other state,
            // including Connecting, Failed and Connected, the bar is disabled. Sent text goes
            // straight to model.sendMessage.
            MessageBar(
                enabled = uiState is ChatViewModel.ChatUiState.Messages || uiState is ChatViewModel.ChatUiState.Disconnected,
                onSend = model::sendMessage,
            )
        }
    }
}

/**
 * Top bar with the chat title, a back arrow that runs backButtonClicked, and the remote
 * participant id.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopChatBar(
    backButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The actions slot shows 0 for the participant id whenever GlobalChatService.getParticipant()
    // returns null.
    TopAppBar(
        title = {
            Text(
                text = stringResource(StringResources.chatTitle),
                color = chatDefaultColor(),
                style = MaterialTheme.typography.titleLarge,
            )
        },
        modifier = modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(
                onClick = backButtonClicked
            ) {
                Icon(
                    painterResource(R.drawable.ic_arrow_back),
                    "",
                    tint = chatDefaultColor()
                )
            }
        },
        actions = {
            Text(
                text = stringResource(StringResources.chatParticipantId, GlobalChatService.getParticipant()?.remoteParticipantId ?: 0),
                style = MaterialTheme.typography.titleSmall
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.chatErrorColor(),
        )
    )
}
