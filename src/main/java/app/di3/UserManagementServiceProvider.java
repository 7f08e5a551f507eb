package app.di3;

import com.calviren.lib.bff.usermanagement.data.service.UserManagementService;
import tenantconfig.AppConfig;

/**
 * Supplies UserManagementService from networkModule.provideUserManagementService, passing the
 * builder, config and converter factory straight through.
 */
public final class UserManagementServiceProvider implements is.c_2<UserManagementService> {
  public static UserManagementService provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, nw.h_2.a_2 converterFactory) {
    return is.e_2.e(networkModule.provideUserManagementService(builder, appConfig, converterFactory));
  }
}
