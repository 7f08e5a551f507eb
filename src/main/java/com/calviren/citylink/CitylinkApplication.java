/*
 * Application entry point that sets up process-wide services when the app starts and gives code
 * without a Context access to the single application instance. onCreate runs a fixed sequence:
 * Firebase, the static instance, the base class, the startup initializer, logging, RxJava hooks,
 * analytics and Places. It then hooks injected observers into the process lifecycle and into each
 * activity's lifecycle, and finally refreshes the tenant configuration. Injected collaborators are
 * read only through getters, which throw while a field is still null. A lazily built entry point
 * supplies the injector for background workers.
 */
package com.calviren.citylink;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.libraries.places.api.Places;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calviren.citylink.data.api.model.analytics.DuplicateApiCallsDataManager;
import com.calviren.lib.voc.AppSessionWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.config.AppConfigManager;
import app.logging2.CrashlyticsTree;
import app.common2.DeviceInfo;
import app.di.injectors.ServiceInjector;
import dagger.hilt.android.EntryPointAccessors;
import io.reactivex.plugins.RxJavaPlugins;
import eventlog.EventLoggerRepository;
import kotlin.jvm.functions.Function0;
import inactivity.InactivityListener;
import dagger.android.HasAndroidInjector;
import installreferrer.InstallReferrerComponent;
import app.analytics.adobe.AnalyticsComponent;
import timber.log.Timber;
import app.messaging2.ImpressionTracker;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.rx.MainThreadScheduler;
import app.rx.TopLevelErrorHandler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import startup.StartupInitializer;
import com.calviren.lib.voc.WorkerInjector;

public final class CitylinkApplication extends CitylinkBaseApplication implements HasAndroidInjector, WorkerInjector {
    /**
     * Shared accessor for the static instance field; see getInstance and setInstance.
     */
    public static final CitylinkApplication.Companion Companion = new CitylinkApplication.Companion((DefaultConstructorMarker) null);
    /**
     * Filled by dependency injection and read only through the matching getters, which throw on
     * null, so they must be filled before onCreate reaches the analytics and lifecycle steps.
     */
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    public ForegroundListener foregroundListener;
    @Inject
    public GlobalNavigationHandler globalNavigationHandler;
    @Inject
    public InactivityListener inactivityListener;
    @Inject
    public InstallReferrerComponent installReferrerComponent;
    @Inject
    public ImpressionTracker inAppMessagingListener;
    @Inject
    public EventLoggerRepository calteNexRepository;
    @Inject
    public DuplicateApiCallsDataManager duplicateApiCallsDataManager;
    @Inject
    public AnalyticsComponent analyticsComponent;
    @Inject
    public AppConfigManager appConfigManager;
    /**
     * Kotlin lazy that builds the ServiceInjector on the first getServiceInjector call and returns
     * that same object afterwards.
     */
    private final Lazy serviceInjectorLazy$delegate;
    /**
     * Starts true and is overwritten in onCreate with whether StartupInitializer.initialize
     * returned without throwing.
     */
    private boolean appInitialized = true;
    public static final int MAX_ATTEMPTS = 8;
    /**
     * Set in onCreate through Companion.setInstance and null until then, so getInstance and
     * appContext throw if called earlier.
     */
    public static CitylinkApplication instance;

    public CitylinkApplication() {
        this.serviceInjectorLazy$delegate = LazyKt.lazy(new ServiceInjectorProvider());
    }

    private final void initRx() {
        // The handler only takes effect if it is installed before RxAndroid first builds its
        // main-thread scheduler, so any AndroidSchedulers.mainThread() use that runs earlier gets
        // the default scheduler instead.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(CitylinkApplication::createMainThreadScheduler);
        // Errors that RxJava cannot hand to any subscriber go to TopLevelErrorHandler.
        RxJavaPlugins.setErrorHandler(new TopLevelErrorHandler());
    }

    /**
     * Ignores the supplied default-scheduler Callable and returns a MainThreadScheduler bound to
     * the main Looper.
     */
    private static final Scheduler createMainThreadScheduler(Callable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, "getMainLooper()");
        return new MainThreadScheduler(mainLooper);
    }

    private final void initLogging() {
        // The console tree is planted only on debuggable builds; the Crashlytics tree below is
        // planted in every build.
        if (DeviceInfo.isDebuggable()) {
            Timber.plant(new Timber.DebugTree());
        }

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(crashlytics, "getInstance()");
        // Turns crash collection on explicitly at each start, overriding any manifest setting.
        crashlytics.setCrashlyticsCollectionEnabled(true);
        Timber.plant(new CrashlyticsTree(crashlytics));
    }

    /**
     * Worker injection goes through the lazily built ServiceInjector, not the dispatching
     * injector; the first call resolves the entry point and later calls reuse it. A null worker is
     * rejected.
     */
    @Override
    public void inject(AppSessionWorker appSessionWorker) {
        Intrinsics.checkNotNullParameter(appSessionWorker, "appSessionWorker");
        this.getServiceInjector().injectAppSessionWorker(appSessionWorker);
    }

    @Override
    public void onCreate() {
        // Firebase comes first because initLogging later asks for the Crashlytics instance, which
        // needs the default FirebaseApp.
        FirebaseApp.initializeApp(this);
        // Stored before super.onCreate() so that code run from the base class and from
        // StartupInitializer can already call appContext().
        Companion.setInstance(this);
        super.onCreate();
        // Remember whether the startup initialization succeeded; failures are ignored.
        boolean initialized;
        try {
            StartupInitializer.initialize(this);
            initialized = true;
        } catch (Throwable e) {
            initialized = false;
        }

        // The steps below run whether or not initialization succeeded.
        this.appInitialized = initialized;

        this.initLogging();
        this.initRx();
        this.initAnalytics();
        this.initPlaces();
        // Process-level lifecycle: observers see the app as a whole move to and from the
        // foreground, not single activities. A newly added observer is brought up to the current
        // state when it is added.
        Lifecycle lifecycle = ProcessLifecycleOwner.Companion.get().getLifecycle();
        lifecycle.addObserver(this.getForegroundListener());
        lifecycle.addObserver(this.getGlobalNavigationHandler());
        // Each of these five receives the lifecycle callbacks of the activities in this process.
        this.registerActivityLifecycleCallbacks(this.getInactivityListener());
        this.registerActivityLifecycleCallbacks(this.getInstallReferrerComponent());
        this.registerActivityLifecycleCallbacks(this.getInAppMessagingListener());
        this.registerActivityLifecycleCallbacks(this.getDuplicateApiCallsDataManager());
        this.registerActivityLifecycleCallbacks(this.getCalteNexRepository());
        // Runs last, after all observers and callbacks are registered.
        this.getAppConfigManager().refreshTenant();
    }

    private final void initAnalytics() {
        this.getAnalyticsComponent().start();
    }

    private final void initPlaces() {
        // The key comes from a string resource; Places must be initialized before any Places
        // client is created.
        String key = this.getString(StringResourceIds.placesApiKey);
        Places.initialize(this, key);
    }

    /**
     * This and the other field getters share one rule: return the injected field, or throw
     * UninitializedPropertyAccessException naming the field if it is still null.
     */
    public final AnalyticsComponent getAnalyticsComponent() {
        AnalyticsComponent component = this.analyticsComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsComponent");
        }

        return component;
    }

    public final DispatchingAndroidInjector<Object> getAndroidInjector() {
        DispatchingAndroidInjector<Object> injector = this.androidInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        }

        return injector;
    }

    public final AppConfigManager getAppConfigManager() {
        AppConfigManager manager = this.appConfigManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appConfigManager");
        }

        return manager;
    }

    public final EventLoggerRepository getCalteNexRepository() {
        EventLoggerRepository repository = this.calteNexRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calteNexRepository");
        }

        return repository;
    }

    /**
     * The application context, for code that has no Context of its own.
     */
    public static Context appContext() {
        // Throws UninitializedPropertyAccessException until onCreate has stored the instance.
        return Companion.getInstance();
    }

    /**
     * The first call runs ServiceInjectorProvider; later calls return the same injector.
     */
    public final ServiceInjector getServiceInjector() {
        return (ServiceInjector) this.serviceInjectorLazy$delegate.getValue();
    }

    public final DuplicateApiCallsDataManager getDuplicateApiCallsDataManager() {
        DuplicateApiCallsDataManager manager = this.duplicateApiCallsDataManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("duplicateApiCallsDataManager");
        }

        return manager;
    }

    public final ForegroundListener getForegroundListener() {
        ForegroundListener listener = this.foregroundListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foregroundListener");
        }

        return listener;
    }

    public final GlobalNavigationHandler getGlobalNavigationHandler() {
        GlobalNavigationHandler handler = this.globalNavigationHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("globalNavigationHandler");
        }

        return handler;
    }

    public final ImpressionTracker getInAppMessagingListener() {
        ImpressionTracker tracker = this.inAppMessagingListener;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppMessagingListener");
        }

        return tracker;
    }

    public final InactivityListener getInactivityListener() {
        InactivityListener listener = this.inactivityListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inactivityListener");
        }

        return listener;
    }

    /**
     * Hook for dagger.android: framework classes that ask the application for an injector get the
     * injected DispatchingAndroidInjector, or an exception if it was never injected.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return this.getAndroidInjector();
    }

    public final InstallReferrerComponent getInstallReferrerComponent() {
        InstallReferrerComponent component = this.installReferrerComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("installReferrerComponent");
        }

        return component;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the stored application, or throws if onCreate has not set it yet.
         */
        public final CitylinkApplication getInstance() {
            CitylinkApplication current = CitylinkApplication.instance;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
            }

            return current;
        }

        /**
         * Throws on null before overwriting the shared field.
         */
        public final void setInstance(CitylinkApplication app) {
            Intrinsics.checkNotNullParameter(app, "<set-?>");
            CitylinkApplication.instance = app;
        }
    }

    /**
     * Initializer for the lazy delegate; the lazy runs it once, on first use.
     */
    final class ServiceInjectorProvider extends Lambda<ServiceInjector> implements Function0<ServiceInjector> {
        ServiceInjectorProvider() {
            super(0);
        }

        @Override
        public final ServiceInjector invoke() {
            // Looks up the ServiceInjector entry point on the Hilt component attached to this
            // application.
            Object injector = EntryPointAccessors.fromApplication(CitylinkApplication.this, ServiceInjector.class);
            Intrinsics.checkNotNullExpressionValue(injector, "get(this, AggregatorEntryPoint::class.java)");
            return (ServiceInjector) injector;
        }
    }
}
