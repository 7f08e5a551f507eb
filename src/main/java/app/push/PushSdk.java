/*
 * Abstraction over the push SDK. Callers get an instance through FACTORY.create with an
 * application context and a PushConfig, then register a token or disable push. The factory always
 * returns a MarketingCloudManager, so that class carries out both operations. PushConfig is an
 * immutable holder of the values the SDK is set up with.
 */
package app.push;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public interface PushSdk {
    /**
     * Shared factory singleton exposed on the interface, so callers write PushSdk.FACTORY.create.
     */
    public static final PushSdkFactory FACTORY = PushSdkFactory.INSTANCE;

    void disable();

    void registerToken(String token);

    public static final class PushSdkFactory {
        static final PushSdkFactory INSTANCE = new PushSdkFactory();

        private PushSdkFactory() {
        }

        /**
         * Builds a new MarketingCloudManager on each call; both arguments must be non-null.
         */
        public final PushSdk create(Context appContext, PushConfig config) {
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            Intrinsics.checkNotNullParameter(config, "config");
            return new MarketingCloudManager(appContext, config);
        }
    }

    public static final class PushConfig {
        private final String appEndPoint;
        private final String appId;
        /**
         * Set from the fifth constructor argument and returned by both getLogLevel and
         * getNotificationDrawable.
         */
        private final int logLevel;
        private final String senderId;
        private final String token;

        /**
         * All four strings are checked for null before any field is set; logLevel is stored as
         * given.
         */
        public PushConfig(String appId, String token, String appEndPoint, String senderId, int logLevel) {
            Intrinsics.checkNotNullParameter(appId, "appId");
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(appEndPoint, "appEndPoint");
            Intrinsics.checkNotNullParameter(senderId, "senderId");
            this.appId = appId;
            this.token = token;
            this.appEndPoint = appEndPoint;
            this.senderId = senderId;
            this.logLevel = logLevel;
        }

        public final String getAppEndPoint() {
            return this.appEndPoint;
        }

        public final String getAppId() {
            return this.appId;
        }

        public final int getLogLevel() {
            return this.logLevel;
        }

        /**
         * The fifth constructor argument: callers pass the notification icon's drawable id there
         * (see ConfigModule), which the push SDK shows in its notifications.
         */
        public final int getNotificationDrawable() {
            return this.logLevel;
        }

        public final String getSenderId() {
            return this.senderId;
        }

        public final String getToken() {
            return this.token;
        }
    }
}
