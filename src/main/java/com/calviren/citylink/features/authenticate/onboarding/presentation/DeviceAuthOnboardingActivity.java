/*
 * Runs the device authentication onboarding screen. It inflates a two-button layout and observes
 * three streams from its view model: view state (drawn by renderView), navigation events (handled
 * by navigate) and messages (shown through ShowMessageReference). Button clicks, the back key and
 * the biometric prompt's outcome all go to the view model, which replies through those streams.
 * The device's keyguard security state is passed to the view model at start and read again when
 * the user returns from the system security settings. The screen ends by finishing with a
 * cancelled result or with result code 502.
 */
package com.calviren.citylink.features.authenticate.onboarding.presentation;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelLazy;

import app.binding.DualButtonBinding;

import auth.biometric.BiometricPromptFactory;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.StringResourceIds;

import app.util.KeyguardUtils;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import setup.ActivityConfigurator;

import ui2.LiveDataKt;
import ui2.ViewKt;

import kotlin.Lazy;

public final class DeviceAuthOnboardingActivity extends DeviceAuthOnboardingBaseActivity {

	public static final int ICON_SIZE;

	/**
	 * Shared factory for launch intents; the marker argument only picks the public constructor.
	 */
	public static final DeviceAuthOnboardingActivity.IntentFactory Companion = new IntentFactory(null);
	/**
	 * Set in onCreate; renderView throws if it is read while still unset.
	 */
	private DualButtonBinding binding;
	/**
	 * Resolved on first getViewModel call from the store, factory and extras providers passed in
	 * the constructor, so the instance lives in the activity's ViewModelStore.
	 */
	private final Lazy viewModel;

	public DeviceAuthOnboardingActivity() {
		DefaultViewModelFactoryProvider factoryProvider = new DefaultViewModelFactoryProvider(this);

		// The extras producer is null, so CreationExtrasProvider always falls back to the
		// activity's default creation extras.
		this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DeviceAuthOnboardingViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(null, this));
	}

	/**
	 * Shows the system authentication prompt. An error shows a short toast and then finishes
	 * cancelled through onCancelAuth. Success ends the screen through onAuthSuccess.
	 */
	private final void showDeviceAuthPrompt() {
		BiometricPromptFactory.instance.createActivityPrompt(this, new BiometricPromptFactory.BiometricResultListener() {
			@Override
			public void onError(CharSequence errString) {
				Intrinsics.checkNotNullParameter(errString, "errString");
				Toast.makeText(DeviceAuthOnboardingActivity.this, errString, 0).show();
				DeviceAuthOnboardingActivity.viewModelOf(DeviceAuthOnboardingActivity.this).onCancelAuth();
			}

			@Override
			public void onCancelled() {
				// Cancellation uses the listener interface's default implementation, and nothing
				// is sent to the view model from here.
				BiometricPromptFactory.BiometricResultListener.DefaultImpls.onCancelled(this);
			}

			@Override
			public void onSuccess() {
				DeviceAuthOnboardingActivity.viewModelOf(DeviceAuthOnboardingActivity.this).onAuthSuccess();
			}
		});
	}

	/**
	 * Carries out one navigation event. Both finishing events set a result before finish. The
	 * settings launch uses request code 501, the same code onActivityResult checks before reading
	 * device security again.
	 */
	private final void navigate(DeviceAuthOnboardingViewModel.NavigationEvent navigationEvent) {
		switch (navigationEvent) {
			case FINISH_CANCELLED:
				this.setResult(RESULT_CANCELED);
				finish();
				break;
			case FINISH_AUTHENTICATED:
				// Callers receive 502 here, not RESULT_OK, so they must check for this exact code
				// to detect success.
				this.setResult(502);
				finish();
				break;
			case LAUNCH_DEVICE_SECURITY_SETTINGS:
				// Result code 501 is matched in onActivityResult; changing one without the other
				// means the device security state is never refreshed.
				this.startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), 501);
				break;
			case CONFIRM_DEVICE_AUTH:
				this.showDeviceAuthPrompt();
				break;
			default:
				break;
		}
	}

	// Each click listener below ignores clicks within one second of the previous one.
	private final void renderView(DeviceAuthOnboardingViewModel.ViewState viewState) {
		DualButtonBinding binding;
		// Each state rewrites the same title, subtitle and right button and replaces its click
		// listener, so no listener from the previous state stays on a reused button.
		if (Intrinsics.areEqual(viewState, DeviceAuthOnboardingViewModel.ViewState.InitialState.INSTANCE)) {
			binding = this.binding;
			// Guards against a render arriving before onCreate has assigned the binding.
			if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

			binding.thirdLabel.setText(StringResourceIds.deviceAuthTitle);
			binding.firstLabel.setText(StringResourceIds.deviceAuthSubtitle);
			TextView subtitlePath = binding.secondLabel;
			Intrinsics.checkNotNullExpressionValue(subtitlePath, "txtSubtitlePath");
			ViewKt.show(subtitlePath);
			binding.rightButton.setText(StringResourceIds.useDeviceAuthLabel);
			View useDeviceAuthView = binding.rightButton;
			Intrinsics.checkNotNullExpressionValue(useDeviceAuthView, "btnUseDeviceAuth");
			View.OnClickListener useDeviceAuthListener = new View.OnClickListener() {
				private long lastClickTime;

				@Override
				public synchronized void onClick(View v) {
					long currentTime = SystemClock.elapsedRealtime();
					// Example: with lastClickTime at 10,000 ms, a click at 10,400 ms gives 400 <
					// 1000 and is dropped. A click at 11,100 ms passes and becomes the new
					// lastClickTime. Each listener keeps its own timestamp.
					if (currentTime - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return;
					this.lastClickTime = currentTime;
					// In the initial state the main button goes through the device-security check
					// in onUseDeviceAuth.
					DeviceAuthOnboardingActivity.viewModelOf(DeviceAuthOnboardingActivity.this).onUseDeviceAuth();
				}
			};
			useDeviceAuthView.setOnClickListener(useDeviceAuthListener);
			MaterialButton usePasswordOrSkipButton = binding.leftButton;
			Intrinsics.checkNotNullExpressionValue(usePasswordOrSkipButton, "btnUsePasswordOrSkip");
			ViewKt.show(usePasswordOrSkipButton);
			// The left button's label comes from the password string. A click ends the flow as
			// cancelled, with no analytics event.
			binding.leftButton.setText(this.getString(StringResourceIds.usePasswordLabel));
			View usePasswordOrSkipView = binding.leftButton;
			Intrinsics.checkNotNullExpressionValue(usePasswordOrSkipView, "btnUsePasswordOrSkip");
			usePasswordOrSkipView.setOnClickListener(new View.OnClickListener() {
				private long lastClickTime;

				@Override
				public synchronized void onClick(View v) {
					long currentTime = SystemClock.elapsedRealtime();
					if (currentTime - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L))
						return;
					this.lastClickTime = currentTime;
					DeviceAuthOnboardingActivity.viewModelOf(DeviceAuthOnboardingActivity.this).cancelFlow();
				}
			});
		} else if (Intrinsics.areEqual(viewState, DeviceAuthOnboardingViewModel.ViewState.FingerprintState.INSTANCE)) {
			// Fingerprint state hides the subtitle path and the left button. Its main button asks
			// for confirmation directly, skipping the device-security check.
			binding = this.binding;
			if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

			binding.thirdLabel.setText(StringResourceIds.fingerprintTitle);
			binding.firstLabel.setText(StringResourceIds.fingerprintSubtitle);
			TextView subtitlePath = binding.secondLabel;
			Intrinsics.checkNotNullExpressionValue(subtitlePath, "txtSubtitlePath");
			ViewKt.gone(subtitlePath);
			binding.rightButton.setText(StringResourceIds.useFingerprintLabel);
			View useDeviceAuthView = binding.rightButton;
			Intrinsics.checkNotNullExpressionValue(useDeviceAuthView, "btnUseDeviceAuth");
			useDeviceAuthView.setOnClickListener(new View.OnClickListener() {
				private long lastClickTime;

				@Override
				public synchronized void onClick(View v) {
					long currentTime = SystemClock.elapsedRealtime();
					if (currentTime - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L))
						return;
					this.lastClickTime = currentTime;
					DeviceAuthOnboardingActivity.viewModelOf(DeviceAuthOnboardingActivity.this).requestDeviceAuthConfirm();
				}
			});
			MaterialButton usePasswordOrSkipButton = binding.leftButton;
			Intrinsics.checkNotNullExpressionValue(usePasswordOrSkipButton, "btnUsePasswordOrSkip");
			// Hidden, so the left listener set by an earlier state cannot be clicked in this
			// state.
			ViewKt.gone(usePasswordOrSkipButton);
		} else if (Intrinsics.areEqual(viewState, DeviceAuthOnboardingViewModel.ViewState.PasscodeState.INSTANCE)) {
			// Passcode state shows the same title and subtitle as the initial state. It changes
			// the main button label and turns the left button into a skip action.
			binding = this.binding;
			if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

			binding.thirdLabel.setText(StringResourceIds.deviceAuthTitle);
			binding.firstLabel.setText(StringResourceIds.deviceAuthSubtitle);
			TextView subtitlePath = binding.secondLabel;
			Intrinsics.checkNotNullExpressionValue(subtitlePath, "txtSubtitlePath");
			ViewKt.show(subtitlePath);
			binding.rightButton.setText(StringResourceIds.passcodeUseDeviceAuthLabel);
			View useDeviceAuthView = binding.rightButton;
			Intrinsics.checkNotNullExpressionValue(useDeviceAuthView, "btnUseDeviceAuth");
			useDeviceAuthView.setOnClickListener(new View.OnClickListener() {
				private long lastClickTime;

				@Override
				public synchronized void onClick(View v) {
					long currentTime = SystemClock.elapsedRealtime();
					if (currentTime - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L))
						return;
					this.lastClickTime = currentTime;
					DeviceAuthOnboardingActivity.viewModelOf(DeviceAuthOnboardingActivity.this).onUseDeviceAuth();
				}
			});
			MaterialButton usePasswordOrSkipButton = binding.leftButton;
			Intrinsics.checkNotNullExpressionValue(usePasswordOrSkipButton, "btnUsePasswordOrSkip");
			ViewKt.show(usePasswordOrSkipButton);
			binding.leftButton.setText(this.getString(StringResourceIds.skipLabel));
			View usePasswordOrSkipView = binding.leftButton;
			Intrinsics.checkNotNullExpressionValue(usePasswordOrSkipView, "btnUsePasswordOrSkip");
			usePasswordOrSkipView.setOnClickListener(new View.OnClickListener() {
				private long lastClickTime;

				@Override
				public synchronized void onClick(View v) {
					long currentTime = SystemClock.elapsedRealtime();
					if (currentTime - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L))
						return;
					this.lastClickTime = currentTime;
					// Skipping records an analytics event before finishing cancelled, unlike
					// cancelFlow in the initial state.
					DeviceAuthOnboardingActivity.viewModelOf(DeviceAuthOnboardingActivity.this).skipAuth();
				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the security settings request is handled here. The keyguard is read again whatever
		// result the settings screen returns, so a screen lock added there lets the next
		// device-auth click open the prompt.
		if (requestCode == 501)
			getViewModel().setDeviceSecure(KeyguardUtils.getKeyguardManager(this).isDeviceSecure());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityConfigurator.configure(this);
		super.onCreate(savedInstanceState);
		DualButtonBinding inflated = DualButtonBinding.inflate(this.getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
		// Assigned before the observers below are registered, because any delivered view state is
		// drawn through renderView, which reads this binding.
		this.binding = inflated;
		LiveDataKt.observe(this.getViewModel().getViewState(), this, new RenderViewReference(this));
		LiveDataKt.observe(this.getViewModel().getNavigation(), this, new NavigateReference(this));
		LiveDataKt.observe(this.getViewModel().getMessages(), this, new ShowMessageReference(this));
		// start acts only once per view model, so after recreation the stored state is redelivered
		// and this fresh keyguard reading is ignored.
		this.getViewModel().start(KeyguardUtils.getKeyguardManager(this).isDeviceSecure());
		DualButtonBinding contentBinding = this.binding;
		if (contentBinding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

		this.setContentView(contentBinding.getRoot());
	}

	/**
	 * Static accessor through which the anonymous listeners reach the private view model getter.
	 */
	public static final DeviceAuthOnboardingViewModel viewModelOf(DeviceAuthOnboardingActivity instance) {
		return instance.getViewModel();
	}

	/**
	 * Static accessor through which NavigateReference reaches the private navigate method.
	 */
	public static final void dispatchNavigate(DeviceAuthOnboardingActivity instance, DeviceAuthOnboardingViewModel.NavigationEvent navigationEvent) {
		instance.navigate(navigationEvent);
	}

	/**
	 * Static accessor through which RenderViewReference reaches the private renderView method.
	 */
	public static final void dispatchRender(DeviceAuthOnboardingActivity instance, DeviceAuthOnboardingViewModel.ViewState viewState) {
		instance.renderView(viewState);
	}

	private final DeviceAuthOnboardingViewModel getViewModel() {
		return (DeviceAuthOnboardingViewModel) this.viewModel.getValue();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never finishes the screen directly; the view model decides
		// what happens, and it does nothing if no state has been set.
		this.getViewModel().handleBack();
	}

	static {
		ICON_SIZE = 8;
	}

	public static final class IntentFactory {
		public IntentFactory(DefaultConstructorMarker marker) {
			this();
		}

		private IntentFactory() {}

		/**
		 * Builds an explicit intent for this activity; the context must not be null.
		 */
		public final Intent createIntent(Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
			return new Intent(context, DeviceAuthOnboardingActivity.class);
		}
	}
}
