/*
 * Hosts the Compose chat screen inside the app theme and closes the activity when its view model
 * asks to. The view model's event flow is collected while the content is composed, and finish
 * drops the exit animation.
 */
package com.calviren.citylink.features.chat.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.collectLatest
import theme.AppTheme

class ChatActivity : ChatActivityBase() {

    companion object {
        fun createIntent(
            context: Context,
        ): Intent {
            return Intent(context, ChatActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val chatModel: ChatViewModel = hiltViewModel()
            // Keyed on Unit, so collection starts once and is not restarted on recomposition; the
            // initial null event fails the check and is ignored.
            LaunchedEffect(Unit) {
                chatModel.events.collectLatest { event ->
                    if (event == ChatViewModel.ChatEvent.CloseRequested) {
                        finish()
                    }
                }
            }
            AppTheme {
                ChatScreen()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun finish() {
        super.finish()
        // Zero resource ids turn off the closing transition, and this deprecated call is why the
        // suppression is there.
        overridePendingTransition(0, 0)
    }
}
