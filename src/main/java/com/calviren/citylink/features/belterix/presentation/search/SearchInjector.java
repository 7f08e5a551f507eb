package com.calviren.citylink.features.belterix.presentation.search;

/**
 * Contract for injecting dependencies into BelteRixSearchFragment; used by SearchHiltFragment.
 */
public interface SearchInjector {
  void inject(BelteRixSearchFragment fragment);
}
