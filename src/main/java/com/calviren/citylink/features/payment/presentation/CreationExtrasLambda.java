/*
 * Produces the CreationExtras for a lazily created view model. A non-null result from the optional
 * provider wins. Otherwise the Lazy owner is resolved, and its default creation extras are used if
 * it offers a default factory; if not, CreationExtras.Empty is used. CardSurchargeDialogFragment
 * passes a null provider, so there the owner path always runs and the fragment's own defaults are
 * returned.
 */
package com.calviren.citylink.features.payment.presentation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the creation extras, falling back to the owner's defaults.
 */
public final class CreationExtrasLambda extends Lambda implements Function0 {
   final Function0 extrasProvider;
   final Lazy owner;

   public CreationExtrasLambda(Function0 extrasProvider, Lazy owner) {
      super(0);
      this.extrasProvider = extrasProvider;
      this.owner = owner;
   }

   public final CreationExtras invoke() {
      Function0 provider = this.extrasProvider;
      CreationExtras extras;
      if (provider != null) {
         extras = (CreationExtras) provider.invoke();
         // A provider that returns null is treated like having no provider.
         if (extras != null) {
            return extras;
         }
      }

      // Forces the owner Lazy; the cast throws if the Lazy yields something that is not a
      // ViewModelStoreOwner.
      ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
            ? (HasDefaultViewModelProviderFactory) storeOwner : null;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         // The empty fallback means the method never returns null.
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
