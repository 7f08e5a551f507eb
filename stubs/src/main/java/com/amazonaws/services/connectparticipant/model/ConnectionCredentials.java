// Stand-in for the AWS SDK for Android (com.amazonaws.services.connectparticipant.model.ConnectionCredentials, aws-android-sdk-connectparticipant), not served by any registry.
package com.amazonaws.services.connectparticipant.model;

public class ConnectionCredentials {
    private String connectionToken;

    public String getConnectionToken() {
        return connectionToken;
    }

    public void setConnectionToken(String connectionToken) {
        this.connectionToken = connectionToken;
    }
}
