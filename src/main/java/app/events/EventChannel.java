/*
 * A process-wide coroutine event channel built on one MutableSharedFlow. Collectors get only the
 * read-only SharedFlow view, so events can enter only through emit.
 */
package app.events;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventChannel {

    public static final int $stable = 8;
    public static final EventChannel INSTANCE = new EventChannel();

    private static final MutableSharedFlow<Object> events;

    private static final SharedFlow<Object> eventFlow;

    private EventChannel() {
    }

    public final SharedFlow<Object> getEventFlow() {
        return eventFlow;
    }

    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        Object obj2 = events.emit(obj, continuation);
        // Returns the suspension marker unchanged so that the caller suspends. Otherwise the emit
        // has already finished and Unit is returned.
        if (obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj2;
        }
        return Unit.INSTANCE;
    }

    static {
        // No replay and no buffer: emit suspends until every current collector has taken the
        // value. With no collectors, emit returns at once and the value is lost.
        MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        events = flow;
        eventFlow = FlowKt.asSharedFlow(flow);
    }
}
