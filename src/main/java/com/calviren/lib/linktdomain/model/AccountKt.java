/*
 * Maps a product type to the account statuses counted as valid for it. Prepaid types accept
 * ACTIVE, LOW_BALANCE, OVERDRAWN and SUSPENDED; postpaid types accept ACTIVE, OVERDUE and
 * SUSPENDED.
 */
package com.calviren.lib.linktdomain.model;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class AccountKt {
   public static final List<Account.Status> getValidStatuses(ProductType type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      List list;
      if (type instanceof ProductType.GalileoProductType) {
         if (type instanceof ProductType.GalileoProductType.Prepaid) {
            list = CollectionsKt.listOf(new Account.Status[]{Account.Status.ACTIVE, Account.Status.LOW_BALANCE, Account.Status.OVERDRAWN, Account.Status.SUSPENDED});
         } else {
            // Any Galileo type other than Prepaid must be the Postpaid singleton; anything else
            // throws NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(type, ProductType.GalileoProductType.Postpaid.INSTANCE)) {
               throw new NoWhenBranchMatchedException();
            }

            list = CollectionsKt.listOf(new Account.Status[]{Account.Status.ACTIVE, Account.Status.OVERDUE, Account.Status.SUSPENDED});
         }
      } else {
         // Types that are neither Galileo nor legacy throw IllegalStateException naming the type.
         if (!(type instanceof ProductType.LegacyProductType)) {
            throw new IllegalStateException("Invalid product type: " + type);
         }

         // Legacy types are sorted by their isPrepaid flag rather than by subclass; for example, a
         // legacy type returning false gets the three-status postpaid list.
         boolean prepaid = type.isPrepaid();
         if (prepaid) {
            list = CollectionsKt.listOf(new Account.Status[]{Account.Status.ACTIVE, Account.Status.LOW_BALANCE, Account.Status.OVERDRAWN, Account.Status.SUSPENDED});
         } else {
            if (prepaid) {
               throw new NoWhenBranchMatchedException();
            }

            list = CollectionsKt.listOf(new Account.Status[]{Account.Status.ACTIVE, Account.Status.OVERDUE, Account.Status.SUSPENDED});
         }
      }

      return list;
   }
}
