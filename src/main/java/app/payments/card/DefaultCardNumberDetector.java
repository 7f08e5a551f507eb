/*
 * Classifies a card number without suspending, returning its result straight away. Blank input
 * gives EmptyNumberResult; otherwise non-digits are dropped and the digits are tested against four
 * prefix patterns, where any match gives KnownCardResult and none gives UnknownCardResult.
 */
package app.payments.card;

import kotlin.coroutines.Continuation;

import kotlin.text.Regex;

import kotlin.text.StringsKt;

public final class DefaultCardNumberDetector implements CardNumberDetector {
    public final static class Companion {
        private Companion() {}
    }

    public static final Companion Companion = new Companion();

    @Override
    public Object execute(
            String cardNumber,
            Continuation<? super CardDetectionResult> continuation
    ) {
        if (StringsKt.isBlank(cardNumber))
            return CardDetectionResult.EmptyNumberResult.INSTANCE;
        // Spaces and dashes go first, so "4111 1111" is tested as "41111111".
        String filteredCardNumber = new Regex("[^0-9]").replace(cardNumber, "");

        // Only prefixes are checked, and `[0-9]{0,}` accepts any length, so "4" alone is known;
        // input of only symbols such as "--" filters to "" and is unknown.
        return new Regex("^4[0-9]{0,}$").containsMatchIn(filteredCardNumber)
                || new Regex("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)[0-9]{0,}$").containsMatchIn(filteredCardNumber)
                || new Regex("^3[47][0-9]{0,}$").containsMatchIn(filteredCardNumber)
                || new Regex("^3(?:0[0-59]{1}|[689])[0-9]{0,}$").containsMatchIn(filteredCardNumber)
                ? CardDetectionResult.KnownCardResult.INSTANCE
                : CardDetectionResult.UnknownCardResult.INSTANCE;
    }
}
