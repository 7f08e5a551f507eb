/*
 * Dagger factory that builds a BottomSheetOptions from seven injected dependencies. create or the
 * constructor stores one javax.inject.Provider per dependency. get pulls a value from each and
 * passes them in the same order to the static newInstance, which calls the BottomSheetOptions
 * constructor. Nothing is cached here, so every get call builds a new instance and asks each
 * provider again.
 */
package app.veldevel;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Factory;

import app.installations.InstallationsClient;

import com.google.firebase.inject.Provider;


import com.google.android.datatransport.TransportFactory;

public final class PerfInitializerFactory implements Factory<app.veldevel.BottomSheetOptions> {

    private final javax.inject.Provider<com.google.firebase.FirebaseApp> firebaseAppProvider;

    /**
     * Yields a Firebase Provider rather than a RemoteConfigComponent, so this factory never
     * obtains the component itself; BottomSheetOptions receives the handle.
     */
    private final javax.inject.Provider<Provider<com.google.firebase.remoteconfig.RemoteConfigComponent>> remoteConfigProvider;

    /**
     * Supplies the InstallationsClient that is passed third to BottomSheetOptions.
     */
    private final javax.inject.Provider<InstallationsClient> eventSenderProvider;

    /**
     * Has the same two-level shape as remoteConfigProvider: get passes on a Provider of
     * TransportFactory, not a TransportFactory.
     */
    private final javax.inject.Provider<Provider<TransportFactory>> eventLoggerProvider;

    private final javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider;

    private final javax.inject.Provider<com.google.firebase.perf.config.ConfigResolver> perfConfigProvider;

    private final javax.inject.Provider<SessionManager> sessionManagerProvider;

    /**
     * Stores the providers without null checks. A null provider only fails when get calls it, with
     * a NullPointerException.
     */
    public PerfInitializerFactory(
            javax.inject.Provider<com.google.firebase.FirebaseApp> firebaseAppProvider,
            javax.inject.Provider<Provider<com.google.firebase.remoteconfig.RemoteConfigComponent>> remoteConfigProvider,
            javax.inject.Provider<InstallationsClient> eventSenderProvider,
            javax.inject.Provider<Provider<TransportFactory>> eventLoggerProvider,
            javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider,
            javax.inject.Provider<com.google.firebase.perf.config.ConfigResolver> perfConfigProvider,
            javax.inject.Provider<SessionManager> sessionManagerProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.eventSenderProvider = eventSenderProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.perfConfigProvider = perfConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Static entry point with the same argument order as the constructor; it returns a new factory
     * on every call.
     */
    public static PerfInitializerFactory create(
            javax.inject.Provider<com.google.firebase.FirebaseApp> firebaseAppProvider,
            javax.inject.Provider<Provider<com.google.firebase.remoteconfig.RemoteConfigComponent>> remoteConfigProvider,
            javax.inject.Provider<InstallationsClient> eventSenderProvider,
            javax.inject.Provider<Provider<TransportFactory>> eventLoggerProvider,
            javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider,
            javax.inject.Provider<com.google.firebase.perf.config.ConfigResolver> perfConfigProvider,
            javax.inject.Provider<SessionManager> sessionManagerProvider) {
        return new PerfInitializerFactory(
                firebaseAppProvider,
                remoteConfigProvider,
                eventSenderProvider,
                eventLoggerProvider,
                remoteConfigManagerProvider,
                perfConfigProvider,
                sessionManagerProvider);
    }

    /**
     * Builds directly from ready values, bypassing the providers. Arguments go to
     * BottomSheetOptions in the order received.
     */
    public static app.veldevel.BottomSheetOptions newInstance(com.google.firebase.FirebaseApp firebaseApp, Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> remoteConfig,
                                                              InstallationsClient eventSender, Provider<TransportFactory> eventLogger,
                                                              RemoteConfigManager remoteConfigManager, com.google.firebase.perf.config.ConfigResolver perfConfig,
                                                              SessionManager sessionManager) {
        return new BottomSheetOptions(firebaseApp, remoteConfig, eventSender, eventLogger,
                remoteConfigManager, perfConfig, sessionManager);
    }

    @Override
    public app.veldevel.BottomSheetOptions get() {
        // Providers are asked in field order, one get each. If a provider returns a fresh object
        // per call, each BottomSheetOptions gets its own.
        return newInstance(
                firebaseAppProvider.get(),
                remoteConfigProvider.get(),
                eventSenderProvider.get(),
                eventLoggerProvider.get(),
                remoteConfigManagerProvider.get(),
                perfConfigProvider.get(),
                sessionManagerProvider.get());
    }
}
