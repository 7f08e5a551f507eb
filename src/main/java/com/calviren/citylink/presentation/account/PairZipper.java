/*
 * Joins the two vehicle-class lists from a Single.zip into a Kotlin Pair, with the tenant's full
 * list first and the make/model-valid list second.
 */
package com.calviren.citylink.presentation.account;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.TuplesKt;

public final class PairZipper<T1, T2, R> implements BiFunction {
   @Override
   public final Object apply(Object allClassesForTenant, Object validClassesForMakeModel) {
      List validClasses = (List) validClassesForMakeModel;
      return TuplesKt.to((List) allClassesForTenant, validClasses);
   }
}
