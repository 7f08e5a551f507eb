/*
 * Dialog fragment base that drives a subclass-built presenter through the fragment lifecycle. The
 * presenter is created in onCreateDialog, not onCreate, and receives the saved Bundle there before
 * the superclass builds the dialog. Each later callback forwards to the presenter only if it is
 * non-null. onStart reports whether this is the first start since the dialog was created and
 * whether state was restored, then clears both flags.
 */
package com.calviren.citylink.presentation.framework.fragment;

import android.app.Dialog;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.messaging.LifecycleCallbacks;

public abstract class ScreenDialogFragment extends InjectableSupportFragment {
    private LifecycleCallbacks presenter;
    private boolean restored;
    private boolean firstCreate;

    /**
     * May return null; if so, or if onCreateDialog never runs, each callback below is skipped.
     */
    protected abstract LifecycleCallbacks createPresenter();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The flags are set before the presenter exists, so they hold even when createPresenter
        // returns null.
        this.firstCreate = true;
        this.restored = savedInstanceState != null;
        LifecycleCallbacks lifecycleCallbacksCreatePresenter = createPresenter();
        this.presenter = lifecycleCallbacksCreatePresenter;
        // Restores only when both a Bundle and a presenter exist; the presenter gets the Bundle
        // before super.onCreateDialog runs.
        if (savedInstanceState != null && lifecycleCallbacksCreatePresenter != null) {
            lifecycleCallbacksCreatePresenter.onRestoreState(savedInstanceState);
        }
        Dialog dialogOnCreateDialog = super.onCreateDialog(savedInstanceState);
        // Throws NullPointerException if the superclass returned no dialog.
        Intrinsics.checkNotNullExpressionValue(dialogOnCreateDialog, "super.onCreateDialog(savedInstanceState)");
        return dialogOnCreateDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            // Destruction reaches the presenter as onResume, after the superclass call.
            lifecycleCallbacks.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            // Resume is forwarded as onStart2.
            lifecycleCallbacks.onStart2();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Throws on a null Bundle before the superclass saves anything.
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onSaveState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            // Only the visibility report is sent here, with no separate onStart. Example: a dialog
            // recreated from a Bundle reports (true, true) once, then (false, false) on every
            // later start.
            lifecycleCallbacks.onVisibilityChanged(this.firstCreate, this.restored);
        }
        // Cleared whether or not a presenter exists.
        this.firstCreate = false;
        this.restored = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        LifecycleCallbacks lifecycleCallbacks = this.presenter;
        if (lifecycleCallbacks != null) {
            // Stop is forwarded as the presenter's onCreate.
            lifecycleCallbacks.onCreate();
        }
    }

    public ScreenDialogFragment() {
    }

    public ScreenDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
