package app.di.usecase;

import app.rewards3.BriroNexRepository;
import brironex.data.BriroNexRepositoryImpl;

import is.c_2;
import is.e_2;

public final class RepositoryFactory implements c_2<BriroNexRepository> {
  public static BriroNexRepository provideRepository(UseCaseModule instance,
      BriroNexRepositoryImpl repositoryImpl) {
    // Delegates to UseCaseModule.bindRepository, so any change to the binding belongs there.
    return e_2.e(instance.bindRepository(repositoryImpl));
  }
}
