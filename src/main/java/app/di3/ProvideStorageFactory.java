package app.di3;

import app.config.LegacyAuthRepository;
import gateway.SignUpGateway;

/**
 * Exposes LegacyAuthRepository as the SignUpGateway through AppModule.bindSignUpGateway.
 */
public final class ProvideStorageFactory implements dagger.internal.Factory<SignUpGateway> {
  public static SignUpGateway provide(AppModule module, LegacyAuthRepository repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindSignUpGateway(repository));
  }
}
