package validation;

import validator.ValidationRule;

import lu.t_2;

import zt.l_2;

public final class AllowedLengthsRule implements ValidationRule<String> {

    private final int[] allowedLengths;

    public AllowedLengthsRule(int[] lengths) {
        t_2.g(lengths, "lengths");
        // The array is kept as passed, so later changes by the caller alter which lengths pass.
        this.allowedLengths = lengths;
    }

    @Override
    public boolean validate(String value) {
        t_2.g(value, "value");
        return l_2.I(this.allowedLengths, value.length());
    }
}
