/*
 * Declares a single callback method that receives a CloseAccountActivity.
 */
package com.calviren.citylink.features.closeaccount.ui;

public interface CloseAccountActivityCallback {
    void onCloseAccount(CloseAccountActivity closeAccountActivity);
}
