/*
 * Reads the view model's dialogEvents and, when the current event carries return-tag actions,
 * builds the sheet from those actions alone. The tenant picks the address resource, and the
 * dismiss request and every button call back into the actions. From top to bottom the sheet shows
 * a title, instructions with a bold middle, the address, and copy, got-it and learn-more buttons.
 */
package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.calviren.citylink.R
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementViewModel
import com.calviren.lib.linktdomain.model.Tenant

/**
 * The instructions for returning a tag, with the return address of the user's tenant. Shown while
 * the view model holds a ShowReturnTagDialogEvent; each button runs the matching action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReturnOrRemoveTagBottomSheet(viewModel: TagManagementViewModel) {
    val event by viewModel.dialogEvents.collectAsState()
    // Any other event type, or a null event, returns before composing, so the sheet leaves the
    // screen as soon as the event changes.
    val actions = (event as? TagManagementViewModel.DialogEvent.ShowReturnTagDialogEvent)?.actions ?: return
    // As an expression, this when must be exhaustive, so these three cases are all of Tenant's
    // values; NSW uses the address resource without a state suffix.
    val address = stringResource(
        when (actions.tenant) {
            Tenant.LINKT_VIC -> R.string.close_account_return_address_vic
            Tenant.LINKT_QLD -> R.string.close_account_return_address_qld
            Tenant.LINKT_NSW -> R.string.close_account_return_address
        }
    )
    // A swipe away or an outside tap calls onCancel, which none of the three buttons use.
    ModalBottomSheet(onDismissRequest = { actions.onCancel() }) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = stringResource(R.string.tag_help_return_tag), style = MaterialTheme.typography.titleLarge)
            Text(
                text = buildAnnotatedString {
                    // The instructions are built from three strings joined by single spaces, with
                    // only the middle string bold; that middle string is formatted with the
                    // argument 1.
                    append(stringResource(R.string.returnTagsInstructionsStart))
                    append(" ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(stringResource(R.string.returnTagsInstructionsHighlight, 1))
                    }
                    append(" ")
                    append(stringResource(R.string.returnTagsInstructionsEnd))
                },
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(vertical = 8.dp)
            )
            Text(text = address, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(bottom = 8.dp))
            // The copy button passes the address resolved above, so the copied text is exactly the
            // text shown.
            OutlinedButton(onClick = { actions.onCopyAddressClicked(address) }, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.tags2_copy_return_address))
            }
            Button(onClick = { actions.onOkGotItClicked() }, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.lpn_btn_ok_got_it))
            }
            TextButton(onClick = { actions.onLearnMoreClicked() }, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.lbl_learn_more))
            }
        }
    }
}
