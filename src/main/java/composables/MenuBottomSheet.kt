/*
 * Renders a MenuSheetConfig as a Material 3 modal sheet: title and message on top, one row per
 * menu item, and a full-width dismiss button at the end. The config supplies only resource ids and
 * callbacks. The composable keeps no state of its own, so whoever holds the config decides when
 * the sheet leaves composition.
 */
package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sheets.MenuSheetConfig

/**
 * A modal sheet listing the items of config.menu under a title and message. Tapping an item runs
 * its action; the dismiss button and a swipe away run the menu's onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MenuBottomSheet(config: MenuSheetConfig) {
    val menu = config.menu
    // A swipe away or a tap outside the sheet calls the same onDismiss as the dismiss button at
    // the end.
    ModalBottomSheet(onDismissRequest = { menu.onDismiss.invoke() }) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // Title and message are string resource ids, so each must name a real resource, or
            // stringResource throws.
            Text(text = stringResource(config.titleResId), style = MaterialTheme.typography.titleLarge)
            Text(
                text = stringResource(config.messageResId),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)
            )
            // The padding comes after clickable in the modifier chain, so the 12dp vertical space
            // lies inside the tap area and the ripple covers it.
            menu.items.forEach { item ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { item.onActionClick.invoke() }
                        .padding(vertical = 12.dp)
                ) {
                    // An item with no icon gets no icon space, so its text starts at the row's
                    // edge; a null iconTint leaves the painter's own colours through
                    // Color.Unspecified.
                    item.icon?.let { icon ->
                        Icon(
                            painter = painterResource(icon),
                            contentDescription = null,
                            tint = item.iconTint?.let { Color(it) } ?: Color.Unspecified,
                            modifier = Modifier.padding(end = 16.dp)
                        )
                    }
                    Column {
                        Text(text = stringResource(item.actionText), style = MaterialTheme.typography.bodyLarge)
                        // A null actionSubText leaves the row with a single line of text.
                        item.actionSubText?.let { subText ->
                            Text(text = stringResource(subText), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            TextButton(onClick = { menu.onDismiss.invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(config.dismissLabelResId))
            }
        }
    }
}
