/*
 * Immutable holder for three non-null strings, the base URL, client id and authorization server
 * id, each checked at construction and read through getters. Its companion has no members.
 */
package auth.config;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthConfig {
    public static final ConfigCompanion Companion = new ConfigCompanion(null);
    private final String authServerId;
    private final String baseUrl;
    private final String clientId;

    /**
     * Parameter order is baseUrl, clientId, authServerId, unlike the order the fields are declared
     * in, so positional callers must follow this order.
     */
    public AuthConfig(String baseUrl, String clientId, String authServerId) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(authServerId, "authServerId");
        this.baseUrl = baseUrl;
        this.clientId = clientId;
        this.authServerId = authServerId;
    }

    public final String getAuthServerId() {
        return this.authServerId;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public static final class ConfigCompanion {
        private ConfigCompanion() {
        }

        /**
         * Delegates to the private constructor; the marker argument is not read.
         */
        public ConfigCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
