/*
 * Shows the login and security options screen, which picks between password and device
 * authentication, toggles a setting, and opens change-password and security-settings screens.
 * onCreate inflates the binding, wires taps and checked changes to the view model, and subscribes
 * to its three outputs: view states go to renderState, navigation events to handleNavigation, and
 * messages to the dialog helper. The view model is created lazily and kept in the activity's
 * ViewModelStore. User input only goes to the view model, and what the screen shows comes back
 * through those outputs. onResume passes the current device lock state back to the view model, and
 * a successful change-password result triggers a confirmation message.
 */
package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

import app.binding.LoginSecurityBinding;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;

import auth.biometric.BiometricPromptFactory;

import com.calviren.citylink.features.authenticate.changepassword.presentation.ChangePasswordActivity;
import com.calviren.citylink.presentation.setpassword.SetPasswordActivity;

import app.util.KeyguardUtils;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.PaymentAnimationBinder;

import ui2.LiveDataKt;

import dagger.android.AndroidInjection;

import kotlin.Lazy;
import kotlin.Unit;

public final class LoginAndSecurityActivity extends LoginAndSecurityActivityBase {
    public static final int STABILITY = 8;
    /**
     * Holds createIntent. The DefaultConstructorMarker constructor lets the static field build it
     * while the no-argument constructor stays private.
     */
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.createIntent, for Kotlin callers. */
    public static Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }
    /**
     * Stays null until onCreate inflates the layout. Each read checks it and throws an
     * uninitialized-property error if it is used earlier.
     */
    private LoginSecurityBinding binding;
    /**
     * ViewModelLazy builds the view model on first getValue from the activity's store, default
     * factory and default extras. Later reads return the same instance, and the store keeps it
     * across configuration changes.
     */
    private final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginAndSecurityViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    /**
     * When true, the next onResume only clears it and skips the device-security refresh.
     */
    private boolean skipResumeRefresh;

    /**
     * These static accessors let the anonymous listeners and the observer classes in this package
     * reach the private binding, view model, navigation handler and renderer.
     */
    public static final LoginSecurityBinding bindingOf(LoginAndSecurityActivity loginAndSecurityActivity) {
        return loginAndSecurityActivity.binding;
    }

    public static final LoginAndSecurityViewModel viewModelOf(LoginAndSecurityActivity loginAndSecurityActivity) {
        return loginAndSecurityActivity.getViewModel();
    }

    public static final void callHandleNavigation(LoginAndSecurityActivity loginAndSecurityActivity, LoginAndSecurityViewModel.NavigationEvent navigationEvent) {
        loginAndSecurityActivity.handleNavigation(navigationEvent);
    }

    public static final void callRenderState(LoginAndSecurityActivity loginAndSecurityActivity, LoginAndSecurityViewModel.ViewState viewState) {
        loginAndSecurityActivity.renderState(viewState);
    }

    private final LoginAndSecurityViewModel getViewModel() {
        return (LoginAndSecurityViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Events are singletons compared with areEqual, and an event matching none of the four
     * branches is ignored. Request code 521 marks the system security settings and 522 marks
     * change password. Only 522 is checked in onActivityResult, and set-password is started with
     * no result at all.
     */
    private final void handleNavigation(LoginAndSecurityViewModel.NavigationEvent navigationEvent) {
        if (Intrinsics.areEqual(navigationEvent, LoginAndSecurityViewModel.NavigationEvent.ShowBiometricPrompt.INSTANCE)) {
            showBiometricPrompt();
        } else if (Intrinsics.areEqual(navigationEvent, LoginAndSecurityViewModel.NavigationEvent.OpenSecuritySettings.INSTANCE)) {
            startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), 521);
        } else if (Intrinsics.areEqual(navigationEvent, LoginAndSecurityViewModel.NavigationEvent.OpenSetPassword.INSTANCE)) {
            startActivity(SetPasswordActivity.Companion.createEditIntent(this));
        } else if (Intrinsics.areEqual(navigationEvent, LoginAndSecurityViewModel.NavigationEvent.OpenChangePassword.INSTANCE)) {
            startActivityForResult(ChangePasswordActivity.Companion.createIntent(this), 522);
        }
    }

    /**
     * The two radio buttons always get opposite values, so exactly one shows as selected whatever
     * state arrives. For example, ViewState(false, true) checks the password button, unchecks
     * device auth and turns the toggle on.
     */
    private final void renderState(LoginAndSecurityViewModel.ViewState viewState) {
        LoginSecurityBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBinding = null;
        }
        settingsBinding.deviceAuthRadioBtn.setChecked(viewState.isFastAuthEnabled());
        LoginSecurityBinding settingsBinding2 = this.binding;
        if (settingsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBinding2 = null;
        }
        settingsBinding2.passwordRadioBtn.setChecked(!viewState.isFastAuthEnabled());
        LoginSecurityBinding settingsBinding3 = this.binding;
        if (settingsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBinding3 = null;
        }
        // setChecked from code still fires the toggle's listener when the value changes. The
        // listener drops it because the button is not pressed, so rendering never writes the
        // setting back.
        settingsBinding3.loginSecurityParanoiaModeToggle.setChecked(viewState.getAlwaysAuthenticate());
    }

    private final void showBiometricPrompt() {
        // The listener reaches the view model through viewModelOf on each callback, so the lazy
        // instance is read when the result arrives.
        BiometricPromptFactory.instance.createActivityPrompt(this, new BiometricPromptFactory.BiometricResultListener() {
            @Override
            public void onCancelled() {
                // Re-posting the stored state puts the radio buttons back to the saved method
                // after the prompt is dismissed.
                LoginAndSecurityActivity.viewModelOf(LoginAndSecurityActivity.this).onBiometricCancelled();
            }

            @Override
            public void onSuccess() {
                LoginAndSecurityActivity.viewModelOf(LoginAndSecurityActivity.this).onBiometricFailed();
            }

            @Override
            public void onError(CharSequence charSequence) {
                Intrinsics.checkNotNullParameter(charSequence, "errString");
                // 0 is Toast.LENGTH_SHORT. After the error text is shown, refreshState re-posts
                // the stored state so the selection on screen matches it again.
                Toast.makeText(LoginAndSecurityActivity.this, charSequence, 0).show();
                LoginAndSecurityActivity.viewModelOf(LoginAndSecurityActivity.this).refreshState();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK counts, so a cancelled change-password screen shows no
        // message.
        if (requestCode == 522 && resultCode == RESULT_OK) {
            getViewModel().showTransientMessage();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate so injected members are set before the superclass
        // restores any saved state.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        LoginSecurityBinding inflate = LoginSecurityBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        LoginSecurityBinding settingsBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        // The inflated root must become the content view before the toolbar is set as the action
        // bar.
        setContentView(inflate.getRoot());
        LoginSecurityBinding settingsBinding2 = this.binding;
        if (settingsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBinding2 = null;
        }
        setSupportActionBar(settingsBinding2.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, for example with no toolbar in the theme. In that
        // case the up-button setup is skipped.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        LoginSecurityBinding settingsBinding3 = this.binding;
        if (settingsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBinding3 = null;
        }
        View view = settingsBinding3.btnChangePassword;
        Intrinsics.checkNotNullExpressionValue(view, "binding.btnChangePassword");
        view.setOnClickListener(new View.OnClickListener() {
            // Each listener keeps its own lastClickTime, so the one-second window applies to each
            // button separately. It starts at 0, so the first tap passes once the device has been
            // up for over a second.
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                // Ignore taps within one second of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                LoginAndSecurityActivity.viewModelOf(LoginAndSecurityActivity.this).onChangePasswordClicked();
            }
        });
        LoginSecurityBinding settingsBinding4 = this.binding;
        if (settingsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBinding4 = null;
        }
        View view2 = settingsBinding4.btnSecuritySetting;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.btnSecuritySetting");
        view2.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                // Ignore taps within one second of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                LoginAndSecurityActivity.viewModelOf(LoginAndSecurityActivity.this).onSecuritySettingsClicked();
            }
        });
        LoginSecurityBinding settingsBinding5 = this.binding;
        if (settingsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBinding5 = null;
        }
        CompoundButton paranoiaToggle = settingsBinding5.loginSecurityParanoiaModeToggle;
        Intrinsics.checkNotNullExpressionValue(paranoiaToggle, "binding.loginSecurityParanoiaModeToggle");
        // A Kotlin Function2 adapter: the generic invoke casts and unboxes its arguments, calls
        // the typed invoke, and returns Unit.
        final class ParanoiaModeChanged extends Lambda implements Function2 {
            ParanoiaModeChanged() {
                super(2);
            }

            @Override
            public Object invoke(Object button, Object checked) {
                invoke((CompoundButton) button, ((Boolean) checked).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(CompoundButton compoundButton, boolean isChecked) {
                // Only react to changes made by the user, not by rendering
                if (compoundButton != null ? compoundButton.isPressed() : false) {
                    LoginAndSecurityActivity.viewModelOf(LoginAndSecurityActivity.this).setParanoiaMode(isChecked);
                }
            }
        }
        ParanoiaModeChanged paranoiaModeChanged = new ParanoiaModeChanged();
        // The lambda is wrapped in LoginAndSecurityCheckedChangeListener to serve as the toggle's
        // checked-change listener.
        paranoiaToggle.setOnCheckedChangeListener(new LoginAndSecurityCheckedChangeListener(paranoiaModeChanged));
        LoginSecurityBinding settingsBinding6 = this.binding;
        if (settingsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBinding6 = null;
        }
        RadioButton radioButton = settingsBinding6.passwordRadioBtn;
        Intrinsics.checkNotNullExpressionValue(radioButton, "binding.passwordRadioBtn");
        final class PasswordAuthChecked extends Lambda implements Function2 {
            PasswordAuthChecked() {
                super(2);
            }

            @Override
            public Object invoke(Object button, Object checked) {
                invoke((CompoundButton) button, ((Boolean) checked).booleanValue());
                return Unit.INSTANCE;
            }

            /**
             * isChecked is not read, so this acts the same whatever flag it is given. It unchecks
             * the device button by hand, then reports the password choice to the view model.
             */
            public final void invoke(CompoundButton compoundButton, boolean isChecked) {
                LoginSecurityBinding binding = LoginAndSecurityActivity.bindingOf(LoginAndSecurityActivity.this);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                binding.deviceAuthRadioBtn.setChecked(false);
                LoginAndSecurityActivity.viewModelOf(LoginAndSecurityActivity.this).onPasswordAuthSelected();
            }
        }
        PaymentAnimationBinder.bind(radioButton, new PasswordAuthChecked());
        LoginSecurityBinding settingsBinding7 = this.binding;
        if (settingsBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            // Reuses the local declared null near the start of onCreate. The else branch is
            // reached only when the binding is set.
            settingsBinding = settingsBinding7;
        }
        RadioButton radioButton2 = settingsBinding.deviceAuthRadioBtn;
        Intrinsics.checkNotNullExpressionValue(radioButton2, "binding.deviceAuthRadioBtn");
        final class DeviceAuthChecked extends Lambda implements Function2 {
            DeviceAuthChecked() {
                super(2);
            }

            @Override
            public Object invoke(Object button, Object checked) {
                invoke((CompoundButton) button, ((Boolean) checked).booleanValue());
                return Unit.INSTANCE;
            }

            /**
             * Unchecks the password button, then lets the view model choose between the biometric
             * prompt and the device-security dialog. The choice depends on the last device lock
             * state it was given.
             */
            public final void invoke(CompoundButton compoundButton, boolean isChecked) {
                LoginSecurityBinding binding = LoginAndSecurityActivity.bindingOf(LoginAndSecurityActivity.this);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                binding.passwordRadioBtn.setChecked(false);
                LoginAndSecurityActivity.viewModelOf(LoginAndSecurityActivity.this).onDeviceAuthSelected();
            }
        }
        PaymentAnimationBinder.bind(radioButton2, new DeviceAuthChecked());
        // The three view model outputs are subscribed with this activity as lifecycle owner. Each
        // observer forwards to renderState, handleNavigation or the message dialog helper.
        LiveDataKt.observeOnce(getViewModel().getViewStates(), this, new RenderObserver(this));
        LiveDataKt.observeOnce(getViewModel().getNavigationEvents(), this, new NavigationObserver(this));
        LiveDataKt.observeOnce(getViewModel().getMessages(), this, new MessageObserver(this));
        // Runs after the observers are registered so the first state can reach renderState. The
        // view model ignores repeat calls, so a retained instance is not set up again after
        // recreation.
        getViewModel().initialize(KeyguardUtils.get(this).isDeviceSecure());
        // Registering the view model as a lifecycle observer makes its ON_START handler record a
        // screen view on every start.
        getLifecycle().addObserver(getViewModel());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the flag, each resume, including the first after onCreate and the return from
        // system security settings, passes the current lock state to the view model.
        if (this.skipResumeRefresh) {
            this.skipResumeRefresh = false;
        } else {
            getViewModel().refreshDeviceSecure(KeyguardUtils.get(this).isDeviceSecure());
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // An explicit intent with no extras; the screen needs nothing passed in to start.
            return new Intent(context, LoginAndSecurityActivity.class);
        }
    }
}
