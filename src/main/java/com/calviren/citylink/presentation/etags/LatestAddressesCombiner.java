/*
 * Combiner for withLatestFrom that ignores the click and returns the latest VerifiedAddresses,
 * cast from its second argument.
 */
package com.calviren.citylink.presentation.etags;

import io.reactivex.functions.BiFunction;

import com.calviren.citylink.presentation.etags.model.VerifiedAddresses;

public final class LatestAddressesCombiner<T1, T2, R> implements BiFunction {
   @Override
   public final Object apply(Object click, Object latest) {
      return (VerifiedAddresses) latest;
   }
}
