package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import com.calviren.lib.bff.signup.data.service.SignUpService;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideSignUpServiceFactory implements dagger.internal.Factory<SignUpService> {
    /**
     * Builder, AppConfig and converter are forwarded in that order, like the other NetworkModule
     * service factories.
     */
    public static SignUpService provideSignUpService(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSignUpService(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
