/*
 * Declares injectViewModel, which takes a StateSelectionFragment and returns nothing.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface ViewModelInjector {
   void injectViewModel(StateSelectionFragment fragment);
}
