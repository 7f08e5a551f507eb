/*
 * Declares a suspendable check on a requested tenant that completes with a Boolean through
 * $completion.
 */
package tenant;

import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.coroutines.Continuation;

public interface TenantCheck {

    Object checkTenant(Tenant requestedTenant, Continuation<? super Boolean> $completion);
}
