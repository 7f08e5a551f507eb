/*
 * Binds each rewards use-case implementation, and a cache repository, to the interface injection
 * sites request: every method returns its argument unchanged, only widening its type. Factories in
 * this package call these methods from their static provide methods and null-check the result.
 */
package app.rewards.di;

import app.rewards.usecases.AccountUseCase;
import app.rewards.usecases.AccountUseCaseImpl;
import app.rewards.usecases.CheckForWhitelistUseCaseImpl;
import app.rewards.usecases.ClaimRewardUseCase;
import app.rewards.usecases.GetRewardDataUseCaseImpl;
import app.rewards.usecases.GetRewardSessionStorageDataForWebViewUseCaseImpl;
import app.rewards.usecases.GetRewardWebViewUrlUseCaseImpl;
import app.rewards.usecases.HasNewRewardsUseCaseImpl;
import app.rewards.usecases.IsRewardIdStoredUseCaseImpl;
import app.rewards.usecases.IsRewardIdStoredUseCase;
import app.rewards.usecases.ResolveRewardUrlUseCase;
import app.rewards.usecases.RewardsEnabledUseCase;
import app.rewards.usecases.RewardsSummaryUseCase;
import app.rewards.usecases.RewardsUpdateUseCase;
import app.rewards.usecases.RewardsUpdateUseCaseImpl;
import app.rewards.usecases.SaveAcceptedRewardUseCaseImpl;
import app.rewards.usecases.SessionLinkUseCase;
import app.rewards.usecases.ValidateUrlUseCase;
import app.storage.MineTecCacheRepositoryImpl;
import app.storage.StringSetStore;

/** Module for injecting Rewards  feature components */
public final class RewardsModule {

  /**
   * The whitelist implementation is exposed as ValidateUrlUseCase, so callers request that
   * interface.
   */
  public final ValidateUrlUseCase provideCheckForWhitelistUseCase(CheckForWhitelistUseCaseImpl checkForWhitelistUseCaseImpl) {
    return checkForWhitelistUseCaseImpl;
  }

  public final RewardsUpdateUseCase provideRewardsUpdateUseCase(RewardsUpdateUseCaseImpl useCaseImpl) {
    return useCaseImpl;
  }

  public final AccountUseCase provideAccountUseCase(AccountUseCaseImpl useCaseImpl) {
    return useCaseImpl;
  }

  /**
   * GetRewardDataUseCaseImpl is served under RewardsSummaryUseCase.
   */
  public final RewardsSummaryUseCase provideRewardsSummaryUseCase(GetRewardDataUseCaseImpl useCaseImpl) {
    return useCaseImpl;
  }

  /**
   * The session storage implementation is served as SessionLinkUseCase.
   */
  public final SessionLinkUseCase provideRewardSessionStorageDataForWebViewUseCase(GetRewardSessionStorageDataForWebViewUseCaseImpl getRewardSessionStorageDataForWebViewUseCaseImpl) {
    return getRewardSessionStorageDataForWebViewUseCaseImpl;
  }

  public final ResolveRewardUrlUseCase provideRewardWebViewUrlUseCase(GetRewardWebViewUrlUseCaseImpl getRewardWebViewUrlUseCaseImpl) {
    return getRewardWebViewUrlUseCaseImpl;
  }

  /**
   * HasNewRewardsUseCaseImpl is served under RewardsEnabledUseCase, so that is the type injection
   * sites ask for.
   */
  public final RewardsEnabledUseCase provideHasNewRewardsUseCase(HasNewRewardsUseCaseImpl hasNewRewardsUseCaseImpl) {
    return hasNewRewardsUseCaseImpl;
  }

  /**
   * IsRewardIdStoredUseCaseImpl is served as IsRewardIdStoredUseCase through a method named for
   * accepted rewards.
   */
  public final IsRewardIdStoredUseCase provideIsRewardAcceptedUseCase(IsRewardIdStoredUseCaseImpl isRewardAcceptedUseCaseImpl) {
    return isRewardAcceptedUseCaseImpl;
  }

  /**
   * A storage implementation is handed out as StringSetStore.
   */
  public final StringSetStore provideMineTecCacheRepository(MineTecCacheRepositoryImpl mineTecCacheRepositoryImpl) {
    return mineTecCacheRepositoryImpl;
  }

  /**
   * SaveAcceptedRewardUseCaseImpl is served under ClaimRewardUseCase.
   */
  public final ClaimRewardUseCase provideSaveAcceptedRewardUseCase(SaveAcceptedRewardUseCaseImpl saveAcceptedRewardUseCaseImpl) {
    return saveAcceptedRewardUseCaseImpl;
  }
}
