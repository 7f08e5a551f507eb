/*
 * Injection hook through which the generated component fills in an ArrangementSelectorFragment's
 * fields.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public interface ArrangementSelectorEntryPoint {
   void injectFragment(ArrangementSelectorFragment fragment);
}
