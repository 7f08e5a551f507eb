/*
 * Answers whether the device has an active network that is connected or connecting. It asks the
 * ConnectivityManager obtained through KeyguardUtils on each call.
 */
package app.common2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.util.KeyguardUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkConnectivity {

    private final Context context;


    public NetworkConnectivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = KeyguardUtils.getConnectivityManager(this.context);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives false, while a network that is still connecting already counts
        // as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
