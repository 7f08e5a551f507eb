/*
 * Builder that binds a Fragment, after which build() yields a FragmentComponent.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

public interface FragmentComponentBuilder {

  FragmentComponentBuilder bindFragment(Fragment fragment);

  FragmentComponent build();
}
