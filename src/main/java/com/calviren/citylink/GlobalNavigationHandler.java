/*
 * Watches the process lifecycle and turns app-wide maintenance and auth-state events from the
 * event bus into screen changes. On ON_CREATE it subscribes to both event types on the main
 * thread. While the app is in the foreground, each event is routed at once. A maintenance event
 * opens the splash screen's maintenance intent, and an auth change may open login onboarding or
 * the splash screen. While the app is in the background, only the latest event of each type is
 * kept. On the next ON_START one pending event is replayed, maintenance before auth, and both are
 * cleared. isForeground is set by ON_START and ON_STOP, so routing depends on the order of
 * lifecycle events.
 */
package com.calviren.citylink;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.auth.state.AuthStateChanged;
import app.auth.state.MaintenanceModeActive;
import kotlin.Unit;
import rx.extensions.DisposableExtensionsKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.events.EventBus;
import kotlin.jvm.functions.Function1;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.calviren.citylink.features.authenticate.login.presentation.LoginOnboardingActivity;
import com.calviren.citylink.features.splash.presentation.SplashActivity;
import com.calviren.lib.linktdomain.model.AuthState;
import viewutil.IntentUtils;

public final class GlobalNavigationHandler implements LifecycleObserver {
    /**
     * Always the application context, taken in the constructor; activities are started from it.
     */
    private final Context context;
    /**
     * Holds both event-bus subscriptions made in onCreate.
     */
    private CompositeDisposable disposables;
    /**
     * True between ON_START and ON_STOP; decides whether an event is routed now or saved for
     * later.
     */
    private boolean isForeground;
    /**
     * Latest maintenance event seen in the background; a newer one replaces it, and it is cleared
     * on each ON_START.
     */
    private MaintenanceModeActive pendingMaintenance;
    /**
     * Latest auth change seen in the background; a newer one replaces it, and it is cleared on
     * each ON_START.
     */
    private AuthStateChanged pendingAuthChange;

    public GlobalNavigationHandler(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx.getApplicationContext();
        this.disposables = new CompositeDisposable();
    }

    /**
     * Adapts the Kotlin handler to the Rx subscriber lambda; a null handler throws.
     */
    private static final void invokeMaintenanceHandler(Function1 block, Object event) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(event);
    }

    private static final void invokeAuthStateHandler(Function1 block, Object event) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(event);
    }

    /**
     * Both streams are observed on the main thread, where lifecycle callbacks also run, so
     * isForeground and the pending fields are read and written from one thread.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        EventBus bus = EventBus.INSTANCE;
        Observable maintenanceStream = bus.getEvents().ofType(MaintenanceModeActive.class);
        Intrinsics.checkNotNullExpressionValue(maintenanceStream, "bus.ofType(T::class.java)");
        Observable mainMaintenanceStream = maintenanceStream.observeOn(AndroidSchedulers.mainThread());

        final class MaintenanceHandler extends Lambda implements Function1 {
            MaintenanceHandler() {
                super(1);
            }

            /**
             * In the foreground, opens the maintenance screen now; in the background, keeps this
             * event until the next ON_START.
             */
            public final void handle(MaintenanceModeActive it) {
                if (GlobalNavigationHandler.this.isForeground) {
                    GlobalNavigationHandler handler = GlobalNavigationHandler.this;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    GlobalNavigationHandler.accessRouteMaintenance(handler, it);
                } else {
                    GlobalNavigationHandler.accessStorePendingMaintenance(GlobalNavigationHandler.this, it);
                }

            }

            @Override
            public Object invoke(Object event) {
                this.handle((MaintenanceModeActive) event);
                return Unit.INSTANCE;
            }
        }

        Function1 maintenanceHandler = new MaintenanceHandler();
        Disposable maintenanceDisposable = mainMaintenanceStream.subscribe(event -> invokeMaintenanceHandler(maintenanceHandler, event));
        Intrinsics.checkNotNullExpressionValue(maintenanceDisposable, "@OnLifecycleEvent(Lifecy\u2026.addTo(disposables)\n    }");
        DisposableExtensionsKt.addTo(maintenanceDisposable, this.disposables);
        Observable authStream = bus.getEvents().ofType(AuthStateChanged.class);
        Intrinsics.checkNotNullExpressionValue(authStream, "bus.ofType(T::class.java)");
        Observable mainAuthStream = authStream.observeOn(AndroidSchedulers.mainThread());

        final class AuthStateHandler extends Lambda implements Function1 {
            AuthStateHandler() {
                super(1);
            }

            /**
             * In the foreground, routes the auth change now; in the background, keeps it until the
             * next ON_START.
             */
            public final void handle(AuthStateChanged it) {
                if (GlobalNavigationHandler.this.isForeground) {
                    GlobalNavigationHandler handler = GlobalNavigationHandler.this;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    GlobalNavigationHandler.accessRouteAuthState(handler, it);
                } else {
                    GlobalNavigationHandler.accessStorePendingAuthState(GlobalNavigationHandler.this, it);
                }

            }

            @Override
            public Object invoke(Object event) {
                this.handle((AuthStateChanged) event);
                return Unit.INSTANCE;
            }
        }

        Function1 authStateHandler = new AuthStateHandler();
        Disposable authDisposable = mainAuthStream.subscribe(event -> invokeAuthStateHandler(authStateHandler, event));
        Intrinsics.checkNotNullExpressionValue(authDisposable, "@OnLifecycleEvent(Lifecy\u2026.addTo(disposables)\n    }");
        DisposableExtensionsKt.addTo(authDisposable, this.disposables);
    }

    /**
     * Maintenance wins: when both events are pending, only the maintenance screen opens, and the
     * reset below drops the auth change.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onForeground() {
        this.isForeground = true;
        MaintenanceModeActive maintenance = this.pendingMaintenance;
        if (maintenance != null) {
            Intrinsics.checkNotNull(maintenance);
            this.handleMaintenance(maintenance);
        } else {
            AuthStateChanged authChange = this.pendingAuthChange;
            if (authChange != null) {
                Intrinsics.checkNotNull(authChange);
                this.handleAuthState(authChange);
            }
        }

        // Both are cleared after the replay, so a saved event is handled at most once.
        this.pendingMaintenance = (MaintenanceModeActive) null;
        this.pendingAuthChange = (AuthStateChanged) null;
    }

    /**
     * Static bridges that let the local handler classes read and change private state and call the
     * private routing methods.
     */
    public static final boolean accessIsForeground(GlobalNavigationHandler handler) {
        return handler.isForeground;
    }

    public static final void accessRouteAuthState(GlobalNavigationHandler handler, AuthStateChanged it) {
        handler.handleAuthState(it);
    }

    public static final void accessRouteMaintenance(GlobalNavigationHandler handler, MaintenanceModeActive it) {
        handler.handleMaintenance(it);
    }

    public static final void accessStorePendingAuthState(GlobalNavigationHandler handler, AuthStateChanged authChange) {
        handler.pendingAuthChange = authChange;
    }

    public static final void accessStorePendingMaintenance(GlobalNavigationHandler handler, MaintenanceModeActive maintenance) {
        handler.pendingMaintenance = maintenance;
    }

    /**
     * Opens the splash screen's maintenance intent; the event's contents are not used.
     */
    private final void handleMaintenance(MaintenanceModeActive it) {
        Context context = this.context;
        SplashActivity.IntentFactory factory = SplashActivity.Companion;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        context.startActivity(factory.maintenanceIntent(context));
    }

    private final void handleAuthState(AuthStateChanged it) {
        // A change out of NO_USER never navigates. Example: LOGGED_OUT to NO_USER opens login
        // onboarding as a new or cleared task; any old state other than NO_USER moving to
        // LOGGED_OUT opens the default splash intent; every other new state does nothing.
        if (it.getOldState() != AuthState.NO_USER) {
            AuthState newState = it.getNewState();
            switch (newState) {
                case NO_USER:
                    Context loginContext = this.context;
                    LoginOnboardingActivity.Companion loginFactory = LoginOnboardingActivity.Companion;
                    Intrinsics.checkNotNullExpressionValue(loginContext, "context");
                    loginContext.startActivity(IntentUtils.newTaskOrClearTask(loginFactory.createIntent(loginContext, false)));
                    break;
                case LOGGED_OUT:
                    Context splashContext = this.context;
                    SplashActivity.IntentFactory splashFactory = SplashActivity.Companion;
                    Intrinsics.checkNotNullExpressionValue(splashContext, "context");
                    splashContext.startActivity(SplashActivity.IntentFactory.createIntentDefault(splashFactory, splashContext, null, 2, null));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only lowers the flag; events that arrive after this are saved instead of routed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onBackground() {
        this.isForeground = false;
    }
}
