package app.di2;

import androidx.lifecycle.g0_2;

import as.d_2;

import zr.c_2;

public interface ViewModelComponentBuilder {

  /**
   * Both bindings return a builder, so calls chain into build().
   */
  ViewModelComponentBuilder bindSavedState(c_2 savedState);

  ViewModelComponentBuilder bindViewModelStoreOwner(g0_2 viewModelStoreOwner);

  d_2 build();
}
