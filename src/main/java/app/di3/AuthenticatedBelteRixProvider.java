package app.di3;

import com.calviren.lib.bff.nonarrangedtravel.data.service.AuthenticatedBelteRixService;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class AuthenticatedBelteRixProvider implements is.c_2<AuthenticatedBelteRixService> {
    /**
     * Uses the getBffUrl toll notice service provider, which also sets the converter and base URL
     * on the builder passed in.
     */
    public static AuthenticatedBelteRixService create(BelteRixModule belteRixModule, AppConfig appConfig, NetworkClientConfigsBuilder networkClientConfigsBuilder,
            nw.h_2.a_2 converterFactory) {
        return is.e_2.e(belteRixModule.provideAuthenticatedBelteRixService(appConfig, networkClientConfigsBuilder, converterFactory));
    }
}
