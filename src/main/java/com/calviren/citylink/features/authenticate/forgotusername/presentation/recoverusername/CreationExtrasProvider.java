/*
 * Supplies the CreationExtras used when the activity's view model is created. An optional producer
 * is tried first, and the activity's default extras are the fallback whenever the producer is
 * absent or returns null.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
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
    CreationExtras extras;
    // SelectRecoverUsernameMethodActivity passes a null producer, so for that activity this branch
    // is skipped and the default extras are always returned.
    if (producer != null) {
      extras = (CreationExtras)producer.invoke();
      if (extras != null) {
        return extras;
      }
    }
    extras = this.activity.getDefaultViewModelCreationExtras();
    Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
    return extras;
  }
}
