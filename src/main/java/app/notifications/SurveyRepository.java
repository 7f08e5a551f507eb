package app.notifications;

/**
 * Stored state of the voice-of-customer survey sessions: the current session's start and
 * accumulated time, the count of finished sessions, and the snooze (last prompt time and the delay
 * before the next prompt). All times are epoch or duration millis.
 *
 * Implementations store the six values; the other names below read and write the same values.
 */
public interface SurveyRepository {

    long getSnoozeTimestamp();

    void setSnoozeTimestamp(long snoozeTimestampMillis);

    long getSnoozeDuration();

    void setSnoozeDuration(long snoozeDurationMillis);

    long getSessionLength();

    void setSessionLength(long sessionLengthMillis);

    long getSessionResumed();

    void setSessionResumed(long sessionResumedMillis);

    long getInteractionFinished();

    void setInteractionFinished(long interactionFinishedMillis);

    int getFinishedSessionsCount();

    void setFinishedSessionsCount(int count);

    /** Sessions finished since the last prompt. */
    default int getSessionCount() {
        return getFinishedSessionsCount();
    }

    default void setSessionCount(int count) {
        setFinishedSessionsCount(count);
    }

    /** Time spent in the current session so far. */
    default long getAccumulatedTime() {
        return getSessionLength();
    }

    default void setAccumulatedTime(long millis) {
        setSessionLength(millis);
    }

    /** When the app last came to the foreground. */
    default long getSessionStart() {
        return getSessionResumed();
    }

    default void setSessionStart(long millis) {
        setSessionResumed(millis);
    }

    /** When the app last went to the background. */
    default long getLastSessionEnd() {
        return getInteractionFinished();
    }

    default void setLastSessionEnd(long millis) {
        setInteractionFinished(millis);
    }

    /** When the survey was last prompted or snoozed. */
    default long getLastPromptTime() {
        return getSnoozeTimestamp();
    }

    default void setLastPromptTime(long millis) {
        setSnoozeTimestamp(millis);
    }

    default void recordTimestamp(long millis) {
        setSnoozeTimestamp(millis);
    }

    /** Least time after the last prompt before the survey is prompted again. */
    default long getMinIntervalMillis() {
        return getSnoozeDuration();
    }

    default void setNextPromptDelay(long millis) {
        setSnoozeDuration(millis);
    }
}
