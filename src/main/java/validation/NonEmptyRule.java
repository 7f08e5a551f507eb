package validation;

import validator.ValidationRule;

import lu.t_2;

public final class NonEmptyRule implements ValidationRule<String> {

    public static final NonEmptyRule INSTANCE = new NonEmptyRule();

    private NonEmptyRule() {
    }

    @Override
    public boolean validate(String value) {
        t_2.g(value, "value");
        // Whitespace counts as content, so a single space passes.
        return value.length() > 0;
    }
}
