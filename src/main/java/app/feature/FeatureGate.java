/*
 * Immutable holder that pairs a tenant and a feature key with a continuation callback, an optional
 * fallback callback and the silent and interactive flags; nothing in the class calls either
 * callback. Three constructors lead to the six-argument one: the three-argument form and the mask
 * form both fill in defaults, and the mask form swaps in NoOpCallback for an omitted continuation.
 */
package app.feature;

import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Describes a feature-gated action: the feature to check, the action to continue with and an optional fallback. */
public final class FeatureGate {

    private final Tenant tenant;

    private final SystemStatus.FeatureKey featureKey;

    private final boolean silent;

    private final Function0<Unit> continuation;

    private final Function0<Unit> fallback;

    private final boolean interactive;

    public FeatureGate(Tenant tenant, SystemStatus.FeatureKey featureKey,
            Function0<Unit> continuation,
            Function0<Unit> fallback,
            boolean silent,
            boolean interactive) {
        // featureKey and continuation are checked for null here and throw on null, while tenant
        // and fallback may be null.
        Intrinsics.checkNotNullParameter(featureKey, "featureKey");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        this.tenant = tenant;
        this.featureKey = featureKey;
        this.continuation = continuation;
        this.fallback = fallback;
        this.silent = silent;
        this.interactive = interactive;
    }

    public final Tenant getTenant() {
        return tenant;
    }

    public final SystemStatus.FeatureKey getFeatureKey() {
        return featureKey;
    }

    /**
     * Tenant, feature and continuation only: no fallback, not silent, interactive.
     */
    public FeatureGate(Tenant tenant, SystemStatus.FeatureKey featureKey, Function0<Unit> continuation) {
        // Gives the same result as the mask constructor with bits 8, 16 and 32 set.
        this(tenant, featureKey, continuation, null, false, true);
    }

    // Applies the default values for the parameters whose bits are set in mask.
    public FeatureGate(Tenant tenant, SystemStatus.FeatureKey featureKey, Function0 continuation, Function0 fallback, boolean silent, boolean interactive, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls the tenant, 4 uses NoOpCallback, 8 nulls the fallback, 16 clears silent and
        // 32 sets interactive; featureKey has no bit. For mask 40 (8 | 32) only fallback and
        // interactive get defaults, so silent keeps the caller's value.
        this((mask & 1) != 0 ? null : tenant, featureKey,
                (mask & 4) != 0 ? NoOpCallback.INSTANCE : continuation,
                (mask & 8) != 0 ? null : fallback, (mask & 16) != 0 ? false : silent, (mask & 32) != 0 ? true : interactive);
    }

    public final boolean isSilent() {
        return silent;
    }

    public final Function0<Unit> getContinuation() {
        return continuation;
    }

    public final Function0<Unit> getFallback() {
        return fallback;
    }

    public final boolean isInteractive() {
        return interactive;
    }

    /**
     * Shared do-nothing Function0 used as the default continuation; super(0) declares arity zero.
     */
    static final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {
        public static final NoOpCallback INSTANCE = new NoOpCallback();

        NoOpCallback() {
            super(0);
        }

        public final void invokeNoOp() {
        }

        @Override
        public Unit invoke() {
            invokeNoOp();
            return Unit.INSTANCE;
        }
    }
}
