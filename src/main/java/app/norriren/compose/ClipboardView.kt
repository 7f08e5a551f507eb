/*
 * A Surface with a 1dp border in color wraps a padded row holding the text and the icon. The same
 * color also tints the icon, so one argument styles both the outline and the icon.
 */
@file:JvmName("ClipboardViewComposable")

package app.norriren.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calviren.citylink.Drawables

/**
 * Outlined box showing text with a copy icon beside it. A tap anywhere on it calls onClick, which
 * does the copying.
 */
@Composable
fun ClipboardView(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    // clickable is added to the caller's modifier, so the whole surface, padding included, is the
    // tap target.
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, color),
    ) {
        // The 16dp padding keeps the text and icon off the border. Vertical centring lines the
        // icon up with text that wraps onto several lines.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all the width the icon leaves, so long text wraps instead
            // of pushing the icon out of the box.
            Text(
                text = text,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.weight(1f),
            )
            // A null content description marks the icon as decorative for accessibility services.
            Icon(
                painter = painterResource(Drawables.ic_copy),
                contentDescription = null,
                tint = color,
            )
        }
    }
}
