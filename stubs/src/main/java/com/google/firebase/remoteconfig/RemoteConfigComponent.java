// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.RemoteConfigComponent): the
// firebase-config library has left the build because its server cannot be had. The app only names
// the type (a Firebase component provider handed to the performance initializer).
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {

    RemoteConfigComponent() {
    }
}
