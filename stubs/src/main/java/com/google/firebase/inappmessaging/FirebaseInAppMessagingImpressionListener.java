// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener), not served by any registry.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingImpressionListener {
    void impressionDetected(InAppMessage inAppMessage);
}
