/*
 * Converts a State to its Tenant: VIC, NSW and QLD map to the matching LINKT tenant. Any other
 * State throws IllegalStateException naming it, and a null receiver fails the not-null check
 * first.
 */
package com.calviren.lib.linktdomain.model;

import com.calviren.lib.core.domain.model.State;

import kotlin.jvm.internal.Intrinsics;

public final class DomainExtensionsKt {
   public static final Tenant toTenant(State state) {
      Intrinsics.checkNotNullParameter(state, "<this>");
      Tenant tenant;
      switch (state) {
         case VIC:
            tenant = Tenant.LINKT_VIC;
            break;
         case NSW:
            tenant = Tenant.LINKT_NSW;
            break;
         case QLD:
            tenant = Tenant.LINKT_QLD;
            break;
         default:
            throw new IllegalStateException(("No corresponding tenant for state: " + state).toString());
      }

      return tenant;
   }
}
