/*
 * Helpers that link field validation results to text input views. createViewState turns a
 * FieldValue and its failed rules into a FieldValidationState with resolved error text, and
 * bindToLayout pushes that state into a TextInputLayout. nextFocusState records whether a field
 * has ever held focus. ruleErrorMessageId is a fallback mapping from a rule to a string id.
 */
package app.validation;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.form.state.FieldValidationState;
import app.form.state.FocusState;
import forms.FieldValue;
import fieldvalidation.ValidationRule;
import app.resources2.StringIds;
import app.ui.keyboard.Strings;
import edittext.EditTextBindings;
import resources.ResourceProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationUtilsKt {
    /**
     * Always returns the generic error id, whatever the rule, after passing a message naming the
     * rule and notifier classes to timber.log.Timber.e.
     */
    public static final int ruleErrorMessageId(ValidationRule<?> rule, Object notifyingClass) {
        Intrinsics.checkNotNullParameter(rule, "<this>");
        Intrinsics.checkNotNullParameter(notifyingClass, "notifyingClass");
        Class ruleClass = rule.getClass();
        Class<?> notifierClass = notifyingClass.getClass();
        timber.log.Timber.e("No rule-specific validation error message for rule " + ruleClass + " in " + notifierClass);
        return StringIds.defaultValidationError;
    }

    /**
     * An error message is set only when showErrors is true and kotlin.collections.CollectionsKt.firstOrNull picks a failed rule.
     * Otherwise message stays null, so Strings.orEmpty must accept null.
     */
    public static final FieldValidationState createViewState(ResourceProvider resources, FieldValue<String> validationResult, boolean showErrors, Function1<? super ValidationRule<?>, Integer> validationErrorMapper) {
        CharSequence message;
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(validationResult, "validationResult");
        Intrinsics.checkNotNullParameter(validationErrorMapper, "validationErrorMapper");
        message = null;
        if (showErrors) {
            // Only the first failed rule is reported: when a required rule and a format rule both
            // fail, only the one listed first in getFailedRules produces text.
            ValidationRule it = (ValidationRule) kotlin.collections.CollectionsKt.firstOrNull(validationResult.getFailedRules());
            if (it != null) {
                // The mapper returns a boxed Integer, which is read through Number to get the
                // string resource id.
                int id = ((Number) validationErrorMapper.invoke((ValidationRule<?>) it)).intValue();
                CharSequence errorText = resources.getText(id);
                message = errorText;
            } else {
                message = null;
            }
        }
        // Value and validity are copied straight from the FieldValue, whatever showErrors says.
        return new FieldValidationState(validationResult.getValue(), validationResult.isValid(), Strings.orEmpty(message).toString());
    }

    /**
     * Default-argument bridge: bit 4 of mask marks showErrors as omitted. In that case showErrors
     * becomes true exactly when the field is invalid; for example, mask 4 with an invalid value
     * shows errors.
     */
    public static /* synthetic */ FieldValidationState createViewState$default(ResourceProvider resourceProvider, FieldValue fieldValue, boolean showErrors, Function1 validationErrorMapper, int mask, Object marker) {
        if ((mask & 4) != 0) {
            showErrors = !fieldValue.isValid();
        }
        return createViewState(resourceProvider, fieldValue, showErrors, validationErrorMapper);
    }

    public static final void bindToLayout(TextInputLayout layout, FieldValidationState data) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        EditText editText = layout.getEditText();
        if (editText != null) {
            // The EditText text is rewritten from the state's value, but only when the layout has
            // an EditText attached.
            EditTextBindings.setText(editText, data.getValue().toString());
        }
        // An empty message makes TextInputLayout hide any error it is showing.
        layout.setError(data.getErrorMessage());
    }

    /**
     * Gaining focus always yields FOCUSED. Losing focus turns FOCUSED or HAS_BEEN_FOCUSED into
     * HAS_BEEN_FOCUSED and leaves UNFOCUSED as it is. As a result, HAS_BEEN_FOCUSED means the
     * field was focused at least once and then left.
     */
    public static final FocusState nextFocusState(FocusState focusState, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(focusState, "<this>");
        if (hasFocus) {
            return FocusState.FOCUSED;
        }

        switch (focusState) {
            case UNFOCUSED:
                return FocusState.UNFOCUSED;
            case HAS_BEEN_FOCUSED:
            case FOCUSED:
                return FocusState.HAS_BEEN_FOCUSED;
            // Thrown only for a constant other than the three handled above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
