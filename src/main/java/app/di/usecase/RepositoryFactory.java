/*
 * Produces a BriroNexRepository on each get call. It takes a BriroNexRepositoryImpl from its
 * provider and passes it, with the stored UseCaseModule, to the static provideRepository, which
 * returns that same object typed as BriroNexRepository.
 */
package app.di.usecase;

import app.rewards3.BriroNexRepository;
import brironex.data.BriroNexRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<BriroNexRepository> {
  public static BriroNexRepository provideRepository(UseCaseModule instance,
      BriroNexRepositoryImpl repositoryImpl) {
    // checkNotNullFromProvides throws if bindRepository returned null, so no null result is handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.bindRepository(repositoryImpl));
  }

  private final UseCaseModule instance;

  private final javax.inject.Provider<BriroNexRepositoryImpl> repositoryImplProvider;

  public RepositoryFactory(UseCaseModule instance, javax.inject.Provider<BriroNexRepositoryImpl> repositoryImplProvider) {
    this.instance = instance;
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public BriroNexRepository get() {
    return provideRepository(instance, repositoryImplProvider.get());
  }
}
