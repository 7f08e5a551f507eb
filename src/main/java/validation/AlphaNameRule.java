/*
 * Singleton rule accepting names made of ASCII letters with optional inner whitespace; the pattern
 * is built once, on first validation, through a lazy holder and then reused.
 */
package validation;

import fieldvalidation.ValidationRule;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaNameRule implements ValidationRule<String> {

    public static final AlphaNameRule INSTANCE = new AlphaNameRule();

    private static final kotlin.Lazy alphaNameRegex = kotlin.LazyKt.lazy(AlphaNamePattern.INSTANCE);
    public static final int SIZE = 8;

    static final class AlphaNamePattern extends kotlin.jvm.internal.Lambda<Regex> implements kotlin.jvm.functions.Function0<Regex> {
        public static final AlphaNamePattern INSTANCE = new AlphaNamePattern();

        AlphaNamePattern() {
            super(0);
        }

        @Override
        public final Regex invoke() {
            // Both outer groups need at least one letter, so a value must start and end with a
            // letter and have two or more characters: "Al Bo" passes, while "A" and "Al " fail.
            return new Regex("^[a-zA-Z]+[a-zA-Z\\s]*[a-zA-Z]+$");
        }
    }

    private AlphaNameRule() {
    }

    private final Regex getAlphaNameRegex() {
        return (Regex) alphaNameRegex.getValue();
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return getAlphaNameRegex().matches(value);
    }
}
