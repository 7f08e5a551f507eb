// Stand-in for the AWS SDK for Android (com.amazonaws.services.connectparticipant.model.SendMessageRequest, aws-android-sdk-connectparticipant), not served by any registry.
package com.amazonaws.services.connectparticipant.model;

/**
 * Has no client token, unlike the SDK's request; the stub client sends a fresh random UUID as each
 * message's ClientToken instead.
 */
public class SendMessageRequest {
    private String connectionToken;
    private String content;
    private String contentType;

    public String getConnectionToken() {
        return connectionToken;
    }

    public void setConnectionToken(String connectionToken) {
        this.connectionToken = connectionToken;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
