/*
 * The three outcomes of a one-time-password check, with a companion parser that turns a status
 * string into a constant.
 */
package com.calviren.citylink.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum OtpStatus {
   VALID,
   INVALID,
   EXPIRED;

   public static final OtpStatus.Companion Companion = new OtpStatus.Companion(null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      // Unknown values are treated as INVALID
      public final OtpStatus from(String str) {
         Intrinsics.checkNotNullParameter(str, "str");
         // The switch on hashCode picks one candidate and the equals call confirms it, so a string
         // with a colliding hash still falls through to INVALID. Matching is case-sensitive, so
         // "valid" also yields INVALID.
         int hashCode = str.hashCode();
         if (hashCode != -1617199657) {
            if (hashCode != -591252731) {
               if (hashCode == 81434588 && str.equals("VALID")) {
                  return OtpStatus.VALID;
               }
            } else if (str.equals("EXPIRED")) {
               return OtpStatus.EXPIRED;
            }
         } else if (str.equals("INVALID")) {
            return OtpStatus.INVALID;
         }

         return OtpStatus.INVALID;
      }
   }
}
