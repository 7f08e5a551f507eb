/*
 * Shows a Material 3 modal bottom sheet that asks the user to confirm closing their account, with
 * a title, a message, a confirm button in the error color and a cancel button.
 * ConfirmationBottomSheet hosts BottomSheetContent and passes it the same SheetState, so the
 * buttons can animate their own host sheet closed. Button taps run their callbacks in a coroutine,
 * while swiping the sheet away or tapping outside it goes straight to onDismissRequest.
 */
package com.calviren.citylink.features.closeaccount.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calviren.citylink.StringResourceIds
import app.norriren.compose.PrimaryCta
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Modal bottom sheet asking the user to confirm closing the account.
 *
 * @param modifier Modifier for the bottom sheet.
 * @param onDismiss Callback to dismiss the bottom sheet.
 * @param onCloseMyAccount Callback for the close account button.
 * @param onCancelClicked Callback for the cancel button.
 * @param sheetState State of the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmationBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onCloseMyAccount: () -> Unit,
    onCancelClicked: () -> Unit,
    sheetState: SheetState,
) {
    // A swipe or outside tap calls only onDismiss, so neither onCloseMyAccount nor onCancelClicked
    // runs on that path.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        // Sharing sheetState here is what lets hide() inside the content animate this particular
        // sheet.
        BottomSheetContent(
            onDismiss = onDismiss,
            sheetState = sheetState,
            onCloseMyAccount = onCloseMyAccount,
            onCancelClicked = onCancelClicked,
        )
    }
}

/**
 * Content of the confirmation sheet. Both buttons hide the sheet first, then call
 * [onDismiss] followed by their own callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetContent(
    onDismiss: () -> Unit,
    sheetState: SheetState,
    onCloseMyAccount: () -> Unit,
    onCancelClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The onClick lambdas are not suspending, but hide() is, so they need this scope, which is
    // cancelled when the content leaves composition.
    val scope = rememberCoroutineScope()

    // System bar and keyboard insets keep both buttons above the navigation bar and the on-screen
    // keyboard.
    Column(
        modifier = modifier
            .padding(16.dp)
            .navigationBarsPadding()
            .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(StringResourceIds.closeAccountTitle),
            modifier = Modifier.padding(bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            text = stringResource(StringResourceIds.closeAccountMessage),
            modifier = Modifier.padding(bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The label is uppercased with Locale.ROOT, so the result does not depend on the device
        // language's case rules.
        PrimaryCta(
            onClick = {
                scope.launch {
                    // hide() suspends until the closing animation ends, and it throws
                    // CancellationException if interrupted, so the callbacks after it are skipped
                    // in that case.
                    sheetState.hide()
                    onDismiss()
                    // This runs after onDismiss, so the caller has already been told that the
                    // sheet is gone when the close request arrives.
                    onCloseMyAccount()
                }
            },
            text = stringResource(StringResourceIds.closeAccountConfirm).uppercase(Locale.ROOT),
            containerColor = MaterialTheme.colorScheme.error,
        )
        OutlinedButton(
            onClick = {
                scope.launch {
                    sheetState.hide()
                    onDismiss()
                    // Cancel follows the same order as confirm, so onDismiss runs before the
                    // caller reacts to the cancel.
                    onCancelClicked()
                }
            },
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
        ) {
            Text(text = stringResource(StringResourceIds.cancel))
        }
    }
}
