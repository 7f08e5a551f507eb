/*
 * Holds one log entry: feature, event type, message, time, and an optional exception and tag. All
 * fields are final, set once by the constructor and read back through getters.
 */
package app.logging4;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogEvent {
    private final Date eventTime;
    private final Exception exception;
    private final String message;

    private final EventType eventType;
    private final String feature;

    private final String tag;


    /**
     * The constructor assigns every argument without checks, so the NotNull annotations are not
     * enforced at runtime. eventTime keeps the caller's Date object itself, so later changes to
     * that Date show through getEventTime.
     */
    public LogEvent(@NotNull String feature, @NotNull EventType eventType, @NotNull String message, @NotNull Date eventTime, @Nullable Exception exception, @Nullable String tag) {

        this.feature = feature;
        this.eventType = eventType;
        this.message = message;
        this.eventTime = eventTime;
        this.exception = exception;
        this.tag = tag;
    }

    public final String getMessage() {
        return message;
    }

    public final Exception getException() {
        return exception;
    }

    public final Date getEventTime() {
        return eventTime;
    }

    public final EventType getEventType() {
        return eventType;
    }

    public final String getFeature() {
        return feature;
    }


    public final String getTag() {
        return tag;
    }

    /**
     * The four kinds an entry can have; LogEvent stores whichever one it is given.
     */
    public enum EventType {
        ANALYTICS,
        ERROR,
        WARNING,
        INFO,
    }

}
