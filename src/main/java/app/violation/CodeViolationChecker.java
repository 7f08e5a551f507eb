package app.violation;

import cu.d_2;

import forms.FieldValue;
import forms.ValidationRule;

import kotlin.text.n_2;

import app.validation2.PasswordRules;

import zt.s_2;

public final class CodeViolationChecker implements ViolationChecker {
    @Override
    public Object execute(String input, d_2<? super ViolationChecker.Result> continuation) {
        // PasswordRules checks the result of n_2.c1 on the input. Only the one failure s_2.V picks
        // is reported.
        FieldValue fieldValue = PasswordRules.INSTANCE.validate(n_2.c1(input).toString());
        return fieldValue.isValid() ? ViolationChecker.Result.Valid.INSTANCE : new ViolationChecker.Result.Violation((ValidationRule) s_2.V(fieldValue.failures()));
    }
}
