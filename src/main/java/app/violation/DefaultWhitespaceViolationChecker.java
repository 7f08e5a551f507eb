package app.violation;

import cu.d_2;

import forms.FieldValue;
import forms.ValidationRule;

import kotlin.text.n_2;

import app.validation2.WhitespaceRules;

import zt.s_2;

public final class DefaultWhitespaceViolationChecker implements WhitespaceViolationChecker {
    @Override
    public Object execute(String input, d_2<? super WhitespaceViolationChecker.Result> continuation) {
        // WhitespaceRules checks the result of n_2.c1 on the input, not the raw text. Only the one
        // failure s_2.V returns is reported.
        FieldValue fieldValue = WhitespaceRules.INSTANCE.validate(n_2.c1(input).toString());
        return fieldValue.isValid() ? WhitespaceViolationChecker.Result.Valid.INSTANCE : new WhitespaceViolationChecker.Result.Violation((ValidationRule) s_2.V(fieldValue.failures()));
    }
}
