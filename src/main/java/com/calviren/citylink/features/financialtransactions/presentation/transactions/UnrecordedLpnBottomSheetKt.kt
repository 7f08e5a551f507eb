/*
 * Shows a modal bottom sheet that opens fully expanded and holds a one-item list with the
 * unrecorded LPN summary above an uppercased primary button. UnrecordedLpnBottomSheet owns the
 * SheetState and passes it, with onDismiss, to BottomSheetContent, so the button can animate the
 * sheet closed before it reports dismissal.
 */
@file:JvmName("UnrecordedLpnBottomSheetKt")

package com.calviren.citylink.features.financialtransactions.presentation.transactions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding

import com.calviren.citylink.R

import app.norriren.compose.PrimaryCta

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnrecordedLpnBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss : () -> Unit
) {

    // With the partial state skipped, the sheet has no half-height stop and is either fully shown
    // or hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Swipes and outside taps call onDismiss directly here, without the button's hide step.
    ModalBottomSheet(
        onDismissRequest =  onDismiss ,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.onPrimary,
    ) {
        BottomSheetContent (
            onDismiss =  onDismiss ,
            sheetState = sheetState
        )
    }
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetContent(
    modifier: Modifier = Modifier,
    onDismiss : () -> Unit,
    sheetState: SheetState
) {
    val configuration = LocalDensity.current
    // screenHeight holds the density's fontScale, not a height; for example, it is 1.3 at a 130%
    // text size.
    val screenHeight = configuration.fontScale
    // The scope is tied to this composition, so a pending hide is cancelled if the content leaves
    // it.
    val coroutineScope = rememberCoroutineScope()

    // navigationBarsPadding and imePadding keep the button clear of the navigation bar and of an
    // open keyboard.
    Column(
        modifier = modifier.padding(16.dp)
            .navigationBarsPadding()
            .imePadding()
    ) {
        // Above a scale of 1.5 the list takes the remaining height of the column
        LazyColumn(
            modifier = if (screenHeight > 1.5) {
                Modifier.weight(1f)
            } else {
                // At a scale of 1.5 or below, the list takes only the height of its content.
                Modifier
            }
        ) {
            item {
                UnrecordedLpnSummaryItemView()
            }
        }
        PrimaryCta(
            text = stringResource(R.string.unrecorded_lpn_button_title).uppercase(),
            onClick = {
                coroutineScope.launch {
                    // onDismiss runs only after sheetState.hide() returns, in that order inside one
                    // coroutine.
                    sheetState.hide()
                    onDismiss()
                }
            }
        )
    }
}
