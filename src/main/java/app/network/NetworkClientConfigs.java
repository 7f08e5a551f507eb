/*
 * Declares the read-only view of HTTP client settings that RetrofitClientFactory and
 * NetworkClientConfigurer consume, plus a nested builder that collects them. Callers create a
 * NetworkClientConfigsBuilder and chain setter and add calls, each of which changes the builder
 * and returns it. They then call build() to get an ImmutableNetworkClientConfigs carrying the
 * current values. The builder starts with timeouts of 60 seconds, retry on connection failure
 * switched on, logging off and no redirect preference, so values never set reach the client
 * factory as those defaults or as null.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;

public interface NetworkClientConfigs {
  Converter.Factory getConverterFactory();

  CallAdapter.Factory getCallAdapterFactory();

  String getBaseUrl();

  /**
   * A Boolean rather than a boolean, so null can mean no redirect setting was made; the client
   * factory then keeps OkHttp's default.
   */
  Boolean isFollowSslRedirects();

  List<Interceptor> getInterceptors();

  List<Interceptor> getNetworkInterceptors();

  Cache getCache();

  Authenticator getAuthenticator();

  boolean isLoggingEnabled();

  long getConnectTimeout();

  long getReadTimeout();

  long getWriteTimeout();

  boolean getRetryOnConnectionFailure();

  public static final class NetworkClientConfigsBuilder {
    private Converter.Factory converterFactory;

    private CallAdapter.Factory callAdapterFactory;

    private String baseUrl;

    /**
     * Stays null until setFollowSslRedirects is called; the builder has no way to reset it to null
     * afterwards.
     */
    private Boolean followSslRedirects;

    private boolean loggingEnabled;

    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    private boolean retryOnConnectionFailure;

    private Cache cache;

    private Authenticator authenticator;

    /**
     * Each add call appends, so interceptors reach OkHttp in call order and a duplicate is added
     * twice.
     */
    private final List<Interceptor> interceptors = new ArrayList<>();

    private final List<Interceptor> networkInterceptors = new ArrayList<>();

    public NetworkClientConfigsBuilder() {
      this.connectTimeout = 60L;
      this.readTimeout = 60L;
      this.writeTimeout = 60L;
      this.retryOnConnectionFailure = true;
    }

    public final NetworkClientConfigsBuilder setConverterFactory(
        Converter.Factory converter) {
      // The object setters throw on null, so none of these values can be cleared back to null once
      // set.
      Intrinsics.checkNotNullParameter(converter, "converter");
      this.converterFactory = converter;
      return this;
    }

    public final NetworkClientConfigsBuilder setCallAdapterFactory(
        CallAdapter.Factory callAdapterFactory) {
      Intrinsics.checkNotNullParameter(callAdapterFactory, "callAdapter");
      this.callAdapterFactory = callAdapterFactory;
      return this;
    }

    public final NetworkClientConfigsBuilder setBaseUrl(String baseUrl) {
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      this.baseUrl = baseUrl;
      return this;
    }

    public final NetworkClientConfigsBuilder addInterceptor(Interceptor interceptor) {
      Intrinsics.checkNotNullParameter(interceptor, "interceptor");
      this.interceptors.add(interceptor);
      return this;
    }

    public final NetworkClientConfigsBuilder addNetworkInterceptor(
        Interceptor networkInterceptor) {
      Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
      this.networkInterceptors.add(networkInterceptor);
      return this;
    }

    public final NetworkClientConfigsBuilder setAuthenticator(
        Authenticator authenticator) {
      Intrinsics.checkNotNullParameter(authenticator, "authenticator");
      this.authenticator = authenticator;
      return this;
    }

    public final NetworkClientConfigsBuilder setRetryOnConnectionFailure(
        boolean retryOnConnectionFailure) {
      this.retryOnConnectionFailure = retryOnConnectionFailure;
      return this;
    }

    /**
     * The boolean is boxed into the field, so after this call the built configs report true or
     * false instead of null.
     */
    public final NetworkClientConfigsBuilder setFollowSslRedirects(boolean followSslRedirects) {
      this.followSslRedirects = followSslRedirects;
      return this;
    }

    public final NetworkClientConfigsBuilder setLoggingEnabled(boolean loggingEnabled) {
      this.loggingEnabled = loggingEnabled;
      return this;
    }

    /**
     * No range check here; the number reaches OkHttp's connectTimeout unchanged, as seconds, when
     * the client is assembled.
     */
    public final NetworkClientConfigsBuilder setConnectTimeout(
        long connectTimeout) {
      this.connectTimeout = connectTimeout;
      return this;
    }

    public final NetworkClientConfigsBuilder setReadTimeout(long readTimeout) {
      this.readTimeout = readTimeout;
      return this;
    }

    public final NetworkClientConfigsBuilder setWriteTimeout(
        long writeTimeout) {
      this.writeTimeout = writeTimeout;
      return this;
    }

    /**
     * Hands over the builder's current values, including its own two interceptor lists rather than
     * copies, so interceptors added to this builder after build() also show up in configs already
     * built.
     */
    public final NetworkClientConfigs build() {
      return new ImmutableNetworkClientConfigs(
          this.converterFactory,
          this.callAdapterFactory,
          this.baseUrl,
          this.loggingEnabled,
          this.interceptors,
          this.networkInterceptors,
          this.connectTimeout,
          this.readTimeout,
          this.writeTimeout,
          this.retryOnConnectionFailure,
          this.cache,
          this.authenticator,
          this.followSslRedirects
      );
    }
  }
}
