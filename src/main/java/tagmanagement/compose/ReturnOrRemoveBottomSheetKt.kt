/*
 * Shows a modal bottom sheet with tag-return instructions whenever the tag management view model
 * emits a return-tag dialog event. The entry composable reads the event stream and passes the
 * tenant and the event's callbacks to the sheet. The sheet hosts a scrollable view with an image,
 * a title, the tenant's postal address, instructions, a learn-more link and a dismiss button.
 * Dismissing from the button animates the sheet closed before calling the caller's cancel
 * callback. Swiping the sheet away or tapping outside it calls that callback directly.
 */
package tagmanagement.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppTheme
import app.norriren.compose.PrimaryCta
import androidx.compose.runtime.currentComposer
import tagmanagement.compose.TextOnlyButtonKt.TextOnlyButton
import com.calviren.citylink.IntResourceIds
import com.calviren.citylink.StringResources
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementViewModel
import com.calviren.lib.linktdomain.model.Tenant
import kotlinx.coroutines.launch

@Composable
fun returnOrRemoveTagBottomSheet(viewModel: TagManagementViewModel) {
    AppTheme {
        // The initial value is null, so nothing is shown until an event arrives. Any other event
        // type also falls to the empty branch, which removes the sheet from composition.
        when (val dialogEvent = viewModel.dialogEvents.collectAsState(null).value) {
            is TagManagementViewModel.DialogEvent.ShowReturnTagDialogEvent -> {
                    showBottomSheet(
                        dialogEvent.actions.tenant,
                        dialogEvent.actions.onLearnMoreClicked,
                        dialogEvent.actions.onCopyAddressClicked,
                        dialogEvent.actions.onCancel,
                    )
            }

            else -> {}
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showBottomSheet(
    tenant: Tenant,
    onLearnMoreClicked: () -> Unit,
    onAddressCopied: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Skipping the partially expanded state means the sheet opens fully and never rests at half
    // height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Passing an empty drag handle hides the default handle.
    ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { onDismiss() },
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = {}
    ) {
        tagReportOrReturnView(
            tenant = tenant,
            onLearnMoreClicked = onLearnMoreClicked,
            onAddressCopied = onAddressCopied,
            onDismiss = {
                // Hide the sheet before notifying the caller
                scope.launch {
                    // hide() is a suspend function that returns after the closing animation.
                    // Because of that, the call needs the remembered coroutine scope rather than
                    // running directly in the click callback.
                    sheetState.hide()
                    onDismiss()
                }
            },
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
        )
    }
}

@Composable
fun tagReportOrReturnView(
    tenant: Tenant,
    onLearnMoreClicked: () -> Unit,
    onAddressCopied: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The content sits in a single lazy item, so the whole column scrolls as one block when it is
    // taller than the sheet.
    LazyColumn{
        item {
            // The caller's modifier, which the sheet uses to add 16 dp padding, goes on this inner
            // column and not on the LazyColumn.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = IntResourceIds.returnTagImage),
                    contentDescription = null,
                    modifier = Modifier.width(150.dp)
                )
                TitleAndSubTitle(
                    title = StringResources.returnTagTitle,
                    subTitle = StringResources.returnTagSubtitle
                )
                PostalAddress(
                    tenant = tenant, onAddressCopied = onAddressCopied, modifier = Modifier.fillMaxWidth()
                )
                Text(
                    text = stringResource(id = StringResources.returnTagInstructionsHeading),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Text(
                    text = stringResource(id = StringResources.returnTagInstructionsBody),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                TextOnlyButton(
                    { onLearnMoreClicked() },
                    StringResources.learnMore,
                    MaterialTheme.colorScheme.primary.value.toLong(), currentComposer, 0
                )
                // Inside the sheet, onDismiss is the lambda that hides the sheet first and then
                // notifies the caller, so this button closes with an animation. The label is
                // upper-cased after it is resolved from resources.
                PrimaryCta(
                    onClick = onDismiss,
                    text = stringResource(id = StringResources.returnTagDismissLabel).uppercase(),
                )
            }
        }
    }
}
