/*
 * Gives Java callers plain static functions, gathered under the class name ComposeJava, that
 * forward to Compose modifiers, style constructors and material3 composables. A Dp travels as its
 * Float, and Updater and SkippableUpdater travel as their Composer; skippableUpdaterBoxed is the
 * one function that hands back a real SkippableUpdater object. Functions with a mask test each bit
 * through omits: in padding, mask 5 (binary 0101) sets bits 0 and 2, so start and end become 0.dp
 * while top and bottom use the given values.
 */
@file:JvmName("ComposeJava")
@file:OptIn(ExperimentalStdlibApi::class)

package com.calviren.citylink.common.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.foundation.text.InlineTextContent

/*
 * Java-callable forms of the Compose calls whose JVM names are mangled (value-class parameters or
 * results, `$default` bridges). Each takes the arguments of the compiled call it stands for, in the
 * same order, so decompiled Compose Java keeps its argument lists. A `mask` argument works like the
 * compiled `$default` mask: a set bit i means argument i was omitted and takes its default.
 */

private fun Int.omits(bit: Int): Boolean = this and (1 shl bit) != 0

/** Dp.constructor-impl: a Dp is carried as its raw float value. */
fun dp(value: Float): Float = value.dp.value

/** Updater.constructor-impl: an Updater is carried as its composer. */
fun updater(composer: Composer): Composer = composer

/** Updater.set-impl: applies [block] to the node when [value] is new or changed. */
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) {
    // Wraps the composer back into an Updater and calls set, which runs block on the current node
    // when inserting or when value differs from the one remembered at this position; an equal
    // value on recomposition skips block. The Composer that updater returns unchanged is what
    // callers pass here, and T is not checked, so it must match the type of the node being
    // updated.
    Updater<T>(composer).set(value, block)
}

/** SkippableUpdater.constructor-impl: a SkippableUpdater is carried as its composer. */
fun skippableUpdater(composer: Composer): Composer = composer

/** SkippableUpdater.box-impl: the boxed updater that a layout's materializer takes. */
@JvmExposeBoxed("boxSkippableUpdater")
fun <T> skippableUpdaterBoxed(composer: Composer): SkippableUpdater<T> = SkippableUpdater(composer)

/** Modifier.padding(start, top, end, bottom) with the `$default` mask; omitted sides are 0. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
    modifier.padding(
        start = if (mask.omits(0)) 0.dp else start.dp,
        top = if (mask.omits(1)) 0.dp else top.dp,
        end = if (mask.omits(2)) 0.dp else end.dp,
        bottom = if (mask.omits(3)) 0.dp else bottom.dp,
    )

/** Modifier.size(size). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.clickable(enabled, onClickLabel, role, onClick) with the `$default` mask. */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    modifier.clickable(
        enabled = if (mask.omits(0)) true else enabled,
        onClickLabel = if (mask.omits(1)) null else onClickLabel,
        role = if (mask.omits(2)) null else role,
        onClick = onClick,
    )

/** ColorScheme.primary. */
@JvmName("primary")
fun primary(colorScheme: ColorScheme): Color = colorScheme.primary

/** ColorScheme.onPrimary. */
@JvmName("onPrimary")
fun onPrimary(colorScheme: ColorScheme): Color = colorScheme.onPrimary

/** SpanStyle(...) with the `$default` mask; omitted values take the constructor's defaults. */
@JvmName("spanStyle")
fun spanStyle(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
    textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: PlatformSpanStyle?, drawStyle: DrawStyle?,
    mask: Int, marker: Any?,
): SpanStyle = SpanStyle(
    color = if (mask.omits(0)) Color.Unspecified else color,
    fontSize = if (mask.omits(1)) TextUnit.Unspecified else fontSize,
    fontWeight = if (mask.omits(2)) null else fontWeight,
    fontStyle = if (mask.omits(3)) null else fontStyle,
    fontSynthesis = if (mask.omits(4)) null else fontSynthesis,
    fontFamily = if (mask.omits(5)) null else fontFamily,
    fontFeatureSettings = if (mask.omits(6)) null else fontFeatureSettings,
    letterSpacing = if (mask.omits(7)) TextUnit.Unspecified else letterSpacing,
    baselineShift = if (mask.omits(8)) null else baselineShift,
    textGeometricTransform = if (mask.omits(9)) null else textGeometricTransform,
    localeList = if (mask.omits(10)) null else localeList,
    background = if (mask.omits(11)) Color.Unspecified else background,
    textDecoration = if (mask.omits(12)) null else textDecoration,
    shadow = if (mask.omits(13)) null else shadow,
    platformStyle = if (mask.omits(14)) null else platformStyle,
    drawStyle = if (mask.omits(15)) null else drawStyle,
)

/**
 * TextStyle.copy(...) with the `$default` mask. An omitted value keeps the style's own value, as
 * copy's defaults do.
 */
@JvmName("copyTextStyle")
fun copyTextStyle(
    style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit,
    baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
    background: Color, textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?,
    textAlign: androidx.compose.ui.text.style.TextAlign, textDirection: androidx.compose.ui.text.style.TextDirection,
    lineHeight: TextUnit, textIndent: androidx.compose.ui.text.style.TextIndent?,
    platformStyle: androidx.compose.ui.text.PlatformTextStyle?, lineHeightStyle: androidx.compose.ui.text.style.LineHeightStyle?,
    lineBreak: androidx.compose.ui.text.style.LineBreak, hyphens: androidx.compose.ui.text.style.Hyphens,
    textMotion: androidx.compose.ui.text.style.TextMotion?,
    mask: Int, marker: Any?,
): TextStyle = style.copy(
    color = if (mask.omits(0)) style.color else color,
    fontSize = if (mask.omits(1)) style.fontSize else fontSize,
    fontWeight = if (mask.omits(2)) style.fontWeight else fontWeight,
    fontStyle = if (mask.omits(3)) style.fontStyle else fontStyle,
    fontSynthesis = if (mask.omits(4)) style.fontSynthesis else fontSynthesis,
    fontFamily = if (mask.omits(5)) style.fontFamily else fontFamily,
    fontFeatureSettings = if (mask.omits(6)) style.fontFeatureSettings else fontFeatureSettings,
    letterSpacing = if (mask.omits(7)) style.letterSpacing else letterSpacing,
    baselineShift = if (mask.omits(8)) style.baselineShift else baselineShift,
    textGeometricTransform = if (mask.omits(9)) style.textGeometricTransform else textGeometricTransform,
    localeList = if (mask.omits(10)) style.localeList else localeList,
    background = if (mask.omits(11)) style.background else background,
    textDecoration = if (mask.omits(12)) style.textDecoration else textDecoration,
    shadow = if (mask.omits(13)) style.shadow else shadow,
    drawStyle = if (mask.omits(14)) style.drawStyle else drawStyle,
    textAlign = if (mask.omits(15)) style.textAlign else textAlign,
    textDirection = if (mask.omits(16)) style.textDirection else textDirection,
    lineHeight = if (mask.omits(17)) style.lineHeight else lineHeight,
    textIndent = if (mask.omits(18)) style.textIndent else textIndent,
    platformStyle = if (mask.omits(19)) style.platformStyle else platformStyle,
    lineHeightStyle = if (mask.omits(20)) style.lineHeightStyle else lineHeightStyle,
    lineBreak = if (mask.omits(21)) style.lineBreak else lineBreak,
    hyphens = if (mask.omits(22)) style.hyphens else hyphens,
    textMotion = if (mask.omits(23)) style.textMotion else textMotion,
)

/** material3 Text for a String, with the compiled call's arguments and defaults. */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // Passes all seventeen arguments to material3 Text by position, so their order here must
    // follow that overload's parameter order; fontSize, letterSpacing and lineHeight are all
    // TextUnit, so a swap among them would still compile. onTextLayout defaults to null in this
    // String form, and style defaults to LocalTextStyle.current, read from the composition at the
    // call site. Sharing the JVM name text with the AnnotatedString form works because the first
    // parameter types differ.
    Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
    )
}

/** material3 Text for an AnnotatedString, with the compiled call's arguments and defaults. */
@Composable
@JvmName("text")
fun text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    // Forwards eighteen arguments by position, with inlineContent placed before onTextLayout.
    // Unlike the String form, onTextLayout is not nullable and defaults to an empty lambda, and
    // inlineContent defaults to an empty map, so no placeholders in the annotated text are
    // replaced. The same positional rule holds: the three TextUnit arguments must stay in
    // material3's order.
    Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
    )
}

/** material3 indeterminate CircularProgressIndicator, with the compiled call's arguments and defaults. */
@Composable
@JvmName("circularProgressIndicator")
fun circularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) {
    // Calls the five-argument CircularProgressIndicator that takes no progress value, the
    // indeterminate overload. The defaults come from ProgressIndicatorDefaults and are evaluated
    // in the caller's composition; color and trackColor are both Color, so swapping their
    // positions would still compile but draw the wrong parts.
    CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
}

/** material3 BottomSheetDefaults.DragHandle, with the compiled call's arguments and defaults. */
@Composable
@JvmName("dragHandle")
fun dragHandle(
    modifier: Modifier = Modifier,
    width: Dp = 32.dp,
    height: Dp = 4.dp,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.material3.MaterialTheme.shapes.extraLarge,
    color: Color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f),
) {
    // BottomSheetDefaults.DragHandle needs the ExperimentalMaterial3Api opt-in, placed on this one
    // call rather than on the function. The defaults give a 32 by 4 dp bar in the theme's
    // extraLarge shape, coloured onSurfaceVariant at 40% alpha, all read from MaterialTheme at
    // composition time; width and height are both Dp, so their order in the positional call
    // matters.
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    androidx.compose.material3.BottomSheetDefaults.DragHandle(modifier, width, height, shape, color)
}
