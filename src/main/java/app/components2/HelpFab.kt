/*
 * Draws a help floating action button in the bottom-end corner that opens and closes a two-entry
 * menu card above it, one entry for the help centre and one for chat. A single expanded flag in
 * HelpFab drives it all. When the flag is false, BoxOverFab shows the card, a gradient overlay
 * covers the area, and the button collapses to a close icon. Tapping an entry, the overlay or the
 * button flips the flag, and an effect keyed on the flag swings the icon each time.
 */
package app.components2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.calviren.citylink.R
import designsystem.R as DesignSystemR

/**
 * Shows the card only while expanded is false, so the caller can pass the button's own state
 * straight in. The same modifier is applied to the card and to both clickable rows.
 */
@Composable
fun BoxOverFab(
    expanded: Boolean,
    onOpenHelpCenterClicked: () -> Unit,
    onOpenChatClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // AnimatedContent runs its default transition whenever the negated flag changes. When
    // condition is false nothing is emitted, so the card animates out instead of vanishing at
    // once.
    AnimatedContent(!expanded) { condition ->
        if (condition) {
            Card(
                colors = CardDefaults.cardColors(
                    contentColor = MaterialTheme.colorScheme.onSurface
                ),
                modifier = modifier.wrapContentWidth()
            ) {
                Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp)) {
                    // The whole row is the tap target, so the icon and label respond together. The
                    // icon has no content description, which leaves the adjacent text as the
                    // readable label.
                    Row(
                        modifier = modifier
                            .clickable { onOpenHelpCenterClicked() }
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_help_center),
                            contentDescription = null,
                            tint = Color.Black
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        Text(
                            text = stringResource(id = R.string.open_help_center),
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // Same layout as the help-centre entry, but a tap calls onOpenChatClicked.
                    Row(
                        modifier = modifier
                            .clickable { onOpenChatClicked() }
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chat),
                            contentDescription = null,
                            tint = Color.Black
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        Text(
                            text = stringResource(id = R.string.open_chat),
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }
        }
    }
}

/**
 * Here expanded describes the button, not the menu: true means the button shows its label and the
 * menu is closed.
 */
@Composable
fun HelpFab(
    onOpenHelpCenterClicked: () -> Unit,
    onOpenChatClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    var offset by remember { mutableFloatStateOf(0f) }
    var secondOffset by remember { mutableFloatStateOf(0f) }
    // Starts true, so the menu is hidden on first composition.
    var expanded by remember { mutableStateOf(true) }
    // Holds the icon's rotation in degrees, which Modifier.rotate reads on the button icon. It
    // starts at 0.
    val animOffset = remember { Animatable(offset) }
    // One 300 ms linear pass. Each branch below uses it twice in a row, so one toggle rotates the
    // icon for about 600 ms.
    val repeatableSpec = repeatable<Float>(
        iterations = 1,
        animation = tween(durationMillis = 300, easing = LinearEasing),
        repeatMode = RepeatMode.Restart
    )

    // Swings the FAB icon out and back each time the menu is toggled
    LaunchedEffect(expanded) {
        // On first composition expanded is true and secondOffset is still 0, so the else branch
        // animates from 0 to 0 and nothing moves. Later, closing the button to open the menu turns
        // the icon to -30 degrees (counter-clockwise) and back, while reopening the button turns
        // it to +30 degrees and back.
        if (!expanded) {
            animOffset.animateTo(
                targetValue = -secondOffset,
               animationSpec = repeatableSpec
            ) {
                offset = value
            }

            // animateTo suspends until the previous call finishes, so this return to upright
            // starts only after the swing has ended.
            animOffset.animateTo(
                targetValue = 0f,
                animationSpec = repeatableSpec
            ) {
                offset = value
            }
        } else {
            animOffset.animateTo(
                targetValue = secondOffset,
                animationSpec = repeatableSpec

            ) {
                offset = value
            }
            animOffset.animateTo(
                targetValue = 0f,
                animationSpec = repeatableSpec
            ) {
                offset = value
            }
        }

        // Reached only when both animations complete. A quick toggle makes LaunchedEffect cancel
        // this coroutine and start again, and the new animateTo continues from the current angle.
        // If the very first run is cancelled this way, the next run still swings by 0 degrees.
        secondOffset = 30f
    }

    // The overlay exists only while the menu is open. Its three colour stops fall at 0, 0.5 and 1,
    // so the top-left half stays clear and the tint builds toward the bottom-right. The infinite
    // end offset stretches the gradient to the far corner of the box, and a tap anywhere on it
    // sets expanded back to true.
    if(!expanded) {
        Box(
            modifier = modifier
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Transparent,
                            MaterialTheme.colorScheme.helpFabOverlay
                        ),
                        start = Offset.Zero,
                        end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                    )
                )
                .fillMaxSize()
                .clickable {
                    expanded = !expanded
                }
        )
    }
    // This full-size box pins the menu and button column to the bottom-end corner. It receives the
    // same modifier as the overlay.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Transparent),
        contentAlignment = Alignment.BottomEnd
    ) {
        Column(
            modifier = Modifier.padding(end = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // Each callback first flips the flag, which closes the menu because the entries are
            // only visible while it is open, and then calls the caller's handler.
            BoxOverFab(
                expanded = expanded,
                onOpenHelpCenterClicked = {
                    expanded = !expanded
                    onOpenHelpCenterClicked()
                },
                onOpenChatClicked = {
                    expanded = !expanded
                    onOpenChatClicked()
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // When expanded is false the button hides its label and shows the close icon. The
            // label string doubles as the icon's content description, and reading animOffset.value
            // in rotate redraws the icon on every animation frame.
            ExtendedFloatingActionButton(
                text = { Text(text = stringResource(id = R.string.help_fab)) },
                icon = {
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = if (expanded) R.drawable.ic_help_fab else DesignSystemR.drawable.ic_close
                        ),
                        tint = Color.White,
                        contentDescription = stringResource(id = R.string.help_fab),
                        modifier = Modifier.rotate(animOffset.value)
                    )
                },
                onClick = { expanded = !expanded },
                expanded = expanded,
                shape = CircleShape,
                containerColor = MaterialTheme.colorScheme.helpFabColor,
                contentColor = Color.White,
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp)
            )
        }
    }
}
