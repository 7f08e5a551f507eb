/*
 * Wires dependency injection into the login and security screen: a component manager built on
 * first use, a single injection run when the activity's context becomes available, and a view
 * model factory routed through Hilt's default activity factories. The constructor registers the
 * context listener, so injection happens during the activity's creation without a subclass calling
 * inject itself. generatedComponent and the view model factory both go through
 * getComponentManager, which creates the manager on first use.
 */
package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class LoginAndSecurityActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

	/**
	 * Volatile, so a manager published by one thread is fully visible to others; this makes the
	 * unlocked first check in getComponentManager reliable.
	 */
	private volatile ActivityComponentManager componentManager;

	private final Object componentLock = new Object();

	private boolean injected = false;

	/**
	 * Registering here, before any lifecycle callback, ensures the listener is in place before the
	 * context is first available.
	 */
	LoginAndSecurityActivityBase() {
		addContextListener();
	}

	public final ActivityComponentManager getComponentManager() {
		// Double-checked locking: after the manager exists, callers skip the lock. The second
		// check inside the lock ensures two racing threads create only one manager.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) this.componentManager = this.createComponentManager();
			}
		}

		return this.componentManager;
	}

	// Injects this activity once, as soon as its context is available.
	protected void inject() {
		// The context listener can fire more than once, but dependencies are injected a single
		// time.
		if (this.injected) return;

		// The flag is set before injecting, so a repeat call during injection returns at once.
		this.injected = true;
		((LoginAndSecurityInjector) this.generatedComponent()).inject(((LoginAndSecurityActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
	}

	private void addContextListener() {
		this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				LoginAndSecurityActivityBase.this.inject();
			}
		});
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so Hilt can create its view models, while other view models
		// fall back to the superclass factory.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		return this.getComponentManager().generatedComponent();
	}
}
