package tagmanagement.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.DrawableIds
import com.calviren.citylink.StringResources
import com.calviren.citylink.domain.model.etags.ETag
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagAdapter
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementAction

/**
 * One tag in the tag list: its serial number (or the no-serial-number text), its vehicle class and
 * the action button for its status. The overflow icon, shown when the state asks for help info,
 * opens the tag's help options.
 */
@Composable
fun TagItemCard(
    tag: ETag,
    buttonState: TagAdapter.ActionButtonState,
    onTagAction: (ETag, TagManagementAction) -> Unit,
    onMenuOptionClick: (ETag) -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = tag.serialNumber ?: stringResource(StringResources.noSerialNumber),
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(text = tag.vehicleClass.description, style = MaterialTheme.typography.bodyMedium)
                }
                if (buttonState.isDisplayHelpInfo) {
                    IconButton(onClick = { onMenuOptionClick(tag) }) {
                        Icon(painter = painterResource(DrawableIds.icOverflow), contentDescription = null)
                    }
                }
            }
            buttonState.label?.let { label ->
                TextButton(
                    onClick = { onTagAction(tag, buttonState.action) },
                    enabled = buttonState.isEnabled
                ) {
                    Text(text = stringResource(label))
                }
            }
        }
    }
}
