package app.violation;

import kotlin.coroutines.Continuation;

import forms.FieldValue;
import fieldvalidation.ValidationRule;

import kotlin.text.StringsKt;

import app.validation2.WhitespaceRules;

import kotlin.collections.CollectionsKt;

public final class DefaultWhitespaceViolationChecker implements WhitespaceViolationChecker {
    @Override
    public Object execute(String input, Continuation<? super WhitespaceViolationChecker.Result> continuation) {
        // WhitespaceRules checks the result of StringsKt.trim on the input, not the raw text. Only the one
        // failure CollectionsKt.first returns is reported.
        FieldValue fieldValue = WhitespaceRules.INSTANCE.validate(StringsKt.trim(input).toString());
        return fieldValue.isValid() ? WhitespaceViolationChecker.Result.Valid.INSTANCE : new WhitespaceViolationChecker.Result.Violation((ValidationRule) CollectionsKt.first(fieldValue.failures()));
    }
}
