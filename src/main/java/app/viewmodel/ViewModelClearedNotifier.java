/*
 * Lifecycle object given to each view-model component. Code in that component registers
 * OnClearedListeners. When the ViewModel closes, onCleared marks the object cleared and notifies
 * those listeners. All three methods require the main thread, and adding or removing a listener
 * after clearing throws.
 */
package app.viewmodel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import dagger.hilt.android.ViewModelLifecycle;

public final class ViewModelClearedNotifier implements dagger.hilt.android.ActivityRetainedLifecycle, ViewModelLifecycle {
    /**
     * A HashSet, so adding the same listener twice registers it once, and the notification order
     * is unspecified.
     */
    private final Set<dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener> listeners = new HashSet<>();
    private boolean cleared = false;

    public void onCleared() {
        dagger.hilt.android.internal.ThreadUtil.ensureMainThread();
        // Set before notifying, so a listener that adds or removes during notification gets
        // IllegalStateException before the set is changed.
        this.cleared = true;
        Iterator<dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener> iter = this.listeners.iterator();

        while (iter.hasNext()) {
            iter.next().onCleared();
        }
    }

    @Override
    public void addOnClearedListener(dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener) {
        dagger.hilt.android.internal.ThreadUtil.ensureMainThread();
        if (this.cleared) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported.");
        }
        this.listeners.add(listener);
    }

    @Override
    public void removeOnClearedListener(dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener) {
        dagger.hilt.android.internal.ThreadUtil.ensureMainThread();
        if (this.cleared) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported.");
        }
        this.listeners.remove(listener);
    }
}
