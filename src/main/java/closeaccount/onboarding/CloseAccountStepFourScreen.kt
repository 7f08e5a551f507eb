/*
 * Renders step four of the account-closing flow as a Compose screen, with a back button at the
 * top, a scrollable block of explanatory content in the middle and a close-account button pinned
 * at the bottom. The screen holds no state of its own. It reports that it was viewed, and passes
 * the back press, link taps, the learn-more tap and the close action to CloseAccountViewModel,
 * which decides what happens next.
 */
package closeaccount.onboarding

import android.view.Gravity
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.components2.PrimaryTextButton
import com.calviren.citylink.R
import com.calviren.citylink.features.closeaccount.ui.CloseAccountViewModel
import app.norriren.compose.BackButton
import app.norriren.compose.htmlTextView
import app.norriren.compose.PrimaryCta
import theme.AppTheme

/**
 * By default the model comes from Hilt, scoped to the nearest ViewModelStoreOwner, so it is shared
 * with other screens that resolve it from the same owner. Callers can pass their own instance
 * instead.
 */
@Composable
fun CloseAccountStepFourScreen(
    modifier: Modifier = Modifier,
    model: CloseAccountViewModel = hiltViewModel(),
) {
    // Keying on Unit makes the view event fire once each time the screen enters composition. It
    // does not fire again on recomposition, so the step is not reported twice while the user stays
    // on it.
    LaunchedEffect(Unit) { model.onConfirmationStep4Viewed() }

    AppTheme {
        // SpaceBetween keeps the back button at the top and the surface at the bottom, because the
        // weighted middle column takes all the height left between them.
        Column(
            modifier = modifier.background(MaterialTheme.colorScheme.background).fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            BackButton(
                onClick = model::onBackPressed,
                modifier = Modifier.align(Alignment.Start).padding(start = 16.dp, top = 16.dp),
            )
            // Weight gives this column exactly the leftover height, and verticalScroll lets long
            // text scroll inside it. Without these, long content would push the close button off
            // the screen.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                    .weight(1f)
                    .padding(horizontal = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the image as decorative, so screen readers skip
                // it.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.close_account_step_four),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 24.dp),
                    alignment = Alignment.Center,
                )
                Text(
                    text = stringResource(R.string.close_account_step_four_title),
                    modifier = Modifier.padding(bottom = 8.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                )
                // The fee string is rendered as HTML so it can contain links. Taps on those links
                // are routed to onOverrideUrl. Alignment is set with an Android Gravity constant
                // rather than a Compose TextAlign.
                htmlTextView(
                    text = stringResource(R.string.close_account_step_four_fees),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(bottom = 8.dp),
                    onLinkClick = model::onOverrideUrl,
                    gravity = Gravity.CENTER,
                )
                Text(
                    text = stringResource(R.string.close_account_step_four_body),
                    modifier = Modifier.padding(bottom = 16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                PrimaryTextButton(
                    text = stringResource(R.string.close_account_step_four_learn_more),
                    onClick = model::onConfirmationStep4LearnMoreClicked,
                )
            }
            // The action sits outside the scrolling column, so it stays visible however far the
            // content is scrolled.
            Surface(modifier = Modifier.fillMaxWidth()) {
                PrimaryCta(
                    onClick = model::onCloseMyAccountClicked,
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.close_account_close_my_account),
                    containerColor = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}
