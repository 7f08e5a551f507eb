/*
 * Hands out the activity's default ViewModelProvider.Factory lazily, reading it only when invoked
 * rather than when the provider is built.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
  final ComponentActivity activity;

  public DefaultViewModelFactoryProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    // For activities extending either base class here, this returns the Hilt-wrapped factory that
    // their getDefaultViewModelProviderFactory override builds.
    ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
    return defaultViewModelProviderFactory;
  }
}
