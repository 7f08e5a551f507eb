package app.rewards.membership;

import com.calviren.citylink.config.domain.model.RewardsTenantMembershipConfigs;

import lu.t_2;

import store.Store;

import yt.f0_2;

/**
 * The actions this store handles are the two declared in RewardsTncAction below.
 */
public interface RewardsTncStore extends Store<f0_2, RewardsTncStore.RewardsTncAction> {

    interface RewardsTncAction {
        final class TncShown implements RewardsTncAction {
            private final RewardsTenantMembershipConfigs.BriroNexConfig briroNexConfig;

            /**
             * The config passed in is what getBriroNexConfig returns; the parameter name
             * differs from the field name.
             */
            public TncShown(final RewardsTenantMembershipConfigs.BriroNexConfig briroNexTnC) {
                t_2.g(briroNexTnC, "briroNexTnC");
                this.briroNexConfig = briroNexTnC;
            }

            public final RewardsTenantMembershipConfigs.BriroNexConfig getBriroNexConfig() {
                return this.briroNexConfig;
            }
        }

        final class TncDismissed implements RewardsTncAction {
            /**
             * Carries no data, so use this shared INSTANCE; the private constructor stops other
             * instances.
             */
            public static final RewardsTncStore.RewardsTncAction.TncDismissed INSTANCE = new RewardsTncStore.RewardsTncAction.TncDismissed();

            private TncDismissed() {
            }
        }
    }
}
