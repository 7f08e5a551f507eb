/*
 * Produces a BriroNexStore on each get call. It takes a GetBriroNexDetailsUseCaseImpl from its
 * provider and passes it, with the stored UseCaseModule, to the static providePaymentUseCase,
 * which returns that same object typed as BriroNexStore.
 */
package app.di.usecase;

import app.rewards.membership.GetBriroNexDetailsUseCaseImpl;
import app.rewards.membership.BriroNexStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentUseCaseFactory implements Factory<BriroNexStore> {
  public static BriroNexStore providePaymentUseCase(UseCaseModule instance,
      GetBriroNexDetailsUseCaseImpl useCaseImpl) {
    // checkNotNullFromProvides throws if bindPaymentUseCase returned null, so no null result is
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.bindPaymentUseCase(useCaseImpl));
  }

  private final UseCaseModule instance;

  private final javax.inject.Provider<GetBriroNexDetailsUseCaseImpl> useCaseImplProvider;

  public PaymentUseCaseFactory(UseCaseModule instance, javax.inject.Provider<GetBriroNexDetailsUseCaseImpl> useCaseImplProvider) {
    this.instance = instance;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public BriroNexStore get() {
    return providePaymentUseCase(instance, useCaseImplProvider.get());
  }
}
