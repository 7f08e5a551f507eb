package com.calviren.citylink.features.chat.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.components2.PrimaryTextButton
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.R
import com.calviren.citylink.StringResources

/** Longest message the bar accepts, in characters. */
private const val MAX_MESSAGE_LENGTH = 1024

/** From this length on, the bar shows how many characters are left. */
private const val COUNTER_VISIBLE_LENGTH = 524

/** Container colour of the chat sheet and of its top bar. */
fun ColorScheme.chatErrorColor(): Color = surface

/** Colour of the chat top bar's title and back icon. */
@Composable
fun chatDefaultColor(): Color = MaterialTheme.colorScheme.onSurface

/**
 * Full-width error column: an illustration, the title, the message and a "try again" button
 * that calls [onRetry].
 */
@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    onRetry: () -> Unit,
) {
    Column(
        modifier = modifier.wrapContentSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(IntResourceIdsC.errorIllustration),
            contentDescription = null,
            modifier = Modifier.padding(bottom = 24.dp).wrapContentSize(),
        )
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(bottom = 8.dp).wrapContentSize(),
            style = MaterialTheme.typography.titleMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
            ),
        )
        Text(
            text = stringResource(messageRes),
            modifier = Modifier.padding(bottom = 16.dp).wrapContentSize(),
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                letterSpacing = 0.5.em,
                textAlign = TextAlign.Center,
            ),
        )
        PrimaryTextButton(text = stringResource(StringResources.tryAgain), onClick = onRetry)
    }
}

/**
 * Text entry bar with a send icon. Typing stops at [MAX_MESSAGE_LENGTH] characters; at the limit
 * only shorter text (deletions) is taken. Sending hands the text to [onSend] and then clears the
 * field; while not [enabled] the field is read-only and the send icon does nothing.
 */
@Composable
fun MessageBar(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onSend: (String) -> Unit,
) {
    var messageText by rememberSaveable { mutableStateOf("") }
    val maxLengthReached by remember { derivedStateOf { messageText.length >= MAX_MESSAGE_LENGTH } }
    val counterVisible by remember { derivedStateOf { messageText.length >= COUNTER_VISIBLE_LENGTH } }
    // The field grows with its text up to 30% of the screen height.
    val maxFieldHeight = (LocalConfiguration.current.screenHeightDp * 0.3).dp
    val spacing = 12.dp
    val innerPadding = 4.dp
    Box(modifier = modifier.background(MaterialTheme.colorScheme.surface)) {
        Box(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier
                    .border(0.5.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(20.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(innerPadding)
                    .height(IntrinsicSize.Min)
                    .heightIn(max = maxFieldHeight),
                horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BasicTextField(
                    value = messageText,
                    onValueChange = {
                        if ((!maxLengthReached && it.length <= MAX_MESSAGE_LENGTH) || it.length < messageText.length) {
                            messageText = it
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(start = spacing, top = innerPadding),
                    enabled = enabled,
                )
                Box(modifier = Modifier.fillMaxHeight()) {
                    if (counterVisible) {
                        CharacterCountText(
                            modifier = Modifier
                                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                                .align(Alignment.TopEnd),
                            length = messageText.length,
                        )
                    }
                    Image(
                        imageVector = ImageVector.vectorResource(
                            if (enabled) R.drawable.send_enabled else IntResourceIdsC.sendDisabled,
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(start = innerPadding)
                            .align(Alignment.BottomEnd)
                            .clickable {
                                if (enabled) {
                                    // Read before clearing, or an empty string would be sent.
                                    onSend(messageText)
                                    messageText = ""
                                }
                            },
                    )
                }
            }
        }
    }
}

/**
 * Characters left before the limit. A length over the limit shows a negative number. From 100
 * left the error colour is used.
 */
@Composable
private fun CharacterCountText(
    modifier: Modifier = Modifier,
    length: Int,
) {
    val remaining = MAX_MESSAGE_LENGTH - length
    val color = if (remaining <= 100) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.tertiary
    Text(
        text = remaining.toString(),
        modifier = modifier,
        style = MaterialTheme.typography.bodySmall.copy(color = color),
    )
}
