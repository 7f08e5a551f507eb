package app.di.usecase;

import app.rewards.membership.AccountStore;
import app.rewards.membership.UpdateBriroNexStatusUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GatewayFactory implements Factory<AccountStore> {

  public static AccountStore provideGateway(UseCaseModule instance,
      UpdateBriroNexStatusUseCaseImpl useCaseImpl) {
    // Delegates to UseCaseModule.bindGateway, so any change to the binding belongs there.
    return Preconditions.checkNotNullFromProvides(instance.bindGateway(useCaseImpl));
  }
}
