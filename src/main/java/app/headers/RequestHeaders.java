/*
 * Immutable holder of four non-null strings that RequestHeadersInterceptor copies into each
 * outgoing request.
 */
package app.headers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the values of the request headers.
 */
public final class RequestHeaders {

    private final String appName;
    private final String appVersion;
    private final String osVersion;
    private final String clientInstallationId;

    /**
     * Each value passes Kotlin's parameter check, which throws before any field is assigned, so
     * the getters never return null.
     */
    public RequestHeaders(String appName, String appVersion, String osVersion, String clientInstallationId) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(clientInstallationId, "clientInstallationId");
        this.appName = appName;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.clientInstallationId = clientInstallationId;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getClientInstallationId() {
        return this.clientInstallationId;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }
}
