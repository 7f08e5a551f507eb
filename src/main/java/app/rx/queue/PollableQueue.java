/*
 * Redeclares poll without the checked Exception, so callers need no try block.
 */
package app.rx.queue;

public interface PollableQueue<T> extends SimpleQueue<T> {
  @Override
  T poll();
}
