/*
 * Adapts any zero-argument function into one that returns a ViewModelStoreOwner. The cast throws
 * ClassCastException if the wrapped function returns anything else.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends kotlin.jvm.internal.Lambda<ViewModelStoreOwner> implements kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
   final kotlin.jvm.functions.Function0 provider;

   public OwnerProvider(kotlin.jvm.functions.Function0 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
