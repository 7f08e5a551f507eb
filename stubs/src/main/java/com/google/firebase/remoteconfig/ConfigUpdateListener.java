// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.ConfigUpdateListener): the
// firebase-config library has left the build because its server cannot be had.
package com.google.firebase.remoteconfig;

/** Receives real-time config updates and errors. */
public interface ConfigUpdateListener {

    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
