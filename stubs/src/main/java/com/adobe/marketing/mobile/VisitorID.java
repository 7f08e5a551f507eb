// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile.VisitorID, core), not served by any registry.
package com.adobe.marketing.mobile;

public class VisitorID {
    public enum AuthenticationState {
        UNKNOWN, AUTHENTICATED, LOGGED_OUT
    }
}
