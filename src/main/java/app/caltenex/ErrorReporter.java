/*
 * Models error reporting as a suspendable function that takes one ErrorEvent and returns Unit, so
 * each implementation receives a single event per reported error. ErrorEvent is an immutable
 * record of the feature name, log event type, message, an optional exception and a recoverable
 * flag. Construction rejects a null feature, event type or message, while the exception may be
 * null. The mask constructor fills in defaults and then delegates to the full constructor, so both
 * constructors end in the same checks.
 */
package app.caltenex;

import async.SuspendFunction;

import app.logging4.LogEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public interface ErrorReporter extends SuspendFunction<ErrorReporter.ErrorEvent, Unit> {
    /**
     * Shared singleton with no members, reachable as ErrorReporter.Companion.
     */
    public static final ErrorReporterCompanion Companion = ErrorReporterCompanion.INSTANCE;

    public static final class ErrorReporterCompanion {
        static final ErrorReporterCompanion INSTANCE = new ErrorReporterCompanion();

        private ErrorReporterCompanion() {
        }
    }

    public static final class ErrorEvent {
        private final LogEvent.EventType eventType;
        private final Exception exception;
        private final String feature;
        private final String message;
        private final boolean recoverable;

        /**
         * Each null check throws before any field is assigned, so a half-built event never exists.
         */
        public ErrorEvent(String feature, LogEvent.EventType eventType, String message, Exception exception, boolean recoverable) {
            Intrinsics.checkNotNullParameter(feature, "feature");
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            Intrinsics.checkNotNullParameter(message, "message");
            this.feature = feature;
            this.eventType = eventType;
            this.message = message;
            this.exception = exception;
            this.recoverable = recoverable;
        }

        // Bits 8 and 16 of the mask select the defaults for exception (null) and recoverable (true)
        public ErrorEvent(String feature, LogEvent.EventType eventType, String message, Exception exception, boolean recoverable, int mask, DefaultConstructorMarker marker) {
            // For example, mask 24 gives a null exception and recoverable true whatever was
            // passed, and mask 0 passes both through; other bits are not examined, so feature,
            // eventType and message always pass through unchanged.
            this(feature, eventType, message, (mask & 8) != 0 ? null : exception, (mask & 16) != 0 ? true : recoverable);
        }

        public final LogEvent.EventType getEventType() {
            return this.eventType;
        }

        public final Exception getException() {
            return this.exception;
        }

        public final String getFeature() {
            return this.feature;
        }

        public final String getMessage() {
            return this.message;
        }

        public final boolean isRecoverable() {
            return this.recoverable;
        }
    }
}
