/*
 * Builds Authorization header values by prefixing the unchanged argument with "Basic " or "Bearer
 * ", and reports whether a status equals 419; null strings throw.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class AuthKt {

    public static final String basicAuthorization(String encoded) {
        Intrinsics.checkNotNullParameter(encoded, "<this>");
        return "Basic " + encoded;
    }

    public static final String bearerAuthorization(String token) {
        Intrinsics.checkNotNullParameter(token, "<this>");
        return "Bearer " + token;
    }

    public static final boolean isPageExpired(int i) {
        return i == 419;
    }
}
