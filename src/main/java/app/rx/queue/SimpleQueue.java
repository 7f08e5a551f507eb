/*
 * Minimal queue contract of offer, poll (which may throw), isEmpty and clear.
 */
package app.rx.queue;

public interface SimpleQueue<T> {
  boolean offer(T t);
  T poll() throws Exception;
  boolean isEmpty();
  void clear();
}
