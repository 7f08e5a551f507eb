/*
 * Draws the unrecorded-plate sheet as a flat run of texts, spacers and bullet lists with no
 * container of its own. The caller's layout therefore decides how the pieces are arranged, and
 * they stack top to bottom only inside a vertical layout such as a Column. Headings use onSurface
 * while the body text uses the theme's secondary text colour.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calviren.citylink.StringResources
import theme.secondaryTextColor

/**
 * Content of the unrecorded-plate sheet, in screen order: title, body, then two headed bullet
 * lists (the first with one entry, the second with two).
 */
@Composable
fun UnrecordedLpnSummaryItemView() {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    Text(
        text = stringResource(StringResources.UNRECORDED_TITLE),
        color = colors.onSurface,
        textAlign = TextAlign.Start,
        style = typography.titleLarge,
    )
    // An otherwise empty Spacer with 16.dp padding on every side is 32.dp tall (16 above plus 16
    // below), so this gap is 32.dp, not 16.dp.
    Spacer(Modifier.padding(16.dp))
    Text(
        text = stringResource(StringResources.UNRECORDED_BODY_1),
        color = secondaryTextColor(colors),
        textAlign = TextAlign.Start,
        style = typography.bodyMedium,
    )
    Spacer(Modifier.padding(16.dp))
    Text(
        text = stringResource(StringResources.UNRECORDED_HEADING),
        color = colors.onSurface,
        textAlign = TextAlign.Start,
        style = typography.titleMedium,
    )
    BulletList(listOf(stringResource(StringResources.UNRECORDED_LIST_1)))
    // By the same padding rule, this gap between the two lists is 16.dp tall.
    Spacer(Modifier.padding(8.dp))
    Text(
        text = stringResource(StringResources.UNRECORDED_HEADING_2),
        color = colors.onSurface,
        textAlign = TextAlign.Start,
        style = typography.titleMedium,
    )
    BulletList(
        listOf(
            stringResource(StringResources.UNRECORDED_LIST_2),
            stringResource(StringResources.UNRECORDED_LIST_3),
        )
    )
    // Leaves 64.dp of empty space below the last list, at the bottom of the sheet.
    Spacer(Modifier.padding(32.dp))
}

/**
 * Each string becomes its own Text row that starts with a bullet and a space; an empty list draws
 * an empty Column.
 */
@Composable
private fun BulletList(items: List<String>) {
    Column {
        items.forEach { item ->
            Text(text = "\u2022 $item", style = MaterialTheme.typography.bodyMedium)
        }
    }
}
