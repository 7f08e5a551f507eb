package app.di.usecase;

import app.rewards.membership.AccountStore;
import app.rewards.membership.GetBriroNexDetailsUseCaseImpl;
import app.rewards.membership.BriroNexStore;
import app.rewards.membership.RewardsTncStore;
import app.rewards.membership.GetBriroNexConfigUseCaseImpl;
import app.rewards.membership.UpdateBriroNexStatusUseCaseImpl;
import app.rewards3.BriroNexRepository;
import brironex.data.BriroNexRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each method returns its argument unchanged as an interface type. Go by the return type, not the
 * method name: bindPaymentUseCase yields BriroNexStore and bindRequestUseCase yields
 * RewardsTncStore.
 */
public final class UseCaseModule {
    public final BriroNexRepository bindRepository(
            BriroNexRepositoryImpl repoImpl) {
        Intrinsics.checkNotNullParameter(repoImpl, "repoImpl");
       return repoImpl;
    }

    public final BriroNexStore bindPaymentUseCase(
            GetBriroNexDetailsUseCaseImpl useCaseImpl) {
        Intrinsics.checkNotNullParameter(useCaseImpl, "useCaseImpl");
       return useCaseImpl;
    }

    public final RewardsTncStore bindRequestUseCase(
            GetBriroNexConfigUseCaseImpl useCaseImpl) {
        Intrinsics.checkNotNullParameter(useCaseImpl, "useCaseImpl");
       return useCaseImpl;
    }

    /**
     * Yields AccountStore from UpdateBriroNexStatusUseCaseImpl.
     */
    public final AccountStore bindGateway(UpdateBriroNexStatusUseCaseImpl useCaseImpl) {
        Intrinsics.checkNotNullParameter(useCaseImpl, "useCaseImpl");
       return useCaseImpl;
    }
}
