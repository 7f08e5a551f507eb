/*
 * Builds the tag-return step of account closing as a Compose screen. It has a back button, a
 * scrollable middle column and a bottom next button. The middle column shows an icon, a title, two
 * sentences with a bold middle part and a learn-more link. The view model gets the view event, the
 * back press and the learn-more click. The caller's callback handles the next button, and the
 * caller supplies the tag count shown in the instructions.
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
import com.calviren.citylink.IntResourceIds
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.closeaccount.ui.CloseAccountViewModel
import app.norriren.compose.BackButton
import app.norriren.compose.PrimaryCta
import theme.AppTheme

/**
 * hiltViewModel scopes the default model to the nearest ViewModelStoreOwner. Forward navigation
 * stays with the caller through onNextButtonClicked.
 */
@Composable
fun TagReturnLandingScreen(
    tagCount: Int,
    onNextButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    model: CloseAccountViewModel = hiltViewModel(),
) {
    // The constant Unit key means the view event fires once on entering composition, not on each
    // recomposition. It fires again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) { model.onTagReturnViewed() }

    AppTheme {
        // SpaceBetween pins the back button to the top and the next button to the bottom, with the
        // weighted column between them.
        Column(
            modifier = modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            BackButton(
                onClick = model::onBackPressed,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 16.dp),
            )
            // weight(1f) gives this column only the height left over, so long text scrolls here
            // rather than pushing the next button off screen. The padding comes after
            // verticalScroll, so it applies inside the scrolled content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .padding(horizontal = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Image(
                    imageVector = ImageVector.vectorResource(id = IntResourceIds.iconResId),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 24.dp),
                    alignment = Alignment.Center,
                )
                Text(
                    text = stringResource(StringResourceIds.textResId),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = MaterialTheme.typography.headlineSmall,
                )
                // This is the only place tagCount is used on this screen.
                ReturnTagsInstructionsText(tagCount = tagCount)
                CannotCloseAccountInfoText()
                PrimaryTextButton(
                    text = stringResource(StringResourceIds.learnMoreTextResId),
                    onClick = model::onTagReturnLearnMoreClicked,
                )
            }
            Surface(modifier = Modifier.fillMaxWidth()) {
                PrimaryCta(
                    onClick = onNextButtonClicked,
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(StringResourceIds.nextButtonTextResId),
                )
            }
        }
    }
}

/**
 * Joins three string resources into one centred sentence. tagCount is passed as a format argument
 * to the highlight resource, so each count yields different bold text.
 */
@Composable
fun ReturnTagsInstructionsText(
    modifier: Modifier = Modifier,
    tagCount: Int,
) {
    val introductionPrefixText = stringResource(StringResourceIds.returnTagsInstructionsStart)
    val boldText = stringResource(StringResourceIds.returnTagsInstructionsHighlight, tagCount)
    val instructionalText = stringResource(StringResourceIds.returnTagsInstructionsEnd)
    // Middle part of the sentence is shown in bold
    val text = remember(introductionPrefixText, boldText, instructionalText) {
        buildAnnotatedString {
            append(introductionPrefixText)
            // Spaces are added here, so the resources themselves must not start or end with spaces
            // or the sentence gets doubled gaps.
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(boldText)
            }
            append(" ")
            append(instructionalText)
        }
    }
    Text(
        text = text,
        modifier = modifier.padding(bottom = 8.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium.merge(TextStyle(fontWeight = FontWeight.Normal)),
    )
}

/**
 * Builds the same bold-middle sentence shape as the function above, but from fixed resources with
 * no format argument.
 */
@Composable
fun CannotCloseAccountInfoText(
    modifier: Modifier = Modifier,
) {
    val introductionPrefixText = stringResource(StringResourceIds.cannotCloseAccountInfoStart)
    val boldText = stringResource(StringResourceIds.cannotCloseAccountInfoHighlight)
    val instructionalText = stringResource(StringResourceIds.cannotCloseAccountInfoEnd)
    // Middle part of the sentence is shown in bold
    val text = remember {
        buildAnnotatedString {
            append(introductionPrefixText)
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(boldText)
            }
            append(" ")
            append(instructionalText)
        }
    }
    Text(
        text = text,
        modifier = modifier.padding(bottom = 8.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium.merge(TextStyle(fontWeight = FontWeight.Normal)),
    )
}
