package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Colour of secondary (supporting) text on the scheme's surface. */
fun secondaryTextColor(colorScheme: ColorScheme): Color = colorScheme.onSurfaceVariant

/** Colour of field and row labels on the scheme's surface. */
fun labelColor(colorScheme: ColorScheme): Color = colorScheme.onSurfaceVariant

/** Wraps content in the app's Compose theme. */
@androidx.compose.runtime.Composable
fun ThemeProvider(content: @androidx.compose.runtime.Composable () -> Unit) {
    AppTheme(content)
}
