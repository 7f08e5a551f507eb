/*
 * Base activity that hands lifecycle events to a presenter built by the subclass. onCreate
 * resolves an injector from Hilt through the lazy component, and createPresenter builds the
 * presenter from it. onCreate then restores any saved Bundle into that presenter and records
 * whether this creation is fresh or restored. Later callbacks forward to the presenter only when
 * it is non-null, and onStart reports the two creation flags once before clearing them. Opening
 * and finishing both apply the same pending transition animation pair.
 */
package com.calviren.citylink.presentation.framework.activity;

import android.os.Bundle;

import com.calviren.citylink.ResourceIdsB;

import app.di.injectors.ActivityInjector;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.messaging.LifecycleCallbacks;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ScreenActivity extends InjectableActivity {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_FLAGS = 8;
    private LifecycleCallbacks presenter;
    /**
     * restored and firstCreate are true only between onCreate and the next onStart, which clears
     * both.
     */
    private boolean restored;
    /**
     * Kotlin lazy in its default synchronized mode, so ComponentSupplier runs once on success and
     * later getComponent calls reuse the result.
     */
    private final Lazy component = LazyKt.lazy(new ComponentSupplier());
    private boolean firstCreate;

    public final class ComponentSupplier extends Lambda<ActivityInjector> implements kotlin.jvm.functions.Function0<ActivityInjector> {
        ComponentSupplier() {
            // Arity zero, matching the no-argument Function0 it implements.
            super(0);
        }

        @Override
        public final ActivityInjector invoke() {
            // Looks the entry point up on this activity, so the result comes from this activity's
            // Hilt component.
            return dagger.hilt.EntryPoints.get(ScreenActivity.this, ActivityInjector.class);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override // android.app.Activity
    public void finish() {
        super.finish();
        // Must follow super.finish() for Android to use it as the closing transition; it uses the
        // same enter/exit pair as onCreate.
        overridePendingTransition(ResourceIdsB.enterAnimation, ResourceIdsB.exitAnimation);
    }

    /**
     * Called once per onCreate, before super.onCreate. If it returns null, every lifecycle forward
     * below is skipped.
     */
    protected abstract LifecycleCallbacks createPresenter(ActivityInjector activityEntryPoint);

    public final ActivityInjector getComponent() {
        return (ActivityInjector) this.component.getValue();
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        // checkNotNullExpressionValue throws NullPointerException if the lookup returned null.
        ActivityInjector activityEntryPoint = getComponent();
        Intrinsics.checkNotNullExpressionValue(activityEntryPoint, "component");
        // The presenter is built before super.onCreate, so it already exists while the superclass
        // call runs; its own restore comes afterwards.
        this.presenter = createPresenter(activityEntryPoint);
        super.onCreate(savedInstanceState);
        overridePendingTransition(ResourceIdsB.enterAnimation, ResourceIdsB.exitAnimation);
        this.firstCreate = true;
        // Example: a first launch gives firstCreate=true and restored=false, while a recreation
        // with a saved Bundle gives true and true.
        this.restored = savedInstanceState != null;
        if (savedInstanceState != null) {
            LifecycleCallbacks lifecycleCallbacks = this.presenter;
            if (lifecycleCallbacks != null) {
                lifecycleCallbacks.onRestoreState(savedInstanceState);
            }
        }
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            // Destruction reaches the presenter through its onResume method, after the superclass
            // has finished.
            lifecycleCallbacks.onResume();
        }
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onPause();
        }
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            // Resume is forwarded as the presenter's onStart2.
            lifecycleCallbacks.onStart2();
        }
    }

    @Override // android.app.Activity
    protected void onSaveInstanceState(Bundle outState) {
        // The Kotlin null check throws on a null Bundle before anything is saved.
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onSaveState(outState);
        }
    }

    @Override // android.app.Activity
    protected void onStart() {
        super.onStart();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            // The presenter's onStart runs before the visibility report. Example: after a restore,
            // the first onStart reports (true, true), and coming back from the background later
            // reports (false, false).
            lifecycleCallbacks.onStart();
            lifecycleCallbacks.onVisibilityChanged(this.firstCreate, this.restored);
        }
        // Cleared even when there is no presenter, so only the first start after a create ever
        // sees true.
        this.firstCreate = false;
        this.restored = false;
    }

    @Override // android.app.Activity
    protected void onStop() {
        super.onStop();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            // Stop is forwarded as the presenter's onCreate.
            lifecycleCallbacks.onCreate();
        }
    }
}
