package app.violation;

import cu.d_2;

import forms.FieldValue;
import forms.ValidationRule;

import kotlin.text.n_2;

import app.validation2.RequiredFieldRules;

import zt.s_2;

public final class DefaultRequiredFieldViolationChecker implements RequiredFieldViolationChecker {
    @Override
    public Object execute(String input, d_2<? super RequiredFieldViolationChecker.Result> continuation) {
        // Validates the result of n_2.c1 on the input, not the raw text. When several rules fail,
        // only the one s_2.V returns is kept.
        FieldValue fieldValue = RequiredFieldRules.INSTANCE.validate(n_2.c1(input).toString());
        return fieldValue.isValid() ? RequiredFieldViolationChecker.Result.Valid.INSTANCE : new RequiredFieldViolationChecker.Result.Violation((ValidationRule) s_2.V(fieldValue.failures()));
    }
}
