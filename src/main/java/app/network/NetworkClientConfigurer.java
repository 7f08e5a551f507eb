/*
 * Writes NetworkClientConfigs values and TLS settings onto an OkHttpClient.Builder through three
 * public entry points. Each forwards to a private helper that changes the given builder in place
 * and returns that same builder for chaining. RetrofitClientFactory calls them in the order TLS,
 * timeouts, interceptors; they touch separate builder settings, so that order doesn't alter the
 * result. Interceptors are appended rather than replaced, so calling applyInterceptors twice on
 * one builder adds each of them twice.
 */
package app.network;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import kotlin.collections.CollectionsKt;

public final class NetworkClientConfigurer {
  public static final OkHttpClient.Builder applyInterceptors(
      OkHttpClient.Builder builder,
      NetworkClientConfigs networkClientConfigs) {
    OkHttpClient.Builder result = addInterceptors(builder, networkClientConfigs);
    return result;
  }

  public static final OkHttpClient.Builder applyTls(
      OkHttpClient.Builder builder,
      SSLSocketFactory sslSocketFactory,
      X509TrustManager trustManager,
      boolean disableClearText) {
    OkHttpClient.Builder result = applyTlsSpecs(
        builder,
        sslSocketFactory,
        trustManager,
        disableClearText
    );
    return result;
  }

  public static final OkHttpClient.Builder applyTimeouts(
      OkHttpClient.Builder builder,
      NetworkClientConfigs networkClientConfigs) {
    OkHttpClient.Builder result = setTimeouts(builder, networkClientConfigs);
    return result;
  }

  private static final OkHttpClient.Builder addInterceptors(
      OkHttpClient.Builder builder,
      NetworkClientConfigs networkClientConfigs) {
    List<Interceptor> interceptors = networkClientConfigs.getInterceptors();
    // Application interceptors go in list order with no filtering, so an HttpLoggingInterceptor
    // placed in this list is kept.
    for (Interceptor interceptor : interceptors) {
      builder.addInterceptor(interceptor);
    }

    // Logging interceptors from the configs are skipped; logging is controlled by the flag below.
    List<Interceptor> networkInterceptors = networkClientConfigs.getNetworkInterceptors();
    for (Interceptor networkInterceptor : networkInterceptors) {
      if (!(networkInterceptor instanceof HttpLoggingInterceptor)) {
        builder.addNetworkInterceptor(networkInterceptor);
      }
    }

    // Added after the configured network interceptors, so it sits last in that chain and logs each
    // request as they left it; BODY level records headers and bodies of requests and responses.
    if (networkClientConfigs.isLoggingEnabled()) {
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      builder.addNetworkInterceptor(interceptor);
    }

    return builder;
  }

  private static final OkHttpClient.Builder applyTlsSpecs(
      OkHttpClient.Builder builder,
      SSLSocketFactory sslSocketFactory,
      X509TrustManager trustManager,
      boolean disableClearText) {
    // Keeps the MODERN_TLS cipher suites but lists TLS 1.2 as the only version, so a server that
    // can't negotiate 1.2 fails the handshake.
    ConnectionSpec modernTlsSpec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
        .tlsVersions(TlsVersion.TLS_1_2)
        .build();

    List<ConnectionSpec> specs = CollectionsKt.mutableListOf(modernTlsSpec);
    if (!disableClearText) {
      specs.add(ConnectionSpec.CLEARTEXT);
    }

    builder.sslSocketFactory(sslSocketFactory, trustManager).connectionSpecs(specs);
    return builder;
  }

  private static final OkHttpClient.Builder setTimeouts(
      OkHttpClient.Builder builder,
      NetworkClientConfigs networkClientConfigs) {
    // Each value is taken as seconds; the builder default of 60 gives a one-minute limit on
    // connecting and on each read and write.
    builder.connectTimeout(networkClientConfigs.getConnectTimeout(), TimeUnit.SECONDS)
        .readTimeout(networkClientConfigs.getReadTimeout(), TimeUnit.SECONDS)
        .writeTimeout(networkClientConfigs.getWriteTimeout(), TimeUnit.SECONDS);
    return builder;
  }
}
