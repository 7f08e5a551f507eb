/*
 * Draws a busy state for screens: the caller's modifier sizes and places the Column, while the
 * spinner and the text each start from a fresh Modifier so the caller's modifier does not reach
 * them.
 */
package app.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A 44dp spinner above [message], centred in a column.
 *
 * @param modifier modifier of the Column
 */
@Composable
fun LoadingIndicator(
    message: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(44.dp),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 4.dp,
        )
        // The 16dp padding on every side also sets the gap between spinner and text; the style
        // copy replaces the colour of bodyMedium with the theme's tertiary colour.
        Text(
            text = message,
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.tertiary),
        )
    }
}
