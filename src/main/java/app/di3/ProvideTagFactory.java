/*
 * Supplies an EtagGateway by passing the EtagRepositoryImpl from repositoryProvider to the app
 * module's bindEtagGateway; get() fetches the repository on each call, and
 * checkNotNullFromProvides throws NullPointerException when the module returns null.
 */
package app.di3;

import app.config.EtagRepositoryImpl;
import gateway.EtagGateway;

public final class ProvideTagFactory implements dagger.internal.Factory<EtagGateway> {
  public static EtagGateway provide(AppModule module, EtagRepositoryImpl repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindEtagGateway(repository));
  }

  private final AppModule module;

  private final javax.inject.Provider<EtagRepositoryImpl> repositoryProvider;

  public ProvideTagFactory(AppModule module, javax.inject.Provider<EtagRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EtagGateway get() {
    return provide(module, repositoryProvider.get());
  }
}
