/*
 * Backs SurveyRepository with AppDataStore. Each getter and setter forwards directly to the
 * matching VOC session value in the store, with no caching, conversion or validation, so every
 * read returns whatever the store currently holds. SurveyModule binds this class as the repository
 * interface, and SurveyLauncherActivity writes the snooze timestamp and duration through it when a
 * notification is tapped.
 */
package com.calviren.citylink.features.survey;

import app.datastore.AppDataStore;

import kotlin.jvm.internal.Intrinsics;

import app.notifications.SurveyRepository;

public final class SurveyDataStoreAdapter implements SurveyRepository
{
    private final AppDataStore dataStore;
    
    public SurveyDataStoreAdapter(final AppDataStore dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
    }
    
    /**
     * Snooze start time, read from the store's millisecond key; SurveyLauncherActivity sets it
     * from Clock.millis() when a notification is tapped.
     */
    @Override
    public long getSnoozeTimestamp() {
        return this.dataStore.getVocSessionSnoozeTimestampInMillis();
    }
    
    @Override
    public void setSnoozeTimestamp(final long vocSessionSnoozeTimestampInMillis) {
        this.dataStore.setVocSessionSnoozeTimestampInMillis(vocSessionSnoozeTimestampInMillis);
    }
    
    /**
     * Snooze length, read from the store's millisecond key; on a tap it is written after the
     * timestamp, using the value from the intent.
     */
    @Override
    public long getSnoozeDuration() {
        return this.dataStore.getVocSessionSnoozeDurationInMillis();
    }
    
    @Override
    public void setSnoozeDuration(final long vocSessionSnoozeDurationInMillis) {
        this.dataStore.setVocSessionSnoozeDurationInMillis(vocSessionSnoozeDurationInMillis);
    }
    
    /**
     * Session length and the resumed and finished values are long values passed through unchanged;
     * this class gives them no meaning.
     */
    @Override
    public long getSessionLength() {
        return this.dataStore.getVocSessionLength();
    }
    
    @Override
    public void setSessionLength(final long vocSessionLength) {
        this.dataStore.setVocSessionLength(vocSessionLength);
    }
    
    @Override
    public long getSessionResumed() {
        return this.dataStore.getVocSessionResumed();
    }
    
    @Override
    public void setSessionResumed(final long vocSessionResumed) {
        this.dataStore.setVocSessionResumed(vocSessionResumed);
    }
    
    @Override
    public long getInteractionFinished() {
        return this.dataStore.getVocInteractionFinished();
    }
    
    @Override
    public void setInteractionFinished(final long vocInteractionFinished) {
        this.dataStore.setVocInteractionFinished(vocInteractionFinished);
    }
    
    /**
     * Stored as an int, unlike the other long session values, so no widening or narrowing happens
     * here.
     */
    @Override
    public int getFinishedSessionsCount() {
        return this.dataStore.getVocSessionFinishedSessionsCount();
    }
    
    @Override
    public void setFinishedSessionsCount(final int vocSessionFinishedSessionsCount) {
        this.dataStore.setVocSessionFinishedSessionsCount(vocSessionFinishedSessionsCount);
    }
}
