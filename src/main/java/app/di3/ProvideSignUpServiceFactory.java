/*
 * Dagger factory that yields SignUpService by passing the client builder, AppConfig and
 * ConverterFactory to NetworkModule.provideSignUpService. get() reads all three providers and
 * calls the static provideSignUpService, which throws on a null result.
 */
package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import com.calviren.lib.bff.signup.data.service.SignUpService;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideSignUpServiceFactory implements dagger.internal.Factory<SignUpService> {
    public static SignUpService provideSignUpService(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        // The module method and the static method share a name and the builder, AppConfig,
        // converter order, so a new input must go into the same slot in both and in the
        // constructor.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSignUpService(networkClientConfigsBuilder, appConfig, converterFactory));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    /**
     * Stores the providers without calling them.
     */
    public ProvideSignUpServiceFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public SignUpService get() {
        // All three inputs are fetched again on each call.
        return provideSignUpService(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
    }
}
