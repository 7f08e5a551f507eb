/*
 * Empty final class with no members or bindings of its own.
 */
package com.calviren.citylink.features.signuplegacy.presentation.termsandconditions;

public final class TermsAndConditionsModule {
}
