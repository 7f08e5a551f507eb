/*
 * Shows a prepaid balance summary card built from a view state. The constructor inflates the
 * layout, then records the status warning's original drawable padding and bottom margin so they
 * can be put back later. bind copies each state field into its view: the balance text with a
 * separately styled dollar sign, theme-resolved colours, the status button, a top-up button
 * coloured by account status, and the optional account number, warning and amount-due sections.
 * bind can run again for each new state, because every optional section is either shown or hidden
 * each time. All view lookups go through findCachedView, which keeps findViewById results in a map
 * keyed by id.
 */
package com.calviren.citylink.presentation.balance.summary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import app.resources2.ViewIds;
import com.calviren.citylink.features.home.balance.presentation.model.PrepaidBalanceSummaryViewState;
import com.calviren.citylink.presentation.balance.BalanceViewModel;
import com.calviren.citylink.presentation.ui.ButtonStyles;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.linkt.R;

import java.util.HashMap;

import core.common.android.text.format.span.CustomTypefaceSpan;
import core.common.android.text.format.span.SpannableExtensions;
import ui2.ViewExtensions;
import ui2.VisibilityUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.anko.Sdk27PropertiesKt;

public final class BalanceSummaryView extends FrameLayout {
    /**
     * Created on the first findCachedView call, not in the constructor. If an id is not found, its
     * null result is stored, but the next call for that id looks it up again because null counts
     * as a miss.
     */
    private HashMap _$_findViewCache;
    /**
     * The delegate only runs its initializer on the first getDollarSignTypeface call, so the
     * typeface is not built until bind formats a balance.
     */
    private final Lazy dollarSignTypeface$delegate;
    /**
     * This field and the next hold values taken from the inflated layout. They are used to undo
     * the icon padding and margin after a warning with an icon is followed by one without.
     */
    private final int statusWarningDefaultPadding;
    private final int statusWarningDefaultBottomMargin;

    public BalanceSummaryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.dollarSignTypeface$delegate = LazyKt.lazy(new b(this));
        // Must run before the lookup below: the warning view exists only after inflation, and
        // without it getCompoundDrawablePadding would be called on null.
        inflateContent();
        TextView statusWarningView = (TextView) findCachedView(ViewIds.txtStatusWarning);
        this.statusWarningDefaultPadding = statusWarningView.getCompoundDrawablePadding();
        ViewGroup.LayoutParams statusWarningParams = statusWarningView.getLayoutParams();
        // Layout params that do not carry margins leave the stored default bottom margin at 0.
        this.statusWarningDefaultBottomMargin = statusWarningParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) statusWarningParams).bottomMargin : 0;
    }

    public final void inflateContent() {
        // Passing this as the root attaches the inflated children directly to this FrameLayout.
        FrameLayout.inflate(getContext(), R.layout.balance_view_summary, this);
    }

    /**
     * Click listeners are set again on every call, each built from the given view model, so the
     * latest view model replaces earlier ones. The balance and status parts of the state are
     * dereferenced without checks, so they must be non-null; nullable sections go to the helpers
     * at the end.
     */
    public final void bind(PrepaidBalanceSummaryViewState prepaidBalanceSummaryViewState, BalanceViewModel balanceViewModel) {
        MaterialButton materialButton = (MaterialButton) findCachedView(ViewIds.btnAccountStatus);
        materialButton.setOnClickListener(new c(balanceViewModel));
        MaterialButton materialButton2 = (MaterialButton) findCachedView(ViewIds.btnTopUp);
        materialButton2.setOnClickListener(new d(balanceViewModel));
        MaterialButton materialButton3 = (MaterialButton) findCachedView(ViewIds.btnFindOutMore);
        materialButton3.setOnClickListener(new e(balanceViewModel));
        TextView textView = (TextView) findCachedView(ViewIds.tvOpeningCreditOwing);
        textView.setVisibility(VisibilityUtils.toVisibility(prepaidBalanceSummaryViewState.getShowOpeningCreditOwing()));
        TextView textView2 = (TextView) findCachedView(ViewIds.txtAccountBalance);
        // The balance text is wrapped in a SpannableString because the plain string cannot carry
        // the typeface span applied next.
        SpannableString spannableString = new SpannableString(prepaidBalanceSummaryViewState.getBalance().getText());
        // Draws the dollar sign of the balance in its own typeface.
        SpannableExtensions.setSpanOnMatch(spannableString, new CustomTypefaceSpan(getDollarSignTypeface()), "$", 17);
        textView2.setText(spannableString);
        TextView textView3 = (TextView) findCachedView(ViewIds.txtAccountBalance);
        Resources resources = getResources();
        int textColorRes = prepaidBalanceSummaryViewState.getBalance().getTextColorRes();
        Context context = getContext();
        // Colour resources are resolved against the current theme, so theme-dependent colour
        // values follow the active theme.
        Sdk27PropertiesKt.setTextColor(textView3, resources.getColor(textColorRes, context.getTheme()));
        MaterialButton materialButton4 = (MaterialButton) findCachedView(ViewIds.btnAccountStatus);
        materialButton4.setText(prepaidBalanceSummaryViewState.getStatus().getText());
        MaterialButton materialButton5 = (MaterialButton) findCachedView(ViewIds.btnAccountStatus);
        Resources resources2 = getResources();
        int textColorRes2 = prepaidBalanceSummaryViewState.getStatus().getTextColorRes();
        Context context2 = getContext();
        Sdk27PropertiesKt.setTextColor(materialButton5, resources2.getColor(textColorRes2, context2.getTheme()));
        MaterialButton materialButton6 = (MaterialButton) findCachedView(ViewIds.btnFindOutMore);
        materialButton6.setVisibility(VisibilityUtils.toVisibility(prepaidBalanceSummaryViewState.getShowFindOutMoreButton()));
        bindAccountNumber(prepaidBalanceSummaryViewState.getAccountNumber());
        // The raw account status only picks the colour pair; the label comes separately from the
        // view state.
        bindTopUpButton(prepaidBalanceSummaryViewState.getTopUpButtonLabel(), prepaidBalanceSummaryViewState.getStatus().getRaw());
        // This call and bindAmountDue both change amountDueLayout: the warning call sets its
        // bottom margin and the amount-due call sets its visibility, so neither overwrites the
        // other.
        bindStatusWarning(prepaidBalanceSummaryViewState.getStatusWarning());
        bindAmountDue(prepaidBalanceSummaryViewState.getAmountDue());
    }

    /**
     * A null account number hides the id view. Otherwise the view is shown and given both its
     * visible text and a separate content description for accessibility services.
     */
    private final void bindAccountNumber(PrepaidBalanceSummaryViewState.AccountNumber accountNumber) {
        if (accountNumber == null) {
            TextView textView = (TextView) findCachedView(ViewIds.tvAccountId);
            ViewExtensions.hide(textView);
            return;
        }
        TextView textView2 = (TextView) findCachedView(ViewIds.tvAccountId);
        ViewExtensions.show(textView2);
        TextView textView3 = (TextView) findCachedView(ViewIds.tvAccountId);
        textView3.setText(accountNumber.getText());
        TextView textView4 = (TextView) findCachedView(ViewIds.tvAccountId);
        textView4.setContentDescription(accountNumber.getContentDescription());
    }

    /**
     * The status must be non-null, because a Java switch on an enum throws NullPointerException
     * for null. OVERDRAWN and OVERDUE share one style, and every status not listed uses the
     * default colours.
     */
    private final void bindTopUpButton(String str, Account.Status status) {
        switch (status) {
            case OVERDRAWN:
            case OVERDUE:
                styleTopUpOverdrawn();
                break;
            case ACCOUNT_PENDING:
                styleTopUpAccountPending();
                break;
            case SUSPENDED:
                styleTopUpSuspended();
                break;
            default:
                styleTopUpDefault();
                break;
        }
        MaterialButton materialButton = (MaterialButton) findCachedView(ViewIds.btnTopUp);
        materialButton.setText(str);
    }

    /**
     * Each style method sets a matching pair, the background tint and the text colour.
     * ColorStateList.valueOf gives the button the same tint in every state.
     */
    private final void styleTopUpDefault() {
        MaterialButton materialButton = (MaterialButton) findCachedView(ViewIds.btnTopUp);
        Resources resources = getResources();
        Context context = getContext();
        materialButton.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.topup_button_tint_default, context.getTheme())));
        MaterialButton materialButton2 = (MaterialButton) findCachedView(ViewIds.btnTopUp);
        Resources resources2 = getResources();
        Context context2 = getContext();
        Sdk27PropertiesKt.setTextColor(materialButton2, resources2.getColor(R.color.topup_button_text_default, context2.getTheme()));
    }

    /**
     * Uses the same steps as the default style, with the account-pending colour pair.
     */
    private final void styleTopUpAccountPending() {
        MaterialButton materialButton = (MaterialButton) findCachedView(ViewIds.btnTopUp);
        Resources resources = getResources();
        Context context = getContext();
        materialButton.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.topup_button_tint_account_pending, context.getTheme())));
        MaterialButton materialButton2 = (MaterialButton) findCachedView(ViewIds.btnTopUp);
        Resources resources2 = getResources();
        Context context2 = getContext();
        Sdk27PropertiesKt.setTextColor(materialButton2, resources2.getColor(R.color.topup_button_text_account_pending, context2.getTheme()));
    }

    /**
     * Uses the same steps as the default style, with the suspended colour pair.
     */
    private final void styleTopUpSuspended() {
        MaterialButton materialButton = (MaterialButton) findCachedView(ViewIds.btnTopUp);
        Resources resources = getResources();
        Context context = getContext();
        materialButton.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.topup_button_tint_suspended, context.getTheme())));
        MaterialButton materialButton2 = (MaterialButton) findCachedView(ViewIds.btnTopUp);
        Resources resources2 = getResources();
        Context context2 = getContext();
        Sdk27PropertiesKt.setTextColor(materialButton2, resources2.getColor(R.color.topup_button_text_suspended, context2.getTheme()));
    }

    /**
     * Uses the same steps as the default style, with the overdrawn colour pair, shared by
     * overdrawn and overdue accounts.
     */
    private final void styleTopUpOverdrawn() {
        MaterialButton materialButton = (MaterialButton) findCachedView(ViewIds.btnTopUp);
        Resources resources = getResources();
        Context context = getContext();
        materialButton.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.topup_button_tint_overdrawn, context.getTheme())));
        MaterialButton materialButton2 = (MaterialButton) findCachedView(ViewIds.btnTopUp);
        Resources resources2 = getResources();
        Context context2 = getContext();
        Sdk27PropertiesKt.setTextColor(materialButton2, resources2.getColor(R.color.topup_button_text_overdrawn, context2.getTheme()));
    }

    /**
     * For example, if one state shows a warning with an icon and the next shows one without, the
     * else branch removes the start icon and restores the padding and bottom margin captured in
     * the constructor. Without that, the old icon spacing would stay.
     */
    private final void bindStatusWarning(PrepaidBalanceSummaryViewState.StatusWarning statusWarning) {
        if (statusWarning == null) {
            TextView textView = (TextView) findCachedView(ViewIds.txtStatusWarning);
            ViewExtensions.hide(textView);
        } else {
            TextView textView2 = (TextView) findCachedView(ViewIds.txtStatusWarning);
            ViewExtensions.show(textView2);
            TextView textView3 = (TextView) findCachedView(ViewIds.txtStatusWarning);
            textView3.setText(statusWarning.getText());
            if (statusWarning.getShowIcon()) {
                TextView textView4 = (TextView) findCachedView(ViewIds.txtStatusWarning);
                ViewExtensions.setDrawableStart(textView4, j.a.k.a.b.d(getContext(), R.drawable.ic_status_alert_colour));
                TextView textView5 = (TextView) findCachedView(ViewIds.txtStatusWarning);
                // Adds a wider gap between the icon and the text than the layout default.
                textView5.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.space_xlarge));
                TextView textView6 = (TextView) findCachedView(ViewIds.txtStatusWarning);
                // Sets only the bottom margin to space_small below the warning when the icon is
                // shown.
                ButtonStyles.setMargins(textView6, 0, 0, 0, getResources().getDimensionPixelSize(R.dimen.space_small), 7, null);
            } else {
                TextView textView7 = (TextView) findCachedView(ViewIds.txtStatusWarning);
                // The relative drawables come in start, top, end, bottom order, so only the start
                // slot is cleared and any top, end or bottom drawables are kept.
                Drawable[] drawables = textView7.getCompoundDrawablesRelative();
                textView7.setCompoundDrawablesRelative(null, drawables[1], drawables[2], drawables[3]);
                textView7.setCompoundDrawablePadding(this.statusWarningDefaultPadding);
                ButtonStyles.setMargins(textView7, 0, 0, 0, this.statusWarningDefaultBottomMargin, 7, null);
            }
        }
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.amountDueLayout);
        // The amount-due block sits space_mini below a visible warning and space_xsmall when there
        // is none. It is set on every bind, so the spacing follows the current state.
        ButtonStyles.setMargins(linearLayout, 0, 0, 0, getResources().getDimensionPixelSize(statusWarning != null ? R.dimen.space_mini : R.dimen.space_xsmall), 7, null);
    }

    private final void bindAmountDue(PrepaidBalanceSummaryViewState.AmountDue amountDue) {
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.amountDueLayout);
        // A null amount due hides the whole layout. Its text views are not cleared, so they keep
        // whatever values were bound before.
        linearLayout.setVisibility(VisibilityUtils.toVisibility(amountDue != null));
        if (amountDue != null) {
            TextView textView = (TextView) findCachedView(ViewIds.txtAmountDue);
            textView.setText(amountDue.getAmountText());
            TextView textView2 = (TextView) findCachedView(ViewIds.txtAmountDue);
            Resources resources = getResources();
            int amountTextColorRes = amountDue.getAmountTextColorRes();
            Context context = getContext();
            Sdk27PropertiesKt.setTextColor(textView2, resources.getColor(amountTextColorRes, context.getTheme()));
            TextView textView3 = (TextView) findCachedView(ViewIds.dueDateText);
            textView3.setText(amountDue.getDueDate());
        }
    }

    private final Typeface getDollarSignTypeface() {
        // The first call runs the lazy initializer, and later calls return that same Typeface
        // instance.
        return (Typeface) this.dollarSignTypeface$delegate.getValue();
    }

    // Looks a view up once and keeps it for later calls.
    public View findCachedView(int i2) {
        // The map is created on demand, so a view that never looks anything up never allocates it.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i2));
        // A cache hit skips the view-tree search. A null entry falls through and is searched for
        // again.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i2);
        this._$_findViewCache.put(Integer.valueOf(i2), findViewById);
        return findViewById;
    }
}
