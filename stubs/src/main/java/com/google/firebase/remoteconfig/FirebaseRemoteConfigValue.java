// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue): the
// firebase-config library has left the build because its server cannot be had.
package com.google.firebase.remoteconfig;

/** One config value; source is one of FirebaseRemoteConfig.VALUE_SOURCE_*. */
public interface FirebaseRemoteConfigValue {

    long asLong() throws IllegalArgumentException;

    double asDouble() throws IllegalArgumentException;

    String asString();

    byte[] asByteArray();

    boolean asBoolean() throws IllegalArgumentException;

    int getSource();
}
