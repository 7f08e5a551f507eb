// Stand-in for the AWS SDK for Android (com.amazonaws.services.connectparticipant.model.Websocket, aws-android-sdk-connectparticipant), not served by any registry.
package com.amazonaws.services.connectparticipant.model;

public class Websocket {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
