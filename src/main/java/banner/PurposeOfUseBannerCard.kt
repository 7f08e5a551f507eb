/*
 * Draws a full-width card with a title above a body whose web addresses become clickable. linkify
 * matches the body against the platform web address pattern and rebuilds it as annotated text, so
 * a tap on a link passes its matched text to the caller.
 */
package banner

import android.util.Patterns
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

/**
 * The purpose of use banner of the vehicles section: a card with a title and a body. Each web
 * address in the body is a link that calls [onUrlClicked] with that address.
 */
@Composable
fun PurposeOfUseBannerCard(
    title: String,
    body: String,
    onUrlClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(modifier = modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Text(
                text = linkify(body, onUrlClicked),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    }
}

private fun linkify(text: String, onUrlClicked: (String) -> Unit): AnnotatedString = buildAnnotatedString {
    val matcher = Patterns.WEB_URL.matcher(text)
    // last marks where the previous match ended, so each pass appends the plain run before the
    // next match. For a 20-character body with one match from 4 to 15, characters 0 to 4 are
    // plain, 4 to 15 are a link, and the final append adds 15 to 20.
    var last = 0
    while (matcher.find()) {
        append(text.substring(last, matcher.start()))
        val url = matcher.group()
        withLink(LinkAnnotation.Clickable(url) { onUrlClicked(url) }) {
            append(url)
        }
        last = matcher.end()
    }
    // Adds the text after the last match; with no match the whole body is plain, and an empty body
    // gives empty text.
    append(text.substring(last))
}
