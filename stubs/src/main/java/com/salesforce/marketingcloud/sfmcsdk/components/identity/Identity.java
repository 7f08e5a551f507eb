// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity, sfmcsdk), not served by any registry.
// Keeps the profile id it is given; nothing is sent to a server.
package com.salesforce.marketingcloud.sfmcsdk.components.identity;

public class Identity {
    private volatile String profileId;

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getProfileId() {
        return profileId;
    }
}
