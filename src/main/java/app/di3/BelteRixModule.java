/*
 * Builds Retrofit service proxies for the toll notice and BFF service interfaces, and also passes
 * a repository through unchanged. Each builder method checks its three arguments with Kotlin's
 * not-null check, writes the converter factory and a base URL into the caller's
 * NetworkClientConfigsBuilder, builds the configs and lets RetrofitClientFactory create the proxy;
 * two methods use getApiUrl() and two use getBffUrl(). Because the builder is changed in place, a
 * builder instance shared between these methods keeps whichever base URL was set last.
 */
package app.di3;

import com.calviren.lib.bff.nonarrangedtravel.data.service.AuthenticatedBelteRixService;
import com.calviren.lib.bff.nonarrangedtravel.data.service.BelteRixService;

import kotlin.jvm.internal.Intrinsics;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import app.network.RetrofitClientFactory;

import tenantconfig.AppConfig;

import legacy.LegacyTollNoticeService;
import legacy.AuthenticatedLegacyTollNoticeService;

import app.ixdania.BelteRixRepository;

import app.ixdania.BelteRixRepository;

public final class BelteRixModule {
    public final LegacyTollNoticeService provideBelteRixApi(AppConfig appConfig, NetworkClientConfigsBuilder networkClientConfigsBuilder, retrofit2.Converter.Factory converterFactory) {
        // The quoted labels are what the NullPointerException message names, which is why they
        // differ from the Java parameter names.
        Intrinsics.checkNotNullParameter(appConfig, "localProperties");
        Intrinsics.checkNotNullParameter(networkClientConfigsBuilder, "networkConfig");
        Intrinsics.checkNotNullParameter(converterFactory, "converter");
        // Both setters run before build() so that the configs built from the builder carry this
        // converter and URL.
        networkClientConfigsBuilder.setConverterFactory(converterFactory);
        networkClientConfigsBuilder.setBaseUrl(appConfig.getApiUrl());
        return new RetrofitClientFactory(networkClientConfigsBuilder.build()).createRetrofit().create(LegacyTollNoticeService.class);
    }

    /**
     * Returns the same repository object it was given, only rejecting null.
     */
    public final BelteRixRepository provideBelteRixManager(BelteRixRepository belteRixRepository) {
        Intrinsics.checkNotNullParameter(belteRixRepository, "manager");
        return belteRixRepository;
    }

    public final AuthenticatedBelteRixService provideAuthenticatedBelteRixService(AppConfig appConfig, NetworkClientConfigsBuilder networkClientConfigsBuilder,
            retrofit2.Converter.Factory converterFactory) {
        Intrinsics.checkNotNullParameter(appConfig, "localProperties");
        Intrinsics.checkNotNullParameter(networkClientConfigsBuilder, "networkConfig");
        Intrinsics.checkNotNullParameter(converterFactory, "converter");
        networkClientConfigsBuilder.setConverterFactory(converterFactory);
        networkClientConfigsBuilder.setBaseUrl(appConfig.getBffUrl());
        // Same sequence as provideBelteRixApi except that the base URL comes from getBffUrl().
        return new RetrofitClientFactory(networkClientConfigsBuilder.build()).createRetrofit().create(AuthenticatedBelteRixService.class);
    }

    public final BelteRixService provideBelteRixService(AppConfig appConfig, NetworkClientConfigsBuilder networkClientConfigsBuilder, retrofit2.Converter.Factory converterFactory) {
        Intrinsics.checkNotNullParameter(appConfig, "localProperties");
        Intrinsics.checkNotNullParameter(networkClientConfigsBuilder, "networkConfig");
        Intrinsics.checkNotNullParameter(converterFactory, "converter");
        networkClientConfigsBuilder.setConverterFactory(converterFactory);
        // Shares the BFF URL with provideAuthenticatedBelteRixService; only the interface handed
        // to create differs.
        networkClientConfigsBuilder.setBaseUrl(appConfig.getBffUrl());
        return new RetrofitClientFactory(networkClientConfigsBuilder.build()).createRetrofit().create(BelteRixService.class);
    }

    public final AuthenticatedLegacyTollNoticeService provideBelteRixHistoryApi(AppConfig appConfig, NetworkClientConfigsBuilder networkClientConfigsBuilder, retrofit2.Converter.Factory converterFactory) {
        Intrinsics.checkNotNullParameter(appConfig, "localProperties");
        Intrinsics.checkNotNullParameter(networkClientConfigsBuilder, "networkConfig");
        Intrinsics.checkNotNullParameter(converterFactory, "converter");
        networkClientConfigsBuilder.setConverterFactory(converterFactory);
        // Uses getApiUrl() like provideBelteRixApi, while the two BFF methods above use
        // getBffUrl().
        networkClientConfigsBuilder.setBaseUrl(appConfig.getApiUrl());
        return new RetrofitClientFactory(networkClientConfigsBuilder.build()).createRetrofit().create(AuthenticatedLegacyTollNoticeService.class);
    }
}
