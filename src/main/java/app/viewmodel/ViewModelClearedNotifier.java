package app.viewmodel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import zr.c_2;

public final class ViewModelClearedNotifier implements zr.a_2, c_2 {
    /**
     * A HashSet, so listeners run in no set order and equal listeners are kept once.
     */
    private final Set<gs.a_2> listeners = new HashSet<>();
    private boolean cleared = false;

    public void onCleared() {
        cs.b_2.a();
        this.cleared = true;
        Iterator<gs.a_2> iter = this.listeners.iterator();

        while (iter.hasNext()) {
            iter.next().a();
        }
    }
}
