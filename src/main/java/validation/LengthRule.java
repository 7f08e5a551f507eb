package validation;

import validator.ValidationRule;

import lu.t_2;

public final class LengthRule implements ValidationRule<String> {
    private final int length;

    public LengthRule(int length) {
        this.length = length;
    }

    @Override
    public boolean validate(String value) {
        t_2.g(value, "value");
        // Exact length only, with no trimming, so surrounding whitespace counts.
        return value.length() == this.length;
    }
}
