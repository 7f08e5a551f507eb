/*
 * Runs the screen where a user enters a one-time code during a forgot-login flow and hands the
 * verified result back to the screen that started it. The launching screen builds the intent
 * through IntentFactory, and onCreate decodes those extras into the presenter. User input is
 * forwarded to VerifyOtpPresenter: text changes and clicks on the two buttons. The presenter
 * drives the widgets back through the VerifyOtpView callbacks. On success, navigateToNextStep
 * packs the OTP receipt, the code, the person id and the contact details into a RESULT_OK intent
 * and closes the activity.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import app.ui.navigation.AnalyticsTracker;
import app.binding.LoginBinding2;
import app.di.injectors.ActivityInjector;
import edittext.EditTextBindings;
import app.messaging.LifecycleCallbacks;
import app.messaging.MessageDialogsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.ContactMethod;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.citylink.domain.model.OtpReceipt;
import com.calviren.citylink.presentation.framework.activity.ScreenActivity;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The VerifyOtpView methods only toggle text, visibility or enabled state on the bound widgets, so
 * the presenter decides when each one runs.
 */
public final class VerifyOtpActivity extends ScreenActivity implements VerifyOtpPresenter.VerifyOtpView {
    // region Injections
    @Inject
    public Gson gson;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public VerifyOtpPresenter presenter;
    /**
     * Holds a value only between onCreate and onDestroy; getBinding fails if called outside that
     * window.
     */
    private LoginBinding2 binding;
    // endregion

    // region Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because setUpToolbar, bindListeners and every view
        // callback read it through getBinding.
        binding = LoginBinding2.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        setUpToolbar();
        // The presenter receives the receipt, search value, criteria and contact method before any
        // listener is bound, so no text change can reach it without that state.
        readIntentExtras(getIntent());
        bindListeners();
        // The presenter is a lifecycle observer, so it gets this activity's lifecycle events from
        // here on.
        getLifecycle().addObserver(getPresenter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the view hierarchy; any later view callback then fails in
        // getBinding.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the toolbar up arrow included, is handled as a cancel. No setResult is
        // called, so the caller sees the default canceled result.
        Intrinsics.checkNotNullParameter(item, "item");
        trackCancelEvent();
        MessageDialogsKt.hideKeyboard(this);
        this.finish();
        return true;
    }
    // endregion

    // region Step/Navigation Callbacks
    @Override
    public void onBackPressed() {
        // The cancel is tracked after the default back handling has already begun finishing the
        // activity.
        super.onBackPressed();
        trackCancelEvent();
    }

    @Override
    protected LifecycleCallbacks createPresenter(final ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Injection fills gson, analytics and presenter. Any getter called before this line throws
        // the uninitialized-property error.
        component.injectVerifyOtpActivity(this);
        getPresenter().attachView(this);
        return getPresenter();
    }
    // endregion

    // region VerifyOtpView Interface
    @Override
    public void showCountdownText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getBinding().helperTextView.setText(value);
    }

    @Override
    public void setCountdownVisible(boolean visible) {
        // GONE removes the helper text from layout, so the views below it move up.
        getBinding().helperTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setResending(boolean visible) {
        getBinding().formLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSubmitting(boolean submitting) {
        // With true, the progress bar shows and primaryButton becomes INVISIBLE, keeping its space
        // so the layout does not jump. With false, the reverse happens.
        LoginBinding2 b = getBinding();
        if (submitting) {
            b.secondProgressBar.setVisibility(View.VISIBLE);
            b.primaryButton.setVisibility(View.INVISIBLE);
        } else {
            b.secondProgressBar.setVisibility(View.GONE);
            b.primaryButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        getBinding().secondaryButton.setEnabled(enabled);
    }

    @Override
    public void setResendEnabled(boolean enabled) {
        getBinding().primaryButton.setEnabled(enabled);
    }

    @Override
    public void navigateToNextStep(String verifiedOtp, OtpReceipt otpReceipt, String personId, ContactDetails unmaskedContactDetails) {
        final Intent intent = new Intent();
        Intrinsics.checkNotNullParameter(verifiedOtp, "verifiedOtp");
        Intrinsics.checkNotNullParameter(otpReceipt, "otpReceipt");
        Intrinsics.checkNotNullParameter(personId, "personId");
        Intrinsics.checkNotNullParameter(unmaskedContactDetails, "unmaskedContactDetails");
        // The caller must read these keys exactly, including the spaces in "person id" and
        // "contact details". Both objects travel as Gson JSON strings.
        intent.putExtra("otpReceipt", this.getGson().toJson(otpReceipt));
        intent.putExtra("otp", verifiedOtp);
        intent.putExtra("person id", personId);
        intent.putExtra("contact details", this.getGson().toJson(unmaskedContactDetails));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    // endregion

    // region Private Methods
    private void setUpToolbar() {
        setSupportActionBar(getBinding().toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(IntResourceIdsC.toolbar_navigation_icon);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * A missing "otpReceipt" or "search criteria" extra gives null from getStringExtra, which
     * Gson's fromJson turns into null rather than an exception.
     */
    private void readIntentExtras(Intent intent) {
        getPresenter().setOtpReceipt(this.getGson().fromJson(intent.getStringExtra("otpReceipt"), OtpReceipt.class));
        getPresenter().setSearchValue(intent.getStringExtra("username"));
        getPresenter().setSearchCriteria((FindUsernameSearchCriteria)this.getGson().fromJson(intent.getStringExtra("search criteria"), FindUsernameSearchCriteria.class));
        // The contact method is the only extra checked here; without it onCreate throws and the
        // screen never opens.
        ContactMethod contactMethod = (ContactMethod)intent.getSerializableExtra("contact method");
        if (contactMethod == null) {
            throw new IllegalArgumentException("Contact method required");
        }
        getPresenter().setContactMethod(contactMethod);
    }

    private void bindListeners() {
        LoginBinding2 binding = getBinding();
        TextInputEditText txtVerificationCode = binding.inputField;
        Intrinsics.checkNotNullExpressionValue(txtVerificationCode, "txtVerificationCode");
        // Adapts a Kotlin Function1 for EditTextBindings. The untyped invoke casts its argument
        // and returns Unit so Kotlin callers get a value.
        final class TextChangedLambda extends Lambda implements Function1 {
            public final void invoke(Editable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The whole current text is sent on every change, not just the typed character.
                VerifyOtpActivity.this.getPresenter().onCodeEntered(it.toString());
            }

            TextChangedLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((Editable)p1);
                return Unit.INSTANCE;
            }
        }

        EditTextBindings.onTextChanged(txtVerificationCode, new TextChangedLambda());
        final class ContentLambda extends Lambda implements Function1 {
            ContentLambda() {
                super(1);
            }

            public final void invoke(View view) {
                // primaryButton clicks end up here and call requestOtp on the presenter.
                VerifyOtpActivity.this.getPresenter().requestOtp();
            }

            @Override
            public Object invoke(Object view) {
                invoke((View)view);
                return Unit.INSTANCE;
            }
        }

        Function1 <View, Unit> resendListener = (Function1)(new ContentLambda());
        binding.primaryButton.setOnClickListener(new LambdaClickListener(resendListener));
        final class VerifyClickLambda extends Lambda implements Function1 {
            VerifyClickLambda() {
                super(1);
            }

            public final void invoke(View view) {
                // secondaryButton clicks end up here and call resendOtp on the presenter.
                VerifyOtpActivity.this.getPresenter().resendOtp();
            }

            @Override
            public Object invoke(Object view) {
                invoke((View)view);
                return Unit.INSTANCE;
            }
        }

        Function1 <View, Unit> verifyListener = (Function1)(new VerifyClickLambda());
        binding.secondaryButton.setOnClickListener(new LambdaClickListener(verifyListener));
    }

    private void trackCancelEvent() {
        // mask 8 leaves the last optional argument at its default value
        AnalyticsTracker.trackResourceEvent$default(getAnalytics(), StringResourceIds.analytics_category_verify_otp,
                StringResourceIds.analytics_action_cancel, StringResourceIds.analytics_label_cancel, null, 8, null);
    }
    // endregion

    // region Property/Delegate Accessors
    private LoginBinding2 getBinding() {
        LoginBinding2 value = binding;
        // Throws if the binding was cleared by onDestroy or never inflated.
        Intrinsics.checkNotNull(value);
        return value;
    }
    public final VerifyOtpPresenter getPresenter() {
        VerifyOtpPresenter value = presenter;
        // Behaves like a lateinit property: reading it before createPresenter has injected it
        // throws instead of returning null.
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return value;
    }

    public final Gson getGson() {
        Gson value = gson;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gson");
        }

        return value;
    }
    public final AnalyticsTracker getAnalytics() {
        AnalyticsTracker value = analytics;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }

        return value;
    }
    // endregion

    // region Companion Factory helper
    public static final class IntentFactory {
        /**
         * The marker argument only selects this constructor; the static Companion field below is
         * built through it.
         */
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, Gson gson, OtpReceipt otpReceipt,
                                         String email,
                                         FindUsernameSearchCriteria findUsernameSearchCriteria,
                                         ContactMethod contactMethod) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(gson, "gson");
            Intrinsics.checkNotNullParameter(otpReceipt, "otpReceipt");
            Intrinsics.checkNotNullParameter(contactMethod, "contactMethod");

            // The keys written here are the ones readIntentExtras reads back. The email argument
            // is stored under "username" and becomes the presenter's search value.
            Intent intent = new Intent(context, VerifyOtpActivity.class);
            intent.putExtra("otpReceipt", gson.toJson(otpReceipt));
            intent.putExtra("username", email);
            // With null criteria the key is left out, so the screen's later lookup decodes to
            // null.
            if (findUsernameSearchCriteria != null) {
                intent.putExtra("search criteria", gson.toJson(findUsernameSearchCriteria));
            }
            // ContactMethod is stored as a Serializable extra, matching the getSerializableExtra
            // cast in readIntentExtras.
            intent.putExtra("contact method", contactMethod);
            return intent;
        }

        private IntentFactory() {
        }
    }
    // endregion

    // region Constants/Companion
    public static final VerifyOtpActivity.IntentFactory Companion = new VerifyOtpActivity.IntentFactory((DefaultConstructorMarker)null);
    public static final int OTP_LENGTH = 8;
    // endregion
}
