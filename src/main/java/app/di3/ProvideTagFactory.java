package app.di3;

import app.config.EtagRepositoryImpl;
import gateway.EtagGateway;

/**
 * Exposes EtagRepositoryImpl as the EtagGateway through AppModule.bindEtagGateway.
 */
public final class ProvideTagFactory implements is.c_2<EtagGateway> {
  public static EtagGateway provide(AppModule module, EtagRepositoryImpl repository) {
    return is.e_2.e(module.bindEtagGateway(repository));
  }
}
