/*
 * Provides a screen for entering a legacy PIN during account upgrade. It is launched with two JSON
 * strings in its intent extras, a search criteria and masked contact details, which the
 * IntentFactory companion builds with Gson. createPresenter injects dependencies, attaches the
 * activity as the AccountUpgradePresenter's view and gives it the decoded extras. Clicks, text
 * changes and the keyboard action on the input field go to the presenter, which updates the screen
 * back through the error, enabled and loading methods. When the presenter calls showConfirmation,
 * the find-username flow starts with request code 308, and a successful result is passed on to the
 * contact form.
 */
package com.calviren.citylink.presentation.accountupgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.binding.ProgressFormBinding;
import app.di.injectors.ActivityInjector;
import app.messaging.LifecycleCallbacks;
import app.messaging.MessageDialogsKt;
import app.ui.navigation.Navigator;
import app.ui.ViewClickDelegate;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.citylink.presentation.framework.activity.ScreenActivity;

import edittext.EditTextBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VerifyLegacyPinActivity extends ScreenActivity
        implements AccountUpgradePresenter.AccountUpgradeView {
    /**
     * Static entry point for building the intents that launch this screen.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
    public static final int PIN_LENGTH = 8;
    /**
     * gson, navigationService and presenter are set by component.injectVerifyLegacyPinActivity in
     * createPresenter; their getters throw if read before that.
     */
    public Gson gson;
    public Navigator navigationService;
    public AccountUpgradePresenter presenter;
    /**
     * Non-null only between onCreate and onDestroy; getBinding asserts this on every access.
     */
    private ProgressFormBinding binding;

    public final Navigator getNavigationService() {
        Navigator navigator = this.navigationService;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigationService");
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

    public final AccountUpgradePresenter getPresenter() {
        AccountUpgradePresenter accountUpgradePresenter = this.presenter;
        if (accountUpgradePresenter != null) {
            return accountUpgradePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    protected LifecycleCallbacks createPresenter(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Injection must come first, because getPresenter and getGson throw until these fields are
        // set.
        component.injectVerifyLegacyPinActivity(this);
        getPresenter().attachView(this);
        Bundle bundle = getIntent().getExtras();
        // The presenter's state comes only from these extras, so a launch without them fails at
        // once.
        if (bundle == null) {
            throw new IllegalArgumentException("Cannot start VerifyLegacyPinActivity without providing arguments");
        }
        AccountUpgradePresenter presenter = getPresenter();
        // The keys match those written by IntentFactory.createIntentFromJson.
        Object searchCriteria = getGson().fromJson(bundle.getString("search criteria"), FindUsernameSearchCriteria.class);
        // Gson returns null for a missing or null string, and this check turns that into an
        // exception instead of passing null on.
        Intrinsics.checkNotNullExpressionValue(searchCriteria, "gson.fromJson(extras.get\u2026archCriteria::class.java)");
        presenter.setSearchCriteria((FindUsernameSearchCriteria) searchCriteria);
        AccountUpgradePresenter presenter2 = getPresenter();
        Object maskedContactDetails = getGson().fromJson(bundle.getString("masked contact details"), ContactDetails.class);
        Intrinsics.checkNotNullExpressionValue(maskedContactDetails, "gson.fromJson(extras.get\u2026ntactDetails::class.java)");
        presenter2.setMaskedContactDetails((ContactDetails) maskedContactDetails);
        return getPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the flow started from showConfirmation
        if (requestCode == 308 && resultCode == Activity.RESULT_OK) {
            // Each of these extras must be present; a missing one makes checkNotNull throw
            // NullPointerException instead of navigating.
            Intrinsics.checkNotNull(data);
            Bundle extras = data.getExtras();
            Intrinsics.checkNotNull(extras);
            Navigator navigator = getNavigationService();
            String personId = extras.getString("person id");
            Intrinsics.checkNotNull(personId);
            String contactDetails = extras.getString("contact details");
            Intrinsics.checkNotNull(contactDetails);
            String otpReceipt = extras.getString("result otp receipt");
            Intrinsics.checkNotNull(otpReceipt);
            String otp = extras.getString("result otp");
            Intrinsics.checkNotNull(otp);
            // The four strings from the result are passed to the contact form unchanged.
            navigator.navigateToContactForm(personId, contactDetails, otpReceipt, otp);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before setupToolbar and bindListeners, since both read it through
        // getBinding.
        this.binding = ProgressFormBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        setupToolbar();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, any getBinding call fails its not-null check.
        this.binding = null;
    }

    /**
     * Every menu item, including the home-as-up button set up in setupToolbar, hides the keyboard
     * and closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        MessageDialogsKt.hideKeyboard(this);
        finish();
        return true;
    }

    private final ProgressFormBinding getBinding() {
        ProgressFormBinding progressFormBinding = this.binding;
        Intrinsics.checkNotNull(progressFormBinding);
        return progressFormBinding;
    }

    private final void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Configure the action bar's home button
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(IntResourceIdsC.homeIndicatorIcon);
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Clicks go to the presenter: primaryButton to verifyLegacyUser, iconImage to
     * onDismissClicked, and secondaryButton to onContinueClicked. Each goes through a
     * ViewClickDelegate that wraps a local lambda.
     */
    private final void bindListeners() {
        ProgressFormBinding binding = getBinding();
        View btnVerifyPin = binding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(btnVerifyPin, "btnVerifyPin");
        final class VerifyClickAction extends Lambda implements Function1 {
            VerifyClickAction() {
                super(1);
            }

            public final void handle(View view) {
                VerifyLegacyPinActivity.this.getPresenter().verifyLegacyUser();
            }

            @Override
            public Object invoke(Object o) {
                handle((View) o);
                return Unit.INSTANCE;
            }
        }
        btnVerifyPin.setOnClickListener(new ViewClickDelegate(new VerifyClickAction()));
        View btnPinTooltip = binding.iconImage;
        Intrinsics.checkNotNullExpressionValue(btnPinTooltip, "btnPinTooltip");
        final class TooltipClickAction extends Lambda implements Function1 {
            TooltipClickAction() {
                super(1);
            }

            public final void handle(View view) {
                VerifyLegacyPinActivity.this.getPresenter().onDismissClicked();
            }

            @Override
            public Object invoke(Object o) {
                handle((View) o);
                return Unit.INSTANCE;
            }
        }
        btnPinTooltip.setOnClickListener(new ViewClickDelegate(new TooltipClickAction()));
        View btnForgottenPin = binding.secondaryButton;
        Intrinsics.checkNotNullExpressionValue(btnForgottenPin, "btnForgottenPin");
        final class ForgottenPinClickAction extends Lambda implements Function1 {
            ForgottenPinClickAction() {
                super(1);
            }

            public final void handle(View view) {
                VerifyLegacyPinActivity.this.getPresenter().onContinueClicked();
            }

            @Override
            public Object invoke(Object o) {
                handle((View) o);
                return Unit.INSTANCE;
            }
        }
        btnForgottenPin.setOnClickListener(new ViewClickDelegate(new ForgottenPinClickAction()));
        TextInputEditText textInputEditText = binding.inputField;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "txtPin");
        final class PinChangedAction extends Lambda implements Function1 {
            public final void handle(Editable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Every edit sends the full current text of the input to the presenter, not just
                // the change.
                VerifyLegacyPinActivity.this.getPresenter().onUsernameChanged(it.toString());
            }

            PinChangedAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Editable) o);
                return Unit.INSTANCE;
            }
        }
        EditTextBindings.bindTextChanges(textInputEditText, new PinChangedAction());
        TextInputEditText textInputEditText2 = binding.inputField;
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "txtPin");
        // The keyboard action goes through EnabledCheckAction, so it verifies only while
        // primaryButton is enabled.
        EditTextBindings.bindImeAction(textInputEditText2, new EnabledCheckAction(binding, this));
    }

    @Override
    public void showConfirmation(FindUsernameSearchCriteria searchCriteria, ContactDetails maskedContactDetails) {
        Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
        Intrinsics.checkNotNullParameter(maskedContactDetails, "maskedContactDetails");
        // Request code 308 is the value onActivityResult matches to read this flow's result.
        getNavigationService().navigateToFindUsername(searchCriteria, maskedContactDetails, 308);
    }

    @Override
    public void clearError() {
        // An empty string hides the layout's error.
        getBinding().inputLayout.setError("");
    }

    @Override
    public void showErrorMessage(int errorRes) {
        getBinding().inputLayout.setError(getResources().getString(errorRes));
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        // This enabled state also gates the keyboard action through EnabledCheckAction.
        getBinding().primaryButton.setEnabled(enabled);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // 0 and 8 are View.VISIBLE and View.GONE, so actionsLayout is shown only while loading.
        getBinding().actionsLayout.setVisibility(isLoading ? 0 : 8);
    }

    /**
     * The public constructor that takes a marker only delegates to the private one, and Companion
     * is created through it.
     */
    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the given strings unparsed under the two keys that createPresenter reads back.
         */
        public final Intent createIntentFromJson(Context context, String serialisedSearchCriteria, String serialisedMaskedContactDetails) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(serialisedSearchCriteria, "serialisedSearchCriteria");
            Intrinsics.checkNotNullParameter(serialisedMaskedContactDetails, "serialisedMaskedContactDetails");
            Intent putExtra = new Intent(context, VerifyLegacyPinActivity.class).putExtra("search criteria", serialisedSearchCriteria).putExtra("masked contact details", serialisedMaskedContactDetails);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, VerifyLe\u2026isedMaskedContactDetails)");
            return putExtra;
        }

        /**
         * Serialises both objects with the supplied Gson, so they must be types that the
         * activity's injected Gson can parse back into FindUsernameSearchCriteria and
         * ContactDetails.
         */
        public final Intent createIntent(Context context, FindUsernameSearchCriteria searchCriteria, ContactDetails maskedContactDetails, Gson gson) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
            Intrinsics.checkNotNullParameter(maskedContactDetails, "maskedContactDetails");
            Intrinsics.checkNotNullParameter(gson, "gson");
            String json = gson.toJson(searchCriteria);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(searchCriteria)");
            String contactDetailsJson = gson.toJson(maskedContactDetails);
            Intrinsics.checkNotNullExpressionValue(contactDetailsJson, "gson.toJson(maskedContactDetails)");
            return createIntentFromJson(context, json, contactDetailsJson);
        }
    }
}
