package app.di.usecase;

import app.rewards3.BriroNexRepository;
import brironex.data.BriroNexRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<BriroNexRepository> {
  public static BriroNexRepository provideRepository(UseCaseModule instance,
      BriroNexRepositoryImpl repositoryImpl) {
    // Delegates to UseCaseModule.bindRepository, so any change to the binding belongs there.
    return Preconditions.checkNotNullFromProvides(instance.bindRepository(repositoryImpl));
  }
}
