/*
 * SimpleQueue that also takes a fusion mode as an int and returns an int.
 */
package app.rx.queue;

public interface FusibleQueue<T> extends SimpleQueue<T> {
  int requestFusion(int mode);
}
