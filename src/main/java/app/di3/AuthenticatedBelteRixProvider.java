package app.di3;

import com.calviren.lib.bff.nonarrangedtravel.data.service.AuthenticatedBelteRixService;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class AuthenticatedBelteRixProvider implements dagger.internal.Factory<AuthenticatedBelteRixService> {
    /**
     * Uses the getBffUrl toll notice service provider, which also sets the converter and base URL
     * on the builder passed in.
     */
    public static AuthenticatedBelteRixService create(BelteRixModule belteRixModule, AppConfig appConfig, NetworkClientConfigsBuilder networkClientConfigsBuilder,
            retrofit2.Converter.Factory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(belteRixModule.provideAuthenticatedBelteRixService(appConfig, networkClientConfigsBuilder, converterFactory));
    }
}
