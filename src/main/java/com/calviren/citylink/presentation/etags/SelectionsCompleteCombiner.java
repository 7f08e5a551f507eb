/*
 * Combines the latest personal and mailing selections into the verify-button enabled flag,
 * according to which addresses are required.
 */
package com.calviren.citylink.presentation.etags;

import io.reactivex.functions.BiFunction;

import java.util.Optional;

public final class SelectionsCompleteCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
   final boolean personalRequired;
   final boolean mailingRequired;

   // Enabled when every required address has a selection
   @Override
   public final R apply(T1 personalSelection, T2 mailingSelection) {
      Optional mailing = (Optional) mailingSelection;
      // For example, with personal required, mailing not required, personal empty and mailing
      // present, the result is (false || false) && (true || true), which is false.
      return (R) Boolean.valueOf((((Optional) personalSelection).isPresent() || !personalRequired) && (mailing.isPresent() || !mailingRequired));
   }

   public SelectionsCompleteCombiner(boolean personalRequired, boolean mailingRequired) {
      this.personalRequired = personalRequired;
      this.mailingRequired = mailingRequired;
   }
}
