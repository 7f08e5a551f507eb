package app.rx.queue;

import kw.c_2;

/**
 * Adds no members and only joins FusibleQueue with c_2.
 */
public interface ConditionalFusibleQueue<T> extends FusibleQueue<T>, c_2 {
}
