// Stand-in for the bot-protection SDK (com.welrorel.protection.android.Protection), not served by any registry.
// Bot-protection stand-in: it collects and decodes nothing; every getToken call hands an opaque random token
// (the header value the app's BotProtectionInterceptor sends) to the receiver on the given executor.
package com.welrorel.protection.android;

import android.content.Context;
import com.welrorel.protection.functional.Receiver;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.concurrent.Executor;

public final class Protection {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final URL url;

    private Protection(URL url) {
        this.url = url;
    }

    /** Protection for requests to the given URL. */
    public static Protection protection(Context context, URL url) {
        return new Protection(url);
    }

    public void getToken(Receiver<String> onToken, Receiver<Throwable> onError, Executor executor) {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        final String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        executor.execute(() -> onToken.accept(token));
    }
}
