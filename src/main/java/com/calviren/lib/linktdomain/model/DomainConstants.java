/*
 * Holds the expected ABN length (11) and ACN length (9) as compile-time constants, which are
 * inlined into callers.
 */
package com.calviren.lib.linktdomain.model;

public final class DomainConstants {
   public static final int ABN_NUMBER_LENGTH = 11;
   public static final int ACN_NUMBER_LENGTH = 9;
   public static final DomainConstants INSTANCE = new DomainConstants();

   private DomainConstants() {
   }
}
