package com.calviren.citylink.features.belterix.presentation.search;

/**
 * Contract used by SearchHiltActivity to inject WhereIsBelteRixNumberActivity.
 */
public interface WhereIsBelteRixNumberActivityInjector {
  void inject(WhereIsBelteRixNumberActivity activity);
}
