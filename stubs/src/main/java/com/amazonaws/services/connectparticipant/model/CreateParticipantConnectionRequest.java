// Stand-in for the AWS SDK for Android (com.amazonaws.services.connectparticipant.model.CreateParticipantConnectionRequest, aws-android-sdk-connectparticipant), not served by any registry.
package com.amazonaws.services.connectparticipant.model;

import java.util.ArrayList;
import java.util.List;

public class CreateParticipantConnectionRequest {
    private List<String> type;
    private String participantToken;

    /** Connection types asked for, e.g. "WEBSOCKET", "CONNECTION_CREDENTIALS". */
    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type == null ? null : new ArrayList<>(type);
    }

    public String getParticipantToken() {
        return participantToken;
    }

    public void setParticipantToken(String participantToken) {
        this.participantToken = participantToken;
    }
}
