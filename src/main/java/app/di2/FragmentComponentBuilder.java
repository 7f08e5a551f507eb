package app.di2;

import androidx.fragment.app.Fragment;

import as.c_2;

public interface FragmentComponentBuilder {

  /**
   * Returns a builder, so the fragment binding chains into build().
   */
  FragmentComponentBuilder bindFragment(Fragment fragment);

  c_2 build();
}
