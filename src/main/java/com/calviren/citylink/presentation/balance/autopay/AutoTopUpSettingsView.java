/*
 * A card that sums up automatic balance top-up settings: it inflates its summary layout when
 * built, and bind then fills the top-up line, shows the payment method or its error, and picks
 * which of two change buttons is visible. Child views are found through findCachedView, which
 * keeps each lookup per id. The highlight flag is the only setting kept between bind calls.
 */
package com.calviren.citylink.presentation.balance.autopay;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import app.resources2.ViewIds;
import com.calviren.citylink.features.home.balance.presentation.model.AutoTopUpSettingsViewData;
import com.calviren.citylink.presentation.balance.BalanceViewModel;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.linkt.R;

import java.util.HashMap;

import ui2.ViewExtensions;
import core.format.CurrencyFormatter;
import common.android.core.presentation.ui.card.CardTypeNames;
import common.android.core.presentation.ui.text.SpannableUtils;

import kotlin.Unit;

public final class AutoTopUpSettingsView extends CardView {
    /**
     * Maps a view id to the view found for it; the map is created on first lookup and entries are
     * never removed.
     */
    private HashMap _$_findViewCache;
    /**
     * Starts false, so the default button shows until some bind asks for highlighting.
     */
    private boolean highlightPaymentSettings;

    /**
     * Shows exactly one of the two change buttons: each helper shows its own button and hides the
     * other.
     */
    private final void updateChangeButtons() {
        if (this.highlightPaymentSettings) {
            this.showRedChangeButton();
        } else {
            this.showDefaultChangeButton();
        }

    }

    /**
     * Returns a new span on each call, so every emphasised range gets its own span object.
     */
    private final TextAppearanceSpan getMediumBlackTextSpan() {
        return new TextAppearanceSpan(this.getContext(), R.style.TextAppearance_App_Body2);
    }

    /**
     * Fills the bank string resource with the account number, then emphasises the literal label
     * "Bank Account" and the number inside it.
     */
    private final void showBankPaymentMethod(AutoTopUpSettingsViewData.PaymentMethod.BankAccount paymentMethod) {
        String accountNumber = paymentMethod.getNumber();
        TextView methodView = (TextView) this.findCachedView(ViewIds.autoPaymentMethod);
        SpannableString message = new SpannableString(this.getContext().getString(R.string.automatic_payments_bank_payment_method, new Object[]{accountNumber}));
        SpannableUtils.applySpan(message, this.getMediumBlackTextSpan(), "Bank Account", 17);
        SpannableUtils.applySpan(message, this.getMediumBlackTextSpan(), accountNumber, 17);
        Unit unit = Unit.INSTANCE;
        methodView.setText(message);
    }

    private final void showCardPaymentMethod(String cardNumber, CreditCard.CardType cardType) {
        final String typeString = this.getContext().getString(CardTypeNames.getNameResource(cardType));
        TextView methodView = (TextView) this.findCachedView(ViewIds.autoPaymentMethod);
        SpannableString message = new SpannableString(this.getContext().getString(R.string.automatic_payments_card_payment_method, new Object[]{typeString, cardNumber}));
        SpannableUtils.applySpan(message, this.getMediumBlackTextSpan(), typeString, 17);
        SpannableUtils.applySpan(message, this.getMediumBlackTextSpan(), cardNumber, 17);
        Unit unit = Unit.INSTANCE;
        methodView.setText(message);
    }

    /**
     * With an error, only the error line is updated, using the error's text and a colour resolved
     * against the current theme, and the method line keeps its earlier text; with no error, the
     * card type and number are written and the error line is hidden.
     */
    private final void showCardPaymentState(AutoTopUpSettingsViewData.PaymentMethod.Card paymentMethod) {
        if (paymentMethod.getError() != null) {
            TextView errorView = (TextView) this.findCachedView(ViewIds.autoPaymentError);
            ViewExtensions.show(errorView);
            TextView errorTextView = (TextView) this.findCachedView(ViewIds.autoPaymentError);
            errorTextView.setText(paymentMethod.getError().getErrorText());
            errorTextView = (TextView) this.findCachedView(ViewIds.autoPaymentError);
            Context context = this.getContext();
            Resources resources = context.getResources();
            int errorTextColorResId = paymentMethod.getError().getErrorTextColorResId();
            Context themeContext = this.getContext();
            errorTextView.setTextColor(ResourcesCompat.getColor(resources, errorTextColorResId, themeContext.getTheme()));
        } else {
            this.showCardPaymentMethod(paymentMethod.getNumber(), paymentMethod.getType());
            TextView errorView = (TextView) this.findCachedView(ViewIds.autoPaymentError);
            ViewExtensions.hide(errorView);
        }

    }

    private final void showDefaultChangeButton() {
        MaterialButton button = (MaterialButton) this.findCachedView(ViewIds.changePaymentSettingsDefault);
        ViewExtensions.show(button);
        button = (MaterialButton) this.findCachedView(ViewIds.changePaymentSettingsRed);
        ViewExtensions.hide(button);
    }

    private final void showRedChangeButton() {
        MaterialButton button = (MaterialButton) this.findCachedView(ViewIds.changePaymentSettingsRed);
        ViewExtensions.show(button);
        button = (MaterialButton) this.findCachedView(ViewIds.changePaymentSettingsDefault);
        ViewExtensions.hide(button);
    }

    /**
     * A null status hides the top-up line; otherwise both balances are formatted with
     * CurrencyFormatter, put into the top-up string, and each formatted value is emphasised where
     * it appears.
     */
    private final void setTopUpStatus(TopUpStatus status) {
        if (status == null) {
            TextView topUpView = (TextView) this.findCachedView(ViewIds.autoPaymentTopUp);
            ViewExtensions.hide(topUpView);
        } else {
            TextView topUpView = (TextView) this.findCachedView(ViewIds.autoPaymentTopUp);
            ViewExtensions.show(topUpView);
            final String currentBalance = CurrencyFormatter.format(status.getCurrentBalance());
            String targetBalance = CurrencyFormatter.format(status.getTargetBalance());
            TextView topUpTextView = (TextView) this.findCachedView(ViewIds.autoPaymentTopUp);
            SpannableString message = new SpannableString(this.getContext().getString(R.string.automatic_payments_top_up, new Object[]{currentBalance, targetBalance}));
            SpannableUtils.applySpan(message, this.getMediumBlackTextSpan(), currentBalance, 17);
            SpannableUtils.applySpan(message, this.getMediumBlackTextSpan(), targetBalance, 17);
            Unit unit = Unit.INSTANCE;
            topUpTextView.setText(message);
        }

    }

    private final void inflateSummaryLayout() {
        View.inflate(this.getContext(), R.layout.balance_view_autopay_summary, this);
    }

    /**
     * Each call replaces both button listeners with ones bound to the given view model. A payment
     * method that is neither Card nor BankAccount, null included, leaves the method and error
     * lines as they were.
     */
    public final void bind(AutoTopUpSettingsViewData viewState, BalanceViewModel viewModel) {
        ((MaterialButton) this.findCachedView(ViewIds.changePaymentSettingsDefault)).setOnClickListener(new FunctionClickListener(new DefaultChangeClickAction(viewModel)));
        ((MaterialButton) this.findCachedView(ViewIds.changePaymentSettingsRed)).setOnClickListener(new FunctionClickListener(new RedChangeClickAction(viewModel)));
        this.setTopUpStatus(viewState.getTopUpStatus());
        AutoTopUpSettingsViewData.PaymentMethod paymentMethod = viewState.getPaymentMethod();
        if (paymentMethod instanceof AutoTopUpSettingsViewData.PaymentMethod.Card) {
            this.showCardPaymentState((AutoTopUpSettingsViewData.PaymentMethod.Card) viewState.getPaymentMethod());
        } else if (paymentMethod instanceof AutoTopUpSettingsViewData.PaymentMethod.BankAccount) {
            this.showBankPaymentMethod((AutoTopUpSettingsViewData.PaymentMethod.BankAccount) viewState.getPaymentMethod());
        }

        // Once highlighted, the red button stays until the view is recreated
        this.highlightPaymentSettings = this.highlightPaymentSettings || viewState.getHighlightPaymentSettingsButton();
        // Runs after the flag is merged, so a first bind with highlighting true shows red and
        // hides default.
        this.updateChangeButtons();
    }

    /**
     * Inflating here, before any bind, gives findCachedView the child ids it looks up.
     */
    public AutoTopUpSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflateSummaryLayout();
    }

    /**
     * Calls findViewById only on a cache miss; a null result is stored but reads back as a miss,
     * so an id missing from the layout is searched again on every call.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

}
