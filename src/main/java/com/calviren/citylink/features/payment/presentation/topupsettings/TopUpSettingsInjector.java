/*
 * Implemented by the activity component; TopUpSettingsActivityBase.inject calls it to fill the
 * activity's fields.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings;

public interface TopUpSettingsInjector {
    void injectActivity(TopUpSettingsActivity activity);
}
