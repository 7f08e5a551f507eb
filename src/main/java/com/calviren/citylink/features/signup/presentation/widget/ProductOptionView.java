/*
 * Renders one sign-up product as a card. bind fills a single inflated layout (banner, title,
 * description, free text, up to four bullets, fee row and action button) from a
 * ProductSelectOption. Each bind first makes every optional child visible and resets the button
 * style and actionEnabled. The matching branch then sets texts and hides the children that option
 * doesn't use, so one instance can be rebound to different options. Fee text and the visibility of
 * the fee divider and the button are applied after the branch. Children are looked up through
 * findCachedView, which memoizes each id once the constructor has inflated the layout.
 */
package com.calviren.citylink.features.signup.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import app.resources2.ViewIds;
import com.calviren.citylink.features.signup.domain.model.productselect.ProductSelectOption;
import com.calviren.citylink.presentation.ui.ButtonStyles;
import com.calviren.citylink.features.signup.presentation.productselect.MaterialButtonExtKt;
import com.calviren.linkt.R;

import java.math.BigDecimal;
import java.util.HashMap;

import core.format.CurrencyFormatter;
import shared.common.base.ui.extensions.ThemeUtils;
import ui2.ViewExtensions;
import ui2.VisibilityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.Sdk27PropertiesKt;

/**
 * The only constructor takes (Context, AttributeSet), the signature layout inflation uses, and it
 * inflates the children before returning.
 */
public final class ProductOptionView extends CardView {
    /**
     * Maps a view id to the child found for it. It is created on the first findCachedView call and
     * never cleared, so its entries match the children only while the inflated hierarchy is not
     * replaced.
     */
    private HashMap _$_findViewCache;
    /**
     * Last value passed to setButtonAction, kept even when that value is null.
     */
    private Function0<Unit> buttonAction;
    /**
     * Written only by bind. It is false unless the bound option is one of the five branches that
     * apply the external-link button style.
     */
    private boolean actionEnabled;

    /**
     * Returns the label the last bind gave the button. checkNotNull throws if the button is
     * missing from the layout or its text is null.
     */
    public final CharSequence getActionButtonText() {
        MaterialButton btnAction = (MaterialButton) findCachedView(ViewIds.btnAction);
        Intrinsics.checkNotNull(btnAction, "btnAction");
        CharSequence text = btnAction.getText();
        Intrinsics.checkNotNull(text, "btnAction.text");
        return text;
    }

    public final Function0<Unit> getButtonAction() {
        return this.buttonAction;
    }

    /**
     * Reflects only the last bind. It is independent of the button's visibility, which bind takes
     * from isAccountMaintainer.
     */
    public final boolean isActionEnabled() {
        return this.actionEnabled;
    }

    /**
     * Redraws the whole card for productSelectOption; isAccountMaintainer affects only the fee
     * divider and button visibility at the end. An option that matches no branch keeps the images
     * and texts set by any earlier bind, with all optional views shown.
     */
    public final void bind(ProductSelectOption productSelectOption, boolean isAccountMaintainer) {
        Intrinsics.e(productSelectOption, "productSelectOption");
        // Undoes the hides left by a previous bind. Without this step, a card rebound from a pass
        // to an account option would keep its bullets and fee row hidden.
        showOptionalViews();
        // Reset first so that only the branches that set it to true report an enabled action.
        this.actionEnabled = false;
        // Restores the default look before any branch applies the external-link style, so that
        // style doesn't carry over into a later bind of a different option.
        MaterialButtonExtKt.applyDefaultStyle((MaterialButton) this.findCachedView(ViewIds.btnAction));
        // The singleton options (LinktAccount, LinktPass, LinktGOOngoing, LinktGOShortTerm) are
        // matched by equality with INSTANCE, the rest by type with instanceof. Only the first
        // matching branch runs.
        if (Intrinsics.areEqual(productSelectOption, ProductSelectOption.LinktAccount.INSTANCE)) {
            ((ImageView) this.findCachedView(ViewIds.productBannerImage)).setImageResource(R.drawable.img_product_banner_prepaid);
            ImageView productBannerImage = (ImageView) this.findCachedView(ViewIds.productBannerImage);
            Intrinsics.checkNotNull(productBannerImage, "productBannerImage");
            Context context = this.getContext();
            Intrinsics.checkNotNull(context, "context");
            // The banner background is resolved from the theme's colorPrimary attribute against
            // this view's context, so it follows whichever theme the context carries.
            Sdk27PropertiesKt.setBackgroundColor(productBannerImage, ThemeUtils.getColorFromAttr(context, R.attr.colorPrimary));
            ((TextView) this.findCachedView(ViewIds.productTitle)).setText(R.string.su_title_linkt_account);
            ((TextView) this.findCachedView(ViewIds.productDescription)).setText(R.string.su_desc_linkt_account);
            // The account option keeps its description and description divider but has no
            // free-text paragraph.
            TextView productText = (TextView) this.findCachedView(ViewIds.productText);
            Intrinsics.checkNotNull(productText, "productText");
            ViewExtensions.hide(productText);
            ((TextView) this.findCachedView(ViewIds.productBullet1)).setText(R.string.su_bullet_1_linkt_account);
            ((TextView) this.findCachedView(ViewIds.productBullet2)).setText(R.string.su_bullet_2_linkt_account);
            ((TextView) this.findCachedView(ViewIds.productBullet3)).setText(R.string.su_bullet_3_linkt_account);
            // Only three bullets are filled, so the fourth is hidden.
            TextView productBullet4 = (TextView) this.findCachedView(ViewIds.productBullet4);
            Intrinsics.checkNotNull(productBullet4, "productBullet4");
            ViewExtensions.hide(productBullet4);
            ((TextView) this.findCachedView(ViewIds.feeDescription)).setText(R.string.su_fee_description_linkt_account);
            ((MaterialButton) this.findCachedView(ViewIds.btnAction)).setText(R.string.su_button_label_open_account);
        } else if (productSelectOption instanceof ProductSelectOption.LinktPrepaid) {
            ((ImageView) this.findCachedView(ViewIds.productBannerImage)).setImageResource(R.drawable.img_product_banner_prepaid);
            ImageView productBannerImage = (ImageView) this.findCachedView(ViewIds.productBannerImage);
            Intrinsics.checkNotNull(productBannerImage, "productBannerImage");
            Context context = this.getContext();
            Intrinsics.checkNotNull(context, "context");
            Sdk27PropertiesKt.setBackgroundColor(productBannerImage, ThemeUtils.getColorFromAttr(context, R.attr.colorPrimary));
            ((TextView) this.findCachedView(ViewIds.productTitle)).setText(R.string.su_title_linkt_prepaid);
            // Prepaid has no description, so both the text and its divider are hidden, along with
            // the free text and the fourth bullet.
            TextView productDescription = (TextView) this.findCachedView(ViewIds.productDescription);
            Intrinsics.checkNotNull(productDescription, "productDescription");
            ViewExtensions.hide(productDescription);
            View productDescriptionDivider = this.findCachedView(ViewIds.productDescriptionDivider);
            Intrinsics.checkNotNull(productDescriptionDivider, "productDescriptionDivider");
            ViewExtensions.hide(productDescriptionDivider);
            TextView productText = (TextView) this.findCachedView(ViewIds.productText);
            Intrinsics.checkNotNull(productText, "productText");
            ViewExtensions.hide(productText);
            ((TextView) this.findCachedView(ViewIds.productBullet1)).setText(R.string.su_bullet_1_linkt_prepaid);
            ((TextView) this.findCachedView(ViewIds.productBullet2)).setText(R.string.su_bullet_2_linkt_prepaid);
            ((TextView) this.findCachedView(ViewIds.productBullet3)).setText(R.string.su_bullet_3_linkt_prepaid);
            TextView productBullet4 = (TextView) this.findCachedView(ViewIds.productBullet4);
            Intrinsics.checkNotNull(productBullet4, "productBullet4");
            ViewExtensions.hide(productBullet4);
            ((TextView) this.findCachedView(ViewIds.feeDescription)).setText(R.string.su_fee_description_linkt_prepaid);
            ((MaterialButton) this.findCachedView(ViewIds.btnAction)).setText(R.string.su_button_label_open_account);
        } else if (productSelectOption instanceof ProductSelectOption.LinktPostpaid) {
            ((ImageView) this.findCachedView(ViewIds.productBannerImage)).setImageResource(R.drawable.img_product_banner_postpaid);
            ImageView productBannerImage = (ImageView) this.findCachedView(ViewIds.productBannerImage);
            Intrinsics.checkNotNull(productBannerImage, "productBannerImage");
            Context context = this.getContext();
            Intrinsics.checkNotNull(context, "context");
            Sdk27PropertiesKt.setBackgroundColor(productBannerImage, ThemeUtils.getColorFromAttr(context, R.attr.colorPrimary));
            ((TextView) this.findCachedView(ViewIds.productTitle)).setText(R.string.su_title_linkt_postpaid);
            // Postpaid hides the same views as prepaid; only its banner and strings differ.
            TextView productDescription = (TextView) this.findCachedView(ViewIds.productDescription);
            Intrinsics.checkNotNull(productDescription, "productDescription");
            ViewExtensions.hide(productDescription);
            View productDescriptionDivider = this.findCachedView(ViewIds.productDescriptionDivider);
            Intrinsics.checkNotNull(productDescriptionDivider, "productDescriptionDivider");
            ViewExtensions.hide(productDescriptionDivider);
            TextView productText = (TextView) this.findCachedView(ViewIds.productText);
            Intrinsics.checkNotNull(productText, "productText");
            ViewExtensions.hide(productText);
            ((TextView) this.findCachedView(ViewIds.productBullet1)).setText(R.string.su_bullet_1_linkt_postpaid);
            ((TextView) this.findCachedView(ViewIds.productBullet2)).setText(R.string.su_bullet_2_linkt_postpaid);
            ((TextView) this.findCachedView(ViewIds.productBullet3)).setText(R.string.su_bullet_3_linkt_postpaid);
            TextView productBullet4 = (TextView) this.findCachedView(ViewIds.productBullet4);
            Intrinsics.checkNotNull(productBullet4, "productBullet4");
            ViewExtensions.hide(productBullet4);
            ((TextView) this.findCachedView(ViewIds.feeDescription)).setText(R.string.su_fee_description_linkt_postpaid);
            ((MaterialButton) this.findCachedView(ViewIds.btnAction)).setText(R.string.su_button_label_open_account);
        } else if (productSelectOption instanceof ProductSelectOption.LinktCommercial) {
            ((ImageView) this.findCachedView(ViewIds.productBannerImage)).setImageResource(R.drawable.img_product_banner_commercial);
            ImageView productBannerImage = (ImageView) this.findCachedView(ViewIds.productBannerImage);
            Intrinsics.checkNotNull(productBannerImage, "productBannerImage");
            Context context = this.getContext();
            Intrinsics.checkNotNull(context, "context");
            Sdk27PropertiesKt.setBackgroundColor(productBannerImage, ThemeUtils.getColorFromAttr(context, R.attr.colorPrimary));
            ((TextView) this.findCachedView(ViewIds.productTitle)).setText(R.string.su_title_linkt_commercial);
            ((TextView) this.findCachedView(ViewIds.productDescription)).setText(R.string.su_desc_linkt_commercial);
            TextView productText = (TextView) this.findCachedView(ViewIds.productText);
            Intrinsics.checkNotNull(productText, "productText");
            ViewExtensions.hide(productText);
            ((TextView) this.findCachedView(ViewIds.productBullet1)).setText(R.string.su_bullet_1_linkt_commercial);
            ((TextView) this.findCachedView(ViewIds.productBullet2)).setText(R.string.su_bullet_2_linkt_commercial);
            ((TextView) this.findCachedView(ViewIds.productBullet3)).setText(R.string.su_bullet_3_linkt_commercial);
            TextView productBullet4 = (TextView) this.findCachedView(ViewIds.productBullet4);
            Intrinsics.checkNotNull(productBullet4, "productBullet4");
            ViewExtensions.hide(productBullet4);
            ((TextView) this.findCachedView(ViewIds.feeDescription)).setText(R.string.su_fee_description_linkt_commercial);
            ((MaterialButton) this.findCachedView(ViewIds.btnAction)).setText(R.string.su_button_label_apply_online);
            // Commercial turns the button into an external link: it gets the external-link style
            // and actionEnabled becomes true, unlike the open-account branches above.
            MaterialButton btnAction = (MaterialButton) this.findCachedView(ViewIds.btnAction);
            Intrinsics.checkNotNull(btnAction, "btnAction");
            ButtonStyles.applyExternalLinkStyle(btnAction);
            this.actionEnabled = true;
        } else if (productSelectOption instanceof ProductSelectOption.LinktPrepaidTaxiDriver) {
            ((ImageView) this.findCachedView(ViewIds.productBannerImage)).setImageResource(R.drawable.img_product_banner_prepaid_taxi);
            // The taxi-driver branch differs from prepaid only in its banner image. Its title,
            // bullets, fee description and button label reuse the prepaid strings.
            ImageView productBannerImage = (ImageView) this.findCachedView(ViewIds.productBannerImage);
            Intrinsics.checkNotNull(productBannerImage, "productBannerImage");
            Context context = this.getContext();
            Intrinsics.checkNotNull(context, "context");
            Sdk27PropertiesKt.setBackgroundColor(productBannerImage, ThemeUtils.getColorFromAttr(context, R.attr.colorPrimary));
            ((TextView) this.findCachedView(ViewIds.productTitle)).setText(R.string.su_title_linkt_prepaid);
            TextView productDescription = (TextView) this.findCachedView(ViewIds.productDescription);
            Intrinsics.checkNotNull(productDescription, "productDescription");
            ViewExtensions.hide(productDescription);
            View productDescriptionDivider = this.findCachedView(ViewIds.productDescriptionDivider);
            Intrinsics.checkNotNull(productDescriptionDivider, "productDescriptionDivider");
            ViewExtensions.hide(productDescriptionDivider);
            TextView productText = (TextView) this.findCachedView(ViewIds.productText);
            Intrinsics.checkNotNull(productText, "productText");
            ViewExtensions.hide(productText);
            ((TextView) this.findCachedView(ViewIds.productBullet1)).setText(R.string.su_bullet_1_linkt_prepaid);
            ((TextView) this.findCachedView(ViewIds.productBullet2)).setText(R.string.su_bullet_2_linkt_prepaid);
            ((TextView) this.findCachedView(ViewIds.productBullet3)).setText(R.string.su_bullet_3_linkt_prepaid);
            TextView productBullet4 = (TextView) this.findCachedView(ViewIds.productBullet4);
            Intrinsics.checkNotNull(productBullet4, "productBullet4");
            ViewExtensions.hide(productBullet4);
            ((TextView) this.findCachedView(ViewIds.feeDescription)).setText(R.string.su_fee_description_linkt_prepaid);
            ((MaterialButton) this.findCachedView(ViewIds.btnAction)).setText(R.string.su_button_label_open_account);
        } else if (productSelectOption instanceof ProductSelectOption.LinktPrepaidTaxiOwner) {
            ((ImageView) this.findCachedView(ViewIds.productBannerImage)).setImageResource(R.drawable.img_product_banner_prepaid_taxi);
            ImageView productBannerImage = (ImageView) this.findCachedView(ViewIds.productBannerImage);
            Intrinsics.checkNotNull(productBannerImage, "productBannerImage");
            Context context = this.getContext();
            Intrinsics.checkNotNull(context, "context");
            Sdk27PropertiesKt.setBackgroundColor(productBannerImage, ThemeUtils.getColorFromAttr(context, R.attr.colorPrimary));
            ((TextView) this.findCachedView(ViewIds.productTitle)).setText(R.string.su_title_linkt_prepaid_taxi_owner);
            ((TextView) this.findCachedView(ViewIds.productDescription)).setText(R.string.su_desc_linkt_prepaid_taxi_owner);
            // The taxi-owner option keeps its own description and the description divider, as the
            // account option does.
            TextView productText = (TextView) this.findCachedView(ViewIds.productText);
            Intrinsics.checkNotNull(productText, "productText");
            ViewExtensions.hide(productText);
            ((TextView) this.findCachedView(ViewIds.productBullet1)).setText(R.string.su_bullet_1_linkt_prepaid_taxi_owner);
            ((TextView) this.findCachedView(ViewIds.productBullet2)).setText(R.string.su_bullet_2_linkt_prepaid_taxi_owner);
            ((TextView) this.findCachedView(ViewIds.productBullet3)).setText(R.string.su_bullet_3_linkt_prepaid_taxi_owner);
            TextView productBullet4 = (TextView) this.findCachedView(ViewIds.productBullet4);
            Intrinsics.checkNotNull(productBullet4, "productBullet4");
            ViewExtensions.hide(productBullet4);
            ((TextView) this.findCachedView(ViewIds.feeDescription)).setText(R.string.su_fee_description_linkt_prepaid_taxi_owner);
            ((MaterialButton) this.findCachedView(ViewIds.btnAction)).setText(R.string.su_button_label_open_account);
        } else if (productSelectOption instanceof ProductSelectOption.LinktCommercialTaxiOwner) {
            ((ImageView) this.findCachedView(ViewIds.productBannerImage)).setImageResource(R.drawable.img_product_banner_commercial_taxi);
            ImageView productBannerImage = (ImageView) this.findCachedView(ViewIds.productBannerImage);
            Intrinsics.checkNotNull(productBannerImage, "productBannerImage");
            Context context = this.getContext();
            Intrinsics.checkNotNull(context, "context");
            Sdk27PropertiesKt.setBackgroundColor(productBannerImage, ThemeUtils.getColorFromAttr(context, R.attr.colorPrimary));
            ((TextView) this.findCachedView(ViewIds.productTitle)).setText(R.string.su_title_linkt_commercial_taxi_owner);
            ((TextView) this.findCachedView(ViewIds.productDescription)).setText(R.string.su_desc_linkt_commercial_taxi_owner);
            TextView productText = (TextView) this.findCachedView(ViewIds.productText);
            Intrinsics.checkNotNull(productText, "productText");
            ViewExtensions.hide(productText);
            ((TextView) this.findCachedView(ViewIds.productBullet1)).setText(R.string.su_bullet_1_linkt_commercial_taxi_owner);
            ((TextView) this.findCachedView(ViewIds.productBullet2)).setText(R.string.su_bullet_2_linkt_commercial_taxi_owner);
            ((TextView) this.findCachedView(ViewIds.productBullet3)).setText(R.string.su_bullet_3_linkt_commercial_taxi_owner);
            TextView productBullet4 = (TextView) this.findCachedView(ViewIds.productBullet4);
            Intrinsics.checkNotNull(productBullet4, "productBullet4");
            ViewExtensions.hide(productBullet4);
            ((TextView) this.findCachedView(ViewIds.feeDescription)).setText(R.string.su_fee_description_linkt_commercial_taxi_owner);
            ((MaterialButton) this.findCachedView(ViewIds.btnAction)).setText(R.string.su_button_label_apply_online);
            // Same external-link handling as the commercial branch, which sets actionEnabled to
            // true.
            MaterialButton btnAction = (MaterialButton) this.findCachedView(ViewIds.btnAction);
            Intrinsics.checkNotNull(btnAction, "btnAction");
            ButtonStyles.applyExternalLinkStyle(btnAction);
            this.actionEnabled = true;
        } else if (Intrinsics.areEqual(productSelectOption, ProductSelectOption.LinktPass.INSTANCE)) {
            ((ImageView) this.findCachedView(ViewIds.productBannerImage)).setImageResource(R.drawable.img_product_banner_passes);
            ImageView productBannerImage = (ImageView) this.findCachedView(ViewIds.productBannerImage);
            Intrinsics.checkNotNull(productBannerImage, "productBannerImage");
            Context context = this.getContext();
            Intrinsics.checkNotNull(context, "context");
            Sdk27PropertiesKt.setBackgroundColor(productBannerImage, ThemeUtils.getColorFromAttr(context, R.attr.colorPrimary));
            ((TextView) this.findCachedView(ViewIds.productTitle)).setText(R.string.su_title_linkt_pass);
            // Pass shows only its free-text paragraph. The description, all four bullets, the
            // bullets divider and the fee layout are hidden, while the description divider stays
            // visible.
            TextView productDescription = (TextView) this.findCachedView(ViewIds.productDescription);
            Intrinsics.checkNotNull(productDescription, "productDescription");
            ViewExtensions.hide(productDescription);
            ((TextView) this.findCachedView(ViewIds.productText)).setText(R.string.su_text_linkt_pass);
            TextView productBullet1 = (TextView) this.findCachedView(ViewIds.productBullet1);
            Intrinsics.checkNotNull(productBullet1, "productBullet1");
            ViewExtensions.hide(productBullet1);
            TextView productBullet2 = (TextView) this.findCachedView(ViewIds.productBullet2);
            Intrinsics.checkNotNull(productBullet2, "productBullet2");
            ViewExtensions.hide(productBullet2);
            TextView productBullet3 = (TextView) this.findCachedView(ViewIds.productBullet3);
            Intrinsics.checkNotNull(productBullet3, "productBullet3");
            ViewExtensions.hide(productBullet3);
            TextView productBullet4 = (TextView) this.findCachedView(ViewIds.productBullet4);
            Intrinsics.checkNotNull(productBullet4, "productBullet4");
            ViewExtensions.hide(productBullet4);
            View bulletsDivider = this.findCachedView(ViewIds.bulletsDivider);
            Intrinsics.checkNotNull(bulletsDivider, "bulletsDivider");
            ViewExtensions.hide(bulletsDivider);
            // The whole fee layout is hidden here. The opening-fee step after the branches still
            // writes or hides feeValue for this option too.
            ConstraintLayout feeLayout = (ConstraintLayout) this.findCachedView(ViewIds.feeLayout);
            Intrinsics.checkNotNull(feeLayout, "feeLayout");
            ViewExtensions.hide(feeLayout);
            ((MaterialButton) this.findCachedView(ViewIds.btnAction)).setText(R.string.su_button_label_linkt_pass);
            MaterialButton btnAction = (MaterialButton) this.findCachedView(ViewIds.btnAction);
            Intrinsics.checkNotNull(btnAction, "btnAction");
            ButtonStyles.applyExternalLinkStyle(btnAction);
            // Pass is one of the options whose action is enabled.
            this.actionEnabled = true;
        } else if (Intrinsics.areEqual(productSelectOption, ProductSelectOption.LinktGOOngoing.INSTANCE)) {
            ((ImageView) this.findCachedView(ViewIds.productBannerImage)).setImageResource(R.drawable.img_product_banner_linktgo);
            ImageView productBannerImage = (ImageView) this.findCachedView(ViewIds.productBannerImage);
            Intrinsics.checkNotNull(productBannerImage, "productBannerImage");
            // LinktGO banners use a fixed color resource instead of the theme's colorPrimary;
            // Context.getColor resolves it against the context's current theme.
            Sdk27PropertiesKt.setBackgroundColor(productBannerImage, this.getContext().getColor(R.color.su_linkt_go_banner_background));
            ((TextView) this.findCachedView(ViewIds.productTitle)).setText(R.string.su_title_linkt_go_ongoing);
            ((TextView) this.findCachedView(ViewIds.productDescription)).setText(R.string.su_desc_linkt_go_ongoing);
            // Ongoing GO is the only option that fills all four bullets; only productText is
            // hidden here.
            TextView productText = (TextView) this.findCachedView(ViewIds.productText);
            Intrinsics.checkNotNull(productText, "productText");
            ViewExtensions.hide(productText);
            ((TextView) this.findCachedView(ViewIds.productBullet1)).setText(R.string.su_bullet_1_linkt_go_ongoing);
            ((TextView) this.findCachedView(ViewIds.productBullet2)).setText(R.string.su_bullet_2_linkt_go_ongoing);
            ((TextView) this.findCachedView(ViewIds.productBullet3)).setText(R.string.su_bullet_3_linkt_go_ongoing);
            ((TextView) this.findCachedView(ViewIds.productBullet4)).setText(R.string.su_bullet_4_linkt_go_ongoing);
            ((TextView) this.findCachedView(ViewIds.feeDescription)).setText(R.string.su_fee_description_linkt_go_ongoing);
            ((MaterialButton) this.findCachedView(ViewIds.btnAction)).setText(R.string.su_button_label_linkt_go);
            MaterialButton btnAction = (MaterialButton) this.findCachedView(ViewIds.btnAction);
            Intrinsics.checkNotNull(btnAction, "btnAction");
            ButtonStyles.applyExternalLinkStyle(btnAction);
            // Ongoing GO also ends with the external-link style and an enabled action.
            this.actionEnabled = true;
        } else if (Intrinsics.areEqual(productSelectOption, ProductSelectOption.LinktGOShortTerm.INSTANCE)) {
            ((ImageView) this.findCachedView(ViewIds.productBannerImage)).setImageResource(R.drawable.img_product_banner_linktgo);
            ImageView productBannerImage = (ImageView) this.findCachedView(ViewIds.productBannerImage);
            Intrinsics.checkNotNull(productBannerImage, "productBannerImage");
            Sdk27PropertiesKt.setBackgroundColor(productBannerImage, this.getContext().getColor(R.color.su_linkt_go_banner_background));
            ((TextView) this.findCachedView(ViewIds.productTitle)).setText(R.string.su_title_linkt_go_short_term);
            ((TextView) this.findCachedView(ViewIds.productDescription)).setText(R.string.su_desc_linkt_go_short_term);
            ((TextView) this.findCachedView(ViewIds.productText)).setText(R.string.su_text_linkt_go_short_term);
            // Short-term GO hides the same views as the pass branch except the description: it
            // shows the free text, and hides the bullets, the bullets divider and the fee layout.
            TextView productBullet1 = (TextView) this.findCachedView(ViewIds.productBullet1);
            Intrinsics.checkNotNull(productBullet1, "productBullet1");
            ViewExtensions.hide(productBullet1);
            TextView productBullet2 = (TextView) this.findCachedView(ViewIds.productBullet2);
            Intrinsics.checkNotNull(productBullet2, "productBullet2");
            ViewExtensions.hide(productBullet2);
            TextView productBullet3 = (TextView) this.findCachedView(ViewIds.productBullet3);
            Intrinsics.checkNotNull(productBullet3, "productBullet3");
            ViewExtensions.hide(productBullet3);
            TextView productBullet4 = (TextView) this.findCachedView(ViewIds.productBullet4);
            Intrinsics.checkNotNull(productBullet4, "productBullet4");
            ViewExtensions.hide(productBullet4);
            View bulletsDivider = this.findCachedView(ViewIds.bulletsDivider);
            Intrinsics.checkNotNull(bulletsDivider, "bulletsDivider");
            ViewExtensions.hide(bulletsDivider);
            ConstraintLayout feeLayout = (ConstraintLayout) this.findCachedView(ViewIds.feeLayout);
            Intrinsics.checkNotNull(feeLayout, "feeLayout");
            ViewExtensions.hide(feeLayout);
            ((MaterialButton) this.findCachedView(ViewIds.btnAction)).setText(R.string.su_button_label_linkt_go);
            MaterialButton btnAction = (MaterialButton) this.findCachedView(ViewIds.btnAction);
            Intrinsics.checkNotNull(btnAction, "btnAction");
            ButtonStyles.applyExternalLinkStyle(btnAction);
            // Short-term GO is the last external-link branch; it too sets actionEnabled to true.
            this.actionEnabled = true;
        }

        // Runs for every option, including one that matched no branch. For example, a non-null fee
        // is formatted by CurrencyFormatter into feeValue. A null fee hides feeValue, and the rest
        // of the fee row stays as the branch left it.
        BigDecimal openingFee = productSelectOption.getOpeningFee();
        if (openingFee != null) {
            TextView feeValue = (TextView) this.findCachedView(ViewIds.feeValue);
            Intrinsics.checkNotNull(feeValue, "feeValue");
            feeValue.setText(CurrencyFormatter.format(openingFee));
        } else {
            TextView feeValue = (TextView) this.findCachedView(ViewIds.feeValue);
            Intrinsics.checkNotNull(feeValue, "feeValue");
            ViewExtensions.hide(feeValue);
        }

        // The fee divider and the action button both take their visibility from
        // isAccountMaintainer through VisibilityUtils, overriding what showOptionalViews set.
        // actionEnabled is left unchanged, so binding LinktPass with false still leaves
        // isActionEnabled returning true.
        View feeDivider = this.findCachedView(ViewIds.feeDivider);
        Intrinsics.checkNotNull(feeDivider, "feeDivider");
        feeDivider.setVisibility(VisibilityUtils.toVisibility(isAccountMaintainer));

        // Set last, so the button's visibility depends only on isAccountMaintainer and not on
        // which branch ran.
        Button btnAction = (MaterialButton) this.findCachedView(ViewIds.btnAction);
        Intrinsics.checkNotNull(btnAction, "btnAction");
        btnAction.setVisibility(VisibilityUtils.toVisibility(isAccountMaintainer));
    }

    /**
     * getButtonAction returns the last value passed here, null included. A non-null action
     * installs a new click listener on the button; null removes it.
     */
    public final void setButtonAction(Function0<Unit> value) {
        this.buttonAction = value;
        if (value != null) {
            Button btnAction = (MaterialButton) this.findCachedView(ViewIds.btnAction);
            Intrinsics.checkNotNull(btnAction, "btnAction");
            // The listener built from value replaces any earlier one, because a View holds a
            // single click listener.
            btnAction.setOnClickListener(new ActionClickListener(value));
        } else {
            Button btnAction = (MaterialButton) this.findCachedView(ViewIds.btnAction);
            Intrinsics.checkNotNull(btnAction, "btnAction");
            btnAction.setOnClickListener(null);
        }
    }

    /**
     * Called once from the constructor. It inflates view_product_option as children of this card,
     * and every findCachedView lookup depends on this having run.
     */
    private final void initView(AttributeSet attrs, int defStyleAttr) {
        View.inflate(getContext(), R.layout.view_product_option, this);
        // Zero elevation gives a flat card with no shadow.
        this.setCardElevation(0);
        Context context = this.getContext();
        Intrinsics.areEqual(context, "context");
        // Corner radius is 4 dp, converted to pixels for this context's display density by anko's
        // dip.
        this.setRadius(DimensionsKt.dip(context, 4));
    }

    // Makes every optional view visible; each option then hides the ones it doesn't use.
    private final void showOptionalViews() {
        TextView productDescription = (TextView) this.findCachedView(ViewIds.productDescription);
        Intrinsics.checkNotNull(productDescription, "productDescription");
        ViewExtensions.show(productDescription);
        View productDescriptionDivider = this.findCachedView(ViewIds.productDescriptionDivider);
        Intrinsics.checkNotNull(productDescriptionDivider, "productDescriptionDivider");
        ViewExtensions.show(productDescriptionDivider);
        TextView productText = (TextView) this.findCachedView(ViewIds.productText);
        Intrinsics.checkNotNull(productText, "productText");
        ViewExtensions.show(productText);
        TextView productBullet1 = (TextView) this.findCachedView(ViewIds.productBullet1);
        Intrinsics.checkNotNull(productBullet1, "productBullet1");
        ViewExtensions.show(productBullet1);
        TextView productBullet2 = (TextView) this.findCachedView(ViewIds.productBullet2);
        Intrinsics.checkNotNull(productBullet2, "productBullet2");
        ViewExtensions.show(productBullet2);
        TextView productBullet3 = (TextView) this.findCachedView(ViewIds.productBullet3);
        Intrinsics.checkNotNull(productBullet3, "productBullet3");
        ViewExtensions.show(productBullet3);
        TextView productBullet4 = (TextView) this.findCachedView(ViewIds.productBullet4);
        Intrinsics.checkNotNull(productBullet4, "productBullet4");
        ViewExtensions.show(productBullet4);
        View bulletsDivider = this.findCachedView(ViewIds.bulletsDivider);
        Intrinsics.checkNotNull(bulletsDivider, "bulletsDivider");
        ViewExtensions.show(bulletsDivider);
        ConstraintLayout feeLayout = (ConstraintLayout) this.findCachedView(ViewIds.feeLayout);
        Intrinsics.checkNotNull(feeLayout, "feeLayout");
        ViewExtensions.show(feeLayout);
        // feeValue has to be shown again because a bind with a null opening fee hides it.
        TextView feeValue = (TextView) this.findCachedView(ViewIds.feeValue);
        Intrinsics.checkNotNull(feeValue, "feeValue");
        ViewExtensions.show(feeValue);
        // Shown here as a baseline, but bind later sets its visibility from isAccountMaintainer.
        View feeDivider = this.findCachedView(ViewIds.feeDivider);
        Intrinsics.checkNotNull(feeDivider, "feeDivider");
        ViewExtensions.show(feeDivider);
    }

    public ProductOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.e(context, "context");
        // Runs after the superclass constructor so the children exist before any bind or
        // findCachedView call.
        this.initView(attrs, 0);
    }

    /**
     * Calls findViewById once per id and reuses the stored result afterwards; ids become boxed
     * Integer keys. A lookup that finds nothing stores null, and because get then returns null
     * again, that id is looked up afresh on every call.
     */
    public View findCachedView(int num) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(num);
        if (view == null) {
            view = findViewById(num);
            _$_findViewCache.put(num, view);
        }
        return view;
    }
}
