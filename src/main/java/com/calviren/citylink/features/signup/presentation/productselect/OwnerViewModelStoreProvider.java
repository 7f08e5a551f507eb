/*
 * Returns the ViewModelStore of the lazily resolved owner, so the view model lives as long as that
 * owner's store. The owner is resolved on the first call and reused afterward.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

public final class OwnerViewModelStoreProvider extends kotlin.jvm.internal.Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
   final kotlin.Lazy ownerLazy;

   public OwnerViewModelStoreProvider(kotlin.Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final ViewModelStore invoke() {
      return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
   }
}
