package com.calviren.citylink.features.help;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow: FirebaseMessaging hands out the device's current FCM token (the one the messaging service was last
 * given), as on a device; the library itself would ask Google's server for it, which cannot be had here.
 */
@Implements(FirebaseMessaging.class)
public class DeviceFcmToken {
    static volatile String token = "fcm-token-1";

    @Implementation
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
