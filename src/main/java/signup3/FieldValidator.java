package signup3;

import com.calviren.citylink.domain.model.validation.ValidationResult;
import com.calviren.citylink.StringResourceIds;
import com.calviren.lib.core.domain.model.State;

import resources.ResourceProvider;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import validation.NameRules;

/**
 * Validates sign-up fields. Error text is resolved from string resources only when a check fails.
 */
public final class FieldValidator {
	private final ResourceProvider resources;

	public FieldValidator(ResourceProvider resourceProvider) {
		Intrinsics.checkNotNullParameter(resourceProvider, "resources");
		this.resources = resourceProvider;
	}

	private final String getString(int i) {
		return resources.getText(i).toString();
	}

	/**
	 * Applies the name rule rather than a separate blank check, and a failure reports
	 * NAME_INVALID.
	 */
	public final ValidationResult validateNotBlank(String str) {
		Intrinsics.checkNotNullParameter(str, "value");
		return NameRules.INSTANCE.isValidName(str) ? ValidationResult.Companion.valid() : ValidationResult.Companion.invalid(getString(StringResourceIds.NAME_INVALID));
	}

	public final ValidationResult validateOptionalField(String str) {
		boolean z;
		Intrinsics.checkNotNullParameter(str, "value");
		// Empty input is accepted outright. A whitespace-only value still has to pass the name
		// rule.
		if (str.length() == 0) {
			z = true;
		} else {
			z = false;
		}
		if (z || NameRules.INSTANCE.isValidName(str)) {
			return ValidationResult.Companion.valid();
		}
		return ValidationResult.Companion.invalid(getString(StringResourceIds.NAME_INVALID));
	}

	public final ValidationResult validateNumeric(String str) {
		Intrinsics.checkNotNullParameter(str, "value");
		// Passes only when NameRules accepts a four-digit code, and otherwise reports
		// INVALID_NUMBER.
		return NameRules.INSTANCE.isFourDigitCode(str) ? ValidationResult.Companion.valid() : ValidationResult.Companion.invalid(getString(StringResourceIds.INVALID_NUMBER));
	}

	public final ValidationResult validateStateAbbreviation(String str) {
		boolean z;
		Intrinsics.checkNotNullParameter(str, "value");
		// Blank or whitespace-only input skips the state lookup and is reported as INVALID_STATE.
		if (!StringsKt.isBlank(str)) {
			// Each abbreviation is compared exactly, with no trimming or case folding first.
			State[] values = State.values();
			int length = values.length;
			int i = 0;
			// Valid only when the value matches the abbreviation of a known state
			while (true) {
				if (i >= length) {
					z = false;
					break;
				} else if (Intrinsics.areEqual(values[i].getAbbreviation(), str)) {
					z = true;
					break;
				} else {
					i++;
				}
			}
			if (z) {
				return ValidationResult.Companion.valid();
			}
		}
		return ValidationResult.Companion.invalid(getString(StringResourceIds.INVALID_STATE));
	}

	/**
	 * Uses the same rule as validateNotBlank, but a failure reports NAME_REQUIRED instead.
	 */
	public final ValidationResult validateRequiredField(String str) {
		Intrinsics.checkNotNullParameter(str, "value");
		return NameRules.INSTANCE.isValidName(str) ? ValidationResult.Companion.valid() : ValidationResult.Companion.invalid(getString(StringResourceIds.NAME_REQUIRED));
	}
}
