/*
 * Checks throttleLoading, which holds back a Loading emission for a short delay on the given
 * scheduler and drops it if content arrives first. A TestScheduler drives time, so the delay
 * elapses only when a test advances it. JUnit builds a fresh instance for each test method, so
 * every test gets its own source and observer.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calviren.lib.core.domain.model.Resource;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;

import java.time.Clock;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The loading throttle the profile screens (edit name, personal details) read their profile through. */
public class LoadingThrottleTest {
    private final TestScheduler scheduler = new TestScheduler();
    private final PublishSubject<Resource<String>> source = PublishSubject.create();
    /**
     * Subscribing when the test object is built means every value pushed into source reaches out.
     */
    private final TestObserver<Resource<String>> out =
            ResourceThrottleKt.throttleLoading(source, scheduler, Clock.systemUTC()).test();

    @Test
    public void contentArrivingWithinTheLoadingDelayReplacesTheLoading() {
        source.onNext(new Resource.Loading<>());
        source.onNext(new Resource.Success<>("profile"));
        // Advancing 30 ms lets any pending delay fire; because Success arrived first, no Loading
        // is emitted at all.
        scheduler.advanceTimeBy(30, TimeUnit.MILLISECONDS);

        out.assertValueCount(1);
        assertTrue(out.values().get(0) instanceof Resource.Success);
    }

    @Test
    public void loadingOutlastingTheDelayIsShownBeforeTheContent() {
        source.onNext(new Resource.Loading<>());
        // Thirty milliseconds is enough for the held Loading to be emitted, so it appears before
        // the Success that follows.
        scheduler.advanceTimeBy(30, TimeUnit.MILLISECONDS);
        source.onNext(new Resource.Success<>("profile"));
        // The extra second flushes any delayed emission, so the count of two is final.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);

        assertEquals(2, out.valueCount());
        assertTrue(out.values().get(0) instanceof Resource.Loading);
        assertTrue(out.values().get(1) instanceof Resource.Success);
    }
}
