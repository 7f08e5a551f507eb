/*
 * Casts the wrapped producer's result to ViewModelStoreOwner. It is the body of the Lazy owner in
 * VehicleDetailsFragment, so the producer runs when that Lazy is first read.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
   final Function0 storeProducer;

   public StoreProvider(Function0 storeProducer) {
      super(0);
      this.storeProducer = storeProducer;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.storeProducer.invoke();
   }
}
