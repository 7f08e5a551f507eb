package livedata;

import ui2.SingleEventLiveData;

/**
 * A live data of one-off events (navigation, messages): each value is delivered once, to one
 * observer. The behaviour is SingleEventLiveData's.
 */
public class EventLiveData<T> extends SingleEventLiveData<T> {
}
