/*
 * Supplies the CreationExtras that ViewModelLazy passes to its factory. An optional producer is
 * tried first, and the activity's default extras are the fallback.
 */
package com.calviren.citylink.features.notification.presentation.management;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   final Function0 extrasProducer;
   final ComponentActivity activity;

   public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.activity = activity;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 producer = this.extrasProducer;
      // A null producer and a producer that returns null both fall through to the default branch.
      // The activity passes a null producer, so it always ends up with the default extras.
      CreationExtras producedExtras = producer != null ? (CreationExtras)producer.invoke() : null;
      CreationExtras extras;
      if(producedExtras != null) {
         extras = producedExtras;
      } else {
         extras = this.activity.getDefaultViewModelCreationExtras();
         Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
      }

      return extras;
   }
}
