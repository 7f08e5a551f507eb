package app.violation;

import kotlin.coroutines.Continuation;

import forms.FieldValue;
import fieldvalidation.ValidationRule;

import kotlin.text.StringsKt;

import app.validation2.TextRules;

import kotlin.collections.CollectionsKt;

public final class DefaultTextViolationChecker implements TextViolationChecker {
    @Override
    public Object execute(String input, Continuation<? super TextViolationChecker.Result> continuation) {
        // TextRules receives the input after StringsKt.trim. If several rules fail, only the one chosen by
        // CollectionsKt.first is reported.
        FieldValue fieldValue = TextRules.INSTANCE.validate(StringsKt.trim(input).toString());
        return fieldValue.isValid() ? TextViolationChecker.Result.Valid.INSTANCE : new TextViolationChecker.Result.Violation((ValidationRule) CollectionsKt.first(fieldValue.failures()));
    }
}
