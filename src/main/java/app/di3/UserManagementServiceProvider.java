package app.di3;

import com.calviren.lib.bff.usermanagement.data.service.UserManagementService;
import tenantconfig.AppConfig;

/**
 * Supplies UserManagementService from networkModule.provideUserManagementService, passing the
 * builder, config and converter factory straight through.
 */
public final class UserManagementServiceProvider implements dagger.internal.Factory<UserManagementService> {
  public static UserManagementService provide(NetworkModule networkModule,
      tq.c_2.a_2 builder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideUserManagementService(builder, appConfig, converterFactory));
  }
}
