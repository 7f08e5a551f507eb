/*
 * Supplies the CreationExtras used to build the activity's view model. It first asks an optional
 * producer function for them. If that producer is absent or returns null, it falls back to the
 * activity's default view model creation extras. TopUpSettingsActivity passes a null producer, so
 * in that screen the activity default is always the result.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopUpSettingsActivity$CreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   final Function0 extrasProducer;
   final ComponentActivity activity;

   public TopUpSettingsActivity$CreationExtrasProducer(Function0 extrasProducer, ComponentActivity activity) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.activity = activity;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 producer = this.extrasProducer;
      CreationExtras extras;
      if (producer != null) {
         extras = (CreationExtras)producer.invoke();
         if (extras != null) {
            return extras;
         }
      }
      // Falls back to the activity's own extras when no producer supplies them.
      extras = this.activity.getDefaultViewModelCreationExtras();
      // The non-null check makes a null from the activity fail here, with a message that names the
      // expression.
      Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
      return extras;
   }
}
