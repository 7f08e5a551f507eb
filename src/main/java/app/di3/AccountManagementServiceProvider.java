package app.di3;

import com.calviren.lib.bff.accountmanagement.data.service.AccountManagementService;
import tenantconfig.AppConfig;

/**
 * Supplies AccountManagementService from networkModule.provideAccountManagementService, which
 * takes the same builder, config and converter factory as the other service providers.
 */
public final class AccountManagementServiceProvider implements is.c_2<AccountManagementService> {
  public static AccountManagementService provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, nw.h_2.a_2 converterFactory) {
    return is.e_2.e(networkModule.provideAccountManagementService(builder, appConfig, converterFactory));
  }
}
