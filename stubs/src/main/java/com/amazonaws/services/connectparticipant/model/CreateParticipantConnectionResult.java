// Stand-in for the AWS SDK for Android (com.amazonaws.services.connectparticipant.model.CreateParticipantConnectionResult, aws-android-sdk-connectparticipant), not served by any registry.
package com.amazonaws.services.connectparticipant.model;

/**
 * Holds the answer's websocket and credentials; each stays null when the answer lacks it.
 */
public class CreateParticipantConnectionResult {
    private ConnectionCredentials connectionCredentials;

    public ConnectionCredentials getConnectionCredentials() {
        return connectionCredentials;
    }

    public void setConnectionCredentials(ConnectionCredentials connectionCredentials) {
        this.connectionCredentials = connectionCredentials;
    }

    private Websocket websocket;

    public Websocket getWebsocket() {
        return websocket;
    }

    public void setWebsocket(Websocket websocket) {
        this.websocket = websocket;
    }
}
