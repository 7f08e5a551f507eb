// Stand-in for Firebase In-App Messaging display (com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig),
// not served by any registry. The app only creates and passes it along; no member of it is called.
package com.google.firebase.inappmessaging.display.internal;

public class InAppMessageLayoutConfig {
    public InAppMessageLayoutConfig() {
    }
}
