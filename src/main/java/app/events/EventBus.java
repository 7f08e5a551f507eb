/*
 * A process-wide RxJava event bus. post pushes any non-null object into one PublishSubject, and
 * subscribers to getEvents see only the events posted after they subscribed.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class EventBus {

    public static final int $stable = 8;
    public static final EventBus INSTANCE = new EventBus();

    private static final Subject<Object> events;

    private EventBus() {
    }

    public final Subject<Object> getEvents() {
        return events;
    }

    public final void post(Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        events.onNext(event);
    }

    static {
        // Serializing the subject lets several threads call post at the same time.
        Subject<Object> serialized = PublishSubject.create().toSerialized();
        Intrinsics.checkNotNullExpressionValue(serialized, "create<Any>().toSerialized()");
        events = serialized;
    }
}
