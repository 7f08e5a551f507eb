/*
 * Domain error carrying the tenant and the list of accounts whose status is not supported, so a
 * handler can report which accounts failed and under which tenant. Both values are required and
 * stored as given.
 */
package com.calviren.lib.linktdomain.exception;

import com.calviren.lib.core.domain.exception.DomainException;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountStatusNotSupportedException extends DomainException {
   private final List<Account.UnsupportedAccount> unsupportedAccounts;
   private final Tenant tenant;

   public AccountStatusNotSupportedException(Tenant tenant, List<Account.UnsupportedAccount> unsupportedAccounts) {
      // Passes mask 1 to the parent's default-argument constructor, so its first parameter takes
      // its default instead of the null placeholder.
      super(null, 1, null);
      Intrinsics.checkNotNullParameter(tenant, "tenant");
      Intrinsics.checkNotNullParameter(unsupportedAccounts, "unsupportedAccounts");
      this.tenant = tenant;
      this.unsupportedAccounts = unsupportedAccounts;
   }

   public final List<Account.UnsupportedAccount> getUnsupportedAccounts() {
      return this.unsupportedAccounts;
   }

   public final Tenant getTenant() {
      return this.tenant;
   }
}
