/*
 * Resolves the Lazy owner on each call. It uses the owner's default factory when the owner offers
 * a non-null one, and otherwise the fragment's default factory. In CardSurchargeDialogFragment the
 * owner is the fragment itself, so both paths reach the factory that HiltBaseDialogFragment wraps
 * with Hilt.
 */
package com.calviren.citylink.features.payment.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model factory of the owner, falling back to the fragment's default factory.
 */
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
   final Fragment fragment;
   final Lazy owner;

   public ViewModelFactoryLambda(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   public final ViewModelProvider.Factory invoke() {
      // Forcing the Lazy here resolves the owner; a value that is not a ViewModelStoreOwner throws
      // on the cast.
      ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
            ? (HasDefaultViewModelProviderFactory) storeOwner : null;
      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
         if (factory != null) {
            return factory;
         }
      }

      // Reached when the owner offers no default factory or returns null for it.
      factory = this.fragment.getDefaultViewModelProviderFactory();
      return factory;
   }
}
