// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging.model.InAppMessage), not served by any registry.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public class InAppMessage {
    private final CampaignMetadata campaignMetadata;
    private final Map<String, String> data;

    public InAppMessage(CampaignMetadata campaignMetadata, Map<String, String> data) {
        this.campaignMetadata = campaignMetadata;
        this.data = data;
    }

    public CampaignMetadata getCampaignMetadata() {
        return campaignMetadata;
    }

    /** The campaign's custom key/value data. */
    public Map<String, String> getData() {
        return data;
    }
}
