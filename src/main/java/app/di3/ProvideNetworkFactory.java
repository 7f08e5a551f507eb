package app.di3;

import app.velvania.data.SystemStatusManager;
import systemstatus.repository.SystemStatusRepository;

/**
 * Exposes SystemStatusManager as the SystemStatusRepository through
 * AppModule.bindSystemStatusRepository.
 */
public final class ProvideNetworkFactory implements is.c_2<SystemStatusRepository> {
  public static SystemStatusRepository provide(AppModule module, SystemStatusManager manager) {
    return is.e_2.e(module.bindSystemStatusRepository(manager));
  }
}
