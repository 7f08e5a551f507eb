/*
 * Screen for setting or changing a password, launched in one of three modes chosen by intent
 * extras. OTP mode carries a JSON receipt and an "otp" string, upgrade mode carries a JSON
 * request, and edit mode is flagged by "editing password". createPresenter injects dependencies,
 * attaches this view and copies the extras into the presenter. onCreate then picks a theme,
 * inflates the lazy binding and wires the toolbar, form validation and submit button. The
 * presenter drives the screen back through setLoading, setPasswordVisible and onPasswordSet, and
 * the new password returns to the caller as the activity result.
 */
package com.calviren.citylink.presentation.setpassword;

import app.ui.navigation.AnalyticsTracker;

import app.binding.PasswordSettingsBinding;

import app.resources2.DrawableIds;

import app.di.injectors.ActivityInjector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.calviren.citylink.ResourceIdsGroupFive;
import com.calviren.citylink.StringResources;
import com.calviren.citylink.presentation.framework.activity.ScreenActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

import app.messaging.LifecycleCallbacks;
import app.messaging.MessageDialogsKt;

import ui2.ViewKt;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SetPasswordActivity extends ScreenActivity implements SetPasswordPresenter.View {
    /**
     * Built with no synchronization, so its first read must come from one thread. That first read
     * inflates the layout, which therefore picks up the theme set earlier in onCreate.
     */
    private final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LayoutInflaterProvider(this));
    public AnalyticsTracker analytics;
    public com.google.gson.Gson gson;
    public static final Companion Companion = new Companion(null);

    /**
     * Static form of Companion.createOtpIntent, for Kotlin callers.
     */
    public static Intent createOtpIntent(Context context, com.calviren.citylink.domain.model.OtpReceipt otpReceipt, String otp, com.google.gson.Gson gson) {
        return Companion.createOtpIntent(context, otpReceipt, otp, gson);
    }
    public static final int THEME_FLAG = 8;
    public SetPasswordPresenter presenter;

    /**
     * Injects this activity, attaches it to the presenter and loads the launch extras into it.
     * onCreate and bindEvents call getPresenter(), which throws until this injection has set the
     * field.
     */
    @Override
    protected LifecycleCallbacks createPresenter(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectSetPasswordActivity(this);
        getPresenter().attachView(this);
        Bundle extras = getIntent().getExtras();
        // Missing extras abort with IllegalArgumentException; every intent built by Companion
        // carries at least one extra.
        if (extras == null) {
            throw new IllegalArgumentException("SetPasswordActivity missing required extras".toString());
        }
        Intrinsics.checkNotNullExpressionValue(extras, "requireNotNull(intent.ex\u2026issing required extras\" }");
        // The OTP key wins if both keys are present. An edit intent has neither, so the presenter
        // then receives no receipt, number or request.
        if (extras.containsKey("otp")) {
            // The receipt arrives as JSON under "otpReceipt" and is decoded into the same type
            // that createOtpIntent serialized.
            getPresenter().setOtpReceipt(getGson().fromJson(getIntent().getStringExtra("otpReceipt"), com.calviren.citylink.domain.model.OtpReceipt.class));
            getPresenter().setMobileNumber(getIntent().getStringExtra("otp"));
        } else if (extras.containsKey("upgrade account request")) {
            getPresenter().setUpgradeRequest(getGson().fromJson(getIntent().getStringExtra("upgrade account request"), com.calviren.citylink.data.api.model.request.UpgradeAccountRequest.class));
        }
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            throw new IllegalArgumentException("Cannot start SetPasswordActivity without providing arguments".toString());
        }
        Intrinsics.checkNotNullExpressionValue(extras, "requireNotNull(intent.ex\u2026ut providing arguments\" }");
        // setTheme runs after super.onCreate but before setContentView first reads the lazy
        // binding, so the chosen theme applies to the inflated views.
        if (extras.containsKey("editing password")) {
            setTheme(ResourceIdsGroupFive.theme_edit_password);
        } else {
            setTheme(ResourceIdsGroupFive.theme_set_password);
        }
        setContentView(getBinding().getRoot());
        setupToolbar();
        bindEvents();
        setupTitle();
        getBinding().passwordForm.publishPassword();
        // SetPasswordPresenter_LifecycleAdapter turns this observer's ON_START into
        // presenter.onStart().
        getLifecycle().addObserver(getPresenter());
    }

    /**
     * Each form validation result is delivered on the main thread and handed, through
     * PasswordValidationFunction, to the presenter. A tap on the submit button calls
     * presenter.submit().
     */
    private final void bindEvents() {
        PasswordSettingsBinding binding = getBinding();
        Observable formValidationStream = binding.passwordForm.getFormValidationStream().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        final Function1 passwordValidationFunction = new PasswordValidationFunction(getPresenter());
        formValidationStream.subscribe(o -> invokeOnUi(passwordValidationFunction, o));
        View btnDone = binding.submitButton;
        Intrinsics.checkNotNullExpressionValue(btnDone, "btnDone");
        // Local Function1 whose invoke ignores the view and calls presenter.submit();
        // ClickListenerAdapter turns it into the button's listener.
        final class OnDoneClicked extends Lambda implements Function1 {
            OnDoneClicked() {
                super(1);
            }

            private final void clicked(View view) {
                getPresenter().submit();
            }

            @Override
            public Object invoke(Object p1) {
                clicked((View) p1);
                return Unit.INSTANCE;
            }
        }
        btnDone.setOnClickListener(new ClickListenerAdapter(new OnDoneClicked()));
    }

    private static final void invokeOnUi(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    private final void setupToolbar() {
        // The binding's toolbar is installed first because the following getSupportActionBar calls
        // read it. Each null check skips styling when no bar is present.
        setSupportActionBar(getBinding().toolbar);
        androidx.appcompat.app.ActionBar it = getSupportActionBar();
        if (it != null) {
            it.setHomeAsUpIndicator(DrawableIds.home_as_up_indicator);
        }
        androidx.appcompat.app.ActionBar it2 = getSupportActionBar();
        if (it2 != null) {
            it2.setDisplayHomeAsUpEnabled(true);
        }
        Bundle extras = getIntent().getExtras();
        // Cannot fail here, because onCreate already threw when extras were missing.
        Intrinsics.checkNotNull(extras);
        if (extras.containsKey("editing password")) {
            androidx.appcompat.app.ActionBar it3 = getSupportActionBar();
            if (it3 != null) {
                it3.setTitle(StringResources.title_change_password);
            }
        }
    }

    private final void setupTitle() {
        Bundle extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        // In edit mode the title text view is hidden, and the action bar carries the
        // change-password title instead.
        if (extras.containsKey("editing password")) {
            TextView txtSetNewPasswordTitle = getBinding().titleText;
            Intrinsics.checkNotNullExpressionValue(txtSetNewPasswordTitle, "binding.txtSetNewPasswordTitle");
            ViewKt.gone(txtSetNewPasswordTitle);
        }
    }

    private final PasswordSettingsBinding getBinding() {
        return (PasswordSettingsBinding) this.binding.getValue();
    }

    /**
     * Each of these getters returns the injected field, or throws
     * UninitializedPropertyAccessException while it is null; the trailing return null is never
     * reached.
     */
    public final AnalyticsTracker getAnalytics() {
        AnalyticsTracker analyticsTracker = this.analytics;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final com.google.gson.Gson getGson() {
        com.google.gson.Gson gson = this.gson;
        if (gson != null) {
            return gson;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gson");
        return null;
    }

    public final SetPasswordPresenter getPresenter() {
        SetPasswordPresenter setPasswordPresenter = this.presenter;
        if (setPasswordPresenter != null) {
            return setPasswordPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Any menu item, not only home-up, is treated as cancel: it sends the analytics event, hides
     * the keyboard and finishes with no result set.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        sendCancelAnalytics();
        MessageDialogsKt.hideKeyboard(this);
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Sends the same cancel analytics as the toolbar path, then runs the default back
        // behaviour.
        sendCancelAnalytics();
        super.onBackPressed();
    }

    private final void sendCancelAnalytics() {
        AnalyticsTracker.trackResourceEvent$default(getAnalytics(), StringResources.set_password_analytics_category, StringResources.set_password_analytics_cancel_action, StringResources.set_password_analytics_cancel_label, null, 8, null);
    }

    /**
     * While loading, the overlay shows and the submit button is disabled. When loading ends, the
     * button is enabled only if the presenter reports the password as valid; setLoading(false)
     * with isPasswordVisible() false keeps it disabled.
     */
    @Override
    public void setLoading(boolean shouldShow) {
        PasswordSettingsBinding binding = getBinding();
        binding.loadingOverlay.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        View button = binding.submitButton;
        boolean enabled = false;
        if (!shouldShow) {
            enabled = getPresenter().isPasswordVisible();
        }
        button.setEnabled(enabled);
    }

    @Override
    public String getPassword() {
        return getBinding().passwordForm.getPasswordValue();
    }

    @Override
    public void setPasswordVisible(boolean shoudBeVisible) {
        getBinding().submitButton.setEnabled(shoudBeVisible);
    }

    /**
     * Returns the new password with result code -1, which is Activity.RESULT_OK, under the extra
     * key "not telling". The caller must read that exact key.
     */
    @Override
    public void onPasswordSet(String newPassword) {
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intent intent = new Intent();
        intent.putExtra("not telling", newPassword);
        setResult(-1, intent);
        finish();
    }

    /**
     * Builds the three launch intents whose extras createPresenter and onCreate read back.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Intent createOtpIntent(Context context, com.calviren.citylink.domain.model.OtpReceipt otpReceipt, String otp, com.google.gson.Gson gson) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(otpReceipt, "otpReceipt");
            Intrinsics.checkNotNullParameter(otp, "otp");
            Intrinsics.checkNotNullParameter(gson, "gson");
            // The receipt is serialized with the caller's Gson and decoded with the injected one,
            // so both must agree on the format.
            Intent putExtra = new Intent(context, SetPasswordActivity.class).putExtra("otpReceipt", gson.toJson(otpReceipt)).putExtra("otp", otp);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, SetPassw\u2026.putExtra(EXTRA_OTP, otp)");
            return putExtra;
        }

        public final Intent createUpgradeIntent(Context context, com.calviren.citylink.data.api.model.request.UpgradeAccountRequest upgradeAccountRequest, com.google.gson.Gson gson) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(upgradeAccountRequest, "upgradeAccountRequest");
            Intrinsics.checkNotNullParameter(gson, "gson");
            Intent putExtra = new Intent(context, SetPasswordActivity.class).putExtra("upgrade account request", gson.toJson(upgradeAccountRequest));
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, SetPassw\u2026n(upgradeAccountRequest))");
            return putExtra;
        }

        public final Intent createEditIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Edit mode carries only the flag; its value is never read, only whether the key is
            // present.
            Intent putExtra = new Intent(context, SetPasswordActivity.class).putExtra("editing password", true);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, SetPassw\u2026A_EDITING_PASSWORD, true)");
            return putExtra;
        }
    }

}
