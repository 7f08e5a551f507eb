package app.violation;

import kotlin.coroutines.Continuation;

import forms.FieldValue;
import fieldvalidation.ValidationRule;

import app.validation2.NotBlankRules;

import kotlin.collections.CollectionsKt;

public final class DefaultNotBlankViolationChecker implements NotBlankViolationChecker {
    @Override
    public Object execute(String input, Continuation<? super NotBlankViolationChecker.Result> continuation) {
        // Unlike the other checkers, the raw input goes to NotBlankRules without StringsKt.trim. Only the
        // failure CollectionsKt.first picks is reported.
        FieldValue fieldValue = NotBlankRules.INSTANCE.validate(input);
        return fieldValue.isValid() ? NotBlankViolationChecker.Result.Valid.INSTANCE : new NotBlankViolationChecker.Result.Violation((ValidationRule) CollectionsKt.first(fieldValue.failures()));
    }
}
