package app.events;

import lu.Intrinsics;

import wt.b_2;
import wt.d_2;

/**
 * One stream shared across the whole process. Anything posted goes to whoever is reading
 * getEvents().
 */
public final class EventBus {

    public static final int $stable = 8;
    public static final EventBus INSTANCE = new EventBus();

    private static final d_2<Object> events;

    private EventBus() {
    }

    public final d_2<Object> getEvents() {
        return events;
    }

    public final void post(Object event) {
        // Null events are rejected before they reach the stream.
        Intrinsics.checkNotNullParameter(event, "event");
        events.d(event);
    }

    static {
        d_2<Object> serialized = b_2.create().toSerialized();
        Intrinsics.checkNotNullExpressionValue(serialized, "create<Any>().toSerialized()");
        events = serialized;
    }
}
