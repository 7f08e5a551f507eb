package app.rx.queue;

import ts.m_2;

public interface FlowableProvider<T> {
  /**
   * The only member is this accessor for the flowable of T.
   */
  m_2<T> getFlowable();
}
