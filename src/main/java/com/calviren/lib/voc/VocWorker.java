/*
 * Runs one background pass that counts a finished session and may show a survey prompt. Each pass
 * clears the accumulated time and raises the stored session count. Once the count reaches
 * splitEvery and the last prompt is older than the minimum interval, it picks a survey url, resets
 * the count, records the prompt time and hands the url to the presenter. Otherwise it only reports
 * the new count.
 */
package com.calviren.lib.voc;

import androidx.work.ListenableWorker;

import app.notifications.ConfigProvider;
import app.notifications.SurveyRepository;
import java.time.Clock;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the background work that advances session counts and triggers prompts.
 */
public final class VocWorker {
    private final ConfigProvider configProvider;
    private final SurveyRepository repository;
    private final SessionCallback callback;
    private final VocPresenter notificationPresenter;
    private final Clock clock;
    private final Random random;

    /** Creates a worker that advances session counts and shows prompts. */
    public VocWorker(ConfigProvider configProvider,
                     SurveyRepository repository,
                     SessionCallback callback,
                     VocPresenter notificationPresenter,
                     Clock clock) {
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(notificationPresenter, "notificationPresenter");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.configProvider = configProvider;
        this.repository = repository;
        this.callback = callback;
        this.notificationPresenter = notificationPresenter;
        this.clock = clock;
        // Unseeded, so the survey choice varies between runs and cannot be replayed in tests.
        this.random = new Random();
    }

    public ListenableWorker.Result doWork() {
        AppSessionConfig config = configProvider.getConfig();

        // Cleared first so the tracker starts a fresh total toward the next scheduling threshold.
        repository.setAccumulatedTime(0L);
        repository.setSessionCount(repository.getSessionCount() + 1);

        callback.onSnoozed(repository.getSessionCount());

        // Prompt once enough sessions have passed and the minimum interval has elapsed.
        if (repository.getSessionCount() >= config.getTiming().getSplitEvery()
                && clock.millis() - repository.getLastPromptTime()
                > repository.getMinIntervalMillis()) {
            // Drawn in [0, 1) on every prompt, even without a split, because the value is also
            // passed to onSplitAssigned.
            float roll = random.nextFloat();
            SessionCallback.UrlType urlType;
            String url;

            if (config.isShouldSplit()) {
                // With npsPercentage 0.3, a roll of 0.25 picks NPS and a roll of 0.5 picks CES; a
                // percentage of 1.0 or more always picks NPS.
                if (roll <= config.getNpsPercentage()) {
                    urlType = SessionCallback.UrlType.NPS;
                    url = config.getNpsUrl();
                } else {
                    urlType = SessionCallback.UrlType.CES;
                    url = config.getCesUrl();
                }
            } else {
                urlType = SessionCallback.UrlType.DEFAULT;
                url = config.getDefaultUrl();
            }

            callback.onSplitAssigned(config, urlType, roll);
            callback.onSessionCompleted(repository.getSessionCount(), urlType, config);

            // Updated before the presenter runs, so the count and prompt time are reset whatever
            // the presenter then does with the prompt.
            repository.setSessionCount(0);
            repository.setLastPromptTime(clock.millis());
            repository.setNextPromptDelay(TimeUnit.SECONDS.toMillis(config.getTiming().getRescheduleSeconds()));

            notificationPresenter.showNotification(url, urlType);
        } else {
            callback.onCountRecorded(repository.getSessionCount());
        }

        // Every pass reports success, whichever branch ran.
        ListenableWorker.Result result = ListenableWorker.Result.success();
        Intrinsics.checkNotNullExpressionValue(result, "success()");
        return result;
    }

    /** Same as doWork, so Kotlin callers can call the worker like a function. */
    public ListenableWorker.Result invoke() {
        return doWork();
    }
}
