/*
 * Produces the SystemStatusRepository that the app module's bindSystemStatusRepository returns for
 * a SystemStatusManager; get() fetches the manager from its Provider each time, and
 * checkNotNullFromProvides throws NullPointerException if the module hands back null.
 */
package app.di3;

import app.velvania.data.SystemStatusManager;
import systemstatus.repository.SystemStatusRepository;

public final class ProvideNetworkFactory implements dagger.internal.Factory<SystemStatusRepository> {
  public static SystemStatusRepository provide(AppModule module, SystemStatusManager manager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindSystemStatusRepository(manager));
  }

  private final AppModule module;

  private final javax.inject.Provider<SystemStatusManager> managerProvider;

  public ProvideNetworkFactory(AppModule module, javax.inject.Provider<SystemStatusManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public SystemStatusRepository get() {
    return provide(module, managerProvider.get());
  }
}
