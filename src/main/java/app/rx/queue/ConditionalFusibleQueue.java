package app.rx.queue;

import io.reactivex.internal.fuseable.QueueDisposable;

/**
 * Adds no members and only joins FusibleQueue with QueueDisposable.
 */
public interface ConditionalFusibleQueue<T> extends FusibleQueue<T>, QueueDisposable {
}
