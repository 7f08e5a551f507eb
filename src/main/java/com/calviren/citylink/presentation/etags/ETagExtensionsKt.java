/*
 * Maps e-tag status and type enum values to resource identifiers, returning a StringResourceIds
 * value for a status and an IntResourceIds value for a type.
 */
package com.calviren.citylink.presentation.etags;

import com.calviren.citylink.IntResourceIds;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.domain.model.etags.ETag;

import kotlin.jvm.internal.Intrinsics;

public final class ETagExtensionsKt {
   public static final int getStatusTextRes(ETag.Status status) {
      Intrinsics.checkNotNullParameter(status, "<this>");
      switch (status) {
         case ACTIVE:
            return StringResourceIds.pd;
         case ORDERED:
            return StringResourceIds.td;
         // Both faulty statuses, whether system-detected or user-reported, share one resource.
         case SYSTEM_DETECTED_FAULTY:
         case USER_REPORTED_FAULTY:
            return StringResourceIds.qd;
         case ISSUED:
            return StringResourceIds.rd;
         // STOLEN and LOST both return the same resource.
         case STOLEN:
            return StringResourceIds.sd;
         case LOST:
            return StringResourceIds.sd;
         default:
            // Any status not listed above falls back to this resource.
            return StringResourceIds.ud;
      }
   }

   public static final int getTypeTextRes(ETag tag) {
      Intrinsics.checkNotNullParameter(tag, "<this>");
      switch (tag.getType()) {
         // Three of the types share one resource.
         case TYPE_A:
         case TYPE_B:
         case TYPE_AANDB:
            return IntResourceIds.H2;
         case TYPE_C:
            return IntResourceIds.J2;
         case TYPE_D:
            return IntResourceIds.K2;
         case OQFREE:
            return IntResourceIds.O2;
         case QFREE:
         case NQFREE:
            return IntResourceIds.N2;
         // Any type not listed above falls back to this resource.
         default:
            return IntResourceIds.P2;
      }
   }
}
