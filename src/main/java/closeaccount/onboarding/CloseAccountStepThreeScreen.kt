/*
 * Shows the third confirmation step of closing an account as a Compose screen. It reports a view
 * event to the view model once, then stacks three parts: a back button, a scrollable middle with
 * image, title, description and a learn-more link, and a bottom Next button. Back and learn-more
 * actions go to the view model, while Next is handed to the caller's callback, so the caller
 * decides where the flow goes next.
 */
package closeaccount.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import app.components2.PrimaryTextButton
import app.norriren.compose.BackButton
import app.norriren.compose.PrimaryCta
import theme.AppTheme
import com.calviren.citylink.R
import com.calviren.citylink.features.closeaccount.ui.CloseAccountViewModel

@Composable
fun CloseAccountStepThreeScreen(
    onNextButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    model: CloseAccountViewModel = hiltViewModel()
) {
    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition; leaving and coming back fires the view event again.
    LaunchedEffect(Unit) {
        model.onConfirmationStep3Viewed()
    }

    AppTheme {
        Column(
            modifier = modifier.background(MaterialTheme.colorScheme.background).fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            BackButton(
                model::onBackPressed,
                Modifier.align(Alignment.Start).padding(start = 16.dp, top = 16.dp),
            )

            // weight(1f) gives this column the height left between the back button and the bottom
            // bar, which keeps Next in place; verticalScroll lets longer text scroll inside that
            // space.
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).weight(1f).padding(horizontal = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null content description marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    ImageVector.vectorResource(R.drawable.close_account_step_three_image),
                    null,
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 24.dp),
                    alignment = Alignment.Center
                )

                Text(stringResource(R.string.close_account_step_three_title), modifier = Modifier.padding(bottom = 8.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)

                Text(stringResource(R.string.close_account_step_three_description), modifier = Modifier.padding(bottom = 16.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)

                PrimaryTextButton(
                    onClick = model::onConfirmationStep3LearnMoreClicked,
                    text = stringResource(R.string.close_account_step_three_learn_more)
                )
            }

            // Sitting outside the scrolling column, this bar stays visible however long the text
            // is.
            Surface(
                Modifier.fillMaxWidth()
            ) {
                PrimaryCta(
                    onNextButtonClicked,
                    Modifier.padding(16.dp),
                    stringResource(R.string.close_account_next)
                )
            }
        }
    }
}
