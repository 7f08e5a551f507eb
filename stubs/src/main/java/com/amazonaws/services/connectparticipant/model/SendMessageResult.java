// Stand-in for the AWS SDK for Android (com.amazonaws.services.connectparticipant.model.SendMessageResult, aws-android-sdk-connectparticipant), not served by any registry.
package com.amazonaws.services.connectparticipant.model;

public class SendMessageResult {
}
