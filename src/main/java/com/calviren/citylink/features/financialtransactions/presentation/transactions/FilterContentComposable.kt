/*
 * Draws the filter bar as a single tappable row. It has a leading badge or icon, a title and
 * description, and a clear button that appears only while filterCounts is above zero. The
 * description changes for prepaid accounts. The clear button is its own click target inside the
 * row that opens the filters.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.transactions.filter.FilterContentViewState
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.StringResourceIds

/**
 * The filter bar above the transactions list, shown while [FilterContentViewState.shouldDisplayFilters]
 * is set. Tapping the bar runs [onFilterPressAction]; the clear button, shown only while filters are
 * active, runs [onPressDismissAction].
 */
@Composable
fun FilterContentComposable(
    state: FilterContentViewState,
    onFilterPressAction: () -> Unit,
    onPressDismissAction: () -> Unit,
) {
    // When the flag is off, nothing is emitted at all, not even an empty row.
    if (!state.shouldDisplayFilters) return
    // A count of zero or below counts as no filters, so the icon is shown and the clear button is
    // left out.
    val hasFilters = state.filterCounts > 0
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onFilterPressAction),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (hasFilters) {
                // Counts of ten or more use the overflow label.
                val countText = if (state.filterCounts < 10) state.filterCounts.toString()
                else stringResource(StringResourceIds.filterCountOverflow)
                Box(contentAlignment = Alignment.Center) {
                    Text(text = countText, style = MaterialTheme.typography.labelMedium)
                }
            } else {
                Icon(painter = painterResource(IntResourceIdsC.filterIcon), contentDescription = null)
            }
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(text = stringResource(StringResourceIds.filterTitle), style = MaterialTheme.typography.titleSmall)
                // Prepaid accounts get their own description; every other account gets the default
                // one.
                Text(
                    text = stringResource(
                        if (state.isPrepaidAccount) StringResourceIds.prepaidFilterDescription
                        else StringResourceIds.filterDescription
                    ),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // The TextButton takes its own clicks, so pressing it runs only onPressDismissAction and
        // does not also open the filters.
        if (hasFilters) {
            TextButton(onClick = onPressDismissAction) {
                Text(text = stringResource(StringResourceIds.filterButtonText))
            }
        }
    }
}
