package validation;

import validator.ValidationRule;

import lu.t_2;

public final class TenCharRule implements ValidationRule<String> {
    public static final TenCharRule INSTANCE = new TenCharRule();

    private TenCharRule() {
    }

    @Override
    public boolean validate(String value) {
        t_2.g(value, "value");
        // Not trimmed: ten spaces pass and " 123456789 " fails.
        return value.length() == 10;
    }
}
