/*
 * Lays out the terms top to bottom in one full-width, padded column: title, first body text, three
 * bullet points, second body text, then the two buttons. All wording except the decline label
 * comes from the config. The composable holds no state and only reports clicks through the two
 * callbacks.
 */
package rewardsui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calviren.citylink.R
import com.calviren.citylink.config.domain.model.RewardsTenantMembershipConfigs

/**
 * The membership terms the user must accept before rewards are shown: the tenant's texts, the
 * accept button labelled with the config's call to action, and a button to decline.
 */
@Composable
fun BriroNexController(
    terms: RewardsTenantMembershipConfigs.BriroNexConfig,
    onAccept: () -> Unit,
    onDecline: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = terms.title, style = MaterialTheme.typography.titleLarge)
        Text(text = terms.bodyOne, modifier = Modifier.padding(top = 8.dp))
        // The bullet character is added by hand. Only the first bullet has top padding, so the
        // three bullet lines sit together as one group.
        Text(text = "\u2022 " + terms.bulletPointOne, modifier = Modifier.padding(top = 8.dp))
        Text(text = "\u2022 " + terms.bulletPointTwo)
        Text(text = "\u2022 " + terms.bulletPointThree)
        Text(text = terms.bodyTwo, modifier = Modifier.padding(top = 8.dp))
        Button(onClick = onAccept, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(text = terms.cta)
        }
        TextButton(onClick = onDecline, modifier = Modifier.fillMaxWidth()) {
            // The decline label is the app's own cancel string, not text from the config.
            Text(text = stringResource(R.string.cancel))
        }
    }
}
