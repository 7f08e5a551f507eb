package com.calviren.citylink.features.belterix.presentation.results;

/**
 * Implemented by the fragment component; fills the fields ResultsHiltFragment's inject() asks for.
 */
public interface ResultsInjector {
  void inject(BelteRixResultsFragment fragment);
}
