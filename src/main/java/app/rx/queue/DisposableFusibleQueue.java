package app.rx.queue;

import io.reactivex.disposables.Disposable;

/**
 * Adds no members and only joins FusibleQueue with Disposable.
 */
public interface DisposableFusibleQueue<T> extends FusibleQueue<T>, Disposable {
}
