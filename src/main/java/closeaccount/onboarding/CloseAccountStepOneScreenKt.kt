/*
 * Shows the first step of an account-closing flow as a Compose screen: a close button at the top,
 * a scrolling column with an illustration, three heading and body text pairs and a learn-more text
 * button, and a call to action fixed at the bottom. User events go two ways. The close button, the
 * learn-more button and a one-time view event go to CloseAccountViewModel, which Hilt supplies
 * unless the caller passes one. The next button goes to the caller's onNextButtonClicked, so the
 * caller decides how to move forward.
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.calviren.citylink.features.closeaccount.ui.CloseAccountViewModel
import com.calviren.citylink.R
import app.norriren.compose.PrimaryCta
import app.norriren.compose.CloseButton
import app.components2.PrimaryTextButton
import theme.AppTheme

@Composable
fun CloseAccountStepOneScreen(
    onNextButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    model: CloseAccountViewModel = hiltViewModel(),
) {
    // LaunchedEffect keyed on Unit runs once when the screen enters composition, not on each
    // recomposition, so the view event is reported once each time the screen is shown.
    LaunchedEffect(Unit) { model.onConfirmationStep1Viewed() }
    AppTheme {
        Column(
            modifier = modifier
                .background(MaterialTheme.colors.background)
                .fillMaxSize()
        ) {
            // Closing is handled by the view model's onBackPressed, not by a callback from the
            // caller.
            CloseButton(onClick = {
                model.onBackPressed()
            }, modifier = Modifier.align(Alignment.Start).padding(start = 16.dp, top = 16.dp))

            // weight(1f) gives this column only the height left after the close button and the
            // bottom Surface, so the content scrolls while the call to action stays pinned below
            // it.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).weight(1f)
                    .padding(horizontal = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription marks the illustration as decorative for accessibility
                // services.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_close_account_step_one),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 24.dp),
                    alignment = Alignment.Center,
                )

                // The column's horizontalAlignment centres each heading's box, but a heading that
                // wraps keeps its lines start-aligned, unlike the bodies, which set
                // TextAlign.Center.
                Text(
                    text = stringResource(R.string.close_account_step_one_heading_one),
                    style = MaterialTheme.typography.h5,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                Text(
                    text = stringResource(R.string.close_account_step_one_body_one),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(bottom = 12.dp)
                )
                Text(
                    text = stringResource(R.string.close_account_step_one_heading_two),
                    style = MaterialTheme.typography.h5,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                Text(
                    text = stringResource(R.string.close_account_step_one_body_two),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                Text(
                    text = stringResource(R.string.close_account_step_one_heading_three),
                    style = MaterialTheme.typography.h5,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                // The larger 16dp bottom padding separates the last body text from the learn-more
                // button.
                Text(
                    text = stringResource(R.string.close_account_step_one_body_three),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(bottom = 16.dp)
                )
                // Learn-more clicks go to the view model, unlike the next button below.
                PrimaryTextButton(
                    text = stringResource(R.string.close_account_step_one_learn_more),
                    onClick = {
                        model.onConfirmationStep1LearnMoreClicked()
                    }
                )
            }

            // Surface paints the theme's surface colour behind the call to action, so the button
            // area looks separate from the scrolling content above it.
            Surface(modifier = Modifier.fillMaxWidth()) {
                // onNextButtonClicked is passed straight through, so the view model never sees
                // this click.
                PrimaryCta(
                    text = stringResource(R.string.close_account_next),
                    onClick = onNextButtonClicked,
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
    }
}
