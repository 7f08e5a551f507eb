package app.veldevel;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import is.c_2;

import app.installations.InstallationsClient;

import pc.b_2;

import xt.a_2;

import x7.i_2;

/**
 * Builds a BottomSheetOptions from seven providers. Each get() call reads every provider again and
 * returns a new instance, because nothing is cached here.
 */
public final class PerfInitializerFactory implements c_2<app.veldevel.BottomSheetOptions> {

    private final a_2<com.google.firebase.f_2> firebaseAppProvider;

    private final a_2<b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider;

    private final a_2<InstallationsClient> eventSenderProvider;

    private final a_2<b_2<i_2>> eventLoggerProvider;

    private final a_2<RemoteConfigManager> remoteConfigManagerProvider;

    private final a_2<com.google.firebase.perf.config.a_2> perfConfigProvider;

    private final a_2<SessionManager> sessionManagerProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until get()
     * runs.
     */
    public PerfInitializerFactory(
            a_2<com.google.firebase.f_2> firebaseAppProvider,
            a_2<b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider,
            a_2<InstallationsClient> eventSenderProvider,
            a_2<b_2<i_2>> eventLoggerProvider,
            a_2<RemoteConfigManager> remoteConfigManagerProvider,
            a_2<com.google.firebase.perf.config.a_2> perfConfigProvider,
            a_2<SessionManager> sessionManagerProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.eventSenderProvider = eventSenderProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.perfConfigProvider = perfConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Static entry point that does the same as the constructor. It takes the providers in the same
     * order.
     */
    public static PerfInitializerFactory create(
            a_2<com.google.firebase.f_2> firebaseAppProvider,
            a_2<b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider,
            a_2<InstallationsClient> eventSenderProvider,
            a_2<b_2<i_2>> eventLoggerProvider,
            a_2<RemoteConfigManager> remoteConfigManagerProvider,
            a_2<com.google.firebase.perf.config.a_2> perfConfigProvider,
            a_2<SessionManager> sessionManagerProvider) {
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
     * Builds from values that are already resolved and bypasses the providers. The argument order
     * must match the BottomSheetOptions constructor.
     */
    public static app.veldevel.BottomSheetOptions newInstance(com.google.firebase.f_2 firebaseApp, b_2<com.google.firebase.remoteconfig.c_2> remoteConfig,
                                                              InstallationsClient eventSender, b_2<i_2> eventLogger,
                                                              RemoteConfigManager remoteConfigManager, com.google.firebase.perf.config.a_2 perfConfig,
                                                              SessionManager sessionManager) {
        return new BottomSheetOptions(firebaseApp, remoteConfig, eventSender, eventLogger,
                remoteConfigManager, perfConfig, sessionManager);
    }

    @Override
    public app.veldevel.BottomSheetOptions get() {
        // Providers are read in field order, which matches the parameter order of newInstance.
        // Reordering one list without the other passes values to the wrong parameters or stops
        // compiling.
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
