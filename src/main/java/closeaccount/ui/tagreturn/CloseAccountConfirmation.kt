/*
 * Renders the last step of closing an account: a close button at the top, a scrollable
 * illustration with title and message in the middle, and a confirm button at the bottom. The
 * screen keeps no state of its own. It reports when it is viewed and forwards both clicks to
 * CloseAccountViewModel, which Hilt supplies unless a caller passes one in.
 */
package closeaccount.ui.tagreturn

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
import com.calviren.citylink.IntResourceIds
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.closeaccount.ui.CloseAccountViewModel
import app.norriren.compose.CloseButton
import app.norriren.compose.PrimaryCta
import theme.AppTheme

@Composable
fun CloseAccountConfirmation(
    modifier: Modifier = Modifier,
    model: CloseAccountViewModel = hiltViewModel()
) {
    // Keyed on Unit, this effect runs once each time the screen enters composition and not on
    // recompositions, so the viewed event is not repeated while the screen stays shown.
    LaunchedEffect(Unit) {
        model.onFinalConfirmationViewed()
    }

    AppTheme {
        // SpaceBetween together with the weighted middle column keeps the close button against the
        // top edge and the confirm button against the bottom.
        Column(
            modifier = modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Dismissing is left to the view model's onFinalConfirmationCloseClicked, and this
            // composable does no navigation itself.
            CloseButton(
                onClick = model::onFinalConfirmationCloseClicked,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 16.dp)
            )
            // weight(1f) gives this column only the height left over by the close button and the
            // confirm area, and verticalScroll lets long text scroll inside it on short screens
            // while the confirm button stays visible.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .padding(horizontal = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the illustration as decorative, so accessibility
                // services skip it.
                Image(
                    imageVector = ImageVector.vectorResource(IntResourceIds.closeAccountIllustration),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 24.dp),
                    alignment = Alignment.Center,
                )
                Text(
                    text = stringResource(StringResourceIds.closeAccountConfirmationTitle),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = stringResource(StringResourceIds.closeAccountConfirmationMessage),
                    modifier = Modifier.padding(bottom = 12.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The full-width Surface gives the confirm button its own background strip across the
            // bottom, apart from the scrolling content above it.
            Surface(modifier = Modifier.fillMaxWidth()) {
                // Confirming only calls onFinalConfirmationClicked, and any closing work happens
                // in the view model.
                PrimaryCta(
                    onClick = model::onFinalConfirmationClicked,
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(StringResourceIds.closeAccountConfirmButton)
                )
            }
        }
    }
}
