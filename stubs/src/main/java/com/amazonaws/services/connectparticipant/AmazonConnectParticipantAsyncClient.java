// Stand-in for the AWS SDK for Android (com.amazonaws.services.connectparticipant.AmazonConnectParticipantAsyncClient, aws-android-sdk-connectparticipant), not served by any registry.
// This build carries no transport to Amazon Connect: every call fails with
// UnsupportedOperationException (thrown, or handed to the AsyncHandler's onError).
package com.amazonaws.services.connectparticipant;

import com.amazonaws.handlers.AsyncHandler;
import com.amazonaws.regions.Region;
import com.amazonaws.services.connectparticipant.model.CreateParticipantConnectionRequest;
import com.amazonaws.services.connectparticipant.model.CreateParticipantConnectionResult;
import com.amazonaws.services.connectparticipant.model.SendMessageRequest;
import com.amazonaws.services.connectparticipant.model.SendMessageResult;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class AmazonConnectParticipantAsyncClient {
    private Region region;

    public AmazonConnectParticipantAsyncClient() {
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public SendMessageResult sendMessage(SendMessageRequest request) {
        throw unavailable();
    }

    public Future<CreateParticipantConnectionResult> createParticipantConnectionAsync(
            CreateParticipantConnectionRequest request,
            AsyncHandler<CreateParticipantConnectionRequest, CreateParticipantConnectionResult> asyncHandler) {
        UnsupportedOperationException error = unavailable();
        if (asyncHandler != null) {
            asyncHandler.onError(error);
        }
        CompletableFuture<CreateParticipantConnectionResult> future = new CompletableFuture<>();
        future.completeExceptionally(error);
        return future;
    }

    private UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("Amazon Connect participant service is not available in this build"
                + (region == null ? "" : " (region " + region.getName() + ")"));
    }
}
