/*
 * Immutable holder for a username, a tenant and a legacy flag. Unlike LastRecordedTrip, its
 * constructor checks no argument for null, so username and tenant may be null.
 */
package com.calviren.citylink.domain.model;

import com.calviren.lib.linktdomain.model.Tenant;

public final class LastInteractedUsernameAndTenant {
   public static final int $stable = 0;
   private final boolean isLegacy;
   private final Tenant tenant;
   private final String username;

   public LastInteractedUsernameAndTenant(String username, Tenant tenant, boolean isLegacy) {
      this.username = username;
      this.tenant = tenant;
      this.isLegacy = isLegacy;
   }

   public final Tenant getTenant() {
      return this.tenant;
   }

   public final String getUsername() {
      return this.username;
   }

   public final boolean isLegacy() {
      return this.isLegacy;
   }
}
