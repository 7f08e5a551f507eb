/*
 * Answers whether a reward ID is among the data store's accepted rewards. The lookup runs at once
 * and returns a boxed Boolean without suspending, so the continuation is never used.
 */
package app.rewards.usecases;

import app.datastore.AppDataStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class IsRewardIdStoredUseCaseImpl implements IsRewardIdStoredUseCase {

    private final AppDataStore dataStore;

    public IsRewardIdStoredUseCaseImpl(AppDataStore dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    @Override
    public Object execute(String rewardId, Continuation<? super Boolean> continuation) {
        // Looks the ID up as given, with no null check or trimming.
        return Boxing.boxBoolean(this.dataStore.getAcceptedRewards().contains(rewardId));
    }
}
