@file:JvmName("FilterScreenInterop")

package app.transactions.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Java-callable forms of the Compose calls made by the filter options screen (FilterOptionsScreenKt
 * and its lambdas). Java cannot name Kotlin functions whose JVM names carry inline-class mangling
 * (parameters of type Color, Dp, TextUnit or TextAlign) or the synthetic $default forms, so these
 * take a colour as its packed Long value and a Dp as its Float value.
 */

fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = Dp(horizontal))

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

/** Colour of app bars and filled buttons on this screen. */
fun primaryColor(scheme: ColorScheme): Long = scheme.primary.value.toLong()

/** Colour of text and icons drawn on [primaryColor]. */
fun onPrimaryColor(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

/** Colour behind the list and the CTA card. */
fun backgroundColor(scheme: ColorScheme): Long = scheme.background.value.toLong()

/** The colour with its alpha replaced. */
fun colorWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Centred label style of the given colour, font size (sp) and letter spacing (em). */
fun centeredTextStyle(color: Long, fontSizeSp: Float, letterSpacingEm: Float): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = fontSizeSp.sp, letterSpacing = letterSpacingEm.em, textAlign = TextAlign.Center)

/** [style] in [color], bold, with the given letter spacing (em). */
fun boldTextStyle(style: TextStyle, color: Long, letterSpacingEm: Float): TextStyle =
    style.copy(color = Color(color.toULong()), fontWeight = FontWeight.Bold, letterSpacing = letterSpacingEm.em)

/**
 * Writes [value] to the current layout node through [block] when the node is new or the value
 * differs from the one remembered for it (what Updater.set does for an inline layout).
 */
fun <N, V> updateNode(composer: Composer, value: V, block: (N, V) -> Unit) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply<V, N>(value) { block(this, it) }
    }
}

@Composable
fun buttonColors(containerColor: Long): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColors(containerColor: Long): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()))

@Composable
fun cardColors(containerColor: Long): CardColors =
    CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

@Composable
fun cardElevation(defaultElevation: Float): CardElevation =
    CardDefaults.cardElevation(defaultElevation = Dp(defaultElevation))

@Composable
fun styledText(text: String, modifier: Modifier, style: TextStyle) {
    Text(text = text, modifier = modifier, style = style)
}

@Composable
fun coloredText(text: String, color: Long) {
    Text(text = text, color = Color(color.toULong()))
}

@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, tint: Long) {
    Icon(imageVector = imageVector, contentDescription = contentDescription, tint = Color(tint.toULong()))
}

@Composable
fun horizontalDivider(color: Long) {
    HorizontalDivider(color = Color(color.toULong()))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    colors: TopAppBarColors,
) {
    TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions, colors = colors)
}

@Composable
fun scaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(topBar = topBar, content = content)
}

/* Used by the section files of the filter screen (date range, plates, transaction types). */

fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), Color(color.toULong()), shape)

/** Draws an image in [color] whatever its own colours. */
fun tintFilter(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))

/** Colour of the theme's primary container (the days inside a picked range). */
fun primaryContainerColor(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()

/** Colour of a selected filter chip. */
fun secondaryColor(scheme: ColorScheme): Long = scheme.secondary.value.toLong()

/** Fill of the trips button while selected; the top-ups button uses [primaryColor]. */
fun tripsHoverColor(scheme: ColorScheme): Long = scheme.secondary.value.toLong()

/** Behind the date range picker dialog. */
fun dialogBackground(scheme: ColorScheme): Long = scheme.surface.value.toLong()

/** Circle behind the picked start and end days. */
fun selectionHighlight(scheme: ColorScheme): Long = scheme.primary.value.toLong()

/** Text that cannot be used right now (the clear label with no date picked). */
fun inactiveColor(scheme: ColorScheme): Long = scheme.onSurface.copy(alpha = 0.38f).value.toLong()

/** [style] with only its letter spacing (em) changed. */
fun letterSpacedTextStyle(style: TextStyle, letterSpacingEm: Float): TextStyle = style.copy(letterSpacing = letterSpacingEm.em)

/** [style] with only its colour changed. */
fun coloredTextStyle(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

/** [style] in [color] with the given font size (sp), weight and letter spacing (sp). */
fun headerTextStyle(style: TextStyle, color: Long, fontSizeSp: Float, fontWeight: FontWeight, letterSpacingSp: Float): TextStyle =
    style.copy(color = Color(color.toULong()), fontSize = fontSizeSp.sp, fontWeight = fontWeight, letterSpacing = letterSpacingSp.sp)

@Composable
fun coloredText(text: String, color: Long, fontSizeSp: Float) {
    Text(text = text, color = Color(color.toULong()), fontSize = fontSizeSp.sp)
}

@Composable
fun plainText(text: String, modifier: Modifier) {
    Text(text = text, modifier = modifier)
}

/** Text in [color] of at most [maxLines] lines; a null [style] keeps the current text style. */
@Composable
fun maxLinesText(text: String, modifier: Modifier, color: Long, maxLines: Int, style: TextStyle?) {
    Text(text = text, modifier = modifier, color = Color(color.toULong()), maxLines = maxLines, style = style ?: LocalTextStyle.current)
}

@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier, tint = Color(tint.toULong()))
}

@Composable
fun surface(modifier: Modifier, content: @Composable () -> Unit) {
    Surface(modifier = modifier, content = content)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun datePickerColors(selectedDayContainerColor: Long, todayDateBorderColor: Long, dayInSelectionRangeContainerColor: Long): DatePickerColors =
    DatePickerDefaults.colors(
        selectedDayContainerColor = Color(selectedDayContainerColor.toULong()),
        todayDateBorderColor = Color(todayDateBorderColor.toULong()),
        dayInSelectionRangeContainerColor = Color(dayInSelectionRangeContainerColor.toULong()),
    )

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun dateRangePickerState(
    initialSelectedStartDateMillis: Long?,
    initialSelectedEndDateMillis: Long?,
    yearRange: IntRange,
    selectableDates: SelectableDates,
): DateRangePickerState =
    rememberDateRangePickerState(
        initialSelectedStartDateMillis = initialSelectedStartDateMillis,
        initialSelectedEndDateMillis = initialSelectedEndDateMillis,
        yearRange = yearRange,
        selectableDates = selectableDates,
    )
