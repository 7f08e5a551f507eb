/*
 * Renders the second confirmation step of account closure as one full-height column. A back button
 * sits at the top, a scrollable centred block in the middle holds an illustration, title,
 * emphasised body, note and learn-more link, and a Next action is pinned at the bottom. The
 * screen-viewed event, back taps and learn-more taps all go to the injected CloseAccountViewModel.
 * The Next tap is passed to the caller through onNextButtonClicked. The view model comes from Hilt
 * by default, so a caller can supply its own instance instead.
 */
package closeaccount.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.components2.PrimaryTextButton
import com.calviren.citylink.R
import com.calviren.citylink.features.closeaccount.ui.CloseAccountViewModel
import app.norriren.compose.BackButton
import app.norriren.compose.PrimaryCta
import theme.AppTheme

@Composable
fun CloseAccountStepTwoScreen(
    modifier: Modifier = Modifier,
    onNextButtonClicked: () -> Unit,
    model: CloseAccountViewModel = hiltViewModel(),
) {
    // Keyed on Unit, the effect runs once when the screen enters composition and not on
    // recomposition. The step-two view is therefore reported once per time the screen is shown,
    // and again only if it leaves and re-enters composition.
    LaunchedEffect(Unit) { model.onConfirmationStep2Viewed() }
    AppTheme {
        Column(
            modifier = modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxSize()
        ) {
            // Back is handled by the view model, unlike Next, which the caller owns.
            BackButton(
                onClick = model::onBackPressed,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 16.dp),
            )
            // Scrollable content takes the space left above the bottom action
            Column(
                modifier =
                    Modifier.fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .weight(1f)
                        .padding(horizontal = 32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the illustration as decorative, so accessibility
                // services skip it.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_close_account_step_two),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 24.dp),
                    alignment = Alignment.Center,
                )
                Text(
                    text = stringResource(R.string.close_account_step_two_title),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                val bodyStart = stringResource(R.string.close_account_step_two_body_start)
                val bodyEmphasis = stringResource(R.string.close_account_step_two_body_emphasis)
                // With no keys, remember builds the annotated string on first composition and
                // reuses it on every recomposition of this call site.
                val body = remember {
                    buildAnnotatedString {
                        append(bodyStart)
                        // The bold span wraps the separating space as well as the emphasis. With
                        // bodyStart "A" and bodyEmphasis "B", the text is "A B" and only " B" is
                        // bold.
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(" ")
                            append(bodyEmphasis)
                        }
                    }
                }
                // Merging Medium weight into bodyMedium sets the weight of the plain part, while
                // the Bold span overrides it for the emphasised part.
                Text(
                    text = body,
                    style = MaterialTheme.typography.bodyMedium
                        .merge(TextStyle(fontWeight = FontWeight.Medium)),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                Text(
                    text = stringResource(R.string.close_account_step_two_note),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                PrimaryTextButton(
                    text = stringResource(R.string.close_account_step_two_learn_more),
                    onClick = model::onConfirmationStep2LearnMoreClicked,
                )
            }
            // Placing the Surface outside the scrolling column keeps Next visible however long the
            // content is. The inner column's weight(1f) gives the content only the height left
            // after the back button and this bar.
            Surface(modifier = Modifier.fillMaxWidth()
            ) {
                PrimaryCta(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.close_account_step_two_next),
                    onClick = onNextButtonClicked
                )
            }
        }
    }
}
