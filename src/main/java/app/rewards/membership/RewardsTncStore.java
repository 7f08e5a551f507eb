/*
 * Declares the actions of RewardsTncStore, a SuspendFunction whose state type is Unit, so only the
 * actions carry data. TncShown carries the tenant's BriroNex config, and TncDismissed carries
 * nothing.
 */
package app.rewards.membership;

import com.calviren.citylink.config.domain.model.RewardsTenantMembershipConfigs;

import kotlin.jvm.internal.Intrinsics;

import async.SuspendFunction;

import kotlin.Unit;

public interface RewardsTncStore extends SuspendFunction<Unit, RewardsTncStore.RewardsTncAction> {

    interface RewardsTncAction {
        final class TncShown implements RewardsTncAction {
            private final RewardsTenantMembershipConfigs.BriroNexConfig briroNexConfig;

            /**
             * The config passed in is what getBriroNexConfig returns; the parameter name
             * differs from the field name.
             */
            public TncShown(final RewardsTenantMembershipConfigs.BriroNexConfig briroNexTnC) {
                // A null config throws before the field is set, so getBriroNexConfig never returns
                // null.
                Intrinsics.checkNotNullParameter(briroNexTnC, "briroNexTnC");
                this.briroNexConfig = briroNexTnC;
            }

            public final RewardsTenantMembershipConfigs.BriroNexConfig getBriroNexConfig() {
                return this.briroNexConfig;
            }
        }

        final class TncDismissed implements RewardsTncAction {
            public static final RewardsTncStore.RewardsTncAction.TncDismissed INSTANCE = new RewardsTncStore.RewardsTncAction.TncDismissed();

            /**
             * Private, so code outside this class can only use INSTANCE, and instances can be
             * matched by identity or instanceof.
             */
            private TncDismissed() {
            }
        }
    }
}
