package closeaccount.ui.tagreturn

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface as MaterialSurface
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.calviren.citylink.R
import com.calviren.citylink.features.closeaccount.ui.CloseAccountViewModel
import app.norriren.compose.BackButton
import app.norriren.compose.ClipboardView
import app.norriren.compose.PrimaryCta
import app.components2.PrimaryTextButton
import design.getOnSecondaryColor
import theme.AppTheme

/**
 * Shows the three enclosure steps in one rounded card, using the theme's surface colour. The first
 * text pads only below it, the middle one above and below, and the last only above, so each
 * divider gets 10dp of space on both sides.
 */
@Composable
fun EncloseNoteSteps(
    modifier: Modifier = Modifier,
    accountNumber: String,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.surface
    ) {
        Column(
            Modifier.padding(16.dp)
        ) {
            // The account number passed in is formatted into the first step's string resource, so
            // this resource must take one string argument.
            Text(
                text = stringResource(R.string.return_tags_enclose_note_account, accountNumber),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxWidth()
            )

            Divider()
            Text(
                text = stringResource(R.string.return_tags_enclose_note_second_step),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .fillMaxWidth()
            )
            Divider()
            Text(
                text = stringResource(R.string.return_tags_enclose_note_third_step),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
            )

        }
    }
}

/**
 * Builds the full tag-return instructions page. The view model comes from Hilt by default; tests
 * or previews can pass their own. Back presses, copy clicks, learn-more clicks and the viewed
 * event go only to the view model. The bottom button notifies the view model and then the caller's
 * onNextButtonClicked.
 */
@Composable
fun ReturnTagsInstructions(
    onNextButtonClicked: () -> Unit,
    @StringRes labelRes: Int,
    accountNumber: String,
    modifier: Modifier = Modifier,
    model: CloseAccountViewModel = hiltViewModel()
) {
    // With Unit as the key, this runs once each time the screen enters composition, not on every
    // recomposition. The viewed event is therefore reported once per visit, and again if the
    // screen is left and shown again.
    LaunchedEffect(Unit) {
        model.onReturnAllTagsViewed()
    }
    // MaterialTheme.colorScheme and typography below are read inside AppTheme, so the page follows
    // that theme's colours and type.
    AppTheme {
        // SpaceBetween keeps the back button at the top and the call-to-action surface at the
        // bottom, with the weighted scrolling column between them.
        Column(
            modifier = modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            BackButton(
                onClick = model::onBackPressed,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 16.dp)
            )

            // weight(1f) makes this column fill only the height left after the back button and the
            // bottom button. Long text then scrolls here and never pushes the Next button off
            // screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .padding(horizontal = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // A null content description marks the illustration as decorative, so screen
                // readers skip it.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.return_tags_illustration),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 24.dp),
                    alignment = Alignment.Center
                )
                Text(
                    text = stringResource(R.string.return_tags_instructions_title),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.padding(bottom = 16.dp)
                )
                // Shows the text of the labelRes string the caller passes in. Taps go to the view
                // model's onCopyAddressClicked.
                ClipboardView(
                    text = stringResource(labelRes),
                    onClick = model::onCopyAddressClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    color = getOnSecondaryColor(MaterialTheme.colorScheme),
                )
                Text(
                    text = stringResource(R.string.return_tags_instructions_enclose_note),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(bottom = 16.dp),
                )

                EncloseNoteSteps(accountNumber = accountNumber)

                Text(
                    text = stringResource(R.string.return_tags_instructions_after_note),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                )

                // stringResource is composable and cannot be called inside remember's calculation,
                // so both strings are read here first.
                val hintPrefix = stringResource(R.string.return_tags_instructions_hint_prefix)
                val hintEmphasis = stringResource(R.string.return_tags_instructions_hint_emphasis)
                // remember has no keys, so the styled text is built on the first composition and
                // reused after that, keeping the strings read at that time.
                val annotated = remember {
                    buildAnnotatedString {
                        append(hintPrefix)
                        // The space keeps the prefix and the bold part from running together.
                        append(" ")
                        // Only the emphasis text is bold; the prefix keeps the body style's
                        // weight.
                        withStyle(
                            SpanStyle(fontWeight = FontWeight.Bold)
                        ) {
                            append(hintEmphasis)
                        }
                    }
                }
                Text(
                    text = annotated,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(bottom = 8.dp),
                )

                PrimaryTextButton(
                    text = stringResource(R.string.return_tags_instructions_learn_more),
                    onClick = model::onReturnAllTagsLearnMoreClicked
                )

            }
            // The Material 2 Surface is imported under another name so it does not clash with the
            // Material 3 Surface used in EncloseNoteSteps. It gives the bottom button a full-width
            // background.
            MaterialSurface(modifier = Modifier.fillMaxWidth()) {
                // The view model gets onGotItClicked before the caller's onNextButtonClicked runs,
                // so the view model is told even if the caller's callback moves away from this
                // screen.
                PrimaryCta(
                    onClick = {
                        model.onGotItClicked()
                        onNextButtonClicked()
                    },
                    text = stringResource(R.string.return_tags_instructions_next),
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
    }
}
