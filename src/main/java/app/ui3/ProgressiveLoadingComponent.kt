package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/** Seconds a message stays up when it was added without a display time (code -1). */
private const val DEFAULT_DISPLAY_SECONDS = 5

/**
 * A spinner with the messages shown one after another, each for its display time in seconds
 * (the message's code). The last message stays until the loading is dismissed.
 */
@Composable
fun KProgressiveLoadingComponent(messages: List<ParcelableMessage>, modifier: Modifier = Modifier) {
    var index by remember(messages) { mutableIntStateOf(0) }
    LaunchedEffect(messages) {
        while (index < messages.size - 1) {
            val seconds = messages[index].code.let { if (it == -1) DEFAULT_DISPLAY_SECONDS else it }
            delay(seconds * 1000L)
            index++
        }
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
        messages.getOrNull(index)?.let {
            Text(text = it.message, textAlign = TextAlign.Center, modifier = Modifier.padding(16.dp))
        }
    }
}
