/*
 * Declares a SuspendFunction from a Boolean to a RewardsUpdateState. The state is either Loaded,
 * holding a list of Account.AccountReward, or one of two shared instances, Cleared and Empty.
 * Cleared and Empty carry no data and differ only by identity.
 */
package app.rewards.usecases;

import com.calviren.lib.linktdomain.model.Account;

import java.util.List;

import async.SuspendFunction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface RewardsUpdateUseCase extends SuspendFunction<Boolean, RewardsUpdateUseCase.RewardsUpdateState> {
    public static abstract class RewardsUpdateState {

        public static final class Cleared extends RewardsUpdateState {

            /**
             * The one Cleared instance; compare by identity or with instanceof.
             */
            public static final Cleared INSTANCE = new Cleared();

            private Cleared() {
                super(null);
            }
        }

        public static final class Empty extends RewardsUpdateState {

            /**
             * Kept distinct from Cleared, so callers can tell the two empty outcomes apart.
             */
            public static final Empty INSTANCE = new Empty();

            private Empty() {
                super(null);
            }
        }

        public static final class Loaded extends RewardsUpdateState {

            private final List<Account.AccountReward> accountRewards;

            /**
             * The list must not be null but may be empty. It is kept by reference, not copied.
             */
            public Loaded(List<Account.AccountReward> accountRewards) {
                super(null);
                Intrinsics.checkNotNullParameter(accountRewards, "accountRewards");
                this.accountRewards = accountRewards;
            }

            public final List<Account.AccountReward> getAccountRewards() {
                return this.accountRewards;
            }
        }

        private RewardsUpdateState() {
        }

        // Used by the subclasses in place of the private constructor.
        public RewardsUpdateState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
