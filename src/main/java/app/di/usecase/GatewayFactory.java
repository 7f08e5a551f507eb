package app.di.usecase;

import app.rewards.membership.AccountStore;
import app.rewards.membership.UpdateBriroNexStatusUseCaseImpl;

import is.c_2;
import is.e_2;

public final class GatewayFactory implements c_2<AccountStore> {

  public static AccountStore provideGateway(UseCaseModule instance,
      UpdateBriroNexStatusUseCaseImpl useCaseImpl) {
    // Delegates to UseCaseModule.bindGateway, so any change to the binding belongs there.
    return e_2.e(instance.bindGateway(useCaseImpl));
  }
}
