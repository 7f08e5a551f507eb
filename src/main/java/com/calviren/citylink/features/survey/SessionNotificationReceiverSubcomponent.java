/*
 * dagger.android injector type that member-injects SessionNotificationBroadcastReceiver instances.
 */
package com.calviren.citylink.features.survey;

import com.calviren.lib.voc.SessionNotificationBroadcastReceiver;

import dagger.android.AndroidInjector;

public interface SessionNotificationReceiverSubcomponent extends AndroidInjector<SessionNotificationBroadcastReceiver> {
}
