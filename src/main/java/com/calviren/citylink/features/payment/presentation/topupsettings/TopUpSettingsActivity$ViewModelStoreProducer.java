/*
 * Returns the activity's own ViewModelStore when invoked. The view model built through
 * ViewModelLazy is therefore stored in, and kept with, that activity's store.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopUpSettingsActivity$ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final ComponentActivity activity;

   public TopUpSettingsActivity$ViewModelStoreProducer(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = this.activity.getViewModelStore();
      // A null store fails here with a named error rather than later in ViewModelLazy.
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
      return viewModelStore;
   }
}
