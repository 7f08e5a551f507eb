/*
 * A form field for a required text entry. Its validate runs email rules on the value, turns the
 * first failing rule into a localised message and shows that message on the field. onReset
 * publishes a fixed message id to an optional observable, and the field always reports itself as
 * required.
 */
package app.ui;

import android.text.TextUtils;

import com.calviren.citylink.StringResourceIds;

import app.form.FieldError;
import app.form.FormField;
import app.messaging.ObservableValue;
import resources.ResourceProvider;
import app.validation.ValidationUtilsKt;
import app.validation2.EmailRules;
import forms.FieldValue;
import fieldvalidation.ValidationRule;
import validation.ApostropheBeforeAtRule;
import validation.ForbiddenCharsValidator;
import validation.LengthRangeRule;
import validation.NoApostropheValidator;
import validation.NonEmptyRule;
import validation.QuoteBalanceValidator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class RequiredFieldValidator extends FormField<CharSequence> {
    /**
     * Optional: it is null when the defaults constructor gets mask bit 4, and then onReset does
     * nothing.
     */
    private final ObservableValue<Integer> resultSubject;
    private final ResourceProvider resources;
    private final int messageResId;

    public RequiredFieldValidator(FieldError fieldError, ResourceProvider resources, ObservableValue<Integer> resultSubject, int messageResId) {
        // The field starts from an empty string.
        super("", fieldError);
        Intrinsics.checkNotNullParameter(fieldError, "fieldError");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
        this.resultSubject = resultSubject;
        this.messageResId = messageResId;
    }

    // Applies the defaults for the result subject and message id left out by the caller.
    public RequiredFieldValidator(FieldError fieldError, ResourceProvider resources, ObservableValue resultSubject, int messageResId, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 4 stands for the third parameter and bit 8 for the fourth; for example, mask 12
        // gives a null subject and message id 0.
        this(fieldError, resources, (defaultsMask & 4) != 0 ? (ObservableValue) null : resultSubject, (defaultsMask & 8) != 0 ? 0 : messageResId);
    }

    @Override
    public boolean validate() {
        // getValue must be non-null, since toString is called on it.
        FieldValue result = EmailRules.INSTANCE.validate(getValue().toString());
        if (!result.isValid()) {
            // Only the first failed rule decides which message is shown.
            ValidationRule failingRule = ((ValidationRule) CollectionsKt.first(result.getFailedRules()));
            // The known singleton rules are matched by identity, LengthRangeRule is matched by
            // class so any instance of it matches, and every other rule falls back to
            // ruleErrorMessageId.
            int errorResId = Intrinsics.areEqual(failingRule,
                    NonEmptyRule.INSTANCE) ? StringResourceIds.emptyFieldError : Intrinsics.areEqual(failingRule, NoApostropheValidator.INSTANCE) ? StringResourceIds.apostropheError : Intrinsics.areEqual(failingRule, ForbiddenCharsValidator.INSTANCE) ? StringResourceIds.forbiddenCharsError : Intrinsics.areEqual(failingRule, ApostropheBeforeAtRule.INSTANCE) ? StringResourceIds.apostropheBeforeAtError : Intrinsics.areEqual(failingRule, QuoteBalanceValidator.INSTANCE) ? StringResourceIds.quoteBalanceError : failingRule instanceof LengthRangeRule ? StringResourceIds.lengthRangeError : ValidationUtilsKt.ruleErrorMessageId(failingRule, this);
            showError(this.resources.getString(errorResId));
        }
        // The result is returned whether or not an error was shown.
        return result.isValid();
    }

    @Override
    public void onReset() {
        if (this.resultSubject != null) {
            // Boxed into an Integer for the observable; with the default id this publishes 0.
            this.resultSubject.setValue(Integer.valueOf(this.messageResId));
        }
    }

    // Whitespace-only input counts as empty.
    @Override
    public boolean isValid() {
        return TextUtils.getTrimmedLength(getValue()) == 0;
    }

    @Override
    public boolean isRequired() {
        return true;
    }
}
