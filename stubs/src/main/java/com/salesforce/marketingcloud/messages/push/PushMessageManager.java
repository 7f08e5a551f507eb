// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud.messages.push.PushMessageManager), not served by any registry.
// Keeps the push on/off switch; nothing is sent to a server.
package com.salesforce.marketingcloud.messages.push;

public class PushMessageManager {
    private volatile boolean pushEnabled = true;

    public void enablePush() {
        pushEnabled = true;
    }

    public void disablePush() {
        pushEnabled = false;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }
}
