/*
 * Singleton rule for person names: a value passes when it holds no doubled slash or hyphen and
 * fully matches the allowed-character pattern. Both patterns are built lazily on first use and
 * then reused.
 */
package validation;

import fieldvalidation.ValidationRule;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public final class PersonNameRule implements ValidationRule<String> {

    public static final PersonNameRule INSTANCE = new PersonNameRule();

    private static final kotlin.Lazy nameRegex = kotlin.LazyKt.lazy(NameCharsPattern.INSTANCE);

    private static final kotlin.Lazy separatorRepeatRegex = kotlin.LazyKt.lazy(SeparatorRepeatPattern.INSTANCE);
    public static final int SIZE = 8;

    static final class NameCharsPattern extends kotlin.jvm.internal.Lambda<Regex> implements kotlin.jvm.functions.Function0<Regex> {
        public static final NameCharsPattern INSTANCE = new NameCharsPattern();

        NameCharsPattern() {
            super(0);
        }

        @Override
        public final Regex invoke() {
            // One leading letter or digit is required, then letters, digits, apostrophes including
            // left and right single quotation marks, commas, slashes, dots, hyphens and
            // whitespace. The trailing group may be empty, so "A" and "O'Brien" pass, and so does
            // a value ending in a separator such as "Smith.".
            return new Regex("^[a-zA-Z0-9]+[a-zA-Z0-9\u2018\u2019',\\/\\.\\-\\s]*[a-zA-Z0-9]*$");
        }
    }

    static final class SeparatorRepeatPattern extends kotlin.jvm.internal.Lambda<Regex> implements kotlin.jvm.functions.Function0<Regex> {
        public static final SeparatorRepeatPattern INSTANCE = new SeparatorRepeatPattern();

        SeparatorRepeatPattern() {
            super(0);
        }

        @Override
        public final Regex invoke() {
            return new Regex("([\\/\\-])\\1");
        }
    }

    private PersonNameRule() {
    }

    private final Regex getNameRegex() {
        return (Regex) nameRegex.getValue();
    }

    private final Regex getSeparatorRepeatRegex() {
        return (Regex) separatorRepeatRegex.getValue();
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The doubled-separator check runs first, so "Lee--Ann" fails even though every one of its
        // characters is allowed.
        return (getSeparatorRepeatRegex().containsMatchIn(value) ^ true) && getNameRegex().matches(value);
    }
}
