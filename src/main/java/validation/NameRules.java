/*
 * Singleton holding name-related checks built on three patterns, each created lazily on first use
 * and then reused. isValidName combines two of them: the value must hold no doubled slash or
 * hyphen and must fully match the allowed-name pattern. isFourDigitCode uses the third on its own.
 */
package validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public final class NameRules {

    public static final NameRules INSTANCE = new NameRules();

    private static final kotlin.Lazy validNameRegex = kotlin.LazyKt.lazy(ValidNamePattern.INSTANCE);

    private static final kotlin.Lazy repeatedSeparatorRegex = kotlin.LazyKt.lazy(RepeatedSeparatorPattern.INSTANCE);

    private static final kotlin.Lazy fourDigitRegex = kotlin.LazyKt.lazy(FourDigitPattern.INSTANCE);
    public static final int SIZE = 8;

    static final class RepeatedSeparatorPattern extends kotlin.jvm.internal.Lambda<Regex> implements kotlin.jvm.functions.Function0<Regex> {
        public static final RepeatedSeparatorPattern INSTANCE = new RepeatedSeparatorPattern();

        RepeatedSeparatorPattern() {
            super(0);
        }

        @Override
        public final Regex invoke() {
            // The backreference repeats whichever separator the group caught, so "//" and "--"
            // match, but a mixed pair such as "/-" does not.
            return new Regex("([\\/\\-])\\1");
        }
    }

    static final class FourDigitPattern extends kotlin.jvm.internal.Lambda<Regex> implements kotlin.jvm.functions.Function0<Regex> {
        public static final FourDigitPattern INSTANCE = new FourDigitPattern();

        FourDigitPattern() {
            super(0);
        }

        @Override
        public final Regex invoke() {
            // Anchored at both ends, so exactly four ASCII digits: "0123" passes, while "123" and
            // "12345" fail.
            return new Regex("^\\d{4}$");
        }
    }

    static final class ValidNamePattern extends kotlin.jvm.internal.Lambda<Regex> implements kotlin.jvm.functions.Function0<Regex> {
        public static final ValidNamePattern INSTANCE = new ValidNamePattern();

        ValidNamePattern() {
            super(0);
        }

        @Override
        public final Regex invoke() {
            // Letters or digits must open and close the value, with hyphens, slashes and
            // whitespace allowed only between them, so "A-1" passes while "A-" and single
            // characters fail.
            return new Regex("^[a-zA-Z0-9]+[a-zA-Z0-9\\-\\/\\s]*[a-zA-Z0-9]+$");
        }
    }

    private NameRules() {
    }

    private final Regex getFourDigitRegex() {
        return (Regex) fourDigitRegex.getValue();
    }

    private final Regex getRepeatedSeparatorRegex() {
        return (Regex) repeatedSeparatorRegex.getValue();
    }

    private final Regex getValidNameRegex() {
        return (Regex) validNameRegex.getValue();
    }

    public final boolean isFourDigitCode(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return getFourDigitRegex().matches(value);
    }

    public final boolean isValidName(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The separator check runs first and short-circuits: "A--B" is rejected by it even though
        // the name pattern alone would accept it.
        return (getRepeatedSeparatorRegex().containsMatchIn(value) ^ true) && getValidNameRegex().matches(value);
    }
}
