package app.viewmodel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import dagger.hilt.android.ViewModelLifecycle;

public final class ViewModelClearedNotifier implements dagger.hilt.android.ActivityRetainedLifecycle, ViewModelLifecycle {
    /**
     * A HashSet, so listeners run in no set order and equal listeners are kept once.
     */
    private final Set<dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener> listeners = new HashSet<>();
    private boolean cleared = false;

    public void onCleared() {
        dagger.hilt.android.internal.ThreadUtil.ensureMainThread();
        this.cleared = true;
        Iterator<dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener> iter = this.listeners.iterator();

        while (iter.hasNext()) {
            iter.next().a();
        }
    }
}
