/*
 * Singleton rule accepting a string that has at least one ASCII letter anywhere; the lazily built
 * pattern is created on first validation and reused.
 */
package validation;

import fieldvalidation.ValidationRule;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public final class ContainsLetterRule implements ValidationRule<String> {

    public static final ContainsLetterRule INSTANCE = new ContainsLetterRule();

    private static final kotlin.Lazy letterRegex = kotlin.LazyKt.lazy(LetterPattern.INSTANCE);
    public static final int SIZE = 8;

    static final class LetterPattern extends kotlin.jvm.internal.Lambda<Regex> implements kotlin.jvm.functions.Function0<Regex> {
        public static final LetterPattern INSTANCE = new LetterPattern();

        LetterPattern() {
            super(0);
        }

        @Override
        public final Regex invoke() {
            // Only a-z and A-Z count, so a value such as "123é" fails even though it holds a
            // letter outside that range.
            return new Regex(".*[a-zA-Z].*");
        }
    }

    private ContainsLetterRule() {
    }

    private final Regex getLetterRegex() {
        return (Regex) letterRegex.getValue();
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return getLetterRegex().matches(value);
    }
}
