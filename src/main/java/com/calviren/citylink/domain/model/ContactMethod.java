/*
 * Two contact channels with fixed lower-case analytics names. The default branch throws only if a
 * constant is added without its own case.
 */
package com.calviren.citylink.domain.model;

import kotlin.NoWhenBranchMatchedException;

public enum ContactMethod {
   EMAIL,
   MOBILE;

   public final String toAnalyticsString() {
      String analyticsName;
      switch (this) {
         case EMAIL:
            analyticsName = "email";
            break;
         case MOBILE:
            analyticsName = "mobile";
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return analyticsName;
   }
}
