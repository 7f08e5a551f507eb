package validation;

import validator.ValidationRule;

import kotlin.text.StringsKt;

import lu.t_2;

public final class NotBlankRule implements ValidationRule<String> {
    public static final NotBlankRule INSTANCE = new NotBlankRule();

    private NotBlankRule() {
    }

    @Override
    public boolean validate(String value) {
        t_2.g(value, "value");
        return !StringsKt.y(value);
    }
}
