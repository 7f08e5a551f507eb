package app.di3;

import com.calviren.lib.bff.payment.data.service.UnauthenticatedPaymentsService;
import tenantconfig.AppConfig;

/**
 * Supplies UnauthenticatedPaymentsService from
 * networkModule.provideUnauthenticatedPaymentsService; the authenticated variant is a separate
 * provider with the same inputs.
 */
public final class UnauthenticatedPaymentsServiceProvider implements dagger.internal.Factory<UnauthenticatedPaymentsService> {
  public static UnauthenticatedPaymentsService provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideUnauthenticatedPaymentsService(builder, appConfig, converterFactory));
  }
}
