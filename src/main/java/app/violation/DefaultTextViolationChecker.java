package app.violation;

import cu.d_2;

import forms.FieldValue;
import forms.ValidationRule;

import kotlin.text.n_2;

import app.validation2.TextRules;

import zt.s_2;

public final class DefaultTextViolationChecker implements TextViolationChecker {
    @Override
    public Object execute(String input, d_2<? super TextViolationChecker.Result> continuation) {
        // TextRules receives the input after n_2.c1. If several rules fail, only the one chosen by
        // s_2.V is reported.
        FieldValue fieldValue = TextRules.INSTANCE.validate(n_2.c1(input).toString());
        return fieldValue.isValid() ? TextViolationChecker.Result.Valid.INSTANCE : new TextViolationChecker.Result.Violation((ValidationRule) s_2.V(fieldValue.failures()));
    }
}
