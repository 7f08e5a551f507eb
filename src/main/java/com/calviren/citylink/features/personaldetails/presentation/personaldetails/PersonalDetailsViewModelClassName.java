/*
 * Returns the fully qualified PersonalDetailsViewModel class name as a plain string, which
 * PersonalDetailsViewModelKey returns.
 */
package com.calviren.citylink.features.personaldetails.presentation.personaldetails;

/**
 * The underlying class name for ViewModel.
 */
public final class PersonalDetailsViewModelClassName {
    public static String getClassName() {
        return "com.calviren.citylink.features.personaldetails.presentation.personaldetails.PersonalDetailsViewModel";
    }
}
