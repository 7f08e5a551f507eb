/*
 * Download state for the statements screen: a shared Idle singleton, or Downloading with an
 * optional progress message. Subclasses reach the private constructor through the public marker
 * constructor, which ignores its argument; Downloading has value semantics on its message alone.
 */
package com.calviren.citylink.features.financialtransactions.presentation.statements;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StatementsUiState {

    public StatementsUiState(DefaultConstructorMarker marker) {
        this();
    }

    private StatementsUiState() {
    }

    public static final class Idle extends StatementsUiState {
        /**
         * Single shared instance, so Idle states can be compared by identity.
         */
        public static final StatementsUiState.Idle INSTANCE = new StatementsUiState.Idle();

        private Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Downloading extends StatementsUiState {
        private final CharSequence progressMessage;

        public Downloading() {
            this((CharSequence) null, 1, (DefaultConstructorMarker) null);
        }

        public Downloading(CharSequence progressMessage) {
            super((DefaultConstructorMarker) null);
            this.progressMessage = progressMessage;
        }

        public Downloading(CharSequence progressMessage, int mask, DefaultConstructorMarker marker) {
            // Bit 1 of mask selects the default: mask 1 gives a null message whatever is passed,
            // mask 0 keeps progressMessage.
            this((mask & 1) != 0 ? null : progressMessage);
        }

        public final CharSequence getProgressMessage() {
            return progressMessage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof StatementsUiState.Downloading)) {
                return false;
            } else {
                StatementsUiState.Downloading downloading = (StatementsUiState.Downloading) other;
                // Null-tolerant comparison: two Downloading states with null messages are equal.
                return Intrinsics.areEqual(progressMessage, downloading.progressMessage);
            }
        }

        @Override
        public int hashCode() {
            CharSequence message = progressMessage;
            // A null message hashes to 0, matching equals for the no-message state.
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            CharSequence message = progressMessage;
            return "Downloading(progressMessage=" + message + ")";
        }
    }
}
