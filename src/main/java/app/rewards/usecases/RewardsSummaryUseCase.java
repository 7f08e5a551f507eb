/*
 * Declares a SuspendFunction from a Boolean to a RewardsSummaryState. There are three leaf states:
 * Loaded, which carries RewardsSummaryData, and two shared instances, Disabled and Unknown. Both
 * of the latter sit under the abstract Unavailable, so callers can test for Unavailable once or
 * tell the two apart. RewardsSummaryData is a list of RewardItem, each pairing an
 * Account.RewardStatus with a RewardSummary.
 */
package app.rewards.usecases;

import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.minetec.domain.model.RewardSummary;

import java.util.List;

import async.SuspendFunction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface RewardsSummaryUseCase extends SuspendFunction<Boolean, RewardsSummaryUseCase.RewardsSummaryState> {
    public static abstract class RewardsSummaryState {

        /**
         * Groups the two no-data outcomes, so one instanceof check covers both.
         */
        public static abstract class Unavailable extends RewardsSummaryState {

            public static final class Disabled extends Unavailable {

                /**
                 * Shared instance; compare by identity or with instanceof.
                 */
                public static final Disabled INSTANCE = new Disabled();

                private Disabled() {
                    super(null);
                }
            }

            public static final class Unknown extends Unavailable {

                /**
                 * A separate instance from Disabled, so the two can be told apart even though
                 * neither holds data.
                 */
                public static final Unknown INSTANCE = new Unknown();

                private Unknown() {
                    super(null);
                }
            }

            private Unavailable() {
                super(null);
            }

            // Used by the subclasses in place of the private constructor.
            public Unavailable(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public static final class Loaded extends RewardsSummaryState {

            /**
             * Never null, which the constructor enforces.
             */
            private final RewardsSummaryData rewards;

            public Loaded(RewardsSummaryData rewards) {
                super(null);
                Intrinsics.checkNotNullParameter(rewards, "rewards");
                this.rewards = rewards;
            }

            public final RewardsSummaryData getRewards() {
                return this.rewards;
            }
        }

        private RewardsSummaryState() {
        }

        // Used by the subclasses in place of the private constructor.
        public RewardsSummaryState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class RewardsSummaryData {

        /**
         * The given list is kept by reference, so later changes made through the caller's list
         * show here.
         */
        private final List<RewardItem> data;

        public static final class RewardItem {

            private final RewardSummary rewardSummary;

            private final Account.RewardStatus status;

            /**
             * Takes the status first, while the summary field is declared first; positional
             * callers must follow this order.
             */
            public RewardItem(Account.RewardStatus status, RewardSummary rewardSummary) {
                Intrinsics.checkNotNullParameter(status, "status");
                Intrinsics.checkNotNullParameter(rewardSummary, "rewardSummary");
                this.status = status;
                this.rewardSummary = rewardSummary;
            }

            /**
             * Returns the rewardSummary field; the getter name is shorter than the field name.
             */
            public final RewardSummary getSummary() {
                return this.rewardSummary;
            }

            public final Account.RewardStatus getStatus() {
                return this.status;
            }
        }

        public RewardsSummaryData(List<RewardItem> data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final List<RewardItem> getData() {
            return this.data;
        }
    }
}
