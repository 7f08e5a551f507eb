package app.violation;

import kotlin.coroutines.Continuation;

import forms.FieldValue;
import fieldvalidation.ValidationRule;

import kotlin.text.StringsKt;

import app.validation2.PasswordRules;

import kotlin.collections.CollectionsKt;

public final class CodeViolationChecker implements ViolationChecker {
    @Override
    public Object execute(String input, Continuation<? super ViolationChecker.Result> continuation) {
        // PasswordRules checks the result of StringsKt.trim on the input. Only the one failure CollectionsKt.first picks
        // is reported.
        FieldValue fieldValue = PasswordRules.INSTANCE.validate(StringsKt.trim(input).toString());
        return fieldValue.isValid() ? ViolationChecker.Result.Valid.INSTANCE : new ViolationChecker.Result.Violation((ValidationRule) CollectionsKt.first(fieldValue.failures()));
    }
}
