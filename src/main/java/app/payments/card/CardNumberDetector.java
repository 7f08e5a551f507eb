/*
 * Declares a suspend-style function from a card number string to one of three results: known card,
 * unknown card or empty number. Each result is a single shared instance, so callers can compare by
 * identity.
 */
package app.payments.card;

import async.SuspendFunction;

public interface CardNumberDetector extends SuspendFunction<String, CardNumberDetector.CardDetectionResult> {

    abstract sealed class CardDetectionResult {
        /**
         * The private constructor keeps every subclass inside this class body, so these three
         * results are the only ones.
         */
        private CardDetectionResult() {}

        public final static class KnownCardResult extends CardDetectionResult {
            public static final KnownCardResult INSTANCE = new KnownCardResult();

            private KnownCardResult() {}
        }

        public final static class UnknownCardResult extends CardDetectionResult {
            public static final UnknownCardResult INSTANCE = new UnknownCardResult();

            private UnknownCardResult() {}
        }

        public final static class EmptyNumberResult extends CardDetectionResult {
            public static final EmptyNumberResult INSTANCE = new EmptyNumberResult();

            private EmptyNumberResult() {}
        }
    }
}
