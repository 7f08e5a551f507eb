package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import com.calviren.lib.bff.systemstatus.data.service.SystemStatusService;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideSystemStatusServiceFactory implements dagger.internal.Factory<SystemStatusService> {
    /**
     * Builder, AppConfig and converter follow the order NetworkModule.provideSystemStatusService
     * declares. The BelteRixModule factories use a different order.
     */
    public static SystemStatusService provideSystemStatusService(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSystemStatusService(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
