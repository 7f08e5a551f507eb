/*
 * Holds an editable title, given name, family name and change reason for a name-change screen,
 * seeded from a PersonalInfo, and keeps a validation snapshot in step with them. Each setter
 * stores its value and calls validate. validate runs LetterRules over the given name and
 * SymbolRules over the family name, then replaces the EditNameValidation. The form counts as valid
 * only when a change reason is set and both name results are valid, and the constructor sets no
 * reason, so a new form is invalid until one is chosen. The companion turns a violated rule into a
 * string resource id for display.
 */
package com.calviren.citylink.features.personaldetails.presentation.editname;

import com.calviren.citylink.StringResources;
import com.calviren.lib.linktdomain.model.NameChangeReason;
import com.calviren.lib.linktdomain.model.PersonalInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.validation.ValidationUtilsKt;
import forms.FieldValue;
import fieldvalidation.ValidationRule;

import app.validation2.LetterRules;
import app.validation2.SymbolRules;

import validation.NameFormatValidator;
import validation.NotBlankRule;

public final class EditNameForm {
    /**
     * Shared instance through which callers reach getErrorMessage; the marker argument only
     * selects the public constructor.
     */
    public static final EditNameForm.EditNameFormCompanion COMPANION = new EditNameFormCompanion((DefaultConstructorMarker)null);
    public static final int MAX_LENGTH = 8;
    private String title;
    private String givenName;
    private String familyName;
    private NameChangeReason changeReason;
    /**
     * Becomes true on the first change to title, given name or family name and is never reset;
     * setting the change reason leaves it as it is.
     */
    private boolean edited;
    /**
     * Replaced as a whole on every validate call, and the constructor's last step calls validate,
     * so it is set before the constructor returns.
     */
    public EditNameForm.EditNameValidation validation;

    public final String getGivenName() {
        return this.givenName;
    }

    public final void setGivenName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.givenName = value;
        this.edited = true;
        // Re-validating here keeps getValidation in step with the newest given name without a
        // separate call.
        this.validate();
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final void setFamilyName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.familyName = value;
        this.edited = true;
        this.validate();
    }

    public final NameChangeReason getChangeReason() {
        return this.changeReason;
    }

    /**
     * Accepts null, which clears the reason and makes the recomputed validation invalid whatever
     * the names hold.
     */
    public final void setChangeReason(NameChangeReason reason) {
        this.changeReason = reason;
        this.validate();
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = value;
        this.edited = true;
        this.validate();
    }

    public final EditNameForm.EditNameValidation getValidation() {
        // A null field means validate has not run yet, and reading it then throws instead of
        // returning null.
        EditNameForm.EditNameValidation current = this.validation;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("validation");
        }

        return current;
    }

    public final void setValidation(EditNameForm.EditNameValidation validation) {
        Intrinsics.checkNotNullParameter(validation, "<set-?>");
        this.validation = validation;
    }

    public final boolean isEdited() {
        return this.edited;
    }

    public final void validate() {
        FieldValue firstName = LetterRules.INSTANCE.validate(this.givenName);
        FieldValue lastName = SymbolRules.INSTANCE.validate(this.familyName);
        // Example: given and family names that both pass their rules but no reason chosen give
        // false; choosing any reason then flips the result to true without touching the names.
        boolean isValid = this.changeReason != null && firstName.isValid() && lastName.isValid();
        this.setValidation(new EditNameForm.EditNameValidation(firstName, lastName, isValid));
    }

    /**
     * initialData supplies no change reason, so changeReason starts null and the first validation
     * is invalid.
     */
    public EditNameForm(PersonalInfo initialData) {
        Intrinsics.checkNotNullParameter(initialData, "initialData");
        String initialTitle = initialData.getTitle();
        // A missing title becomes an empty string, matching the non-null values that setTitle
        // accepts.
        if (initialTitle == null) {
            initialTitle = "";
        }

        this.title = initialTitle;
        this.givenName = initialData.getGivenName();
        this.familyName = initialData.getFamilyName();
        // Runs last because validate reads both name fields, which must already be assigned.
        this.validate();
    }

    /**
     * Immutable result of one validate call; equals and hashCode cover all three fields, so two
     * snapshots with equal field results and the same flag compare equal.
     */
    public static final class EditNameValidation {
        private final FieldValue<String> firstName;
        private final FieldValue<String> lastName;
        private final boolean isValid;

        public final FieldValue<String> getFirstName() {
            return this.firstName;
        }

        public final FieldValue<String> getLastName() {
            return this.lastName;
        }

        public final boolean isValid() {
            return this.isValid;
        }

        public EditNameValidation(FieldValue<String> firstName, FieldValue<String> lastName, boolean isValid) {
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            this.firstName = firstName;
            this.lastName = lastName;
            this.isValid = isValid;
        }

        @Override
        public String toString() {
            return "Validation(firstName=" + this.firstName + ", lastName=" + this.lastName + ", isValid=" + this.isValid + ")";
        }

        @Override
        public int hashCode() {
            // Example: field hash codes 1 and 2 with isValid true give (1 * 31 + 2) * 31 + 1 =
            // 1024.
            int result = (this.firstName.hashCode() * 31 + this.lastName.hashCode()) * 31;
            return result + (this.isValid ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EditNameForm.EditNameValidation)) {
                return false;
            } else {
                EditNameForm.EditNameValidation that = (EditNameForm.EditNameValidation)other;
                return Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && this.isValid == that.isValid;
            }
        }
    }

    public static final class EditNameFormCompanion {
        /**
         * Compares against the two singleton rules first, and the first match wins; any other rule
         * falls through to ruleErrorMessageId with this companion passed along.
         */
        public final int getErrorMessage(ValidationRule<?> violatedRule) {
            Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
            return Intrinsics.areEqual(violatedRule, NotBlankRule.INSTANCE) ? StringResources.NAME_REQUIRED_ERROR
                    : Intrinsics.areEqual(violatedRule, NameFormatValidator.INSTANCE) ? StringResources.NAME_FORMAT_ERROR
                    : ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
        }

        private EditNameFormCompanion() {
        }

        public EditNameFormCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
