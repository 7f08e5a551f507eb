package com.calviren.citylink.features.payment.presentation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.time.Clock;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import tenantconfig.AppConfig;
import timber.log.Timber;

/**
 * Simple utility to provide an event when PCI data shall be cleared.
 */
public final class PciDataExpirationHandler implements LifecycleObserver {

    /**
     * Elapsed background time is measured only with this clock, never with system time directly.
     */
    private final Clock clock;
    private final long maxBackgroundMillis;
    private final Set<PciDataExpiredListener> listeners;
    /**
     * Null means no pause since the last resume. It is set on every pause and cleared on every
     * resume that finds it.
     */
    private Instant lastPausedAt;

    public PciDataExpirationHandler(Clock clock, AppConfig localProperties, Lifecycle processLifecycle) {
        this.clock = clock;
        // The timeout is stored in milliseconds, so 300 seconds becomes 300000 ms.
        this.maxBackgroundMillis = TimeUnit.SECONDS.toMillis(localProperties.getPciDataTimeoutSeconds());
        // The set keeps registration order, so listeners are notified in that order. Adding the
        // same listener twice keeps one entry.
        this.listeners = new LinkedHashSet<>();
        processLifecycle.addObserver(this);
    }

    /**
     * Register a listener to be called when PCI data shall be cleared.
     * It shall remove itself from the active listener set when the lifecycle reaches the
     * {@code DESTROYED} state.
     */
    public final void addOnPciDataExpiredListener(
            final LifecycleOwner lifecycleOwner,
            final PciDataExpiredListener listener
    ) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // A destroyed owner never reports ON_DESTROY again, so its listener would stay in the set
        // for good.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        listeners.add(listener);
        lifecycle.addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                Timber.e("Lifecycle (" + lifecycleOwner + ") reached DESTROYED, removing listener");
                listeners.remove(listener);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onApplicationEnteredForeground() {
        Instant lastPausedAt = this.lastPausedAt;
        if (lastPausedAt == null) {
            return; // no pause recorded, nothing to do
        }
        // The comparison is strictly greater. With 300000 ms, a pause of exactly 300000 ms keeps
        // the data and 300001 ms fires the listeners.
        if (ChronoUnit.MILLIS.between(lastPausedAt, clock.instant()) > maxBackgroundMillis) {
            // A listener must not add or remove listeners inside onPciDataExpired, because
            // changing the set during this loop throws ConcurrentModificationException.
            for (PciDataExpiredListener listener : listeners) {
                listener.onPciDataExpired();
            }
        }
        // The timestamp is cleared whether or not listeners fired, so a resume without a new pause
        // never rechecks an old one.
        this.lastPausedAt = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onApplicationEnteredBackground() {
        lastPausedAt = clock.instant();
    }

    /**
     * Listener for events when PCI data shall be cleared.
     */
    public interface PciDataExpiredListener {
        /**
         * Called when PCI data shall be cleared.
         */
        void onPciDataExpired();
    }
}
