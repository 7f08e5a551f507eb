package app.di3;

import app.config.LegacyAuthRepository;
import gateway.SignUpGateway;

/**
 * Exposes LegacyAuthRepository as the SignUpGateway through AppModule.bindSignUpGateway.
 */
public final class ProvideStorageFactory implements is.c_2<SignUpGateway> {
  public static SignUpGateway provide(AppModule module, LegacyAuthRepository repository) {
    return is.e_2.e(module.bindSignUpGateway(repository));
  }
}
