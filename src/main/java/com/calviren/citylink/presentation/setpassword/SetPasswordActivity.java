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

import ku.l_2;

import lu.t_2;
import lu.u_2;

import ts.r_2;

import app.messaging.LifecycleCallbacks;
import app.messaging.MessageDialogsKt;

import ui2.ViewKt;

import yt.f0_2;
import yt.j_2;
import yt.k_2;
import yt.n_2;

/**
 * Set or change password screen. The mode comes from intent extras: "otp" with "otpReceipt",
 * "upgrade account request", or "editing password". Build launch intents with the Companion
 * factories.
 */
public final class SetPasswordActivity extends ScreenActivity implements SetPasswordPresenter.View2 {
    /**
     * The binding is inflated through LayoutInflaterProvider when getBinding() first reads it.
     */
    private final j_2 binding = k_2.b(n_2.NONE, new LayoutInflaterProvider(this));
    public AnalyticsTracker analytics;
    public com.google.gson.e_2 gson;
    public static final Companion Companion = new Companion(null);
    public static final int THEME_FLAG = 8;
    public SetPasswordPresenter presenter;

    @Override
    protected LifecycleCallbacks createPresenter(ActivityInjector component) {
        t_2.g(component, "component");
        component.inject(this);
        getPresenter().attachView(this);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            throw new IllegalArgumentException("SetPasswordActivity missing required extras".toString());
        }
        t_2.f(extras, "requireNotNull(intent.ex\u2026issing required extras\" }");
        // "otp" takes priority over "upgrade account request" if both are present. In edit mode
        // neither key is present, so the presenter receives no data.
        if (extras.containsKey("otp")) {
            // Reads back the "otpReceipt" string stored by createOtpIntent; both sides must use
            // the same key.
            getPresenter().setOtpReceipt(getGson().j(getIntent().getStringExtra("otpReceipt"), com.calviren.citylink.domain.model.OtpReceipt.class));
            getPresenter().setMobileNumber(getIntent().getStringExtra("otp"));
        } else if (extras.containsKey("upgrade account request")) {
            getPresenter().setUpgradeRequest(getGson().j(getIntent().getStringExtra("upgrade account request"), com.calviren.citylink.data.api.model.request.UpgradeAccountRequest.class));
        }
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before setContentView, so the inflated layout uses it.
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            throw new IllegalArgumentException("Cannot start SetPasswordActivity without providing arguments".toString());
        }
        t_2.f(extras, "requireNotNull(intent.ex\u2026ut providing arguments\" }");
        if (extras.containsKey("editing password")) {
            setTheme(ResourceIdsGroupFive.theme_edit_password);
        } else {
            setTheme(ResourceIdsGroupFive.theme_set_password);
        }
        // Views must exist before the toolbar, events and title are set up. The presenter is added
        // to the lifecycle last, after the views are ready.
        setContentView(getBinding().b());
        setupToolbar();
        bindEvents();
        setupTitle();
        getBinding().passwordForm.initialize();
        getLifecycle().a(getPresenter());
    }

    private final void bindEvents() {
        PasswordSettingsBinding $this$with = getBinding();
        // Each form validation result goes to the presenter's onPasswordValidationChanged.
        r_2 formValidationStream = $this$with.passwordForm.getFormValidationStream().i0(ws.a_2.c());
        final l_2 passwordValidationFunction = new PasswordValidationFunction(getPresenter());
        formValidationStream.v0(o -> invokeOnUi(passwordValidationFunction, o));
        View btnDone = $this$with.submitButton;
        t_2.f(btnDone, "btnDone");
        final class OnDoneClicked extends u_2 implements l_2 {
            OnDoneClicked() {
                super(1);
            }

            private final void clicked(View view) {
                getPresenter().submit();
            }

            @Override
            public Object invoke(Object p1) {
                clicked((View) p1);
                return f0_2.a;
            }
        }
        // The done button only asks the presenter to submit; the presenter decides what happens
        // next.
        btnDone.setOnClickListener(new ClickListenerAdapter(new OnDoneClicked()));
    }

    private static final void invokeOnUi(l_2 $tmp0, Object o) {
        t_2.g($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    private final void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        androidx.appcompat.app.a_2 it = getSupportActionBar();
        if (it != null) {
            it.z(DrawableIds.home_as_up_indicator);
        }
        androidx.appcompat.app.a_2 it2 = getSupportActionBar();
        if (it2 != null) {
            it2.u(true);
        }
        // onCreate already throws when extras are missing, so extras is non-null here.
        Bundle extras = getIntent().getExtras();
        t_2.d(extras);
        // Only edit mode sets the change-password toolbar title.
        if (extras.containsKey("editing password")) {
            androidx.appcompat.app.a_2 it3 = getSupportActionBar();
            if (it3 != null) {
                it3.D(StringResources.title_change_password);
            }
        }
    }

    private final void setupTitle() {
        Bundle extras = getIntent().getExtras();
        t_2.d(extras);
        // Edit mode hides the set-new-password title text.
        if (extras.containsKey("editing password")) {
            TextView txtSetNewPasswordTitle = getBinding().titleText;
            t_2.f(txtSetNewPasswordTitle, "binding.txtSetNewPasswordTitle");
            ViewKt.gone(txtSetNewPasswordTitle);
        }
    }

    private final PasswordSettingsBinding getBinding() {
        return (PasswordSettingsBinding) this.binding.getValue();
    }

    public final AnalyticsTracker getAnalytics() {
        AnalyticsTracker analyticsTracker = this.analytics;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        // The field stays null until SetPasswordActivityFieldSetters runs during injection.
        t_2.x("analytics");
        return null;
    }

    public final com.google.gson.e_2 getGson() {
        com.google.gson.e_2 gson = this.gson;
        if (gson != null) {
            return gson;
        }
        t_2.x("gson");
        return null;
    }

    public final SetPasswordPresenter getPresenter() {
        SetPasswordPresenter setPasswordPresenter = this.presenter;
        if (setPasswordPresenter != null) {
            return setPasswordPresenter;
        }
        t_2.x("presenter");
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        t_2.g(item, "item");
        // Any selected menu item is handled as cancel and consumed. Unlike back, it also hides the
        // keyboard before finishing.
        sendCancelAnalytics();
        MessageDialogsKt.hideKeyboard(this);
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        sendCancelAnalytics();
        super.onBackPressed();
    }

    private final void sendCancelAnalytics() {
        // The mask 8 is binary 1000, which marks the fourth argument, so the null passed there is
        // replaced by that parameter's default.
        AnalyticsTracker.trackEvent$default(getAnalytics(), StringResources.set_password_analytics_category, StringResources.set_password_analytics_cancel_action, StringResources.set_password_analytics_cancel_label, null, 8, null);
    }

    @Override
    public void setLoading(boolean shouldShow) {
        PasswordSettingsBinding $this$with = getBinding();
        // 0 and 8 are View.VISIBLE and View.GONE. The button is disabled while loading and
        // afterwards follows presenter.isPasswordVisible().
        $this$with.loadingOverlay.setVisibility(shouldShow ? 0 : 8);
        View button = $this$with.submitButton;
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
        // Submit enablement follows this flag.
        getBinding().submitButton.setEnabled(shoudBeVisible);
    }

    @Override
    public void onPasswordSet(String newPassword) {
        t_2.g(newPassword, "newPassword");
        Intent intent = new Intent();
        // The caller must read the new password under the same "not telling" key. -1 is
        // Activity.RESULT_OK.
        intent.putExtra("not telling", newPassword);
        setResult(-1, intent);
        finish();
    }

    public static final class Companion {
        public Companion(lu.k_2 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Stores the receipt under "otpReceipt" and the code under "otp", the keys createPresenter
         * reads.
         */
        public final Intent createOtpIntent(Context context, com.calviren.citylink.domain.model.OtpReceipt otpReceipt, String otp, com.google.gson.e_2 gson) {
            t_2.g(context, "context");
            t_2.g(otpReceipt, "otpReceipt");
            t_2.g(otp, "otp");
            t_2.g(gson, "gson");
            Intent putExtra = new Intent(context, SetPasswordActivity.class).putExtra("otpReceipt", gson.u(otpReceipt)).putExtra("otp", otp);
            t_2.f(putExtra, "Intent(context, SetPassw\u2026.putExtra(EXTRA_OTP, otp)");
            return putExtra;
        }

        public final Intent createUpgradeIntent(Context context, com.calviren.citylink.data.api.model.request.UpgradeAccountRequest upgradeAccountRequest, com.google.gson.e_2 gson) {
            t_2.g(context, "context");
            t_2.g(upgradeAccountRequest, "upgradeAccountRequest");
            t_2.g(gson, "gson");
            Intent putExtra = new Intent(context, SetPasswordActivity.class).putExtra("upgrade account request", gson.u(upgradeAccountRequest));
            t_2.f(putExtra, "Intent(context, SetPassw\u2026n(upgradeAccountRequest))");
            return putExtra;
        }

        /**
         * Only the presence of "editing password" is checked, never its value.
         */
        public final Intent createEditIntent(Context context) {
            t_2.g(context, "context");
            Intent putExtra = new Intent(context, SetPasswordActivity.class).putExtra("editing password", true);
            t_2.f(putExtra, "Intent(context, SetPassw\u2026A_EDITING_PASSWORD, true)");
            return putExtra;
        }
    }

}
