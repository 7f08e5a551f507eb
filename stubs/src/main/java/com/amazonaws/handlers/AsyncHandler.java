// Stand-in for the AWS SDK for Android (com.amazonaws.handlers.AsyncHandler, aws-android-sdk-core), not served by any registry.
package com.amazonaws.handlers;

public interface AsyncHandler<REQUEST, RESULT> {
    void onError(Exception exception);

    void onSuccess(REQUEST request, RESULT result);
}
