/*
 * Returns the fragment given at construction on every call. CardSurchargeDialogFragment passes
 * itself, which makes it the owner of its view model store.
 */
package com.calviren.citylink.features.payment.presentation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerLambda extends Lambda implements Function0 {
   final Fragment fragment;

   public FragmentOwnerLambda(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final Fragment invoke() {
      return this.fragment;
   }
}
