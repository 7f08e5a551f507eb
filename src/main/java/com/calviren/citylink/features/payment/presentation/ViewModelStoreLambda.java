/*
 * Returns the ViewModelStore of the owner and forces the Lazy on each call. The view model is kept
 * in that store, which for CardSurchargeDialogFragment is the fragment's own, so the same instance
 * is returned while that store lasts.
 */
package com.calviren.citylink.features.payment.presentation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
   final Lazy owner;

   public ViewModelStoreLambda(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   public final ViewModelStore invoke() {
      return ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
   }
}
