/*
 * Holds one fixed set of HTTP client settings behind the NetworkClientConfigs getters. The
 * constructor stores its thirteen arguments in final fields, and each getter returns its field
 * unchanged. NetworkClientConfigsBuilder.build() creates it, and RetrofitClientFactory and
 * NetworkClientConfigurer read it back while assembling the OkHttp client and the Retrofit
 * instance. Only the two interceptor lists are checked for null here. The converter and
 * call-adapter factories, cache, authenticator and redirect flag may be null, and
 * RetrofitClientFactory skips each of those when it is.
 */
package app.network;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;

public final class ImmutableNetworkClientConfigs implements NetworkClientConfigs {
  private final Converter.Factory converterFactory;
  private final CallAdapter.Factory callAdapterFactory;
  private final String baseUrl;
  /**
   * Boxed so that null can stand for no preference; RetrofitClientFactory then leaves OkHttp's own
   * redirect default in place.
   */
  private final Boolean followSslRedirects;
  private final boolean loggingEnabled;
  /**
   * The three timeouts carry no unit here; NetworkClientConfigurer applies them as seconds, so a
   * value of 60 means one minute.
   */
  private final long connectTimeout;
  private final long readTimeout;
  private final long writeTimeout;
  private final boolean retryOnConnectionFailure;
  private final List<Interceptor> interceptors;
  private final List<Interceptor> networkInterceptors;
  private final Cache cache;
  private final Authenticator authenticator;

  public ImmutableNetworkClientConfigs(
      Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory,
      String baseUrl,
      boolean loggingEnabled,
      List<? extends Interceptor> interceptors,
      List<? extends Interceptor> networkInterceptors,
      long connectTimeout,
      long readTimeout,
      long writeTimeout,
      boolean retryOnConnectionFailure,
      Cache cache,
      Authenticator authenticator,
      Boolean followSslRedirects) {
    // Throws at once on a null list, because NetworkClientConfigurer loops over both lists without
    // checking them.
    Intrinsics.checkNotNullParameter(interceptors, "interceptors");
    Intrinsics.checkNotNullParameter(networkInterceptors, "networkInterceptors");
    this.converterFactory = converterFactory;
    this.callAdapterFactory = callAdapterFactory;
    this.baseUrl = baseUrl;
    this.loggingEnabled = loggingEnabled;
    // The list is kept as given, not copied, and the cast only drops the wildcard element type;
    // coming from NetworkClientConfigsBuilder, this is the builder's own ArrayList.
    this.interceptors = (List<Interceptor>) interceptors;
    this.networkInterceptors = (List<Interceptor>) networkInterceptors;
    this.connectTimeout = connectTimeout;
    this.readTimeout = readTimeout;
    this.writeTimeout = writeTimeout;
    this.retryOnConnectionFailure = retryOnConnectionFailure;
    this.cache = cache;
    this.authenticator = authenticator;
    this.followSslRedirects = followSslRedirects;
  }

  @Override
  public Converter.Factory getConverterFactory() {
    return this.converterFactory;
  }

  @Override
  public CallAdapter.Factory getCallAdapterFactory() {
    return this.callAdapterFactory;
  }

  @Override
  public String getBaseUrl() {
    return this.baseUrl;
  }

  @Override
  public Boolean isFollowSslRedirects() {
    return this.followSslRedirects;
  }

  @Override
  public List<Interceptor> getInterceptors() {
    return this.interceptors;
  }

  @Override
  public List<Interceptor> getNetworkInterceptors() {
    return this.networkInterceptors;
  }

  @Override
  public Cache getCache() {
    return this.cache;
  }

  @Override
  public Authenticator getAuthenticator() {
    return this.authenticator;
  }

  @Override
  public boolean isLoggingEnabled() {
    return this.loggingEnabled;
  }

  @Override
  public long getConnectTimeout() {
    return this.connectTimeout;
  }

  @Override
  public long getReadTimeout() {
    return this.readTimeout;
  }

  @Override
  public long getWriteTimeout() {
    return this.writeTimeout;
  }

  @Override
  public boolean getRetryOnConnectionFailure() {
    return this.retryOnConnectionFailure;
  }
}
