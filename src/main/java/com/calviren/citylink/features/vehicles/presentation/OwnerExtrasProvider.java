/*
 * Produces CreationExtras for a view model whose store owner comes from a shared Lazy. A non-null
 * result from the optional extras producer wins. Otherwise the owner's default extras are used
 * when the owner offers defaults, and CreationExtras.Empty when it does not.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerExtrasProvider extends Lambda implements Function0 {
   final Function0 extrasProducer;
   final Lazy owner;

   public OwnerExtrasProvider(Function0 extrasProducer, Lazy owner) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.owner = owner;
   }

   @Override
   public final CreationExtras invoke() {
      CreationExtras extras = null;
      Function0 producer = this.extrasProducer;
      // A producer that returns null is treated the same as having no producer.
      if(producer != null) {
         extras = (CreationExtras)producer.invoke();
         if(extras != null) {
            return extras;
         }
      }

      // Reading the Lazy forces the owner. VehicleDetailsFragment passes the same Lazy to the
      // store, extras and factory providers, so all three resolve to one owner.
      ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
      HasDefaultViewModelProviderFactory hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory?(HasDefaultViewModelProviderFactory)storeOwner:null;
      if(hasDefaults != null) {
         extras = hasDefaults.getDefaultViewModelCreationExtras();
      } else {
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
