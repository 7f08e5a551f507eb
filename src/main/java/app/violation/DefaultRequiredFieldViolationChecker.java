package app.violation;

import kotlin.coroutines.Continuation;

import forms.FieldValue;
import fieldvalidation.ValidationRule;

import kotlin.text.StringsKt;

import app.validation2.RequiredFieldRules;

import kotlin.collections.CollectionsKt;

public final class DefaultRequiredFieldViolationChecker implements RequiredFieldViolationChecker {
    @Override
    public Object execute(String input, Continuation<? super RequiredFieldViolationChecker.Result> continuation) {
        // Validates the result of StringsKt.trim on the input, not the raw text. When several rules fail,
        // only the one CollectionsKt.first returns is kept.
        FieldValue fieldValue = RequiredFieldRules.INSTANCE.validate(StringsKt.trim(input).toString());
        return fieldValue.isValid() ? RequiredFieldViolationChecker.Result.Valid.INSTANCE : new RequiredFieldViolationChecker.Result.Violation((ValidationRule) CollectionsKt.first(fieldValue.failures()));
    }
}
