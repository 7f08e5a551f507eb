/*
 * Decides whether an app build number may run against a VersionConfig, and turns a refusal into an
 * exception. checkVersion produces a VersionCheckResult: either the shared Allowed instance, or an
 * UpdateRequired that carries the config's force-update title and message. ensureAllowed takes
 * that result and throws when it is UpdateRequired, so callers run checkVersion first and then
 * pass its result on.
 */
package account;

import com.calviren.citylink.config.domain.model.VersionConfig;
import com.calviren.citylink.domain.exception.UnsupportedAppVersionException;

import java.util.Objects;

/**
 * Contract for identifying whether an app version can be supported.
 */
public final class AppVersionGate {
    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final AppVersionGate INSTANCE = new AppVersionGate();

    public final VersionCheckResult checkVersion(VersionConfig versionConfig, int versionCode) {
        // A version passes only if it is at least the minimum and is not listed for a forced
        // update. With minimum 120 and list [125], 119 fails the first test, 125 fails the second
        // and 130 passes. The messaging is read from the config on each blocked call.
        return versionCode >= versionConfig.getMinVersionCode()
                && !versionConfig.getForceUpdateVersionCodes().contains(Integer.valueOf(versionCode))
                ? VersionCheckResult.Allowed.INSTANCE
                : new VersionCheckResult.VersionBlocked.UpdateRequired(
                        versionConfig.getForceUpdateMessaging().getTitle(),
                        versionConfig.getForceUpdateMessaging().getMessage());
    }

    /**
     * Throws [UnsupportedAppVersionException] with the update messaging when the result requires an update.
     */
    public final void ensureAllowed(VersionCheckResult result) {
        // Allowed, and any result other than UpdateRequired, returns normally; only an
        // UpdateRequired reaches the throw.
        if (!Objects.equals(result, VersionCheckResult.Allowed.INSTANCE)
                && result instanceof VersionCheckResult.VersionBlocked.UpdateRequired) {
            VersionCheckResult.VersionBlocked.UpdateRequired required =
                    (VersionCheckResult.VersionBlocked.UpdateRequired) result;
            // sneakyThrow never returns, so the leading throw only lets the compiler treat this
            // branch as ending here. The exception leaves ensureAllowed even though the method
            // declares none.
            throw sneakyThrow(new UnsupportedAppVersionException(required.getTitle(), required.getMessage()));
        }
    }

    private AppVersionGate() {}

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check runs and the throwable is rethrown
        // as its own type.
        throw (T) thrown;
    }

    /**
     * Result from checking whether a given versionCode is allowed.
     */
    public abstract static sealed class VersionCheckResult permits VersionCheckResult.Allowed, VersionCheckResult.VersionBlocked {

        /**
         * Private so that only the nested subclasses can extend the result type.
         */
        private VersionCheckResult() {}

        public static final class Allowed extends VersionCheckResult {
            /**
             * Allowed defines no equals, so Objects.equals against this singleton compares by
             * identity.
             */
            public static final Allowed INSTANCE = new Allowed();

            private Allowed() {
                super();
            }
        }

        public abstract static sealed class VersionBlocked extends VersionCheckResult permits VersionBlocked.UpdateRequired {

            private VersionBlocked() {
                super();
            }

            public abstract String getMessage();

            public abstract String getTitle();

            /**
             * The versionCode fell either outside a valid range, or has been staged for a forced update.
             */
            public static final class UpdateRequired extends VersionBlocked {
                private final String title;
                private final String message;

                public UpdateRequired(String title, String message) {
                    super();
                    this.title = title;
                    this.message = message;
                }

                @Override
                public String getMessage() {
                    return message;
                }

                @Override
                public String getTitle() {
                    return title;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof UpdateRequired)) {
                        return false;
                    }
                    UpdateRequired other = (UpdateRequired) o;
                    if (!Objects.equals(getTitle(), other.getTitle())) {
                        return false;
                    }
                    if (!Objects.equals(getMessage(), other.getMessage())) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    // Computes title hash × 31 + message hash, over the same two fields that
                    // equals compares, so equal results share a hash.
                    return getTitle().hashCode() * 31 + getMessage().hashCode();
                }

                @Override
                public String toString() {
                    return "Required(title=" + getTitle() + ", message=" + getMessage() + ")";
                }
            }
        }
    }
}
