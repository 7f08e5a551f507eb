package app.di3;

import com.calviren.lib.bff.accountmanagement.data.service.AccountManagementService;
import tenantconfig.AppConfig;

/**
 * Supplies AccountManagementService from networkModule.provideAccountManagementService, which
 * takes the same builder, config and converter factory as the other service providers.
 */
public final class AccountManagementServiceProvider implements dagger.internal.Factory<AccountManagementService> {
  public static AccountManagementService provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideAccountManagementService(builder, appConfig, converterFactory));
  }
}
