package com.calviren.citylink.presentation.payment;

import android.content.Context;

import androidx.lifecycle.r0_2;

/**
 * Base for PaymentActivity. It builds the dependency component lazily and injects the activity
 * when a context becomes available.
 */
public abstract class PaymentActivityBase extends androidx.appcompat.app.d_2 implements hs.c_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 component;
    private final Object componentLock = new Object();
    private boolean injected = false;

	PaymentActivityBase() {
        registerInjectionListener();
	}

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking. Because the field is volatile, a thread that loses the race sees
        // the other thread's component, so only one is ever created.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    // Injects the activity's dependencies once, through the generated component.
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PaymentActivityInjector) q()).injectPaymentActivity((PaymentActivity) hs.e_2.a(this));
        }
    }

    private void registerInjectionListener() {
        // Injection runs from the context-available callback, so injected fields are set only once
        // the activity has a context.
        addOnContextAvailableListener(new g.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public r0_2.b_2 getDefaultViewModelProviderFactory() {
        return es.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object q() {
        return getComponentManager().q();
    }
}
