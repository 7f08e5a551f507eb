package com.calviren.citylink.features.financialtransactions.domain.model;

/**
 * Possible causes for an error in retrieving the transaction history.
 */
public sealed interface ErrorCause permits ErrorCause.NoNetwork, ErrorCause.AnyOtherError {

    /**
     * Couldn't connect to a network.
     */
    final class NoNetwork implements ErrorCause {
        public static final int $stable = 0;
        public static final ErrorCause.NoNetwork INSTANCE = new ErrorCause.NoNetwork();

        /**
         * The private constructor keeps INSTANCE the only value, so causes can be compared by
         * reference.
         */
        private NoNetwork() {}
    }

    /**
     * Any other error
     */
    final class AnyOtherError implements ErrorCause {
        public static final int $stable = 0;
        public static final ErrorCause.AnyOtherError INSTANCE = new ErrorCause.AnyOtherError();

        /**
         * Same single-instance rule as NoNetwork.
         */
        private AnyOtherError() {}
    }
}
