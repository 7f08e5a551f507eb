// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.ConfigUpdate): the firebase-config
// library has left the build because its server cannot be had. The set of keys a real-time update changed.
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class ConfigUpdate {

    public ConfigUpdate() {
    }

    public static ConfigUpdate create(Set<String> updatedKeys) {
        if (updatedKeys == null) {
            throw new NullPointerException("Null updatedKeys");
        }
        final Set<String> keys = Collections.unmodifiableSet(new HashSet<>(updatedKeys));
        return new ConfigUpdate() {
            @Override
            public Set<String> getUpdatedKeys() {
                return keys;
            }

            @Override
            public String toString() {
                return "ConfigUpdate{updatedKeys=" + keys + "}";
            }
        };
    }

    public abstract Set<String> getUpdatedKeys();
}
