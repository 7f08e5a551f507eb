/*
 * Holds a piece of text with a start time in seconds, and turns a list of them into an Observable
 * that emits each text at its time after subscription. The companion sorts the list by start time
 * and rewrites each start time as the gap since the previous message. Each rewritten message then
 * goes through TimedMessageDelayMapper, which delays it by that gap. Because concatMap subscribes
 * to one delayed source at a time, the gaps add up and each text lands near its original offset.
 * An empty list emits nothing and completes.
 */
package com.calviren.citylink.presentation.ui.model;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.collections.CollectionsKt;

public final class TimedMessage {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private final CharSequence message;
    private final long startTimeInSeconds;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Observable<CharSequence> observable(List<TimedMessage> messages) {
            Intrinsics.checkNotNullParameter(messages, "messages");
            // sortedWith is a stable sort, so messages with equal start times keep their input
            // order; their gap comes out as 0.
            Iterable sorted = CollectionsKt.sortedWith(messages, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return ComparisonsKt.compareValues(((TimedMessage) first).getStartTimeInSeconds(), ((TimedMessage) second).getStartTimeInSeconds());
                }
            });

            // Each message's start time becomes a delay relative to the previous message.
            final List<TimedMessage> sortedCopy = (List<TimedMessage>) sorted;
            Iterable source = sorted;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
            int currentIndex = 0;
            for (Object item : source) {
                int index = currentIndex;
                int prevIdx = currentIndex;

                currentIndex++;
                // The index only goes negative if the counter overflows int, and
                // throwIndexOverflow then throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                TimedMessage msg = (TimedMessage) item;
                // Decrementing prevIdx gives the previous index in the sorted list; for the first
                // element that is -1, getOrNull returns null, and the gap is measured from 0.
                TimedMessage prevMsg = (TimedMessage) CollectionsKt.getOrNull(sortedCopy, --prevIdx);
                // Example: start times 5, 2 and 9 sort to 2, 5 and 9 and become gaps 2, 3 and 4,
                // so the texts are emitted at 2, 5 and 9 seconds.
                TimedMessage timedMessage = new TimedMessage(msg.getMessage(), msg.getStartTimeInSeconds() - (prevMsg != null ? prevMsg.getStartTimeInSeconds() : 0));
                destination.add(timedMessage);
            }
            List mapped = (List) destination;
            // concatMap waits for each delayed single-item source to complete before subscribing
            // to the next, which is what makes the gaps cumulative; merging them concurrently
            // would emit every text at its gap from subscription instead.
            Observable delayed = Observable.fromIterable(mapped).concatMap(element -> applyMapper(TimedMessageDelayMapper.INSTANCE, element));
            Intrinsics.checkNotNullExpressionValue(delayed, "fromIterable(\n          …it.SECONDS)\n            }");
            return delayed;
        }

        /**
         * Adapts the Function1 singleton to concatMap's mapper by invoking it and casting the
         * result to ObservableSource.
         */
        private static final ObservableSource applyMapper(Function1 tmp0, Object p0) {
            Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
            return (ObservableSource) tmp0.invoke(p0);
        }
    }

    public TimedMessage(CharSequence message, long startTimeInSeconds) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.startTimeInSeconds = startTimeInSeconds;
    }

    public final CharSequence getMessage() {
        return this.message;
    }

    public final long getStartTimeInSeconds() {
        return this.startTimeInSeconds;
    }
}
