/*
 * Checks sign-up text fields and returns a ValidationResult, with an error message read from the
 * ResourceProvider when a check fails. Name-like fields go through NameRules.isValidName, the
 * numeric field goes through NameRules.isFourDigitCode, and state input is compared against State
 * abbreviations.
 */
package signup3;

import com.calviren.citylink.domain.model.validation.ValidationResult;
import com.calviren.citylink.StringResourceIds;
import com.calviren.lib.core.domain.model.State;

import resources.ResourceProvider;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import validation.NameRules;

public final class FieldValidator {
	private final ResourceProvider resources;

	public FieldValidator(ResourceProvider resourceProvider) {
		Intrinsics.checkNotNullParameter(resourceProvider, "resources");
		this.resources = resourceProvider;
	}

	/**
	 * getText returns a CharSequence, which is converted here so the invalid result receives a
	 * String message.
	 */
	private final String getString(int stringId) {
		return resources.getText(stringId).toString();
	}

	/**
	 * Runs the same check as validateRequiredField; only the message differs, NAME_INVALID here
	 * and NAME_REQUIRED there.
	 */
	public final ValidationResult validateNotBlank(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		return NameRules.INSTANCE.isValidName(value) ? ValidationResult.Companion.valid() : ValidationResult.Companion.invalid(getString(StringResourceIds.NAME_INVALID));
	}

	/**
	 * Only a zero-length value skips the name rule; whitespace such as a single space still goes
	 * to isValidName.
	 */
	public final ValidationResult validateOptionalField(String value) {
		boolean isEmpty;
		Intrinsics.checkNotNullParameter(value, "value");
		if (value.length() == 0) {
			isEmpty = true;
		} else {
			isEmpty = false;
		}
		if (isEmpty || NameRules.INSTANCE.isValidName(value)) {
			return ValidationResult.Companion.valid();
		}
		return ValidationResult.Companion.invalid(getString(StringResourceIds.NAME_INVALID));
	}

	public final ValidationResult validateNumeric(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		return NameRules.INSTANCE.isFourDigitCode(value) ? ValidationResult.Companion.valid() : ValidationResult.Companion.invalid(getString(StringResourceIds.INVALID_NUMBER));
	}

	/**
	 * Blank input, including whitespace only, is rejected before the scan. The comparison uses
	 * exact equality, so case and any surrounding spaces must match an abbreviation.
	 */
	public final ValidationResult validateStateAbbreviation(String value) {
		boolean isKnownState;
		Intrinsics.checkNotNullParameter(value, "value");
		if (!StringsKt.isBlank(value)) {
			State[] values = State.values();
			int length = values.length;
			int i = 0;
			// Valid only when the value matches the abbreviation of a known state
			while (true) {
				if (i >= length) {
					isKnownState = false;
					break;
				} else if (Intrinsics.areEqual(values[i].getAbbreviation(), value)) {
					isKnownState = true;
					break;
				} else {
					i++;
				}
			}
			if (isKnownState) {
				return ValidationResult.Companion.valid();
			}
		}
		return ValidationResult.Companion.invalid(getString(StringResourceIds.INVALID_STATE));
	}

	public final ValidationResult validateRequiredField(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		return NameRules.INSTANCE.isValidName(value) ? ValidationResult.Companion.valid() : ValidationResult.Companion.invalid(getString(StringResourceIds.NAME_REQUIRED));
	}
}
