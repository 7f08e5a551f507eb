// Stand-in for the bot-protection SDK (com.welrorel.protection.android.Protection), not served by any registry.
// Bot-protection stand-in: it issues no token. Every getToken call reports an error on the given
// executor, and nothing is decoded or sent.
package com.welrorel.protection.android;

import android.content.Context;
import com.welrorel.protection.functional.Receiver;
import java.net.URL;
import java.util.concurrent.Executor;

public final class Protection {
    private final URL url;

    private Protection(URL url) {
        this.url = url;
    }

    /** Protection for requests to the given URL. */
    public static Protection protection(Context context, URL url) {
        return new Protection(url);
    }

    public void getToken(Receiver<String> onToken, Receiver<Throwable> onError, Executor executor) {
        final Throwable error = new IllegalStateException("no bot-protection token for " + url + " in this build");
        executor.execute(() -> onError.accept(error));
    }
}
