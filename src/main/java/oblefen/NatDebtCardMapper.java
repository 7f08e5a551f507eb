/*
 * Builds the debt card for the home screen, choosing the title, message and action text for the
 * state of the profile's tenant. No card is returned when there are no outstanding notices or the
 * product is taxi.
 */
package oblefen;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.home.balance.presentation.model.NatDebtCardViewData;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.Tenant;

import resources.ResourceProvider;

import kotlin.collections.SetsKt;

public final class NatDebtCardMapper {
    private final ResourceProvider resources;

    public NatDebtCardMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    public final NatDebtCardViewData mapNatDebtCard(Profile profile, OutstandingNotices outstandingNotices) {
        Account account = profile.getAccount();
        CharSequence message;
        if (outstandingNotices == null || outstandingNotices.isEmpty() || profile.getAccount().getProductType().isTaxi()) {
            return null;
        }
        Tenant tenant = profile.getTenant();
        State state = tenant.toState();
        // Restricted statuses take precedence, so a suspended, overdrawn or overdue account gets
        // the restricted message even when NES notices exist.
        if (SetsKt.setOf(new Account.Status[]{Account.Status.SUSPENDED, Account.Status.OVERDRAWN, Account.Status.OVERDUE}).contains(account.getStatus())) {
            message = ResourceProvider.DefaultImpls.getStringForState(this.resources, state, StringResourceIds.natDebtMessageAccountRestricted, null);
        } else if (!outstandingNotices.getNes().isEmpty()) {
            CharSequence nesMessage = ResourceProvider.DefaultImpls.getStringForState(this.resources, state, StringResourceIds.natDebtMessageNes, null);
            // The NES message is followed by a space and a suffix text that is fetched without the
            // state argument.
            message = ((Object) nesMessage) + " " + this.resources.getText(StringResourceIds.natDebtMessageNesSuffix);
        } else {
            message = ResourceProvider.DefaultImpls.getStringForState(this.resources, state, StringResourceIds.natDebtMessage, null);
        }
        // The title and action text do not depend on account status; only the message varies.
        return new NatDebtCardViewData(ResourceProvider.DefaultImpls.getStringForState(this.resources, state, StringResourceIds.natDebtTitle, null), message, ResourceProvider.DefaultImpls.getStringForState(this.resources, state, StringResourceIds.natDebtAction, null));
    }
}
