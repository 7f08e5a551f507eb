@file:JvmName("HtmlTextComposable")

package app.norriren.compose

import android.view.Gravity
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import app.ui3.LinkClickMovement

/**
 * Shows an HTML string in a platform TextView, in the colour, size and gravity given. With
 * onLinkClick, a tapped link's URL goes to it; it returns true when it handled the link.
 */
@Composable
fun htmlTextView(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    onLinkClick: ((String) -> Boolean)? = null,
    gravity: Int = Gravity.START,
) {
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                movementMethod = onLinkClick?.let { LinkClickMovement(it) }
            }
        },
        modifier = modifier,
        update = { view ->
            view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.setTextColor(style.color.toArgb())
            view.textSize = style.fontSize.value
            view.gravity = gravity
        },
    )
}
