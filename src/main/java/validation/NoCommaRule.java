package validation;

import validator.ValidationRule;

import kotlin.text.StringsKt;

import lu.t_2;

public final class NoCommaRule implements ValidationRule<String> {
    public static final NoCommaRule INSTANCE = new NoCommaRule();

    private NoCommaRule() {
    }

    @Override
    public boolean validate(String value) {
        t_2.g(value, "value");
        return !StringsKt.P(value, ',', false, 2, null);
    }
}
