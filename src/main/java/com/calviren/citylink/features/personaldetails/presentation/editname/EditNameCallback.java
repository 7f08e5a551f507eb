/*
 * Declares one method that hands an EditNameActivity to an implementer.
 */
package com.calviren.citylink.features.personaldetails.presentation.editname;

public interface EditNameCallback {
    void attach(EditNameActivity editNameActivity);
}
