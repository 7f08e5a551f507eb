// Stand-in for the Google Places SDK for Android (com.google.android.libraries.places.api.Places), not served by any registry.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static volatile String apiKey;

    private Places() {
    }

    /** Keeps the API key; the stand-in has no Places service to open. */
    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
