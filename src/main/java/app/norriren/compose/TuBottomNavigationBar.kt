/*
 * Draws a bottom navigation bar with one item per entry in items, marking the one whose position
 * equals selectedIndex. Each item shows its icon and label, colours and bolds the label by
 * selection, and reports a tap by passing its own index to onTabSelected. The caller owns the
 * selected state and must pass back the new index for the bar to change.
 */
package app.norriren.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import qr.iconTint
import qr.selectedColor
import qr.unselectedColor

/*
 * Kotlin form of TuBottomNavigationBarKt.java (decompiled Compose, which javac cannot take:
 * value-class parameters).
 */

@Composable
fun TuBottomNavigationBar(items: List<TuBottomNavigationBarItem>, selectedIndex: Int, onTabSelected: (Int) -> Unit) {
    NavigationBar(containerColor = MaterialTheme.colorScheme.background) {
        // An out-of-range selectedIndex, such as -1, selects no item.
        items.forEachIndexed { index, item ->
            TuNavigationBarItem(item, index, selectedIndex == index, onTabSelected)
        }
    }
}

@Composable
fun RowScope.TuNavigationBarItem(item: TuBottomNavigationBarItem, index: Int, selected: Boolean, onTabSelected: (Int) -> Unit) {
    // preventScaling divides the theme size by the font scale and truncates.
    val preventScaling = UiExtensionsKt.preventScaling(MaterialTheme.typography.labelMedium.fontSize.value.toInt(), currentComposer, 0)
    // This colour applies only to the label text; the icon tint is the same whether or not the
    // item is selected.
    val selectedColor = if (selected) MaterialTheme.colorScheme.selectedColor() else MaterialTheme.colorScheme.unselectedColor()
    val bold = if (selected) FontWeight.Bold else FontWeight.Normal
    // Only the indicator colour is overridden; the other item colours keep their defaults.
    val colors = NavigationBarItemDefaults.colors(indicatorColor = MaterialTheme.colorScheme.surface)
    // Keyed on onTabSelected and index, so the lambda is rebuilt only when either changes; the
    // item at index 2 reports 2.
    val onClick = remember(onTabSelected, index) { { onTabSelected(index) } }
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = {
            Icon(painterResource(item.iconRes), stringResource(item.labelRes), tint = MaterialTheme.colorScheme.iconTint())
        },
        label = {
            Text(
                stringResource(item.labelRes),
                style = TextStyle(color = selectedColor, fontSize = preventScaling.sp, fontWeight = bold, textAlign = TextAlign.Center)
            )
        },
        colors = colors
    )
}
