/*
 * Fragment base that builds a presenter from a lazily resolved FragmentInjector and forwards
 * lifecycle events to it. onCreate resolves the injector and has the subclass create the presenter
 * before super.onCreate. It then restores any saved Bundle into the presenter and notes whether
 * the creation was fresh or restored. onStart hands those two flags to onVisibilityChanged once
 * and clears them, and the other callbacks forward only when a presenter exists.
 */
package com.calviren.citylink.presentation.framework.fragment;

import android.os.Bundle;

import app.di.injectors.FragmentInjector;

import kotlin.jvm.internal.Intrinsics;

import app.messaging.LifecycleCallbacks;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ScreenFragment extends InjectableFragment {
    private LifecycleCallbacks presenter;
    private boolean restored;
    /**
     * ComponentProvider runs on the first getValue and looks the entry point up on this fragment;
     * later calls reuse that result.
     */
    private final Lazy component = LazyKt.lazy(new ComponentProvider(this));
    private boolean firstCreate;

    /**
     * May return null; then every forward below is skipped.
     */
    protected abstract LifecycleCallbacks createPresenter(FragmentInjector fragmentEntryPoint);

    public final FragmentInjector getComponent() {
        return (FragmentInjector) this.component.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        // onCreate follows onAttach, where InjectableFragment has already injected.
        // checkNotNullExpressionValue throws NullPointerException if the lookup gave null.
        FragmentInjector fragmentEntryPoint = getComponent();
        Intrinsics.checkNotNullExpressionValue(fragmentEntryPoint, "component");
        // The presenter exists before super.onCreate runs; its restore call comes only after the
        // superclass has finished.
        this.presenter = createPresenter(fragmentEntryPoint);
        super.onCreate(savedInstanceState);
        this.firstCreate = true;
        // Example: a first creation gives firstCreate=true and restored=false, while a re-creation
        // from a saved Bundle gives true and true.
        this.restored = savedInstanceState != null;
        if (savedInstanceState != null) {
            LifecycleCallbacks lifecycleCallbacks = this.presenter;
            if (lifecycleCallbacks != null) {
                lifecycleCallbacks.onRestoreState(savedInstanceState);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            // Destruction is forwarded through the presenter's onResume method.
            lifecycleCallbacks.onResume();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onPause();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            // Resume is forwarded as onStart2.
            lifecycleCallbacks.onStart2();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        // Throws on a null Bundle before the superclass saves anything.
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onSaveState(outState);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            // Example: the first start after a restore reports (true, true), and returning to the
            // foreground later reports (false, false).
            lifecycleCallbacks.onVisibilityChanged(this.firstCreate, this.restored);
        }
        // Cleared even with no presenter, so the true values are seen at most once per creation.
        this.firstCreate = false;
        this.restored = false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            // Stop is forwarded as the presenter's onCreate.
            lifecycleCallbacks.onCreate();
        }
    }

    public ScreenFragment() {
    }

    public ScreenFragment(int layout) {
        super(layout);
    }
}
