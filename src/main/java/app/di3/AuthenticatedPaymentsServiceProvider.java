package app.di3;

import com.calviren.lib.bff.payment.data.service.AuthenticatedPaymentsService;
import tenantconfig.AppConfig;

/**
 * Supplies AuthenticatedPaymentsService from networkModule.provideAuthenticatedPaymentsService;
 * the unauthenticated variant is a separate provider with the same inputs.
 */
public final class AuthenticatedPaymentsServiceProvider implements dagger.internal.Factory<AuthenticatedPaymentsService> {
  public static AuthenticatedPaymentsService provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideAuthenticatedPaymentsService(builder, appConfig, converterFactory));
  }
}
