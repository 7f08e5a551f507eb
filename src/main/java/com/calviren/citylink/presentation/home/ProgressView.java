/*
 * Contract for a view that exposes progress state as observables: one says whether the progress
 * indicator is visible, and one carries a pair of messages to show with it. ProgressMessages is
 * the value on the message stream, with equality and hashing defined over both texts.
 */
package com.calviren.citylink.presentation.home;

import kotlin.jvm.internal.Intrinsics;

import app.messaging.ObservableValue;

public interface ProgressView {
    ObservableValue<Boolean> isProgressVisible();

    ObservableValue<ProgressMessages> getMessages();

    /** Same as getMessages. */
    default ObservableValue<ProgressMessages> progressMessages() {
        return getMessages();
    }

    /**
     * Both texts must be non-null. equals and hashCode delegate to each CharSequence's own
     * methods, so comparisons depend on the concrete text type.
     */
    public static final class ProgressMessages {
        private final CharSequence firstMessage;
        private final CharSequence secondMessage;

        public ProgressMessages(CharSequence firstMessage, CharSequence secondMessage) {
            Intrinsics.checkNotNullParameter(firstMessage, "firstMessage");
            Intrinsics.checkNotNullParameter(secondMessage, "secondMessage");
            this.firstMessage = firstMessage;
            this.secondMessage = secondMessage;
        }

        public final CharSequence getFirstMessage() {
            return this.firstMessage;
        }

        public final CharSequence getSecondMessage() {
            return this.secondMessage;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof ProgressMessages)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.firstMessage, ((ProgressMessages)other).firstMessage)) {
                return false;
            }
            return Intrinsics.areEqual(this.secondMessage, ((ProgressMessages)other).secondMessage);
        }

        @Override
        public int hashCode() {
            return this.firstMessage.hashCode() * 31 + this.secondMessage.hashCode();
        }

        @Override
        public String toString() {
            return "ProgressMessages(firstMessage=" + this.firstMessage + ", secondMessage=" + this.secondMessage + ")";
        }
    }

}
