/*
 * Builder that binds a ViewModelLifecycle and a SavedStateHandle, each call returning the builder
 * for chaining, before build() yields a ViewModelComponent.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.ViewModelLifecycle;

public interface ViewModelComponentBuilder {

  ViewModelComponentBuilder bindSavedState(ViewModelLifecycle savedState);

  ViewModelComponentBuilder bindViewModelStoreOwner(SavedStateHandle viewModelStoreOwner);

  ViewModelComponent build();
}
