package livedata;

import ui2.SingleEventLiveData;

/**
 * A mutable live data of one-off events: each value is delivered once, to one observer. The
 * behaviour is SingleEventLiveData's.
 */
public class MutableLiveEvent<T> extends SingleEventLiveData<T> {
}
