/*
 * A Material3 button, stretched to full width, shows the label in bold and centred in the
 * onPrimary colour. A remembered timestamp, kept for as long as the button stays in the
 * composition, gates the clicks.
 */
@file:JvmName("PrimaryCtaComposable")

package app.norriren.compose

import android.os.SystemClock
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Full-width button with a single text label. A click within one second of the last accepted
 * click is dropped.
 */
@Composable
fun PrimaryCta(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    containerColor: Color = MaterialTheme.colorScheme.primary,
) {
    // Holds the elapsedRealtime millis of the last accepted click. That clock is monotonic, so
    // wall-clock changes cannot block clicks. The starting value of 0 lets the first click through
    // once the device has been up for a second.
    val lastClick = remember { mutableLongStateOf(0L) }
    // Example: after a click accepted at 5000 ms, a tap at 5600 gives 600 < 1000 and is dropped. A
    // tap at 6000 gives exactly 1000 and passes.
    Button(
        onClick = {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick.longValue >= 1000L) {
                // Only accepted clicks move the window; dropped taps do not extend it.
                lastClick.longValue = now
                onClick()
            }
        },
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
    ) {
        // The text colour is onPrimary whatever containerColor is, so a custom container must
        // contrast with it. The default empty text leaves no visible label.
        Text(
            text = text,
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
