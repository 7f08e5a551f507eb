/*
 * Provides a SignUpGateway by giving the LegacyAuthRepository from repositoryProvider to the app
 * module's bindSignUpGateway; the repository is looked up on each get(), and
 * checkNotNullFromProvides rejects a null gateway with NullPointerException.
 */
package app.di3;

import app.config.LegacyAuthRepository;
import gateway.SignUpGateway;

public final class ProvideStorageFactory implements dagger.internal.Factory<SignUpGateway> {
  public static SignUpGateway provide(AppModule module, LegacyAuthRepository repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindSignUpGateway(repository));
  }

  private final AppModule module;

  private final javax.inject.Provider<LegacyAuthRepository> repositoryProvider;

  public ProvideStorageFactory(AppModule module, javax.inject.Provider<LegacyAuthRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpGateway get() {
    return provide(module, repositoryProvider.get());
  }
}
