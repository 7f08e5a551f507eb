// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration):
// the firebase-config library has left the build because its server cannot be had.
package com.google.firebase.remoteconfig;

/** Returned by FirebaseRemoteConfig.addOnConfigUpdateListener; remove() unregisters the listener. */
public interface ConfigUpdateListenerRegistration {

    void remove();
}
