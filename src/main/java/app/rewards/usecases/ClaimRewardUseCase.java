/*
 * Declares a SuspendFunction from Params, which holds a reward ID, to Unit, so the call yields no
 * result value.
 */
package app.rewards.usecases;

import async.SuspendFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface ClaimRewardUseCase extends SuspendFunction<ClaimRewardUseCase.Params, Unit> {
    public static final class Params {

        private final String rewardID;

        public Params(String rewardID) {
            // The reward ID must not be null; an empty string is still accepted.
            Intrinsics.checkNotNullParameter(rewardID, "rewardID");
            this.rewardID = rewardID;
        }

        public final String getRewardID() {
            return this.rewardID;
        }
    }
}
