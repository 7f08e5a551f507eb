package theme

import androidx.compose.runtime.Composable

/**
 * Theme of the shared (Tu) Compose widgets; it is the app's Compose theme.
 */
@Composable
fun TuTheme(content: @Composable () -> Unit) {
    AppTheme(content)
}
