/*
 * Produces an AccountStore on each get call. It takes an UpdateBriroNexStatusUseCaseImpl from its
 * provider and passes it, with the stored UseCaseModule, to the static provideGateway, which
 * returns that same object typed as AccountStore.
 */
package app.di.usecase;

import app.rewards.membership.AccountStore;
import app.rewards.membership.UpdateBriroNexStatusUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GatewayFactory implements Factory<AccountStore> {

  public static AccountStore provideGateway(UseCaseModule instance,
      UpdateBriroNexStatusUseCaseImpl useCaseImpl) {
    // checkNotNullFromProvides throws if bindGateway returned null, so no null result is handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.bindGateway(useCaseImpl));
  }

  private final UseCaseModule instance;

  private final javax.inject.Provider<UpdateBriroNexStatusUseCaseImpl> useCaseImplProvider;

  public GatewayFactory(UseCaseModule instance, javax.inject.Provider<UpdateBriroNexStatusUseCaseImpl> useCaseImplProvider) {
    this.instance = instance;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public AccountStore get() {
    return provideGateway(instance, useCaseImplProvider.get());
  }
}
