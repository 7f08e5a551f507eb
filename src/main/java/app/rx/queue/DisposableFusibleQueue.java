package app.rx.queue;

import xs.b_2;

/**
 * Adds no members and only joins FusibleQueue with b_2.
 */
public interface DisposableFusibleQueue<T> extends FusibleQueue<T>, b_2 {
}
