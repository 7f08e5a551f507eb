/*
 * Measures foreground time across app sessions and decides when to schedule the background prompt
 * work. onSessionStart and onSessionEnd are expected in pairs: the start stores its timestamp, and
 * the end adds the elapsed time to a running total kept in the repository. Once that total passes
 * the configured limit, the end schedules work with one of two delays. When the config is
 * inactive, start does nothing and end only records its time.
 */
package com.calviren.lib.voc;

import app.notifications.ConfigProvider;
import app.notifications.SurveyRepository;
import app.notifications.WorkScheduler;
import java.time.Clock;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks app session timing and coordinates background work for survey prompts.
 */
public final class VocTracker {
    private final ConfigProvider configProvider;
    private final SurveyRepository repository;
    private final SessionCallback callback;
    private final WorkScheduler workScheduler;
    private final Clock clock;

    /** Creates a tracker with the dependencies needed to monitor sessions and schedule work. */
    public VocTracker(ConfigProvider configProvider,
                      SurveyRepository repository,
                      SessionCallback callback,
                      WorkScheduler workScheduler,
                      Clock clock) {
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(workScheduler, "workScheduler");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.configProvider = configProvider;
        this.repository = repository;
        this.callback = callback;
        this.workScheduler = workScheduler;
        this.clock = clock;
    }

    public void onSessionStart() {
        AppSessionConfig config = configProvider.getConfig();
        if (!config.isActive()) {
            return;
        }

        workScheduler.cancel();

        long now = clock.millis();
        long lastEnd = repository.getLastSessionEnd();
        // The pause is a raw millisecond difference compared directly with sessionTimeout, with no
        // unit conversion.
        long sessionTimeout = config.getTiming().getSessionTimeout();
        // A long enough pause since the last session resets the accumulated time.
        if (now - lastEnd > sessionTimeout) {
            repository.setAccumulatedTime(0L);
        }

        repository.setSessionStart(now);
        // Reports the count plus one without storing it; only the worker raises the stored count.
        callback.onSessionStarted(repository.getSessionCount() + 1);
    }

    public void onSessionEnd() {
        long now = clock.millis();
        // Recorded before the active check, so the next start can measure the pause even if the
        // config is inactive now.
        repository.setLastSessionEnd(now);

        AppSessionConfig config = configProvider.getConfig();
        if (!config.isActive()) {
            return;
        }

        long sessionTime = now - repository.getSessionStart();
        repository.setAccumulatedTime(repository.getAccumulatedTime() + sessionTime);

        // Schedule the prompt work once enough time has accumulated.
        if (repository.getAccumulatedTime() > TimeUnit.SECONDS.toMillis(config.getTiming().getMaxAccumulatedSeconds())) {
            // Compares against splitEvery minus one because the worker adds one to the count
            // before its own splitEvery test. For example, splitEvery 3 and count 2 pick the split
            // delay.
            boolean isSplitSession = repository.getSessionCount() >=
                    (config.getTiming().getSplitEvery() - 1);
            long delay = isSplitSession
                    ? config.getTiming().getSplitDelay()
                    : config.getTiming().getDefaultDelay();

            workScheduler.schedule(delay, TimeUnit.SECONDS);
        }
    }
}
