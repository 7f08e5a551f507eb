/*
 * Turns one NetworkClientConfigs into a Retrofit instance. createOkHttpClientBuilder applies TLS,
 * timeouts and interceptors through NetworkClientConfigurer, then the optional cache,
 * authenticator and redirect flag. createRetrofit builds that client and adds the base URL and the
 * optional converter and call-adapter factories. Each createRetrofit call starts a new builder and
 * so yields a separate OkHttpClient.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

import tls.TlsContext;

public final class RetrofitClientFactory {
  private final NetworkClientConfigs networkClientConfigs;

  public RetrofitClientFactory(NetworkClientConfigs networkClientConfigs) {
    Intrinsics.checkNotNullParameter(networkClientConfigs, "networkClientConfigs");
    this.networkClientConfigs = networkClientConfigs;
  }

  public final Retrofit createRetrofit() {
    Retrofit.Builder builder = new Retrofit.Builder()
        .client(createOkHttpClientBuilder().build())
        .baseUrl(this.networkClientConfigs.getBaseUrl());

    Converter.Factory converterFactory = this.networkClientConfigs.getConverterFactory();
    // A null factory is skipped, leaving Retrofit with only its built-in converters or call
    // adapters.
    if (converterFactory != null) {
      builder.addConverterFactory(converterFactory);
    }

    CallAdapter.Factory callAdapterFactory = this.networkClientConfigs.getCallAdapterFactory();
    if (callAdapterFactory != null) {
      builder.addCallAdapterFactory(callAdapterFactory);
    }

    Retrofit retrofit = builder.build();
    // Throws if build() returned null, so callers always get a non-null Retrofit.
    Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .c\u2026   }\n            .build()");
    return retrofit;
  }

  public final OkHttpClient.Builder createOkHttpClientBuilder() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TlsContext tlsContext = TlsContext.INSTANCE;

    // The socket factory is built from tlsContext.trustManager(), and that trust manager is passed
    // beside it, the pairing that OkHttp's sslSocketFactory(factory, trustManager) takes.
    builder = NetworkClientConfigurer.applyTls(
        builder,
        tlsContext.socketFactory(tlsContext.trustManager()),
        tlsContext.trustManager(),
        this.networkClientConfigs.getRetryOnConnectionFailure() && !isPlainHttp(this.networkClientConfigs.getBaseUrl())
    );
    builder = NetworkClientConfigurer.applyTimeouts(builder, this.networkClientConfigs);
    builder = NetworkClientConfigurer.applyInterceptors(builder, this.networkClientConfigs);

    Cache cache = this.networkClientConfigs.getCache();
    if (cache != null) {
      builder.cache(cache);
    }

    Authenticator authenticator = this.networkClientConfigs.getAuthenticator();
    if (authenticator != null) {
      builder.authenticator(authenticator);
    }

    // Applied only when set; null leaves OkHttp's default redirect handling untouched.
    Boolean followSslRedirects = this.networkClientConfigs.isFollowSslRedirects();
    if (followSslRedirects != null) {
      builder.followSslRedirects(followSslRedirects.booleanValue());
    }

    return builder;
  }

  /** A base URL configured as plain http (the local back end) is reached without TLS; https ones stay TLS-only. */
  private static boolean isPlainHttp(String baseUrl) {
    return baseUrl != null && baseUrl.regionMatches(true, 0, "http://", 0, 7);
  }
}
