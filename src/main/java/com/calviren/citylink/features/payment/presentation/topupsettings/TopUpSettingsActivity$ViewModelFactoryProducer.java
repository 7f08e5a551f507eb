/*
 * Supplies the ViewModelProvider.Factory for the activity's view model. It returns the activity's
 * default factory when ViewModelLazy first needs one, not when the producer is built.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopUpSettingsActivity$ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   final ComponentActivity activity;

   public TopUpSettingsActivity$ViewModelFactoryProducer(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
      // A null factory fails here immediately, with the expression named in the message.
      Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }
}
