/*
 * Draws a Material 3 modal sheet from the view model's helpOptions state. Each option becomes a
 * tappable row with an icon and a label, and the sheet stays composed only while that state holds
 * a list.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementViewModel

/**
 * The help options of the tag the user picked, shown in a sheet while the view model holds them.
 * Dismissing the sheet tells the view model, which clears the options.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActiveTagContents(viewModel: TagManagementViewModel) {
    val options by viewModel.helpOptions.collectAsState()
    // A null value returns before the sheet is composed, so no sheet shows; once the view model
    // clears the options, the next recomposition removes the sheet.
    val helpOptions = options ?: return
    ModalBottomSheet(onDismissRequest = { viewModel.onTagHelpOptionsBottomSheetCancelled() }) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // Rows appear in list order, and each whole row is the click target; an empty list
            // shows an empty padded sheet.
            helpOptions.forEach { option ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { option.onClick() }
                        .padding(vertical = 12.dp)
                ) {
                    // The icon is decorative, with a null content description; the label text
                    // beside it carries the meaning for accessibility.
                    Icon(
                        painter = painterResource(option.iconResId),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 16.dp)
                    )
                    // Highlighted options are drawn bold and the others in normal weight; nothing
                    // else differs between them.
                    Text(
                        text = stringResource(option.labelResId),
                        style = MaterialTheme.typography.bodyLarge,
                        fontWeight = if (option.isHighlighted) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
    }
}
