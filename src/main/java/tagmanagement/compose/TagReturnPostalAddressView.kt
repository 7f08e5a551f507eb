package tagmanagement.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calviren.citylink.Drawables
import com.calviren.citylink.Strings
import com.calviren.lib.linktdomain.model.Tenant

/**
 * Tappable card showing the tenant's postal address for returning tags, with a copy icon. A tap
 * hands the address text shown in the card to onAddressCopied.
 */
@Composable
fun PostalAddress(tenant: Tenant, onAddressCopied: (String) -> Unit, modifier: Modifier = Modifier) {
    // Only NSW, QLD and VIC have a return address; any other tenant throws during composition.
    val carparkAddress = stringResource(addressResId(tenant))
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = Color(0xFFEFF2F5),
    ) {
        // The click action captures the resolved text, so the callback gets exactly what is shown.
        val copyAction = remember(onAddressCopied, carparkAddress) { { onAddressCopied(carparkAddress) } }
        Row(
            modifier = Modifier.padding(12.dp).clickable(onClick = copyAction),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                carparkAddress,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium,
            )
            Icon(
                painterResource(Drawables.ic_copy),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

private fun addressResId(tenant: Tenant): Int = when (tenant) {
    Tenant.LINKT_NSW -> Strings.postal_address_nsw
    Tenant.LINKT_QLD -> Strings.postal_address_qld
    Tenant.LINKT_VIC -> Strings.postal_address_vic
    else -> throw NoWhenBranchMatchedException()
}
