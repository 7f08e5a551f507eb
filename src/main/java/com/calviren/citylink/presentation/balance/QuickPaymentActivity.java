/*
 * Builds the quick payment screen from an intent made by createIntent, injects TopUpPresenter
 * through the activity component, and then acts as that presenter's view. Taps on the amount
 * buttons, the card tabs and the summary dialog go to the presenter. The presenter answers through
 * the TopUpView callbacks, which fill the buttons, the card area and the captions. attachView runs
 * before updateCards, so any callback the presenter makes while handling updateCards already has
 * this screen to reach.
 */
package com.calviren.citylink.presentation.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import app.binding.ActivityQuickPaymentBinding;
import app.di.injectors.ActivityInjector;
import app.messaging.LifecycleCallbacks;

import com.google.android.material.tabs.TabLayout;
import com.calviren.citylink.R;
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow;
import com.calviren.citylink.features.payment.presentation.pay.ExecutePaymentActivity;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.linktdomain.model.TopUpSettings;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Quick top-up screen. TopUpPresenter picks the amount and card; this screen shows the choices
 * and, once an amount is settled, hands over to ExecutePaymentActivity.
 */
public final class QuickPaymentActivity extends com.calviren.citylink.presentation.framework.activity.ScreenActivity
        implements TopUpPresenter.TopUpView {
    /**
     * These keys are shared by createIntent and onCreate, and the two must match for the settings
     * and the card to arrive.
     */
    private static final String EXTRA_TOP_UP_SETTINGS = "TOP_UP_SETTINGS";
    private static final String EXTRA_CREDIT_CARD = "CREDIT_CARD";

    /**
     * Set by component.injectQuickPaymentActivity in createPresenter, and read in this class only
     * through getPresenter.
     */
    public TopUpPresenter presenter;
    private ActivityQuickPaymentBinding binding;

    /**
     * Both values go in as extras and are read back in onCreate with getSerializableExtra. The
     * card is cast to Serializable here, so a card object that is not Serializable fails with
     * ClassCastException before the intent is returned.
     */
    public static Intent createIntent(Context context, TopUpSettings topUpSettings, CreditCard creditCard) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, QuickPaymentActivity.class);
        intent.putExtra(EXTRA_TOP_UP_SETTINGS, topUpSettings);
        intent.putExtra(EXTRA_CREDIT_CARD, (java.io.Serializable) creditCard);
        return intent;
    }

    @Override
    protected LifecycleCallbacks createPresenter(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Injection has to run before getPresenter, because getPresenter throws while the field is
        // unset.
        component.injectQuickPaymentActivity(this);
        return getPresenter();
    }

    public final TopUpPresenter getPresenter() {
        TopUpPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // This always throws UninitializedPropertyAccessException, so the return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuickPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.titleText.setText(R.string.quick_payment_title);
        // The first three buttons set fixed amounts. The fourth pays the amount that
        // showFormattedAmount writes onto it, and setTopUpEnabled shows or hides it.
        binding.firstButton.setOnClickListener(v -> getPresenter().presetAmount20());
        binding.secondButton.setOnClickListener(v -> getPresenter().presetAmount50());
        binding.thirdButton.setOnClickListener(v -> getPresenter().presetAmount100());
        binding.fourthButton.setOnClickListener(v -> getPresenter().useBalanceAsAmount());
        binding.bottomLayout.setVisibility(View.GONE);
        getPresenter().attachView(this);
        // Each value is null if the intent lacks that extra, and a null is passed on to
        // updateCards as it is.
        TopUpSettings topUpSettings = (TopUpSettings) getIntent().getSerializableExtra(EXTRA_TOP_UP_SETTINGS);
        CreditCard creditCard = (CreditCard) getIntent().getSerializableExtra(EXTRA_CREDIT_CARD);
        getPresenter().updateCards(topUpSettings, creditCard);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow notifies the presenter first, and then the screen closes.
        if (item.getItemId() == android.R.id.home) {
            getPresenter().navigateBack();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The amount is settled: the payment runs on the chosen card in ExecutePaymentActivity.
     */
    @Override
    public void showAmount(BigDecimal balance, boolean usePrimaryCard) {
        Intrinsics.checkNotNullParameter(balance, "balance");
        ExecutePaymentActivity.IntentFactory factory = ExecutePaymentActivity.Companion;
        // usePrimaryCard picks the favourite-card payment, and false picks direct debit. In both
        // calls the null with mask 8 leaves the fourth parameter at its default, and both flows
        // are tagged QUICK_PAYMENT.
        Intent intent = usePrimaryCard
                ? ExecutePaymentActivity.IntentFactory.createFavouriteCardIntent$default(factory, this, balance, TopUpFlow.QUICK_PAYMENT, null, 8, null)
                : ExecutePaymentActivity.IntentFactory.createDirectDebitIntent$default(factory, this, balance, TopUpFlow.QUICK_PAYMENT, null, 8, null);
        startActivity(intent);
        // Finishing here means Back from the payment screen does not return to this one.
        finish();
    }

    @Override
    public void showFormattedAmount(String formattedAmount) {
        Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
        binding.fourthButton.setText(formattedAmount);
    }

    @Override
    public void showSingleCard(TopUpPresenter.CardOption card) {
        binding.tabLayout.setVisibility(View.GONE);
        binding.iconView.setVisibility(View.VISIBLE);
        binding.firstLabel.setVisibility(View.VISIBLE);
        // With a null card the icon and label are still made visible, but they keep whatever they
        // held before.
        if (card != null) {
            binding.iconView.setImageResource(card.getCardType());
            binding.firstLabel.setText(card.getCardNumber());
        }
    }

    @Override
    public void showTwoCards(TopUpPresenter.CardOption primary, TopUpPresenter.CardOption secondary) {
        binding.iconView.setVisibility(View.GONE);
        binding.firstLabel.setVisibility(View.GONE);
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.setVisibility(View.VISIBLE);
        // Clearing first keeps repeated calls from stacking tabs. The primary card is added
        // already selected, at position 0.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setIcon(primary.getCardType()).setText(primary.getCardNumber()), true);
        tabLayout.addTab(tabLayout.newTab().setIcon(secondary.getCardType()).setText(secondary.getCardNumber()));
        // The listener is added after the tabs, so the initial selection of the primary tab does
        // not reach the presenter. Later picks pass position 0 for the primary card and 1 for the
        // secondary.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getPresenter().setPrimaryCardSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Asks for confirmation of the amount and card. "Don't ask again" confirms and turns the
     * summary off for later top-ups.
     */
    @Override
    public void showSummary(String amount, String cardNumber) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        binding.firstCaption.setText(amount);
        binding.secondCaption.setText(cardNumber);
        // The captions are filled before the dialog opens. Cancel only closes the dialog and calls
        // no presenter method.
        new AlertDialog.Builder(this)
                .setTitle(R.string.quick_payment_confirm_title)
                .setMessage(getString(R.string.quick_payment_confirm_message, amount, cardNumber))
                .setPositiveButton(R.string.quick_payment_confirm, (dialog, which) -> {
                    // The flag is set before confirmTopUp so it is in place when the confirmation
                    // runs. OK passes false and the neutral button passes true.
                    getPresenter().setAutoTopUpRequested(false);
                    getPresenter().confirmTopUp();
                })
                .setNeutralButton(R.string.quick_payment_dont_ask_again, (dialog, which) -> {
                    getPresenter().setAutoTopUpRequested(true);
                    getPresenter().confirmTopUp();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void setTopUpEnabled(boolean enabled) {
        // GONE also takes the button out of the layout, which INVISIBLE would not.
        binding.fourthButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
