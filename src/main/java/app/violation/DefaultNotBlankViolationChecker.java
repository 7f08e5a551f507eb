package app.violation;

import cu.d_2;

import forms.FieldValue;
import forms.ValidationRule;

import app.validation2.NotBlankRules;

import zt.s_2;

public final class DefaultNotBlankViolationChecker implements NotBlankViolationChecker {
    @Override
    public Object execute(String input, d_2<? super NotBlankViolationChecker.Result> continuation) {
        // Unlike the other checkers, the raw input goes to NotBlankRules without n_2.c1. Only the
        // failure s_2.V picks is reported.
        FieldValue fieldValue = NotBlankRules.INSTANCE.validate(input);
        return fieldValue.isValid() ? NotBlankViolationChecker.Result.Valid.INSTANCE : new NotBlankViolationChecker.Result.Violation((ValidationRule) s_2.V(fieldValue.failures()));
    }
}
