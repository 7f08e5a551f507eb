/*
 * Three tenants, each mapping back to its State, the reverse of DomainExtensionsKt.toTenant. A
 * constant added without a case in the switch would make toState throw
 * NoWhenBranchMatchedException for it.
 */
package com.calviren.lib.linktdomain.model;

import com.calviren.lib.core.domain.model.State;

import kotlin.NoWhenBranchMatchedException;

public enum Tenant {
   LINKT_VIC,
   LINKT_QLD,
   LINKT_NSW;

   public final State toState() {
      State state;
      switch (this) {
         case LINKT_VIC:
            state = State.VIC;
            break;
         case LINKT_QLD:
            state = State.QLD;
            break;
         case LINKT_NSW:
            state = State.NSW;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return state;
   }
}
