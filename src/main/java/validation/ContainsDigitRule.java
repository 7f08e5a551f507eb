/*
 * Singleton rule accepting a string that holds at least one digit somewhere; the pattern is built
 * lazily on first use and shared by all calls.
 */
package validation;

import fieldvalidation.ValidationRule;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public final class ContainsDigitRule implements ValidationRule<String> {

    public static final ContainsDigitRule INSTANCE = new ContainsDigitRule();

    private static final kotlin.Lazy digitRegex = kotlin.LazyKt.lazy(DigitPattern.INSTANCE);
    public static final int SIZE = 8;

    static final class DigitPattern extends kotlin.jvm.internal.Lambda<Regex> implements kotlin.jvm.functions.Function0<Regex> {
        public static final DigitPattern INSTANCE = new DigitPattern();

        DigitPattern() {
            super(0);
        }

        @Override
        public final Regex invoke() {
            return new Regex(".*\\d.*");
        }
    }

    private ContainsDigitRule() {
    }

    private final Regex getDigitRegex() {
        return (Regex) digitRegex.getValue();
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // matches needs the whole value to match, so the .* on both sides let the digit sit at any
        // position; an empty string fails.
        return getDigitRegex().matches(value);
    }
}
