/*
 * Screen where a user confirms email, mobile and username before an account upgrade.
 * createPresenter injects the fields, attaches this view to UpgradeAccountPresenter and feeds it
 * data read from the intent extras that IntentFactory writes: the contact details, the person id,
 * and either a pin or an OTP receipt. Edits in the form go to the presenter, which calls back
 * through the view methods to fill fields, show errors and toggle loading. When a request is
 * submitted, the username is kept, across saved state too, and the upgrade screen opens for a
 * result. A successful result leads on to the details screen with that username and the returned
 * password.
 */
package com.calviren.citylink.presentation.accountupgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;

import app.binding.SettingsFormBinding2;
import app.di.injectors.ActivityInjector;
import app.messaging.LifecycleCallbacks;
import app.messaging.MessageDialogsKt;
import app.ui.CheckedChangeAdapter;
import app.ui.ViewClickAdapter;
import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.Navigator;
import edittext.EditTextBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.calviren.citylink.DrawableResourceIds;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.data.api.model.request.UpgradeAccountRequest;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.OtpReceipt;
import com.calviren.citylink.presentation.framework.activity.ScreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmContactDetailsActivity extends ScreenActivity implements UpgradeAccountPresenter.UpgradeAccountView {
    /**
     * Set in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private SettingsFormBinding2 binding;
    /**
     * These public fields are filled by component.injectConfirmContactDetailsActivity in
     * createPresenter. Their getters below throw UninitializedPropertyAccessException while a
     * field is still null.
     */
    public AnalyticsTracker analytics;
    public Gson gson;
    public Navigator navigationService;
    public UpgradeAccountPresenter presenter;
    /**
     * Username of the last submitted request, kept so onActivityResult can pass it on. It is saved
     * and restored with instance state, because the activity may be recreated while the upgrade
     * screen is open.
     */
    private String username;

    /**
     * Static holder of the two intent builders; the extra keys they write are the ones
     * createPresenter reads.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
    public static final int ANALYTICS_FLAGS;

    static {
        ANALYTICS_FLAGS = 8;
    }

    /**
     * Binds the form. firstInput is the email, secondInput the mobile, thirdInput the username,
     * toggleSwitch the email-as-username switch, and saveButton the submit button. binding must
     * already be set, so this runs after onCreate has inflated it.
     */
    private final void bindListeners() {
        SettingsFormBinding2 settingsFormBinding2 = this.binding;
        // binding is assigned only in onCreate, so this branch throws only when reached before
        // onCreate.
        if (settingsFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsFormBinding2 = null;
        }
        TextInputEditText mobileInput = settingsFormBinding2.secondInput;
        Intrinsics.checkNotNullExpressionValue(mobileInput, "txtMobile");
        final class MobileChangedListener extends Lambda<Unit> implements Function1<Editable, Unit> {
            MobileChangedListener() {
                super(1);
            }

            @Override
            public Unit invoke(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "it");
                // The Editable itself is passed here, unlike the email listener, which passes a
                // String copy.
                ConfirmContactDetailsActivity.this.getPresenter().getMobileField().setValue(editable);
                return Unit.INSTANCE;
            }
        }
        EditTextBindings.bindAfterTextChanged(mobileInput, new MobileChangedListener());
        TextInputEditText emailInput = settingsFormBinding2.firstInput;
        Intrinsics.checkNotNullExpressionValue(emailInput, "txtEmail");
        final class EmailChangedListener extends Lambda<Unit> implements Function1<Editable, Unit> {
            EmailChangedListener() {
                super(1);
            }

            @Override
            public Unit invoke(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "it");
                // Email takes a different route from mobile and username: a String copy goes
                // through onEmailChanged instead of setValue on a field holder.
                ConfirmContactDetailsActivity.this.getPresenter().onEmailChanged(editable.toString());
                return Unit.INSTANCE;
            }
        }
        EditTextBindings.bindAfterTextChanged(emailInput, new EmailChangedListener());
        CompoundButton emailAsUsernameSwitch = settingsFormBinding2.toggleSwitch;
        Intrinsics.checkNotNullExpressionValue(emailAsUsernameSwitch, "switchEmailAsUsername");
        final class EmailAsUsernameListener extends Lambda<Unit> implements Function2<CompoundButton, Boolean, Unit> {
            EmailAsUsernameListener() {
                super(2);
            }

            @Override
            public Unit invoke(CompoundButton button, Boolean checked) {
                ConfirmContactDetailsActivity.this.getPresenter().setEmailAsUsername(checked.booleanValue());
                return Unit.INSTANCE;
            }
        }
        // setEmailAsUsernameChecked changes this same switch, and CompoundButton fires this listener only when
        // the checked state actually changes.
        emailAsUsernameSwitch.setOnCheckedChangeListener(new CheckedChangeAdapter(new EmailAsUsernameListener()));
        TextInputEditText usernameInput = settingsFormBinding2.thirdInput;
        Intrinsics.checkNotNullExpressionValue(usernameInput, "txtUsername");
        final class UsernameChangedListener extends Lambda<Unit> implements Function1<Editable, Unit> {
            UsernameChangedListener() {
                super(1);
            }

            @Override
            public Unit invoke(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "it");
                // Username edits go in as the raw Editable, the same way as mobile edits.
                ConfirmContactDetailsActivity.this.getPresenter().getUsernameField().setValue(editable);
                return Unit.INSTANCE;
            }
        }
        EditTextBindings.bindAfterTextChanged(usernameInput, new UsernameChangedListener());
        // Every tap calls verifyUsername, with no guard against repeated taps in this method.
        View submitButton = settingsFormBinding2.saveButton;
        Intrinsics.checkNotNullExpressionValue(submitButton, "btnSubmit");
        final class SubmitClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            SubmitClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                ConfirmContactDetailsActivity.this.getPresenter().verifyUsername();
                return Unit.INSTANCE;
            }
        }
        submitButton.setOnClickListener(new ViewClickAdapter(new SubmitClickListener()));
    }

    /**
     * Makes the form's toolbar the action bar and shows an up indicator. Tapping it reaches
     * onOptionsItemSelected, which cancels the screen.
     */
    private final void setUpToolbar() {
        SettingsFormBinding2 settingsFormBinding2 = this.binding;
        if (settingsFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsFormBinding2 = null;
        }
        setSupportActionBar(settingsFormBinding2.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // If getSupportActionBar still returns null, the up button is simply left unconfigured.
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(DrawableResourceIds.homeAsUpIndicator);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public void submitRequest(UpgradeAccountRequest createAccountPayload) {
        Intrinsics.checkNotNullParameter(createAccountPayload, "createAccountPayload");
        // The username is recorded before launching, so onActivityResult can pair it with the
        // returned password. Request code 404 is the one onActivityResult checks for.
        this.username = createAccountPayload.getUsername();
        getNavigationService().navigateToUpgradeAccount(createAccountPayload, 404);
    }

    @Override
    public void setMobile(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        SettingsFormBinding2 settingsFormBinding2 = this.binding;
        if (settingsFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsFormBinding2 = null;
        }
        // Writes the presenter's mobile value into the mobile input, secondInput.
        settingsFormBinding2.secondInput.setText(mobile);
    }

    @Override
    protected LifecycleCallbacks createPresenter(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Order matters here. Injection must run before getPresenter, which otherwise throws, and
        // the view is attached before any data reaches the presenter.
        component.injectConfirmContactDetailsActivity(this);
        getPresenter().setView(this);
        // With no extras at all, control falls through to the IllegalArgumentException at the end
        // of this method.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Intrinsics.checkNotNullExpressionValue(extras, "requireNotNull(intent.ex\u2026ut providing arguments\" }");
            UpgradeAccountPresenter presenter = getPresenter();
            // The contact details arrive as JSON. If that extra is missing, Gson returns null and
            // the next check throws NullPointerException.
            Object fromJson = getGson().fromJson(extras.getString("contact information"), ContactDetails.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(extras.get\u2026ntactDetails::class.java)");
            presenter.setContactDetails((ContactDetails) fromJson);
            String personId = extras.getString("person id");
            // A missing person id throws IllegalArgumentException and never reaches the presenter.
            if (personId == null) {
                throw new IllegalArgumentException("Must provide personId".toString());
            }
            presenter.setPersonId(personId);
            // createIntent always writes a pin and createIntentFromReceipt never does. So for
            // intents built by IntentFactory, exactly one of these two branches runs.
            if (extras.containsKey("pin")) {
                getPresenter().setPin(extras.getString("pin"));
            }
            if (extras.containsKey("otpReceipt")) {
                // The receipt is decoded from JSON, and the OTP password that
                // createIntentFromReceipt writes alongside it is passed on as it is.
                getPresenter().setOtpReceipt(getGson().fromJson(extras.getString("otpReceipt"), OtpReceipt.class));
                getPresenter().setOtpCode(extras.getString("otpPw"));
            }
            return getPresenter();
        }
        throw new IllegalArgumentException("Cannot start ConfirmContactDetailsActivity without providing arguments".toString());
    }

    @Override
    public void setUsernameText(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        SettingsFormBinding2 settingsFormBinding2 = this.binding;
        if (settingsFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsFormBinding2 = null;
        }
        settingsFormBinding2.thirdInput.setText(username);
    }

    @Override
    public void showFieldErrorMessage(int id, CharSequence errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // id must name a TextInputLayout on this screen. A missing view throws
        // NullPointerException from checkNotNull, and a view of another type throws
        // ClassCastException.
        View findViewById = findViewById(id);
        Intrinsics.checkNotNull(findViewById, "findViewById(id)");
        ((TextInputLayout) findViewById).setError(errorMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String password;
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to the 404 request started in submitRequest is handled; every
        // other result is left to super.
        if (requestCode == 404 && resultCode == Activity.RESULT_OK) {
            Navigator navigationService = getNavigationService();
            String username = this.username;
            // username comes from submitRequest or from restored state; if neither set it,
            // IllegalStateException is thrown.
            if (username != null) {
                // The password comes back in the result Intent under the key "not telling". A null
                // Intent or a missing extra ends in IllegalStateException.
                if (data != null) {
                    password = data.getStringExtra("not telling");
                } else {
                    password = null;
                }
                if (password != null) {
                    Intrinsics.checkNotNullExpressionValue(password, "checkNotNull(data?.getSt\u2026ouldn't be null! Boom!\" }");
                    navigationService.navigateToDetails(username, password);
                    return;
                }
                throw new IllegalStateException("Password shouldn't be null! Boom!".toString());
            }
            throw new IllegalStateException("How can username be null!?".toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Back counts as a cancel: the event is tracked before the screen closes.
        trackCancel();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding must be set before setUpToolbar and bindListeners, because both of them read it.
        super.onCreate(savedInstanceState);
        SettingsFormBinding2 inflate = SettingsFormBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        // inflate was just checked as non-null, so this branch cannot fire.
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        setUpToolbar();
        bindListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Every menu item, not only the up button, is treated as a cancel: the cancel is tracked,
        // the keyboard hidden, the screen finished, and the item reported as handled.
        trackCancel();
        MessageDialogsKt.hideKeyboard(this);
        finish();
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the username saved in onSaveInstanceState. It stays null when none was saved,
        // and onActivityResult turns that into IllegalStateException.
        this.username = savedInstanceState.getString("username");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        String username = this.username;
        // Only a username that submitRequest has set gets written; before the first submit,
        // nothing is saved.
        if (username != null) {
            outState.putString("username", username);
        }
    }

    @Override
    public void showFieldErrorResource(int id) {
        // Looks up the TextInputLayout the same way showFieldErrorMessage does, but sets an empty
        // error text.
        View findViewById = findViewById(id);
        Intrinsics.checkNotNull(findViewById, "findViewById(id)");
        ((TextInputLayout) findViewById).setError("");
    }

    @Override
    public void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        SettingsFormBinding2 settingsFormBinding2 = this.binding;
        if (settingsFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsFormBinding2 = null;
        }
        settingsFormBinding2.firstInput.setText(email);
    }

    /**
     * Shared by onBackPressed and onOptionsItemSelected, so both exits log the same category,
     * action and label.
     */
    private final void trackCancel() {
        // Mask 8 leaves the fourth event argument at its default value.
        AnalyticsTracker.trackResourceEvent$default(getAnalytics(), StringResourceIds.cancelEventCategory, StringResourceIds.cancelEventAction, StringResourceIds.cancelEventLabel, null, 8, null);
    }

    @Override
    public void setUsernameEnabled(boolean enabled) {
        SettingsFormBinding2 settingsFormBinding2 = this.binding;
        if (settingsFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsFormBinding2 = null;
        }
        settingsFormBinding2.thirdInput.setEnabled(enabled);
    }

    @Override
    public void setEmailAsUsernameChecked(boolean checked) {
        SettingsFormBinding2 settingsFormBinding2 = this.binding;
        if (settingsFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsFormBinding2 = null;
        }
        settingsFormBinding2.toggleSwitch.setChecked(checked);
    }

    /**
     * Returns the injected tracker, or throws UninitializedPropertyAccessException; the return
     * null after the throw is never reached.
     */
    public final AnalyticsTracker getAnalytics() {
        AnalyticsTracker analyticsTracker = this.analytics;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gson");
        return null;
    }

    public final Navigator getNavigationService() {
        Navigator navigator = this.navigationService;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigationService");
        return null;
    }

    /**
     * Every form listener and createPresenter go through this getter, so each of them throws while
     * the presenter field is still null.
     */
    public final UpgradeAccountPresenter getPresenter() {
        UpgradeAccountPresenter upgradeAccountPresenter = this.presenter;
        if (upgradeAccountPresenter != null) {
            return upgradeAccountPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void hideLoading() {
        SettingsFormBinding2 settingsFormBinding2 = this.binding;
        if (settingsFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsFormBinding2 = null;
        }
        // Uses GONE, not INVISIBLE, so the hidden bar takes up no layout space.
        settingsFormBinding2.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        SettingsFormBinding2 settingsFormBinding2 = this.binding;
        if (settingsFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsFormBinding2 = null;
        }
        settingsFormBinding2.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the two kinds of Intent this screen accepts; the DefaultConstructorMarker constructor
     * only forwards to the private one.
     */
    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Serialises the ContactDetails to JSON with the given Gson and adds a pin, so
         * createPresenter takes its pin branch.
         */
        public final Intent createIntent(Context context, String personId, ContactDetails contactDetails, String pin, Gson gson) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(personId, "personId");
            Intrinsics.checkNotNullParameter(contactDetails, "contactDetails");
            Intrinsics.checkNotNullParameter(pin, "pin");
            Intrinsics.checkNotNullParameter(gson, "gson");
            Intent putExtra = new Intent(context, ConfirmContactDetailsActivity.class).putExtra("person id", personId).putExtra("contact information", gson.toJson(contactDetails)).putExtra("pin", pin);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, ConfirmC\u2026.putExtra(EXTRA_PIN, pin)");
            return putExtra;
        }

        /**
         * Takes contact details and receipt that are already serialised as JSON, plus the OTP
         * password, and adds no pin, so createPresenter takes its receipt branch. The contact
         * string must be JSON that Gson can read as ContactDetails.
         */
        public final Intent createIntentFromReceipt(Context context, String personId, String serialisedContactDetails, String serialisedOtpReceipt, String otpPassword) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(personId, "personId");
            Intrinsics.checkNotNullParameter(serialisedContactDetails, "serialisedContactDetails");
            Intrinsics.checkNotNullParameter(serialisedOtpReceipt, "serialisedOtpReceipt");
            Intrinsics.checkNotNullParameter(otpPassword, "otpPassword");
            Intent putExtra = new Intent(context, ConfirmContactDetailsActivity.class).putExtra("person id", personId).putExtra("contact information", serialisedContactDetails).putExtra("otpReceipt", serialisedOtpReceipt).putExtra("otpPw", otpPassword);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, ConfirmC\u2026TP_PASSWORD, otpPassword)");
            return putExtra;
        }
    }
}
