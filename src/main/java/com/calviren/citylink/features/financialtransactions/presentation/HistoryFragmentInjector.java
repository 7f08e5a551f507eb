package com.calviren.citylink.features.financialtransactions.presentation;

/**
 * Injects the members of a HistoryFragment; the fragment component implements it.
 */
public interface HistoryFragmentInjector {
  void inject(HistoryFragment fragment);
}
