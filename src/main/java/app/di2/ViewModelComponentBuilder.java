package app.di2;

import androidx.lifecycle.SavedStateHandle;

import as.d_2;

import dagger.hilt.android.ViewModelLifecycle;

public interface ViewModelComponentBuilder {

  /**
   * Both bindings return a builder, so calls chain into build().
   */
  ViewModelComponentBuilder bindSavedState(ViewModelLifecycle savedState);

  ViewModelComponentBuilder bindViewModelStoreOwner(SavedStateHandle viewModelStoreOwner);

  d_2 build();
}
