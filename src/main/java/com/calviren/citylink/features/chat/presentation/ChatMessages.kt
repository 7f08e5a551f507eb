/*
 * Draws the three kinds of row in the chat list: the customer's own messages, messages from an
 * agent or the bot, and centred session events. Sender and receiver rows both draw their text with
 * ChatBubble and their captions with ChatCaption. Both take their text from contentText, which
 * turns rich and plain content into one string. A 56 dp inset on the far side of each bubble keeps
 * it from spanning the width of the list, and the receiver's name and timestamp use the same 56 dp
 * start inset.
 */
package com.calviren.citylink.features.chat.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.features.chat.presentation.model.Message

/**
 * A message the customer sent: the bubble on the right, then "Delivered" and the timestamp, if
 * there is one.
 */
@Composable
fun SenderMessage(
    modifier: Modifier = Modifier,
    sender: Message.Sender,
) {
    // The 56 dp start padding together with End alignment pushes the customer's bubble and
    // captions to the right, 8 dp in from the edge.
    Column(
        modifier = modifier.padding(start = 56.dp, top = 4.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        ChatBubble(
            modifier = Modifier.padding(end = 8.dp).wrapContentSize(),
            isSender = true,
            text = contentText(sender.messageContent),
        )
        // The "Delivered" label is drawn for every sent message, whatever its state, and the
        // timestamp follows it on the same line.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            ChatCaption(Modifier.wrapContentSize().padding(top = 4.dp, end = 8.dp), "Delivered")
            // Only the timestamp carries the 8 dp bottom gap, so a message with a null timestamp
            // ends right under the "Delivered" label.
            sender.timeStamp?.let {
                ChatCaption(Modifier.wrapContentSize().padding(top = 4.dp, end = 8.dp, bottom = 8.dp), it)
            }
        }
    }
}

/**
 * A message from an agent or the bot: the participant's name, the avatar (one for bots, another
 * for agents) beside the bubble, then the timestamp, if there is one.
 */
@Composable
fun ReceiverMessage(
    modifier: Modifier = Modifier,
    receiver: Message.Receiver,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label is the role's name property, indented by 56 dp.
        Text(
            text = receiver.participantRole.name,
            modifier = Modifier.padding(start = 56.dp, top = 4.dp).wrapContentSize(),
            style = MaterialTheme.typography.bodySmall.copy(color = chatCaptionColor()),
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Only the Bot role gets the first avatar; every other role gets the second one.
            val avatar = if (receiver.participantRole is Message.Receiver.ParticipantRole.Bot) {
                IntResourceIdsC.drawableGroupV
            } else {
                IntResourceIdsC.drawableBlockT
            }
            // Aligning the avatar to the bottom keeps it level with the end of a tall bubble
            // rather than its top.
            Image(
                imageVector = ImageVector.vectorResource(avatar),
                contentDescription = null,
                modifier = Modifier.wrapContentSize().align(Alignment.Bottom).padding(start = 8.dp),
            )
            // The 56 dp end padding mirrors the sender's start inset, so a long reply stops short
            // of the right edge.
            ChatBubble(
                modifier = Modifier.wrapContentSize().padding(start = 12.dp, end = 56.dp),
                isSender = false,
                text = contentText(receiver.messageContent),
            )
        }
        // With a null timestamp, no caption is drawn and no bottom gap is added.
        receiver.timeStamp?.let {
            ChatCaption(Modifier.padding(start = 56.dp, top = 4.dp, bottom = 8.dp).wrapContentSize(), it)
        }
    }
}

/**
 * A line about the session, such as a participant joining or leaving, centred across the list.
 */
@Composable
fun MessageEventView(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The minimum height of 60 dp keeps a short event line from crowding the messages around it.
    Box(
        modifier = modifier.fillMaxWidth().heightIn(min = 60.dp).padding(horizontal = 56.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.secondary),
        )
    }
}

/**
 * The corner on the speaker's side is less rounded: the sender's bubble has its top right corner
 * at 10, the receiver's its top left.
 */
@Composable
private fun ChatBubble(
    modifier: Modifier = Modifier,
    isSender: Boolean,
    text: String,
) {
    // topStart and topEnd follow the layout direction, so in a right-to-left layout the
    // less-rounded corner moves to the other side as well.
    val shape = RoundedCornerShape(
        topStart = if (isSender) 32.dp else 10.dp,
        topEnd = if (!isSender) 32.dp else 10.dp,
        bottomEnd = 32.dp,
        bottomStart = 32.dp,
    )
    // Each background is paired with its matching content colour (primary with onPrimary,
    // surfaceVariant with onSurfaceVariant), so the text contrast follows the theme.
    val background = if (isSender) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
    val textColor = if (isSender) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant
    // The order matters: clip comes before background so the colour fills only the rounded shape,
    // and padding comes after so the 8 dp sits inside the coloured area.
    Box(
        modifier = modifier.clip(shape).background(background).padding(8.dp),
    ) {
        Text(text = text, style = MaterialTheme.typography.bodyMedium.copy(color = textColor))
    }
}

/** Timestamps and the "Delivered" label. */
@Composable
private fun ChatCaption(modifier: Modifier = Modifier, text: String) {
    // The 12 sp font size overrides the size that bodySmall sets.
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.bodySmall.copy(color = chatCaptionColor(), fontSize = 12.sp),
    )
}

/**
 * The receiver's name and all captions share this colour.
 */
@Composable
private fun chatCaptionColor() = MaterialTheme.colorScheme.onSurfaceVariant

/**
 * Both known kinds hand over their content string unchanged, so rich text is shown as its raw
 * string. Any other subtype of MessageContent throws during composition.
 */
private fun contentText(content: Message.MessageContent): String = when (content) {
    is Message.MessageContent.RichText -> content.content
    is Message.MessageContent.PlainText -> content.content
    else -> throw NoWhenBranchMatchedException()
}
