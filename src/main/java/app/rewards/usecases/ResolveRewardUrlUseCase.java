/*
 * Declares a SuspendFunction from Params, a reward ID and a URL, to a String result.
 */
package app.rewards.usecases;

import async.SuspendFunction;

import kotlin.jvm.internal.Intrinsics;

public interface ResolveRewardUrlUseCase extends SuspendFunction<ResolveRewardUrlUseCase.Params, String> {
    public static final class Params {

        private final String rewardID;

        private final String url;

        public Params(String rewardID, String url) {
            // Both values are required to be non-null at construction; empty strings pass.
            Intrinsics.checkNotNullParameter(rewardID, "rewardID");
            Intrinsics.checkNotNullParameter(url, "url");
            this.rewardID = rewardID;
            this.url = url;
        }

        public final String getRewardID() {
            return this.rewardID;
        }

        public final String getUrl() {
            return this.url;
        }
    }
}
