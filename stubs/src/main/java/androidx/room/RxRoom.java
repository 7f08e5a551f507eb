// Stand-in for Room's RxJava 2 support (androidx.room.RxRoom, room-rxjava2), which no registry serves: the member the generated DAOs call.
package androidx.room;

import io.reactivex.Single;
import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /** A Single that runs the query when subscribed and emits its one result, or fails with what the query throws. */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
