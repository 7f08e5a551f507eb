package com.calviren.citylink.presentation.account;

import at.b_2;

import java.util.List;

import yt.v_2;

/**
 * Pairs the tenant's classes first and the make and model classes second. The load callback relies
 * on this order.
 */
public final class PairZipper<T1, T2, R> implements b_2 {
   @Override
   public final Object apply(Object allClassesForTenant, Object validClassesForMakeModel) {
      List validClasses = (List) validClassesForMakeModel;
      return v_2.a((List) allClassesForTenant, validClasses);
   }
}
