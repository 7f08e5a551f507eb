/*
 * Declares a SuspendFunction from SessionLinkParams to a SessionLinkResult. The params hold a web
 * view URL with query parameters, app and OS versions, and a reward ID. The result is Success with
 * a session storage URL, or one of the shared instances Failed and Unavailable. Callers branch on
 * the result subtype.
 */
package app.rewards.usecases;

import async.SuspendFunction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface SessionLinkUseCase extends SuspendFunction<SessionLinkUseCase.SessionLinkParams, SessionLinkUseCase.SessionLinkResult> {
    public static final class SessionLinkParams {

        private final String appVersion;

        private final String osVersion;

        private final String rewardID;

        private final String webViewUrlWithQueryParams;

        /**
         * The parameter order differs from the field declaration order. Positional callers must
         * pass the URL first, then the app version, OS version and reward ID.
         */
        public SessionLinkParams(String webViewUrlWithQueryParams, String appVersion, String osVersion, String rewardID) {
            // All four values are checked for null in parameter order, so the first null named in
            // the error is the first one passed; empty strings are accepted.
            Intrinsics.checkNotNullParameter(webViewUrlWithQueryParams, "webViewUrlWithQueryParams");
            Intrinsics.checkNotNullParameter(appVersion, "appVersion");
            Intrinsics.checkNotNullParameter(osVersion, "osVersion");
            Intrinsics.checkNotNullParameter(rewardID, "rewardID");
            this.webViewUrlWithQueryParams = webViewUrlWithQueryParams;
            this.appVersion = appVersion;
            this.osVersion = osVersion;
            this.rewardID = rewardID;
        }

        public final String getAppVersion() {
            return this.appVersion;
        }

        public final String getOsVersion() {
            return this.osVersion;
        }

        public final String getRewardID() {
            return this.rewardID;
        }

        public final String getWebViewUrlWithQueryParams() {
            return this.webViewUrlWithQueryParams;
        }
    }

    public static abstract class SessionLinkResult {

        /**
         * Shared instance; compare by identity or with instanceof.
         */
        public static final class Failed extends SessionLinkResult {

            public static final Failed INSTANCE = new Failed();

            private Failed() {
                super(null);
            }
        }

        /**
         * Kept distinct from Failed, so callers can tell these two data-free outcomes apart.
         */
        public static final class Unavailable extends SessionLinkResult {

            public static final Unavailable INSTANCE = new Unavailable();

            private Unavailable() {
                super(null);
            }
        }

        public static final class Success extends SessionLinkResult {

            private final String sessionStorageUrl;

            public Success(String sessionStorageUrl) {
                super(null);
                // A Success always carries a non-null URL; an empty string is not rejected.
                Intrinsics.checkNotNullParameter(sessionStorageUrl, "sessionStorageUrl");
                this.sessionStorageUrl = sessionStorageUrl;
            }

            public final String getSessionStorageUrl() {
                return this.sessionStorageUrl;
            }
        }

        private SessionLinkResult() {
        }

        // Used by the subclasses in place of the private constructor.
        public SessionLinkResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
