/*
 * Turns the product selection held by ProductSelectViewModel into a screen ViewState and passes
 * the user's choice back to it. bindSharedViewModel must be called first: it stores the shared
 * view model, reads its current selection once, and publishes a heading plus one card state per
 * option. selectOption, trackScreenView and the private selection getter throw if it has not run.
 * Each option subtype maps to a banner image, a background colour and an external-link flag, while
 * its config supplies the texts, bullet points, fees and action title.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.productoption.ProductOptionView;
import app.resources3.AttrRes;
import app.time2.DateFormatter;
import signup.analytics.SignUpAnalytics;

import com.calviren.citylink.IntResourceIdsA;
import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.features.signup.domain.model.productselect.ProductSelectOption;
import com.calviren.citylink.features.signup.domain.model.productselect.ProductSelection;
import com.calviren.lib.tuui.model.Color;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductOptionsViewModel extends ViewModel {
    /**
     * Receives the screen name on each trackScreenView call.
     */
    private final SignUpAnalytics analytics;
    /**
     * Guards bindSharedViewModel so the state is built only once per view model instance, even
     * when a recreated fragment calls it again.
     */
    private boolean initialized;
    private final MutableLiveData<ViewState> mutableState = new MutableLiveData<>();
    /**
     * A read-only view of mutableState given to observers.
     */
    private final LiveData<ViewState> state = this.mutableState;
    /**
     * Set by bindSharedViewModel and null until then.
     */
    private ProductSelectViewModel sharedViewModel;

    public ProductOptionsViewModel(SignUpAnalytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final LiveData<ViewState> getState() {
        return this.state;
    }

    public final void bindSharedViewModel(ProductSelectViewModel sharedViewModel) {
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        if (!this.initialized) {
            this.initialized = true;
            this.sharedViewModel = sharedViewModel;
            // The selection is read once, at bind time. Later changes to the shared LiveData do
            // not reach this screen's state.
            ProductSelection it = getSharedSelection().getValue();
            // Arriving without a selection throws IllegalArgumentException instead of showing an
            // empty list.
            if (it == null) {
                throw new IllegalArgumentException("Must have product options available when the user arrives at this screen.".toString());
            }
            Intrinsics.checkNotNullExpressionValue(it, "requireNotNull(productSe…rrives at this screen.\" }");
            MutableLiveData<ViewState> mutableState = this.mutableState;
            String heading = it.getHeading();
            Iterable<? extends ProductSelectOption> options = it.getOptions();
            // collectionSizeOrDefault presizes the list to the options' size when they form a
            // Collection, and to 10 otherwise.
            ArrayList<Pair<ProductSelectOption, ProductOptionView.ViewState>> optionItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (ProductSelectOption option : options) {
                // Each option stays paired with its card state, so a tap can hand the original
                // option back to selectOption.
                optionItems.add(TuplesKt.to(option, buildOption(option)));
            }
            // setValue must run on the main thread; the fragment calls this from
            // onActivityCreated, which runs there.
            mutableState.setValue(new ViewState(heading, optionItems));
        }
    }

    /**
     * Forwards the chosen option unchanged to ProductSelectViewModel.selectProduct; no local state
     * changes.
     */
    public final void selectOption(ProductSelectOption productOption) {
        Intrinsics.checkNotNullParameter(productOption, "productOption");
        ProductSelectViewModel productSelectViewModel = this.sharedViewModel;
        if (productSelectViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            productSelectViewModel = null;
        }
        productSelectViewModel.selectProduct(productOption);
    }

    private final LiveData<ProductSelection> getSharedSelection() {
        ProductSelectViewModel productSelectViewModel = this.sharedViewModel;
        if (productSelectViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            productSelectViewModel = null;
        }
        return productSelectViewModel.getProductSelectionData();
    }

    /**
     * Reads the shared selection at call time; checkNotNull throws if it is null by then.
     */
    public final void trackScreenView() {
        SignUpAnalytics signUpAnalytics = this.analytics;
        ProductSelectViewModel productSelectViewModel = this.sharedViewModel;
        if (productSelectViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            productSelectViewModel = null;
        }
        ProductSelection value = productSelectViewModel.getProductSelectionData().getValue();
        Intrinsics.checkNotNull(value);
        signUpAnalytics.trackScreenName(value.getAnalyticsScreenName());
    }

    /**
     * Maps each option subtype to a banner image, an external-link flag and a background. Subtypes
     * that share a branch look alike; for example, LinktPrepaidTaxiDriver and
     * LinktPrepaidTaxiOwner both get bannerTaxi with no link icon. Any other subtype throws
     * NoWhenBranchMatchedException.
     */
    private final ProductOptionView.ViewState buildOption(ProductSelectOption option) {
        if ((option instanceof ProductSelectOption.LinktAccount) || (option instanceof ProductSelectOption.LinktPrepaid)) {
            return createOptionItem(option, IntResourceIdsC.bannerAccount, false, new Color.Attr(AttrRes.defaultColorAttr));
        }
        if (option instanceof ProductSelectOption.LinktPostpaid) {
            return createOptionItem(option, IntResourceIdsC.bannerPostpaid, false, new Color.Attr(AttrRes.defaultColorAttr));
        }
        if (option instanceof ProductSelectOption.LinktCommercial) {
            return createOptionItem(option, IntResourceIdsC.bannerCommercial, true, new Color.Attr(AttrRes.defaultColorAttr));
        }
        if ((option instanceof ProductSelectOption.LinktPrepaidTaxiDriver) || (option instanceof ProductSelectOption.LinktPrepaidTaxiOwner)) {
            return createOptionItem(option, IntResourceIdsC.bannerTaxi, false, new Color.Attr(AttrRes.defaultColorAttr));
        }
        if (option instanceof ProductSelectOption.LinktCommercialTaxiOwner) {
            return createOptionItem(option, IntResourceIdsC.bannerCommercialTaxi, true, new Color.Attr(AttrRes.defaultColorAttr));
        }
        if (option instanceof ProductSelectOption.LinktPass) {
            return createOptionItem(option, IntResourceIdsC.bannerPass, true, new Color.Attr(AttrRes.defaultColorAttr));
        }
        // The GO options are the only ones that use a colour resource instead of the default theme
        // attribute.
        if ((option instanceof ProductSelectOption.LinktGOOngoing) || (option instanceof ProductSelectOption.LinktGOShortTerm)) {
            return createOptionItem(option, IntResourceIdsC.bannerGoShortTerm, true, new Color.Res(IntResourceIdsA.goBannerBackground));
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Copies the config's texts into a card state, with fees present only when the config names an
     * account fee.
     */
    private final ProductOptionView.ViewState createOptionItem(ProductSelectOption option, int bannerImageResId, boolean showExternalLinkIcon, Color bannerBackgroundColor) {
        String accountName = option.getConfig().getAccountName();
        String slogan = option.getConfig().getSlogan();
        String description = option.getConfig().getDescription();
        List<String> bulletPoints = option.getConfig().getBulletPoints();
        String accountFeeName = option.getConfig().getAccountFeeName();
        String openingFeeText = null;
        ProductOptionView.ViewState.Fees fees;
        // The cases work out like this. No account fee name gives no fees section. A fee name with
        // a null opening fee, or with showOpeningFee false, gives fees whose opening-fee text is
        // null. Otherwise the fee is formatted by DateFormatter.formatCurrency.
        if (accountFeeName != null) {
            BigDecimal openingFee = option.getOpeningFee();
            // The opening fee is only shown when the product config allows it
            if (openingFee != null && option.getConfig().getShowOpeningFee()) {
                openingFeeText = DateFormatter.INSTANCE.formatCurrency(openingFee);
            }
            fees = new ProductOptionView.ViewState.Fees(accountFeeName, openingFeeText);
        } else {
            fees = null;
        }
        // The action title comes from the config, while the external-link flag comes from the
        // subtype mapping in buildOption.
        ProductOptionView.ViewState.Cta cta = new ProductOptionView.ViewState.Cta(option.getConfig().getActionTitle(), showExternalLinkIcon);
        return new ProductOptionView.ViewState(bannerImageResId, bannerBackgroundColor, accountName, slogan, description, bulletPoints, fees, cta);
    }

    /**
     * Screen state with value equality over the title and the option pairs.
     */
    public static final class ViewState {

        private final List<Pair<ProductSelectOption, ProductOptionView.ViewState>> productOptions;

        private final String title;

        public ViewState(String title, List<? extends Pair<? extends ProductSelectOption, ProductOptionView.ViewState>> productOptions) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(productOptions, "productOptions");
            this.title = title;
            // The list is cast to the concrete element type without copying, so it is the same
            // list the caller passed in.
            this.productOptions = (List<Pair<ProductSelectOption, ProductOptionView.ViewState>>) (List) productOptions;
        }

        public final List<Pair<ProductSelectOption, ProductOptionView.ViewState>> getProductOptions() {
            return this.productOptions;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) other;
            if (!Intrinsics.areEqual(this.title, viewState.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.productOptions, viewState.productOptions)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two fields in the usual 31-based way, consistent with equals.
            return (this.title.hashCode() * 31) + this.productOptions.hashCode();
        }

        @Override
        public String toString() {
            return "ViewState(title=" + this.title + ", productOptions=" + this.productOptions + ')';
        }
    }
}
