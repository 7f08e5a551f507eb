/*
 * Renders a modal bottom sheet that shows return-fee options: a centred title and subtitle, a
 * tappable list of menu actions, an explanatory line of text and a centred dismiss button.
 * ShowTagOrderBottomSheet applies the theme, owns the sheet state and a coroutine scope, and hosts
 * ActiveTagContents, which stacks the private pieces in order. The sheet can close in two ways,
 * and both end in options.onDismiss. A swipe or outside tap calls it directly, while the dismiss
 * button first animates the sheet closed.
 */
package tagmanagement.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bottomsheet.BottomSheetMenu
import designsystem.dividerColor
import app.fees.config.ReturnFeeConfig
import app.resources.DismissButtonText
import theme.AppTheme
import theme.secondaryTextColor
import tagmanagement.compose.TextOnlyButtonKt.TextOnlyButton
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.launch

/**
 * Navigation-bar and IME padding on the button row keep the dismiss button clear of the system bar
 * and keyboard. The onDismiss lambda is supplied by the caller and is not called here directly.
 */
@Composable
fun ActiveTagContents(bottomSheetContent: ReturnFeeConfig, onDismiss: () -> Unit) {
    TitleAndSubTitle(bottomSheetContent.minimumFee, bottomSheetContent.maximumFee)
    Spacer(Modifier.padding(8.dp))
    Actions(bottomSheetContent.options)
    InfoText(bottomSheetContent.defaultFee,bottomSheetContent.defaultNonReturnFee)
    Row(
        Modifier.fillMaxWidth().navigationBarsPadding().imePadding(),
        horizontalArrangement = Arrangement.Center,
    ) {
        TextOnlyButton(
            onDismiss,
            DismissButtonText,
            MaterialTheme.colorScheme.primary.value.toLong(), currentComposer, 0
        )
    }
}
/**
 * Formats the string resource with one argument, the defaultNonReturnFee value passed from
 * ActiveTagContents.
 */
@Composable
private fun InfoText(resId: Int, arg: String, modifier: Modifier = Modifier) {
    Text(
        stringResource(resId, arg),
        color = secondaryTextColor(MaterialTheme.colorScheme),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
    )
}

/**
 * Both parameters are resolved as string resource IDs, so callers must pass valid resource IDs and
 * not raw values.
 */
@Composable
fun TitleAndSubTitle(title: Int, subTitle: Int, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(Modifier.padding(8.dp))
        Text(
            stringResource(subTitle),
            color = secondaryTextColor(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
private fun Actions(menu: BottomSheetMenu, modifier: Modifier = Modifier) {
    // The modifier is built once and shared by every row. Each row then appends its own clickable,
    // so each item calls only its own onActionClick.
    val itemModifier =
        modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, bottom = 12.dp)

    menu.items.forEachIndexed { index, it ->
        Row(
            modifier = itemModifier.clickable { it.onActionClick() },
        ) {
            // Without an icon, no 40dp image is drawn, so that row's text starts further left than
            // in rows that have one.
            it.icon?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                )
            }
            Column(modifier = Modifier.padding(horizontal = 24.dp)) {
                Text(stringResource(it.actionText))
                it.actionSubText?.let {
                    Text(
                        stringResource(it),
                        color = secondaryTextColor(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
        // No divider after the last action
        if (index != menu.items.lastIndex) {
            // The 80dp inset equals the 16dp row start padding plus the 40dp icon plus the 24dp
            // column padding, so the divider lines up with the item text.
            HorizontalDivider(
                modifier = Modifier.padding(start = 80.dp),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.dividerColor()
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowTagOrderBottomSheet(
    bottomSheetContent: ReturnFeeConfig,
) {
    AppTheme {
        // Skipping the partially expanded state means the sheet opens fully, and hide() takes it
        // straight to hidden.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()

        // This handles swipe-down or scrim taps, where the sheet is already closing, so onDismiss
        // is called without a separate hide.
        ModalBottomSheet(
            onDismissRequest = { bottomSheetContent.options.onDismiss() },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            ActiveTagContents(bottomSheetContent,
                onDismiss = {
                    // Hide the sheet first, then notify the menu
                    scope.launch {
                        sheetState.hide()
                        bottomSheetContent.options.onDismiss()
                    }
                })
        }
    }
}
