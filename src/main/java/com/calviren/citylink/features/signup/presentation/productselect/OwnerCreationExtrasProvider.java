/*
 * Picks the CreationExtras for a view model scoped to a lazily resolved ViewModelStoreOwner. A
 * caller-given provider comes first, then the owner's default extras, then empty extras.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerCreationExtrasProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
   final kotlin.jvm.functions.Function0 extrasProvider;
   final kotlin.Lazy ownerLazy;

   public OwnerCreationExtrasProvider(kotlin.jvm.functions.Function0 extrasProvider, kotlin.Lazy ownerLazy) {
      super(0);
      this.extrasProvider = extrasProvider;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
      kotlin.jvm.functions.Function0 provider = this.extrasProvider;
      androidx.lifecycle.viewmodel.CreationExtras extras;
      if (provider != null) {
         extras = (androidx.lifecycle.viewmodel.CreationExtras)provider.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // Reading the lazy here resolves the owner on first use. TravelSelectorFragment shares one
      // lazy among the store, extras and factory providers, so all three see the same owner.
      ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      // An owner that does not implement HasDefaultViewModelProviderFactory gets
      // CreationExtras.Empty instead of causing a failure.
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
