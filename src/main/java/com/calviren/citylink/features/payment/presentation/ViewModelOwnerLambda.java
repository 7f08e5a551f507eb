/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner, so a result of any other
 * type throws ClassCastException. CardSurchargeDialogFragment wraps a FragmentOwnerLambda, which
 * yields the fragment.
 */
package com.calviren.citylink.features.payment.presentation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {
   final Function0 ownerProvider;

   public ViewModelOwnerLambda(Function0 ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner) this.ownerProvider.invoke();
   }
}
