/*
 * Resolves the shared Lazy owner and returns its ViewModelStore, which decides where the view
 * model lives. With the owner VehicleDetailsFragment builds, that is the fragment's own store.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
   final Lazy owner;

   public OwnerStoreProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final ViewModelStore invoke() {
      return ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
   }
}
